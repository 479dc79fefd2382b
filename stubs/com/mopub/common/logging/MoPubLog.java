// Stand-in for the MoPub SDK's MoPubLog: the SDK's log level.
package com.mopub.common.logging;

public final class MoPubLog {
    public enum LogLevel {
        DEBUG,
        INFO,
        NONE
    }

    private static LogLevel logLevel = LogLevel.INFO;

    private MoPubLog() {
    }

    public static LogLevel getLogLevel() {
        return logLevel;
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }
}

// Stand-in for the MoPub SDK's SdkConfiguration: the ad unit and log level MoPub.initializeSdk
// starts with.
package com.mopub.common;

import com.mopub.common.logging.MoPubLog;

/**
 * Holds the ad unit id and log level that a Builder collects, with the level starting at INFO.
 */
public final class SdkConfiguration {
    public final String adUnitId;
    public final MoPubLog.LogLevel logLevel;

    private SdkConfiguration(String adUnitId, MoPubLog.LogLevel logLevel) {
        this.adUnitId = adUnitId;
        this.logLevel = logLevel;
    }

    public static final class Builder {
        private final String adUnitId;
        private MoPubLog.LogLevel logLevel = MoPubLog.LogLevel.INFO;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withLogLevel(MoPubLog.LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId, logLevel);
        }
    }
}

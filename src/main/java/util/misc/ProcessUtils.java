/*
 * Finds the current process name from /proc/<pid>/cmdline and caches it, with the pid, in static
 * fields; openReader opens the file with StrictMode disk reads allowed.
 */
package util.misc;

import android.os.StrictMode;

import androidx.annotation.RecentlyNullable;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public abstract class ProcessUtils
{
    @RecentlyNullable
    public static String getProcessName() {
        if (ProcessUtils.processName == null) {
            // Zero marks the pid as not yet read.
            if (ProcessUtils.cachedPid == 0) {
                ProcessUtils.cachedPid = android.os.Process.myPid();
            }
            final int cachedPid = ProcessUtils.cachedPid;
            BufferedReader openReader = null;
            String trim = null;
            if (cachedPid > 0) {
                try {
                    // Capacity 25 covers the longest path: 6 characters of /proc/, up to 10 digits
                    // of an int pid and 8 of /cmdline make 24.
                    final StringBuilder sb = new StringBuilder(25);
                    sb.append("/proc/");
                    sb.append(cachedPid);
                    sb.append("/cmdline");
                    openReader = openReader(sb.toString());
                    final String line = openReader.readLine();
                    // An empty file makes readLine return null; the NullPointerException from this
                    // check is not an IOException, so it leaves the method after the reader is
                    // closed.
                    Objects.requireNonNull(line, "null reference");
                    // trim strips leading and trailing characters at or below U+0020, which
                    // includes NUL bytes.
                    trim = line.trim();
                }
                catch (IOException ex) {
                    // the name stays unknown and is looked up again on the next call
                }
                finally {
                    if (openReader != null) {
                        try {
                            openReader.close();
                        }
                        catch (IOException ex) {}
                    }
                }
            }
            ProcessUtils.processName = trim;
        }
        return ProcessUtils.processName;
    }

    public static BufferedReader openReader(final String s) throws FileNotFoundException {
        // Disk reads are allowed only while the reader is created; the finally restores the
        // previous policy even when FileReader throws.
        final StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        try {
            return new BufferedReader(new FileReader(s));
        }
        finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
    }

    public static int cachedPid;
    @Nullable
    public static String processName;
}

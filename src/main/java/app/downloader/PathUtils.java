/*
 * Holds shared media-loading objects and a path comparison helper. arePathsEqual resolves both
 * paths with File.getAbsolutePath and compares the resulting strings.
 */
package app.downloader;

import app.ad.PrefixedTracker;

import com.vincent.filepicker.filter.entity.VideoFile;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class PathUtils {
    public static final PathUtils EMPTY = null;
    public static PrefixedTracker loaderLock = new PrefixedTracker("media_loader|file_loader");
    /**
     * The video loader is created once, at class loading, and shared by every reader of this
     * field.
     */
    public static BaseFileLoader<VideoFile> videoLoader = new VideoPickerLoader();

    static {
        new AudioPickerLoader();
        new NormalFileLoader();
    }

    /**
     * Relative paths resolve against the working directory. getAbsolutePath does not remove .. or
     * follow links, so a/../b and b compare unequal. Any exception yields false.
     */
    public static final boolean arePathsEqual(String path1, String path2) {
        if (path1 == null) {
            Intrinsics.checkParameterIsNotNull(null, "path1");
            throw null;
        } else if (path2 == null) {
            Intrinsics.checkParameterIsNotNull(null, "path2");
            throw null;
        } else {
            try {
                String absolutePath = new File(path1).getAbsolutePath();
                String fullPath1 = absolutePath != null ? absolutePath : "path1";
                String fullPath2 = "path2";
                String absolutePath2 = new File(path2).getAbsolutePath();
                if (absolutePath2 != null) {
                    fullPath2 = absolutePath2;
                }
                return Intrinsics.areEqual(fullPath1, fullPath2);
            } catch (Exception unused) {
                return false;
            }
        }
    }
}

/*
 * Chooses how many blocks a download is split into. A count set on the task wins. Otherwise the
 * file length is compared with five ascending limits, and the result is capped by
 * DownloadDelegate.getStorageMode().
 */
package app.downloader;

import kotlin.jvm.internal.Intrinsics;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.download.DownloadStrategy;

public final class SpeedLevelStrategy extends DownloadStrategy {
    public final long oneBlockLimit;
    public final long twoBlockLimit;
    public final long threeBlockLimit;
    public final long fourBlockLimit;
    public final long fiveBlockLimit;

    public SpeedLevelStrategy(long oneBlockLimit, long twoBlockLimit, long threeBlockLimit, long fourBlockLimit, long fiveBlockLimit) {
        this.oneBlockLimit = oneBlockLimit;
        this.twoBlockLimit = twoBlockLimit;
        this.threeBlockLimit = threeBlockLimit;
        this.fourBlockLimit = fourBlockLimit;
        this.fiveBlockLimit = fiveBlockLimit;
    }

    @Override // DownloadStrategy
    public int determineBlockCount(DownloadTask task, long length) {
        if (task == null) {
            Intrinsics.checkParameterIsNotNull(null, "task");
            throw null;
        } else if (task.getSetConnectionCount() != null) {
            Integer num = task.getSetConnectionCount();
            if (num != null) {
                return num.intValue();
            }
            return 0;
        } else {
            // more blocks for larger files, capped by the delegate's limit
            int blockCount = length < this.oneBlockLimit ? 1 : length < this.twoBlockLimit ? 2 : length < this.threeBlockLimit ? 3 : length < this.fourBlockLimit ? 4 : length < this.fiveBlockLimit ? 5 : 6;
            DownloadDelegate downloadDelegate = DownloadDelegate.INSTANCE;
            return blockCount > downloadDelegate.getStorageMode() ? downloadDelegate.getStorageMode() : blockCount;
        }
    }
}

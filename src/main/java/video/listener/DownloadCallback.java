package video.listener;

/**
 * Told about a snapshot that VideoRender.saveSnapshot writes to a file; the callers pass it on
 * without calling it.
 */
public interface DownloadCallback {
}

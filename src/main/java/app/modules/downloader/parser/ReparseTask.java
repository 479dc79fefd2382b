package app.modules.downloader.parser;

import kotlin.jvm.internal.Ref;

/**
 * A reparse of a download's page: fileNameRef holds the name of the file being reparsed, read
 * when the end of the reparse is logged.
 */
public final class ReparseTask {
    public final Ref.ObjectRef<String> fileNameRef;

    public ReparseTask(Ref.ObjectRef<String> fileNameRef) {
        this.fileNameRef = fileNameRef;
    }
}

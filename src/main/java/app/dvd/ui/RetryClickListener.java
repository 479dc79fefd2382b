/*
 * On click, logs onRetryClick through the parser view's getML() logger and then invokes its
 * onRetryClick callback, so the log entry always comes before the retry.
 */
package app.dvd.ui;

import android.view.View;

import unnamed.LogMessage2;

import video.downloader.dvd.DVDParserView;

public final class RetryClickListener implements View.OnClickListener {
    public final DVDParserView parserView;

    public RetryClickListener(DVDParserView dvdParserView) {
        this.parserView = dvdParserView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DVDParserView dVDParserView = this.parserView;
        dVDParserView.getML().log(LogMessage2.onRetryClick);
        dVDParserView.getOnRetryClick().invoke();
    }
}

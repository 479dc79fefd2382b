/*
 * On a long press, invokes the parser view's onForceParse callback and returns true, which marks
 * the press as consumed so Android fires no click after it.
 */
package app.dvd.ui;

import android.view.View;

import video.downloader.dvd.DVDParserView;

public final class ForceParseLongClickListener implements View.OnLongClickListener {
    public final DVDParserView parserView;

    public ForceParseLongClickListener(DVDParserView dvdParserView) {
        this.parserView = dvdParserView;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        this.parserView.getOnForceParse().invoke();
        return true;
    }
}

package app.downloader.fragments;

import androidx.fragment.app.Fragment;

import com.lanmetec.downloader.fragments.HomeFragment;

import video.downloader.dvd.DVDParserView;

/**
 * What a list's dialogs and menu actions act on: the list fragment (its rows, adapter, log and
 * activity) and, on the DVD pages, the parser view whose log they write to.
 */
public class FragmentWrapper {
    public final HomeFragment fragment;
    public final HomeFragment this$0;
    public final Fragment host;
    public DVDParserView parserView;

    public FragmentWrapper(HomeFragment fragment) {
        this.fragment = fragment;
        this.this$0 = fragment;
        this.host = fragment;
    }

    /** The parser view's own, for the download count it logs: no list fragment. */
    public FragmentWrapper(DVDParserView parserView) {
        this((HomeFragment) null);
        this.parserView = parserView;
    }
}

package app.downloader.sniffer;

import java.util.Comparator;

/**
 * Orders the result list: lower type code first (page results, then playlists, then sniffed
 * urls), and within a type the bigger size first.
 */
public final class MediaTypeComparator implements Comparator<MediaItem> {
    public final ResultListPresenter presenter;

    public MediaTypeComparator(ResultListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int compare(MediaItem first, MediaItem second) {
        int byType = Integer.compare(first.type.code, second.type.code);
        if (byType != 0) {
            return byType;
        }
        return Long.compare(second.size, first.size);
    }
}

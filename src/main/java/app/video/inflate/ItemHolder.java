package app.video.inflate;

import com.lanmetec.downloader.fragments.video.VideoListFragment;

import unnamed.HomeWrapper;

/**
 * The video list's item-click handler as its rename and delete actions see it.
 */
public abstract class ItemHolder extends HomeWrapper<VideoListFragment> {
    public ItemHolder(VideoListFragment fragment) {
        super(fragment);
    }
}

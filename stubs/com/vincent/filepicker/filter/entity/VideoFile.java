// Stand-in for com.vincent.filepicker.filter.entity.VideoFile (the file picker library, not
// served): a video of the media store.
package com.vincent.filepicker.filter.entity;

public class VideoFile extends BaseFile {
    private long duration;

    /** Length in milliseconds. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}

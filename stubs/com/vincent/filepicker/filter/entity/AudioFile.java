// Stand-in for com.vincent.filepicker.filter.entity.AudioFile (the file picker library, not
// served): an audio file of the media store.
package com.vincent.filepicker.filter.entity;

public class AudioFile extends BaseFile {
    private long duration;

    /** Length in milliseconds. */
    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}

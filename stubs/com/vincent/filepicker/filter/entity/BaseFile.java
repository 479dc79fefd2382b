// Stand-in for com.vincent.filepicker.filter.entity.BaseFile (the file picker library, not served):
// one file of the device's media store.
package com.vincent.filepicker.filter.entity;

public class BaseFile {
    private long id;
    private String name;
    private String path;
    private long size;
    private String bucketId;
    private String bucketName;
    private long date;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** Size in bytes. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    /** Name of the folder holding the file. */
    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    /** When the file was added, in milliseconds since 1970. */
    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }
}

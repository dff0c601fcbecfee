/*
 * A plain mutable record in which only path takes part in equality, so changing the id or the
 * selection never changes how a file compares or hashes.
 */
package com.peltario.mobilesecuritypremium.photovault;

/**
 * A media file found by the picker: MediaStore id, name, path, size, folder (bucket) and date
 * added, plus whether the user selected it. Two files are equal when their paths are.
 */
public class BaseFile {
    private long id;
    private String name;
    private String path;
    private long size;
    private String bucketId;
    private String bucketName;
    private long date;
    private boolean isSelected;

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

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseFile)) {
            return false;
        }
        // Equality uses the path alone: id, size, date and selection are ignored, so a set treats
        // the same file found twice as one entry. A file with a null path is equal only to itself.
        return path != null && path.equals(((BaseFile) o).path);
    }

    @Override
    public int hashCode() {
        // Null paths hash to 0, which is consistent with equals, since two distinct files with
        // null paths are never equal.
        return path != null ? path.hashCode() : 0;
    }
}

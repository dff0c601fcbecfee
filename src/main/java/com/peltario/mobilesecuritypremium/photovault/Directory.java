package com.peltario.mobilesecuritypremium.photovault;

import java.util.ArrayList;
import java.util.List;

/**
 * A media folder (MediaStore bucket) and the files the picker found in it.
 */
public class Directory<T extends BaseFile> {
    private String id;
    private String name;
    private final List<T> files = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<T> getFiles() {
        return files;
    }

    public void addFile(T file) {
        files.add(file);
    }
}

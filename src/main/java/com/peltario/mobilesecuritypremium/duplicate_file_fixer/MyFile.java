/*
 * Holds one scanned file's name, type, size as text and as a long, path, MD5 string and three
 * flags, all accessed through plain getters and setters. compareTo tests equality only; the two
 * static comparators give sort orders by size, largest first, or by name.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import java.util.Comparator;

public class MyFile implements Comparable, Cloneable {
    private String fileName, fileType, fileSize, filePath, fileMD5;
    /**
     * Used by MyFileSize; it is set apart from the fileSize text and starts at 0.
     */
    private long fileSize1;
    private boolean isSelected, isOriginal, isSelectedFalse;

    public MyFile() {
    }

    /**
     * Leaves fileMD5 null, fileSize1 at 0, and isOriginal and isSelectedFalse false.
     */
    public MyFile(String fileName, String fileType, String fileSize, String filePath, boolean isSelected) {
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileSize = fileSize;
        this.filePath = filePath;
        this.isSelected = isSelected;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getFileMD5() {
        return fileMD5;
    }

    public void setFileMD5(String fileMD5) {
        this.fileMD5 = fileMD5;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    public void setOriginal(boolean original) {
        isOriginal = original;
    }

    public long getFileSize1() {
        return fileSize1;
    }

    public void setFileSize1(long fileSize1) {
        this.fileSize1 = fileSize1;
    }

    public boolean isSelectedFalse() {
        return isSelectedFalse;
    }

    public void setSelectedFalse(boolean selectedFalse) {
        isSelectedFalse = selectedFalse;
    }

    /**
     * Returns 0 when name, path, size text and isSelected all match, and 1 otherwise whichever
     * side is larger, so it serves as an equality test. A non-MyFile argument throws
     * ClassCastException, and a null field on the argument can throw NullPointerException.
     */
    @Override
    public int compareTo(Object obj) {
        MyFile myFile = (MyFile) obj;
        if (myFile.fileName.equals(fileName) && myFile.filePath.equals(filePath) && myFile.fileSize.equals(fileSize) && myFile.isSelected == isSelected) {
            return 0;
        }
        return 1;
    }

    /**
     * The arguments to Long.compare are swapped, which gives descending order: for sizes 10 and
     * 20, Long.compare(20, 10) = 1, so 20 sorts first.
     */
    public static Comparator<MyFile> MyFileSize = new Comparator<MyFile>() {

        public int compare(MyFile s1, MyFile s2) {
            long fileSize1 = s1.getFileSize1();
            long fileSize2 = s2.getFileSize1();
            return Long.compare(fileSize2, fileSize1);
        }

    };

    /**
     * Upper-casing makes the order ignore case, so "apple" sorts before "Banana"; a null name
     * throws.
     */
    public static Comparator<MyFile> MyFileName = new Comparator<MyFile>() {

        public int compare(MyFile s1, MyFile s2) {
            String fileName1 = s1.getFileName().toUpperCase();
            String fileName2 = s2.getFileName().toUpperCase();
            return fileName1.compareTo(fileName2);
        }
    };
}

/*
 * Holds the data for one row of the scanned-files list: an icon resource id, a title, a
 * description and two flags. Only the two flags can change after construction. The adapter shows
 * the description while the selected flag is true and picks the status icon from the scanning
 * flag.
 */
package com.peltario.mobilesecuritypremium.fragment.adapter;

public class ScannedFileModel {
    /**
     * A drawable resource id; 0 means no icon, and the adapter then clears the row's image.
     */
    private int imageCode;
    private String scannedFilesTitle;
    private String definition;
    private boolean isSelected;
    private boolean scanningStatus;

    public ScannedFileModel(int imageCode, String scannedFilesTitle, String definition, boolean isSelected, boolean scanningStatus) {
        this.imageCode = imageCode;
        this.scannedFilesTitle = scannedFilesTitle;
        this.definition = definition;
        this.isSelected = isSelected;
        this.scanningStatus = scanningStatus;
    }

    public void setScanningStatus(boolean scanningStatus) {
        this.scanningStatus = scanningStatus;
    }

    public boolean isScanningStatus() {
        return scanningStatus;
    }

    public int getImageCode() {
        return imageCode;
    }

    public String getScannedFilesTitle() {
        return scannedFilesTitle;
    }

    public String getDefinition() {
        return definition;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}

/*
 * An image entry built on BaseFile that adds an orientation value and can be passed between
 * components as a Parcelable. writeToParcel writes the id, name, path, size, bucket id, bucket
 * name, date, selected flag and orientation. CREATOR rebuilds a new instance by reading them back
 * through setters in that same order, so the two lists must always change together.
 */
package com.peltario.mobilesecuritypremium.photovault;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageFile extends BaseFile implements Parcelable {

    private int orientation;

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * CREATOR uses this empty constructor and then fills every field through setters.
     */
    public ImageFile() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(this.getId());
        dest.writeString(getName());
        dest.writeString(getPath());
        dest.writeLong(getSize());
        dest.writeString(getBucketId());
        dest.writeString(getBucketName());
        dest.writeLong(getDate());
        // The selected flag is stored as one byte, 1 or 0, and any nonzero byte reads back as
        // true.
        dest.writeByte((byte) (isSelected() ? 1 : 0));
        dest.writeInt(orientation);
    }

    public static final Parcelable.Creator<ImageFile> CREATOR
            = new Parcelable.Creator<ImageFile>() {
        public ImageFile createFromParcel(Parcel in) {

            ImageFile image = new ImageFile();
            image.setId(in.readLong());
            image.setName(in.readString());
            image.setPath(in.readString());
            image.setSize(in.readLong());
            image.setBucketId(in.readString());
            image.setBucketName(in.readString());
            image.setDate(in.readLong());
            image.setSelected(in.readByte() != 0);
            image.setOrientation(in.readInt());

            return image;
        }

        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no special objects such as file descriptors.
        return 0;
    }
}

/*
 * Carries one picked photo's path through an Intent: writeToParcel writes the path as a single
 * string and CREATOR reads it back in the same order.
 */
package com.valtetro.inwuz.mcamera.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 選擇的相片
 */
public class PickedPhotoBean implements Parcelable {
    public String path;

    public PickedPhotoBean(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    /**
     * Parcelable requires this public static field named CREATOR to rebuild instances and arrays.
     */
    public static final Creator<PickedPhotoBean> CREATOR = new Creator<PickedPhotoBean>() {
        @Override
        public PickedPhotoBean createFromParcel(Parcel in) {
            return new PickedPhotoBean(in.readString());
        }

        @Override
        public PickedPhotoBean[] newArray(int size) {
            return new PickedPhotoBean[size];
        }
    };
}

/*
 * Holder with one nested model, an image given as a base64 string and a checksum string. Gson maps
 * the two fields by their @SerializedName keys. Android parceling writes and reads the two strings
 * in the same order, base64 then checksum.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

/**
 * Image model, contains image related data models.
 */
public final class ModelImage {
    public static final ModelImage INSTANCE = new ModelImage();

    private ModelImage() {
    }

    /**
     * Immutable pair of strings; either may be null, and writeString and readString carry null
     * through the parcel.
     */
    public static final class Image implements Parcelable {
        public Image(String base64, String checksum) {
            this.base64 = base64;
            this.checksum = checksum;
        }

        @SerializedName("base64")
        private final String base64;

        @SerializedName("checksum")
        private final String checksum;

        /**
         * base64 data of image.
         *
         * @return base64 value.
         */
        public final String getBase64() {
            return base64;
        }

        /**
         * checksum data of image.
         *
         * @return checksum value.
         */
        public final String getChecksum() {
            return checksum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "Image(base64=" + base64 + ", checksum=" + checksum + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        /**
         * Android rebuilds the image through this exactly named static field.
         */
        public static final Parcelable.Creator CREATOR = new Creator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Base64 first, then checksum; Creator reads them in the same order, and swapping them
            // would exchange the two values.
            parcel.writeString(base64);
            parcel.writeString(checksum);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                String base64 = parcel.readString();
                String checksum = parcel.readString();

                return new Image(base64, checksum);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Image[size];
            }
        }
    }
}

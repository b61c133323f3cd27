/*
 * Holds two Gson-mapped, Parcelable carriers of opaque strings: EncryptedPayload with three values
 * and EncryptedAgreement with one. Each field is final and set once in the constructor, and each
 * JSON key equals its field name. For Parcels, writeToParcel appends the strings in a fixed order
 * and the CREATOR reads them back in that same order, since a Parcel keeps no field names.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.core.app.utils.objects.HashCodeHelper;

public final class ModelEncrypt {
    public static final ModelEncrypt INSTANCE = new ModelEncrypt();

    private ModelEncrypt() {}

    public static final class EncryptedPayload implements Parcelable{

        /**
         * Gson matches these three keys exactly as spelled, so renaming a key changes the JSON
         * shape.
         */
        @SerializedName("thomas")
        private final String thomas;

        @SerializedName("putu")
        private final String putu;

        @SerializedName("tayo")
        private final String tayo;

        @Override
        public String toString() {
            return "EncryptedPayload(thomas=" + this.thomas + ", putu=" + this.putu + ", tayo=" + this.tayo +")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Write order thomas, putu, tayo must match the constructor argument order used in
            // createFromParcel.
            parcel.writeString(thomas);
            parcel.writeString(putu);
            parcel.writeString(tayo);
        }

        public static final Creator CREATOR = new Creator() {
            @Override
            public EncryptedPayload createFromParcel(Parcel parcel) {
                // Arguments are evaluated left to right, so the three reads return thomas, putu
                // and tayo in turn.
                return new EncryptedPayload(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public EncryptedPayload[] newArray(int i) {
                return new EncryptedPayload[i];
            }
        };

        @Override
        public boolean equals(Object obj) {
            // Identity comparison, so two payloads holding the same strings are unequal.
            return super.equals(obj);
        }

        public EncryptedPayload(String thomas, String putu, String tayo) {
            this.thomas = thomas;
            this.putu = putu;
            this.tayo = tayo;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }
    }

    public static final class EncryptedAgreement implements Parcelable{

        @SerializedName("yasmin")
        private final String yasmin;

        @Override
        public String toString() {
            return "EncryptedAgreement(yasmin=" + this.yasmin +")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Only one string is written, so createFromParcel reads exactly one back.
            parcel.writeString(yasmin);
        }

        public static final Creator CREATOR = new Creator() {
            @Override
            public EncryptedAgreement createFromParcel(Parcel parcel) {
                return new EncryptedAgreement(parcel.readString());
            }

            @Override
            public EncryptedAgreement[] newArray(int i) {
                return new EncryptedAgreement[i];
            }
        };

        @Override
        public boolean equals(Object obj) {
            // As with the payload, equality is by identity, not by the held string.
            return super.equals(obj);
        }

        public EncryptedAgreement(String yasmin) {
            this.yasmin = yasmin;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }
    }
}

/*
 * Holds a request with three strings and a reply with two, each mapped to JSON keys by Gson and
 * also Parcelable so it can travel inside an Android Parcel. A Parcel stores values without names,
 * so each writeToParcel and its CREATOR must use the same field order: writing appends strings in
 * sequence, and createFromParcel reads them back positionally into the constructor. All fields are
 * final and set only through the constructors.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.core.app.utils.objects.HashCodeHelper;

public final class ModelEmail {
    public static final ModelEmail INSTANCE = new ModelEmail();

    private ModelEmail() {}

    public static final class RequestVerify implements Parcelable{

        @SerializedName("msisdn")
        private final String msisdn;

        @SerializedName("email")
        private final String email;

        /**
         * The JSON key is "pin", not the field name, so Gson reads and writes this value under
         * "pin".
         */
        @SerializedName("pin")
        private final String securityPIN;

        @Override
        public String toString() {
            return "RequestVerify(msisdn=" + this.msisdn + ", email=" + this.email + ", securityPIN=" + this.securityPIN +")";
        }

        @Override
        public int describeContents() {
            // Zero tells Android the contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Order msisdn, email, securityPIN is the order createFromParcel passes to the
            // constructor; swapping any two lines here would swap those values on the other side.
            parcel.writeString(msisdn);
            parcel.writeString(email);
            parcel.writeString(securityPIN);
        }

        /**
         * Android finds this public static field by name when rebuilding the object from a Parcel.
         */
        public static final Creator CREATOR = new Creator() {
            @Override
            public RequestVerify createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the first readString yields msisdn,
                // the second email and the third securityPIN, matching the write order.
                return new RequestVerify(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public RequestVerify[] newArray(int i) {
                return new RequestVerify[i];
            }
        };

        @Override
        public boolean equals(Object obj) {
            // Uses identity, so two requests with the same values are not equal.
            return super.equals(obj);
        }

        public RequestVerify(String msisdn, String email, String securityPIN) {
            this.msisdn = msisdn;
            this.email = email;
            this.securityPIN = securityPIN;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }
    }

    public static final class ResponseVerify implements Parcelable{

        @SerializedName("message")
        private final String message;

        /**
         * Status arrives here as a String, so a numeric JSON status is read as its text.
         */
        @SerializedName("status")
        private final String status;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // message is written before status; createFromParcel must read in that same order.
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final Creator CREATOR = new Creator() {
            @Override
            public ResponseVerify createFromParcel(Parcel parcel) {
                // The first readString fills message and the second fills status, by left-to-right
                // argument order.
                return new ResponseVerify(parcel.readString(), parcel.readString());
            }

            @Override
            public ResponseVerify[] newArray(int i) {
                return new ResponseVerify[i];
            }
        };

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        public ResponseVerify(String message, String status) {
            this.message = message;
            this.status = status;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseVerify(message=" + this.message + ", status=" + this.status + ")";
        }
    }
}

/*
 * Defines the requests and responses for linking and unlinking an NFC sticker and for reading the
 * linked method. RequestLinkNFC and RequestUnLinkNFC carry msisdn and pin, and linking also
 * carries an id and type, all under the JSON keys named in @SerializedName. ResponseLinkNFC wraps
 * an error State, while ResponseUnLinkNFC and ResponseMethodNFC wrap an NFCMethod id/type pair.
 * Each nested type is Parcelable: writeToParcel and its Creator must agree on field order, and a
 * nested object is preceded by a 1/0 presence flag so that a null value survives the round trip.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.core.app.utils.objects.HashCodeHelper;

/**
 * The private constructor means INSTANCE is the only instance, and the class is used just as a
 * scope for the nested types.
 */
public final class ModelSticker {
    public static final ModelSticker INSTANCE = new ModelSticker();

    private ModelSticker() {}

    public static final class RequestLinkNFC implements Parcelable {

        @SerializedName("msisdn")
        private final String msisdn;

        /**
         * The JSON key is "pin" and not the field name, so renaming securityPIN leaves the request
         * body unchanged.
         */
        @SerializedName("pin")
        private final String securityPIN;

        @SerializedName("id")
        private final String id;
        @SerializedName("type")
        private final String type;

        /**
         * Arguments come in the order msisdn, pin, id, type, which is also the order Creator reads
         * from the parcel.
         */
        public RequestLinkNFC(String msisdn, String securityPIN, String id, String type) {
            this.msisdn = msisdn;
            this.securityPIN = securityPIN;
            this.id = id;
            this.type = type;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "RequestLinkNFC(msisdn=" + msisdn + ", securityPIN=" + securityPIN + ", id=" + id + ", type=" + type + ")";
        }

        /**
         * Android looks this field up by name when unparceling, so it must stay public, static and
         * named CREATOR.
         */
        public static final Parcelable.Creator CREATOR = new RequestLinkNFC.Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The four readString calls pair with the four writeString calls in writeToParcel;
                // a mismatch in count or order shifts every later field into the wrong slot.
                return new RequestLinkNFC(
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestLinkNFC[size];
            }
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(msisdn);
            parcel.writeString(securityPIN);
            parcel.writeString(id);
            parcel.writeString(type);
        }
    }

    public static final class ResponseLinkNFC implements Parcelable {

        @SerializedName("data")
        private final State data;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        public ResponseLinkNFC(State data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        public final String getMessage() {
            return message;
        }

        public final String getStatus() {
            return status;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseLinkNFC(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        public static final Parcelable.Creator CREATOR = new ResponseLinkNFC.Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads the presence flag first: a non-zero value means a State follows and is
                // read by State.CREATOR, while zero means data is null and the next value in the
                // parcel is message.
                return new ResponseLinkNFC(
                        in.readInt() != 0 ? (State) State.CREATOR.createFromParcel(in) : null,
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseLinkNFC[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Example: with null data and message "ok", the parcel gets 0, "ok", then status; the
            // reader sees 0, skips State and reads "ok" as message.
            if (data != null) {
                parcel.writeInt(1);
                // The nested State writes its string inline into this same parcel with no class
                // header, so only State.CREATOR, reached through the flag check, can read it back.
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }
    }

    public static final class RequestUnLinkNFC implements Parcelable {

        @SerializedName("msisdn")
        private final String msisdn;

        /**
         * Same "pin" key mapping as RequestLinkNFC.
         */
        @SerializedName("pin")
        private final String securityPIN;

        public RequestUnLinkNFC(String msisdn, String securityPIN) {
            this.msisdn = msisdn;
            this.securityPIN = securityPIN;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "RequestUnLinkNFC(msisdn=" + msisdn + ", securityPIN=" + securityPIN + ")";
        }

        public static final Parcelable.Creator CREATOR = new RequestUnLinkNFC.Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Two strings, msisdn then securityPIN, matching writeToParcel.
                return new RequestUnLinkNFC(
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestUnLinkNFC[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(msisdn);
            parcel.writeString(securityPIN);
        }
    }

    public static final class ResponseUnLinkNFC implements Parcelable {

        @SerializedName("data")
        private final NFCMethod body;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        public ResponseUnLinkNFC(NFCMethod body, String message, String status) {
            this.body = body;
            this.message = message;
            this.status = status;
        }

        public final String getMessage() {
            return message;
        }

        public final String getStatus() {
            return status;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseUnLinkNFC(body=" + body + ", message=" + message + ", status=" + status + ")";
        }

        public static final Parcelable.Creator CREATOR = new ResponseUnLinkNFC.Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Uses the same presence-flag scheme as ResponseLinkNFC, but the nested payload is
                // an NFCMethod of two strings.
                return new ResponseUnLinkNFC(
                        in.readInt() != 0 ? (NFCMethod) NFCMethod.CREATOR.createFromParcel(in) : null,
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseUnLinkNFC[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Writes flag 1 followed by the NFCMethod's id and type, or flag 0 alone; the flag has
            // to be written even for null, because the reader always consumes one int before
            // message.
            if (body != null) {
                parcel.writeInt(1);
                body.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }
    }

    public static final class ResponseMethodNFC implements Parcelable {

        @SerializedName("data")
        private final NFCMethod method;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        public ResponseMethodNFC(NFCMethod method, String message, String status) {
            this.method = method;
            this.message = message;
            this.status = status;
        }

        /**
         * The only accessor for the payload; it can return null, so callers must check before
         * calling getId or getType.
         */
        public final NFCMethod getMethod() {
            return method;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseMethodNFC(method=" + method + ", message=" + message + ", status=" + status + ")";
        }

        public static final Parcelable.Creator CREATOR = new ResponseMethodNFC.Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Same flag-then-payload read as ResponseUnLinkNFC, so the two types share one
                // parcel layout.
                return new ResponseMethodNFC(
                        in.readInt() != 0 ? (NFCMethod) NFCMethod.CREATOR.createFromParcel(in) : null,
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseMethodNFC[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Without this flag the reader would take the first string of the payload as the flag
            // int and get every later field wrong.
            if (method != null) {
                parcel.writeInt(1);
                method.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }
    }

    /**
     * Nested inside ResponseUnLinkNFC and ResponseMethodNFC; it writes no presence flag of its
     * own, so the type that contains it must write one.
     */
    public static final class NFCMethod implements Parcelable {

        @SerializedName("id")
        private final String id;

        @SerializedName("type")
        private final String type;

        public NFCMethod(String id, String type) {
            this.id = id;
            this.type = type;
        }

        public final String getId() {
            return id;
        }

        public final String getType() {
            return type;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "NFCMethod(id=" + id + ", type=" + type + ")";
        }

        public static final Parcelable.Creator CREATOR = new NFCMethod.Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads id then type, matching writeToParcel.
                return new NFCMethod(
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new NFCMethod[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(id);
            parcel.writeString(type);
        }
    }

    public static final class State implements Parcelable {

        @SerializedName("err")
        private final String error;

        public State(String error) {
            this.error = error;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "State(error=" + error + ")";
        }

        public static final Parcelable.Creator CREATOR = new State.Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // A single string, the only value State writes.
                return new State(
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new State[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(error);
        }
    }
}

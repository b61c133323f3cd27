/*
 * Parcelable data holders for Gson-mapped JSON payloads, grouped as static nested classes of a
 * holder that cannot be built from outside. ResponseKeyAgreement and ResponseVersion each wrap a
 * nested KeyAgreement or Version, read from the JSON "data" object, together with message and
 * status strings. Their parcel code writes a presence flag and then delegates to the nested type's
 * writeToParcel and CREATOR. In every class, the Parcel constructor must read fields in exactly
 * the order writeToParcel writes them. equals in each class falls back to Object identity, while
 * hashCode is delegated to HashCodeHelper.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

public final class ModelVersion {
    /**
     * Shared instance; the private constructor keeps this the only one, though the nested classes
     * are static and never need it.
     */
    public static final ModelVersion INSTANCE = new ModelVersion();

    private ModelVersion() {
    }

    public static final class KeyAgreement implements Parcelable {

        /**
         * Gson maps by the annotation value rather than the Java field name, so renaming these
         * fields leaves the JSON keys "x1".."x3" unchanged, but editing a value changes the
         * expected wire format.
         */
        @SerializedName(value = "x1")
        private final String keyAgreementFirst;
        @SerializedName(value = "x2")
        private final String keyAgreementSecond;
        @SerializedName(value = "x3")
        private final String keyAgreementThird;

        public KeyAgreement(String keyAgreementFirst, String keyAgreementSecond, String keyAgreementThird) {
            this.keyAgreementFirst = keyAgreementFirst;
            this.keyAgreementSecond = keyAgreementSecond;
            this.keyAgreementThird = keyAgreementThird;
        }

        /**
         * Reads the three strings in the same order writeToParcel writes them; swapping either
         * side would silently exchange field values across a parcel round trip.
         */
        protected KeyAgreement(Parcel in) {
            keyAgreementFirst = in.readString();
            keyAgreementSecond = in.readString();
            keyAgreementThird = in.readString();
        }

        public final String getKeyAgreementFirst() {
            return keyAgreementFirst;
        }

        public final String getKeyAgreementSecond() {
            return keyAgreementSecond;
        }

        public final String getKeyAgreementThird() {
            return keyAgreementThird;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString accepts null and readString gives null back, so absent JSON values
            // survive parceling.
            dest.writeString(keyAgreementFirst);
            dest.writeString(keyAgreementSecond);
            dest.writeString(keyAgreementThird);
        }

        @Override
        public int describeContents() {
            // Zero means the parceled contents hold no file descriptors.
            return 0;
        }

        /**
         * Android finds this public static field by the name CREATOR to rebuild instances from a
         * Parcel; renaming it breaks unparceling.
         */
        public static final Creator<KeyAgreement> CREATOR = new Creator<KeyAgreement>() {
            @Override
            public KeyAgreement createFromParcel(Parcel in) {
                return new KeyAgreement(in);
            }

            @Override
            public KeyAgreement[] newArray(int size) {
                return new KeyAgreement[size];
            }
        };

        /**
         * Inherited identity comparison: two instances holding identical strings are not equal
         * unless they are the same object.
         */
        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public String toString() {
            return "KeyAgreement(keyAgreementFirst=" + keyAgreementFirst + ", keyAgreementSecond=" + keyAgreementSecond + ", keyAgreementThird=" + keyAgreementThird + ")";
        }
    }

    public static final class RequestKeyAgreement implements Parcelable {

        /**
         * As with KeyAgreement, the JSON keys are the annotation values, not key1..key3, so field
         * renames do not alter serialized output.
         */
        @SerializedName(value = "Alex")
        private final String key1;
        @SerializedName(value = "Blake")
        private final String key2;
        @SerializedName(value = "Casey")
        private final String key3;

        public RequestKeyAgreement(String key1, String key2, String key3) {
            this.key1 = key1;
            this.key2 = key2;
            this.key3 = key3;
        }

        /**
         * Order must mirror writeToParcel below: key1, key2, then key3.
         */
        protected RequestKeyAgreement(Parcel in) {
            key1 = in.readString();
            key2 = in.readString();
            key3 = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(key1);
            dest.writeString(key2);
            dest.writeString(key3);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<RequestKeyAgreement> CREATOR = new Creator<RequestKeyAgreement>() {
            @Override
            public RequestKeyAgreement createFromParcel(Parcel in) {
                return new RequestKeyAgreement(in);
            }

            @Override
            public RequestKeyAgreement[] newArray(int size) {
                return new RequestKeyAgreement[size];
            }
        };

        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public String toString() {
            return "RequestKeyAgreement(key1=" + key1 + ", key2=" + key2 + ", key3=" + key3 + ")";
        }
    }

    public static final class ResponseKeyAgreement implements Parcelable {

        /**
         * Filled from the JSON "data" object and may be null, which the parcel code handles with a
         * leading flag.
         */
        @SerializedName(value = "data")
        private final KeyAgreement keyAgreement;
        @SerializedName(value = "message")
        private final String message;
        @SerializedName(value = "status")
        private final String status;

        public ResponseKeyAgreement(KeyAgreement keyAgreement, String message, String status) {
            this.keyAgreement = keyAgreement;
            this.message = message;
            this.status = status;
        }

        protected ResponseKeyAgreement(Parcel in) {
            Parcelable parcelable;
            // A leading int flags whether the nested key agreement was written
            if (in.readInt() != 0) {
                // Reads the nested fields inline through KeyAgreement.CREATOR, matching
                // writeToParcel, which stores no class name for this value.
                parcelable = KeyAgreement.CREATOR.createFromParcel(in);
            } else {
                parcelable = null;
            }
            this.keyAgreement = (KeyAgreement) parcelable;
            this.message = in.readString();
            this.status = in.readString();
        }

        public static final Creator<ResponseKeyAgreement> CREATOR = new Creator<ResponseKeyAgreement>() {
            @Override
            public ResponseKeyAgreement createFromParcel(Parcel in) {
                return new ResponseKeyAgreement(in);
            }

            @Override
            public ResponseKeyAgreement[] newArray(int size) {
                return new ResponseKeyAgreement[size];
            }
        };

        public final KeyAgreement getKeyAgreement() {
            return this.keyAgreement;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: with a KeyAgreement the parcel holds 1, x1, x2, x3, message, status;
            // without one it holds 0, message, status, and the constructor's first readInt picks
            // the branch.
            if (this.keyAgreement != null) {
                dest.writeInt(1);
                // Written inline rather than through writeParcelable, so readers must call
                // KeyAgreement.CREATOR directly instead of using a class loader lookup.
                this.keyAgreement.writeToParcel(dest, 0);
            } else {
                dest.writeInt(0);
            }
            dest.writeString(this.message);
            dest.writeString(this.status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public String toString() {
            return "ResponseKeyAgreement(keyAgreement=" + keyAgreement + ", message=" + message + ", status=" + status + ")";
        }
    }

    public static final class ResponseVersion implements Parcelable {

        @SerializedName(value = "data")
        private final Version version;
        @SerializedName(value = "message")
        private final String message;
        @SerializedName(value = "status")
        private final String status;

        public ResponseVersion(Version version, String message, String status) {
            this.version = version;
            this.message = message;
            this.status = status;
        }

        protected ResponseVersion(Parcel in) {
            // Same presence-flag layout as ResponseKeyAgreement; reading the int first keeps
            // message and status aligned whether or not a Version follows.
            this.version = in.readInt() != 0 ? Version.CREATOR.createFromParcel(in) : null;
            this.message = in.readString();
            this.status = in.readString();
        }

        public static final Creator<ResponseVersion> CREATOR = new Creator<ResponseVersion>() {
            @Override
            public ResponseVersion createFromParcel(Parcel in) {
                return new ResponseVersion(in);
            }

            @Override
            public ResponseVersion[] newArray(int size) {
                return new ResponseVersion[size];
            }
        };

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        public final Version getVersion() {
            return this.version;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: a Version yields 1 followed by its four strings, then message and status; a
            // null Version yields 0, then message and status.
            if (this.version != null) {
                dest.writeInt(1);
                // Nested fields go in directly after the flag, matching Version.CREATOR on the
                // read side.
                this.version.writeToParcel(dest, 0);
            } else {
                dest.writeInt(0);
            }
            dest.writeString(this.message);
            dest.writeString(this.status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public String toString() {
            return "ResponseVersion(version=" + version + ", message=" + message + ", status=" + status + ")";
        }
    }

    public static final class Version implements Parcelable {

        @SerializedName(value = "version")
        private final String version;
        @SerializedName(value = "link")
        private final String link;
        /**
         * Not final, unlike version and link, so setStatus and setMessage can overwrite parsed
         * values; later parcels and toString carry the new values.
         */
        @SerializedName(value = "status")
        private String status;
        @SerializedName(value = "message")
        private String message;

        public Version(String version, String link, String status, String message) {
            this.version = version;
            this.link = link;
            this.status = status;
            this.message = message;
        }

        /**
         * Four strings in the order version, link, status, message, mirroring writeToParcel at the
         * end of the class.
         */
        protected Version(Parcel in) {
            this.version = in.readString();
            this.link = in.readString();
            this.status = in.readString();
            this.message = in.readString();
        }

        public static final Creator<Version> CREATOR = new Creator<Version>() {
            @Override
            public Version createFromParcel(Parcel in) {
                return new Version(in);
            }

            @Override
            public Version[] newArray(int size) {
                return new Version[size];
            }
        };

        public final String getLink() {
            return this.link;
        }

        public final void setMessage(String str) {
            this.message = str;
        }

        public final String getMessage() {
            return this.message;
        }

        public final void setStatus(String str) {
            this.status = str;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getVersion() {
            return this.version;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Identity comparison, as in the other nested classes; setters changing status or message
         * do not affect it.
         */
        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public String toString() {
            return "Version(version=" + version + ", link=" + link + ", status=" + status + ", message=" + message + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here is the contract with the Parcel constructor; adding a field means
            // appending it in both places.
            dest.writeString(this.version);
            dest.writeString(this.link);
            dest.writeString(this.status);
            dest.writeString(this.message);
        }
    }
}

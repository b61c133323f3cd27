/*
 * Holds the data types for reading and updating security questions: a Parcelable request carrying
 * origin, id, qna and pin strings, and response types whose fields map to JSON keys named in
 * @SerializedName. The request crosses Android component boundaries by writing its four strings
 * into a Parcel and rebuilding them through CREATOR in the same order. ResponseSecurityQuestion
 * holds a list of SecurityQuestion entries, each an id and text value, while
 * ResponseUpdateSecurityQuestion reports only message and status.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.core.app.utils.objects.HashCodeHelper;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The private constructor means INSTANCE is the only instance, and the class is used just as the
 * enclosing scope for the nested types.
 */
public final class ModelSecurityQuestion {
    public static final ModelSecurityQuestion INSTANCE = new ModelSecurityQuestion();

    private ModelSecurityQuestion() {}

    public static final class RequestUpdateSecurityQuestion implements Parcelable {

        private final String origin;
        private final String id;
        private final String qna;
        private final String pin;

        public RequestUpdateSecurityQuestion() {
            // All four fields start as null, so this form yields a request with nothing set.
            this(null, null, null, null);
        }

        public RequestUpdateSecurityQuestion(String origin, String id, String qna, String pin) {
            this.origin = origin;
            this.id = id;
            this.qna = qna;
            this.pin = pin;
        }

        // Default-argument constructor: each set bit in mask replaces that argument with null
        public RequestUpdateSecurityQuestion(String origin, String id, String qna, String pin, int mask,
                DefaultConstructorMarker marker) {
            // Example: mask 5 (bits 1 and 4) nulls origin and qna while id and pin keep the passed
            // values; mask 15 gives the same result as the no-argument constructor.
            this((mask & 1) != 0 ? null : origin, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : qna,
                    (mask & 8) != 0 ? null : pin);
        }

        /**
         * Android finds this field by name when unparceling, so it must stay public, static and
         * named CREATOR.
         */
        public static final Parcelable.Creator CREATOR = new RequestUpdateSecurityQuestion.Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads the strings in the order writeToParcel wrote them; a change in either
                // order would put, for example, the id into origin.
                return new RequestUpdateSecurityQuestion(
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestUpdateSecurityQuestion[size];
            }
        }

        @Override
        public int describeContents() {
            // 0 because no field holds a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // The order of these writes is the parcel layout read back by
            // Creator.createFromParcel, so any added field needs the same position on both sides.
            parcel.writeString(origin);
            parcel.writeString(id);
            parcel.writeString(qna);
            parcel.writeString(pin);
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
            return "RequestUpdateSecurityQuestion(origin=" + origin + ", id=" + id + ", qna=" + qna + ", pin=" + pin + ")";
        }
    }

    public static final class ResponseUpdateSecurityQuestion {

        /**
         * These fields have no initial values, so a key absent from the JSON leaves its field
         * null.
         */
        @SerializedName("message")
        private String message;

        @SerializedName("status")
        private String status;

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
            return "ResponseUpdateSecurityQuestion(message=" + message + ", status=" + status + ")";
        }
    }

    public static final class ResponseSecurityQuestion {

        /**
         * Null when the response has no data key, so callers of getData must handle null as well
         * as an empty list.
         */
        @SerializedName("data")
        private List<SecurityQuestion> data;

        @SerializedName("message")
        private String message;

        @SerializedName("status")
        private String status;

        public final List<SecurityQuestion> getData() {
            return data;
        }

        public final String getMessage() {
            return message;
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
            return "ResponseSecurityQuestion(data=" + data + ", message=" + message + ", status=" + status + ")";
        }
    }

    public static final class SecurityQuestion {

        /**
         * Boxed Integer, so a missing id stays null rather than becoming 0.
         */
        @SerializedName("id")
        private Integer id;

        @SerializedName("value")
        private String value;

        public final Integer getId() {
            return id;
        }

        public final String getValue() {
            return value;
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
            return "SecurityQuestion(id=" + id + ", value=" + value + ")";
        }
    }
}

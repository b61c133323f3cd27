/*
 * Models the request and responses for changing a syariah status and for querying a list of status
 * records. RequestSyariah is an immutable body whose fields map to JSON keys through
 * @SerializedName, including an int status and a Boolean encrypt that can be null. ResponseSyariah
 * wraps one Data record, and ResponseStateSyariah wraps info text, a count and a list of
 * SyariahState records. The response fields have no constructors or initial values, so any key
 * absent from the JSON leaves an object field null and an int field 0.
 */
package com.cyrezo.mwallet.model;

import com.google.gson.annotations.SerializedName;

import common.core.app.utils.objects.HashCodeHelper;

import java.util.List;

/**
 * The private constructor means INSTANCE is the only instance, and the class is used just as the
 * enclosing scope for the nested types.
 */
public final class ModelSyariah {
    public static final ModelSyariah INSTANCE = new ModelSyariah();

    private ModelSyariah() {}

    public static final class RequestSyariah {

        @SerializedName("msisdn")
        private final String msisdn;

        @SerializedName("reason")
        private final String reason;

        /**
         * A primitive int, so it is always serialized, even when it is 0.
         */
        @SerializedName("status")
        private final int status;

        @SerializedName("pin")
        private final String pin;

        /**
         * Boxed, so it can be null; Gson leaves null fields out of its output unless
         * serializeNulls is enabled.
         */
        @SerializedName("encrypt")
        private final Boolean encrypt;

        public RequestSyariah(String msisdn, String reason, int status, String pin, Boolean encrypt) {
            this.msisdn = msisdn;
            this.reason = reason;
            this.status = status;
            this.pin = pin;
            this.encrypt = encrypt;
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
            return "RequestSyariah(msisdn=" + msisdn + ", reason=" + reason + ", status=" + status + ", pin=" + pin + ", encrypt=" + encrypt + ")";
        }
    }

    public static final class ResponseSyariah {

        @SerializedName("data")
        private Data body;

        @SerializedName("message")
        private String message;

        @SerializedName("status")
        private String status;

        public final Data getBody() {
            return body;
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
            return "ResponseSyariah(body=" + body + ", message=" + message + ", status=" + status + ")";
        }
    }

    public static final class Data {

        @SerializedName("token")
        private String token;
        @SerializedName("msisdn")
        private String msisdn;
        @SerializedName("reason")
        private String reason;
        @SerializedName("customerId")
        private String customerId;
        @SerializedName("email")
        private String email;
        @SerializedName("status")
        private int status;

        public final int getStatus() {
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
            return "Data(token=" + token + ", msisdn=" + msisdn + ", reason=" + reason + ", customerId=" + customerId + ", email=" + email + ", status=" + status + ")";
        }
    }

    public static final class ResponseStateSyariah {

        @SerializedName("info")
        private String info;

        @SerializedName("count")
        private Integer count;

        @SerializedName("data")
        private List<SyariahState> data;

        public final List<SyariahState> getData() {
            return data;
        }

        public final String getInfo() {
            return info;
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
            return "ResponseStateSyariah(info=" + info + ", count=" + count + ", data=" + data + ")";
        }
    }

    public static final class SyariahState {

        @SerializedName("id")
        private String id;

        @SerializedName("msisdn")
        private String msisdn;

        @SerializedName("reason")
        private String reason;

        @SerializedName("status")
        private int status;

        @SerializedName("token")
        private String token;

        public final int getStatus() {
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
            return "SyariahState(id=" + id + ", msisdn=" + msisdn + ", reason=" + reason + ", status=" + status + ", token=" + token + ")";
        }
    }
}

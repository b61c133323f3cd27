/*
 * Holds the request and response payloads for generating and validating one-time passes, resetting
 * a PIN and confirming payments. Each payload is a nested final class whose Gson @SerializedName
 * fields map JSON keys, and each implements Parcelable so it can travel through an Android Parcel.
 * In every payload, writeToParcel writes the fields in a fixed order and its Creator reads them
 * back in that same order, so the two must always change together. A nullable boxed or nested
 * value is stored as an int flag (1 present, 0 absent) followed by the value. State and
 * PaymentConfirm sit inside the responses, and ModelFunds.Funds sits inside the payment payloads.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.core.app.utils.objects.HashCodeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The outer class serves only as a namespace for the nested payloads and carries no state of its
 * own.
 */
public final class ModelOneTimePass {
    public static final ModelOneTimePass INSTANCE = new ModelOneTimePass();

    /**
     * The private constructor leaves INSTANCE as the only object of the holder class.
     */
    private ModelOneTimePass() {}

    /**
     * Reply to a pass-generation request, with refId, counter, message and status read from JSON
     * keys of the same names; any of them can be null because the getters return them unchanged.
     */
    public static final class ResponseGenerate implements Parcelable {
        /**
         * Android looks up this static CREATOR field when unparceling, and the Creator below
         * rebuilds a ResponseGenerate from the Parcel.
         */
        public static final Parcelable.Creator CREATOR = new ResponseGenerate.Creator();
        @SerializedName("refId")
        private final String refId;
        @SerializedName("counter")
        private final Integer counter;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        /**
         * Stores each value as given, with no checks; Creator.createFromParcel passes null here
         * for an absent counter.
         */
        public ResponseGenerate(String refId, Integer counter, String message, String status) {
            this.refId = refId;
            this.counter = counter;
            this.message = message;
            this.status = status;
        }

        public final Integer getCounter() {
            return counter;
        }

        public final String getMessage() {
            return message;
        }

        public final String getRefId() {
            return refId;
        }

        public final String getStatus() {
            return status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            // Prints every field, and null fields appear as the text null, for example
            // ResponseGenerate(refId=null, counter=3, message=null, status=null).
            return "ResponseGenerate(refId=" + refId + ", counter=" + counter + ", message=" + message + ", status="
                    + status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The write order here is refId, counter, message, status, and it is also the read
            // order in Creator.createFromParcel; reordering only one side shifts every later field
            // into the wrong slot.
            parcel.writeString(refId);
            // A nullable value is written as a presence flag followed by the value
            Integer counter = this.counter;
            int intValue;
            // Example: a counter of 3 writes 1 and then 3, while a null counter writes a single 0.
            if (counter != null) {
                parcel.writeInt(1);
                intValue = counter;
            } else {
                // In the null case no flag is written inside this branch; the single 0 written
                // just below doubles as the absent flag that the reader checks, so no value
                // follows it.
                intValue = 0;
            }
            parcel.writeInt(intValue);
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the reads happen in write order: a
                // string, the flag, the optional int, then two strings. The second readInt runs
                // only when the flag is nonzero.
                return new ResponseGenerate(in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                        in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, as the
                // Parcelable.Creator contract expects.
                return new ResponseGenerate[size];
            }
        }
    }

    /**
     * Body sent to request a pass, made of four nullable strings with no getters; other code
     * reaches them only through their JSON keys, toString or a Parcel.
     */
    public static final class RequestGenerate implements Parcelable {
        public static final Parcelable.Creator CREATOR = new RequestGenerate.Creator();
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("channel")
        private final String channel;
        @SerializedName("email")
        private final String email;
        @SerializedName("type")
        private final String type;

        /**
         * Accepts nulls for any field, since none of the four is checked.
         */
        public RequestGenerate(String msisdn, String channel, String email, String type) {
            this.msisdn = msisdn;
            this.channel = channel;
            this.email = email;
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "RequestGenerate(msisdn=" + msisdn + ", channel=" + channel + ", email=" + email + ", type=" + type
                    + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Plain strings need no presence flag, because writeString records null itself and
            // readString returns it as null again.
            parcel.writeString(msisdn);
            parcel.writeString(channel);
            parcel.writeString(email);
            parcel.writeString(type);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The four readString calls run left to right, matching msisdn, channel, email,
                // type as written.
                return new RequestGenerate(in.readString(), in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestGenerate[size];
            }
        }
    }

    /**
     * Validation reply. Its JSON data object is parsed into a nested State held as body, with
     * message and status beside it.
     */
    public static final class ResponseValidate implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ResponseValidate.Creator();
        /**
         * The Java name is body, but Gson fills it from the JSON key data.
         */
        @SerializedName("data")
        private final State body;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseValidate(State body, String message, String status) {
            this.body = body;
            this.message = message;
            this.status = status;
        }

        public final State getBody() {
            return body;
        }

        public final String getMessage() {
            return message;
        }

        public final String getStatus() {
            return status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseValidate(body=" + body + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // A present State is written inline after the 1 flag, so its own fields follow
            // directly in the Parcel; a missing body writes only 0.
            Parcelable body = this.body;
            if (body != null) {
                parcel.writeInt(1);
                // Flags of 0 are passed to the nested write instead of the caller's flags.
                body.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The flag is read first, and only when it is nonzero does State.CREATOR consume
                // the nested fields before message and status are read. For example, a null body
                // gives the sequence 0, message, status.
                return new ResponseValidate(in.readInt() != 0 ? (State) State.CREATOR.createFromParcel(in) : null,
                        in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseValidate[size];
            }
        }
    }

    /**
     * Carries the entered pass under the JSON key otp and the reference under refId, the same key
     * that ResponseGenerate and State read.
     */
    public static final class RequestValidate implements Parcelable {
        public static final Parcelable.Creator CREATOR = new RequestValidate.Creator();
        /**
         * The field is named oneTimePass in Java but serialized as otp; renaming the Java field
         * leaves the JSON unchanged.
         */
        @SerializedName("otp")
        private final String oneTimePass;
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("refId")
        private final String referenceToken;

        public RequestValidate(String oneTimePass, String msisdn, String referenceToken) {
            this.oneTimePass = oneTimePass;
            this.msisdn = msisdn;
            this.referenceToken = referenceToken;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "RequestValidate(oneTimePass=" + oneTimePass + ", msisdn=" + msisdn + ", referenceToken="
                    + referenceToken + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Three strings are written with no flags, and Creator reads them back as oneTimePass,
            // msisdn, referenceToken.
            parcel.writeString(oneTimePass);
            parcel.writeString(msisdn);
            parcel.writeString(referenceToken);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                return new RequestValidate(in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestValidate[size];
            }
        }
    }

    /**
     * Same shape and parcel layout as ResponseValidate: a nullable State under data, followed by
     * message and status.
     */
    public static final class ResponseResetPIN implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ResponseResetPIN.Creator();
        @SerializedName("data")
        private final State body;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseResetPIN(State body, String message, String status) {
            this.body = body;
            this.message = message;
            this.status = status;
        }

        public final State getBody() {
            return body;
        }

        public final String getMessage() {
            return message;
        }

        public final String getStatus() {
            return status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseResetPIN(body=" + body + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The body goes first, either as 1 and its nested State fields or as a lone 0, and it
            // must stay first to match the reader.
            Parcelable body = this.body;
            if (body != null) {
                parcel.writeInt(1);
                body.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads the body flag and optional State before the two strings, mirroring
                // writeToParcel.
                return new ResponseResetPIN(in.readInt() != 0 ? (State) State.CREATOR.createFromParcel(in) : null,
                        in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseResetPIN[size];
            }
        }
    }

    /**
     * Two-string body for a PIN reset, holding msisdn and email, either of which may be null.
     */
    public static final class RequestResetPIN implements Parcelable {
        public static final Parcelable.Creator CREATOR = new RequestResetPIN.Creator();
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("email")
        private final String email;

        public RequestResetPIN(String msisdn, String email) {
            this.msisdn = msisdn;
            this.email = email;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "RequestResetPIN(msisdn=" + msisdn + ", email=" + email + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Written as msisdn then email, which is the order Creator passes them to the
            // constructor.
            parcel.writeString(msisdn);
            parcel.writeString(email);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                return new RequestResetPIN(in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestResetPIN[size];
            }
        }
    }

    /**
     * Reply whose data object becomes a PaymentConfirm; message and status are parceled, but only
     * getPaymentConfirm exposes a value here.
     */
    public static final class ResponseGeneratePayment implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ResponseGeneratePayment.Creator();
        @SerializedName("data")
        private final PaymentConfirm paymentConfirm;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseGeneratePayment(PaymentConfirm paymentConfirm, String message, String status) {
            this.paymentConfirm = paymentConfirm;
            this.message = message;
            this.status = status;
        }

        public final PaymentConfirm getPaymentConfirm() {
            return paymentConfirm;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseGeneratePayment(paymentConfirm=" + paymentConfirm + ", message=" + message + ", status="
                    + status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The nested PaymentConfirm is written after a 1 flag, with its own flagged Funds and
            // counter inside, or as a lone 0 when it is absent.
            Parcelable paymentConfirm = this.paymentConfirm;
            if (paymentConfirm != null) {
                parcel.writeInt(1);
                paymentConfirm.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Only a nonzero flag lets PaymentConfirm.CREATOR read its nested fields; the two
                // readString calls then pick up message and status.
                return new ResponseGeneratePayment(in.readInt() != 0
                        ? (PaymentConfirm) PaymentConfirm.CREATOR.createFromParcel(in) : null, in.readString(),
                        in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseGeneratePayment[size];
            }
        }
    }

    /**
     * Holds a State under data like ResponseValidate but exposes only message and status through
     * getters; body is still written to and read from the Parcel.
     */
    public static final class ResponseValidatePayment implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ResponseValidatePayment.Creator();
        @SerializedName("data")
        private final State body;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseValidatePayment(State body, String message, String status) {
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
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseValidatePayment(body=" + body + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The body flag and nested State come before message and status, the same layout as
            // ResponseValidate.
            Parcelable body = this.body;
            if (body != null) {
                parcel.writeInt(1);
                body.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads the flag and optional State first, then message and status.
                return new ResponseValidatePayment(in.readInt() != 0 ? (State) State.CREATOR.createFromParcel(in) : null,
                        in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseValidatePayment[size];
            }
        }
    }

    /**
     * Body that submits a pass for a payment: msisdn, transactionType, otp, transactionId and an
     * optional ModelFunds.Funds source.
     */
    public static final class RequestValidatePayment implements Parcelable {
        public static final Parcelable.Creator CREATOR = new RequestValidatePayment.Creator();
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("transactionType")
        private final String transactionType;
        @SerializedName("otp")
        private final String oneTimePass;
        @SerializedName("transactionId")
        private final String transactionId;
        @SerializedName("sourceOfFunds")
        private ModelFunds.Funds sourceOfFunds;

        /**
         * Every argument is stored as given, including a null sourceOfFunds.
         */
        public RequestValidatePayment(String msisdn, String transactionType, String oneTimePass, String transactionId,
                ModelFunds.Funds sourceOfFunds) {
            this.msisdn = msisdn;
            this.transactionType = transactionType;
            this.oneTimePass = oneTimePass;
            this.transactionId = transactionId;
            this.sourceOfFunds = sourceOfFunds;
        }

        // Default-argument constructor: bit 0x1 of the mask defaults msisdn to "", bit 0x10 defaults sourceOfFunds to null
        public RequestValidatePayment(String msisdn, String transactionType, String oneTimePass, String transactionId,
                ModelFunds.Funds sourceOfFunds, int mask, DefaultConstructorMarker marker) {
            // Example: a mask of 0x11 yields msisdn "" and sourceOfFunds null no matter what was
            // passed, while a mask of 0x01 keeps the given sourceOfFunds. The three middle
            // arguments are always passed through, and marker is never read.
            this((mask & 1) != 0 ? "" : msisdn, transactionType, oneTimePass, transactionId,
                    (mask & 0x10) != 0 ? null : sourceOfFunds);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "RequestValidatePayment(msisdn=" + msisdn + ", transactionType=" + transactionType + ", oneTimePass="
                    + oneTimePass + ", transactionId=" + transactionId + ", sourceOfFunds=" + sourceOfFunds + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The four strings are written first and the Funds flag with its nested fields last;
            // Creator relies on this order.
            parcel.writeString(msisdn);
            parcel.writeString(transactionType);
            parcel.writeString(oneTimePass);
            parcel.writeString(transactionId);
            Parcelable sourceOfFunds = this.sourceOfFunds;
            if (sourceOfFunds != null) {
                parcel.writeInt(1);
                sourceOfFunds.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                RequestValidatePayment payment;
                // The four readString calls run before the flag check because arguments evaluate
                // left to right, which matches the write order.
                payment = new RequestValidatePayment(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readInt() != 0 ? (ModelFunds.Funds) ModelFunds.Funds.CREATOR.createFromParcel(in) : null);
                return payment;
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestValidatePayment[size];
            }
        }
    }

    /**
     * Requests a pass for a payment. It has the same fields as RequestValidatePayment minus otp,
     * and the same trailing Funds layout.
     */
    public static final class RequestGeneratePayment implements Parcelable {
        public static final Parcelable.Creator CREATOR = new RequestGeneratePayment.Creator();
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("transactionType")
        private final String transactionType;
        @SerializedName("transactionId")
        private final String transactionId;
        @SerializedName("sourceOfFunds")
        private ModelFunds.Funds sourceOfFunds;

        /**
         * No default-argument constructor exists here, so callers must supply all four values.
         */
        public RequestGeneratePayment(String msisdn, String transactionType, String transactionId,
                ModelFunds.Funds sourceOfFunds) {
            this.msisdn = msisdn;
            this.transactionType = transactionType;
            this.transactionId = transactionId;
            this.sourceOfFunds = sourceOfFunds;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "RequestGeneratePayment(msisdn=" + msisdn + ", transactionType=" + transactionType
                    + ", transactionId=" + transactionId + ", sourceOfFunds=" + sourceOfFunds + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Three strings come first and then the flagged Funds, and Creator reads them in this
            // order.
            parcel.writeString(msisdn);
            parcel.writeString(transactionType);
            parcel.writeString(transactionId);
            Parcelable sourceOfFunds = this.sourceOfFunds;
            if (sourceOfFunds != null) {
                parcel.writeInt(1);
                sourceOfFunds.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The three strings are read before the Funds flag, and ModelFunds.Funds.CREATOR
                // runs only if that flag is nonzero.
                return new RequestGeneratePayment(in.readString(), in.readString(), in.readString(),
                        in.readInt() != 0 ? (ModelFunds.Funds) ModelFunds.Funds.CREATOR.createFromParcel(in) : null);
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestGeneratePayment[size];
            }
        }
    }

    /**
     * Status record used as the data of ResponseValidate, ResponseResetPIN and
     * ResponseValidatePayment. It maps the JSON key question to hasSecurityQuestion and refId to
     * referenceToken.
     */
    public static final class State implements Parcelable {
        public static final Parcelable.Creator CREATOR = new State.Creator();
        @SerializedName("state")
        private final String state;
        @SerializedName("email")
        private final String email;
        @SerializedName("emailStatus")
        private final String emailStatus;
        /**
         * This is a nullable Boolean, so null means the key was absent and is distinct from false.
         */
        @SerializedName("question")
        private final Boolean hasSecurityQuestion;
        @SerializedName("counter")
        private final Integer counter;
        @SerializedName("status")
        private final String status;
        @SerializedName("refId")
        private final String referenceToken;

        /**
         * Stores all seven values as given; Creator.createFromParcel passes null for an absent
         * Boolean or counter.
         */
        public State(String state, String email, String emailStatus, Boolean hasSecurityQuestion, Integer counter,
                String status, String referenceToken) {
            this.state = state;
            this.email = email;
            this.emailStatus = emailStatus;
            this.hasSecurityQuestion = hasSecurityQuestion;
            this.counter = counter;
            this.status = status;
            this.referenceToken = referenceToken;
        }

        public final Integer getCounter() {
            return counter;
        }

        public final String getEmail() {
            return email;
        }

        public final String getEmailStatus() {
            return emailStatus;
        }

        public final Boolean getHasSecurityQuestion() {
            return hasSecurityQuestion;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getReferenceToken() {
            return referenceToken;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        public final String getState() {
            return state;
        }

        public final String getStatus() {
            return status;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "State(state=" + state + ", email=" + email + ", emailStatus=" + emailStatus
                    + ", hasSecurityQuestion=" + hasSecurityQuestion + ", counter=" + counter + ", status=" + status
                    + ", referenceToken=" + referenceToken + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(state);
            parcel.writeString(email);
            parcel.writeString(emailStatus);
            // The Boolean is stored as two ints, a presence flag and then 1 for true or 0 for
            // false. For example, false writes 1, 0 and null writes only 0.
            Boolean hasSecurityQuestion = this.hasSecurityQuestion;
            if (hasSecurityQuestion != null) {
                parcel.writeInt(1);
                parcel.writeInt(hasSecurityQuestion.booleanValue() ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
            // The counter uses the same flag-then-value pair. The full order is state, email,
            // emailStatus, the question pair, the counter pair, status, referenceToken.
            Integer counter = this.counter;
            if (counter != null) {
                parcel.writeInt(1);
                parcel.writeInt(counter);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(status);
            parcel.writeString(referenceToken);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                State state;
                // Each ternary reads its flag, and then its value only if the flag is nonzero,
                // before the next argument is read. Any nonzero second int comes back as Boolean
                // true.
                state = new State(in.readString(), in.readString(), in.readString(),
                        in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
                        in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString());
                return state;
            }

            @Override
            public final Object[] newArray(int size) {
                return new State[size];
            }
        }
    }

    /**
     * Payment details carried inside ResponseGeneratePayment: an optional Funds, an optional
     * counter, then five strings. Here the JSON key for referenceToken is referenceId, unlike the
     * refId key used in State.
     */
    public static final class PaymentConfirm implements Parcelable {
        public static final Parcelable.Creator CREATOR = new PaymentConfirm.Creator();
        @SerializedName("funds")
        private final ModelFunds.Funds funds;
        @SerializedName("counter")
        private final Integer counter;
        @SerializedName("message")
        private final String message;
        @SerializedName("referenceId")
        private final String referenceToken;
        @SerializedName("transactionType")
        private final String transactionType;
        @SerializedName("transactionId")
        private final String transactionId;
        @SerializedName("path")
        private final String path;

        /**
         * Takes every value unchecked, so funds and counter may be null.
         */
        public PaymentConfirm(ModelFunds.Funds funds, Integer counter, String message, String referenceToken,
                String transactionType, String transactionId, String path) {
            this.funds = funds;
            this.counter = counter;
            this.message = message;
            this.referenceToken = referenceToken;
            this.transactionType = transactionType;
            this.transactionId = transactionId;
            this.path = path;
        }

        public final ModelFunds.Funds getFunds() {
            return funds;
        }

        public final String getMessage() {
            return message;
        }

        public final String getPath() {
            return path;
        }

        public final String getTransactionId() {
            return transactionId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getTransactionType() {
            return transactionType;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "PaymentConfirm(funds=" + funds + ", counter=" + counter + ", message=" + message
                    + ", referenceToken=" + referenceToken + ", transactionType=" + transactionType + ", transactionId="
                    + transactionId + ", path=" + path + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Two flagged values lead the Parcel, first Funds with its nested fields and then
            // counter, and the five strings follow. For example, null funds with a counter of 2
            // writes 0, 1, 2 and then the strings.
            Parcelable funds = this.funds;
            if (funds != null) {
                parcel.writeInt(1);
                funds.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            Integer counter = this.counter;
            if (counter != null) {
                parcel.writeInt(1);
                parcel.writeInt(counter);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(referenceToken);
            parcel.writeString(transactionType);
            parcel.writeString(transactionId);
            parcel.writeString(path);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                PaymentConfirm confirm;
                // The reads mirror the write: the Funds flag and nested fields, the counter flag
                // and value, then message, referenceToken, transactionType, transactionId and
                // path.
                confirm = new PaymentConfirm(in.readInt() != 0
                        ? (ModelFunds.Funds) ModelFunds.Funds.CREATOR.createFromParcel(in) : null,
                        in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString());
                return confirm;
            }

            @Override
            public final Object[] newArray(int size) {
                return new PaymentConfirm[size];
            }
        }
    }
}

/*
 * Groups the data holders that this package maps to JSON through Gson field keys and passes
 * between Android components through Parcels. They fall into several groups: requests that carry
 * msisdn, id and base64 strings; response envelopes that pair a nested data object with message
 * and status; the StateKYC record; the 31-field FormKYC; the FormPengkinianData group with its two
 * item lists; and RelativeSize. Every Parcelable type writes its values into a Parcel in a fixed
 * order, and its Creator reads them back in exactly that order. Nullable nested objects, boxed
 * numbers, boxed flags and lists are preceded by an int marker, 1 when present and 0 when null, so
 * reader and writer stay aligned. Envelopes delegate to the writeToParcel and CREATOR of the
 * object they nest, so the whole tree is written depth first into one Parcel.
 */
package com.cyrezo.mwallet.model;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a namespace for the nested static classes. The private constructor stops code
 * outside this class from creating instances, so INSTANCE is the only one that exists.
 */
public final class ModelKYC {

    /* Global Class.
     * ============= */

    private ModelKYC (){}

    /**
     * Created once when the class is initialized. ModelKYC has no instance fields, so this object
     * carries no state of its own.
     */
    public static final ModelKYC INSTANCE = new ModelKYC();

    /* Class Request
     * ============= */

    public static final class RequestStateKYC implements Parcelable {

        /**
         * The annotation gives the JSON key Gson uses for this field. This request has no other
         * field, so its JSON body and its parcel each hold just this one value.
         */
        @SerializedName("msisdn")
        private final String msisdn;

        @Override
        public String toString () {
            // String concatenation prints a null msisdn as the text null, so toString never throws
            // for null fields; the other toString methods here rely on the same behaviour.
            return "RequestStateKYC(msisdn=" + msisdn + ")";
        }

        @Override
        public int hashCode () {
            // The hash comes from HashCodeHelper.hashCodeOf applied to the whole object. Every
            // type in this file except RelativeSize overrides hashCode this same way.
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            // Delegates to Object.equals, so two requests that hold the same msisdn compare equal
            // only when they are the same object. Every equals override in this file behaves this
            // way.
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            // A zero bitmask tells Android that the parcel holds no file descriptors; these
            // objects write only strings, ints and floats.
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            // Throws at once, naming the parameter, when parcel is null. Every writeToParcel and
            // createFromParcel in this file starts with the same guard.
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // The parcel holds exactly one string, so createFromParcel must read exactly one. A
            // null msisdn is written as a null string and read back as null, with no extra marker.
            parcel.writeString(msisdn);
        }

        /**
         * Implements the raw Parcelable.Creator type, so createFromParcel returns Object and
         * newArray returns Object[]. Code that reads through CREATOR must cast the result, as the
         * envelopes below do.
         */
        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // The single readString here takes the string written by writeToParcel and passes
                // it straight to the constructor.
                return new RequestStateKYC(parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                // Builds a typed array of length i with every slot null, for Parcel code that
                // reads arrays of this type.
                return new RequestStateKYC[i];
            }
        }

        public RequestStateKYC(String msisdn) {
            this.msisdn = msisdn;
        }

        /**
         * Android finds the Creator through this public static field named CREATOR when it
         * rebuilds the object from a Parcel. Renaming or removing the field stops this type from
         * being unparcelled.
         */
        public static final Parcelable.Creator CREATOR = new RequestStateKYC.Creator();

    }

    /**
     * Carries msisdn and base64 strings under the JSON keys of the same names. The parcel order is
     * set by writeToParcel and the constructor, not by the order in which the fields are declared.
     */
    public static final class RequestIDCardKYC implements Parcelable {

        @SerializedName("base64")
        private final String base64;
        @SerializedName("msisdn")
        private final String msisdn;

        @Override
        public String toString () {
            return "RequestIDCardKYC(msisdn=" + msisdn + ", base64=" + base64 + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // msisdn is written before base64 to match the order of the constructor's parameters,
            // which createFromParcel relies on. Swapping these two lines would not fail; it would
            // silently swap the two values after a round trip.
            parcel.writeString(msisdn);
            parcel.writeString(base64);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Java evaluates arguments left to right, so the first readString becomes msisdn
                // and the second becomes base64, the order in which they were written.
                return new RequestIDCardKYC(parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new RequestIDCardKYC[i];
            }
        }

        public RequestIDCardKYC(String msisdn, String base64) {
            this.msisdn = msisdn;
            this.base64 = base64;
        }

        public static final Parcelable.Creator CREATOR = new RequestIDCardKYC.Creator();

    }

    /**
     * Same two-string layout as RequestIDCardKYC, but the first value is id instead of msisdn. The
     * JSON keys are id and base64, and the parcel order is id then base64.
     */
    public static final class RequestSelfieKYC implements Parcelable {

        @SerializedName("id")
        private final String id;
        @SerializedName("base64")
        private final String base64;

        @Override
        public String toString () {
            return "RequestSelfieKYC(id=" + id + ", base64=" + base64 + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // The order here is id then base64, which createFromParcel assumes when it reads the
            // two strings.
            parcel.writeString(id);
            parcel.writeString(base64);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                return new RequestSelfieKYC(parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new RequestSelfieKYC[i];
            }
        }

        public RequestSelfieKYC(String id, String base64) {
            this.id = id;
            this.base64 = base64;
        }

        public static final Parcelable.Creator CREATOR = new RequestSelfieKYC.Creator();

        }

    /**
     * Carries an id and a base64 string, but the id field is serialized under the JSON key msisdn.
     * The JSON body therefore has msisdn and base64 keys, even though toString labels the value
     * id.
     */
    public static final class RequestPengkinianData implements Parcelable {

        @SerializedName("msisdn")
        private final String id;
        @SerializedName("base64")
        private final String base64;

        @Override
        public String toString () {
            return "RequestPengkinianData(id=" + id + ", base64=" + base64 + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Writes id then base64, the order the two readString calls in createFromParcel
            // assume.
            parcel.writeString(id);
            parcel.writeString(base64);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                return new RequestPengkinianData(parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new RequestPengkinianData[i];
            }
        }

        public RequestPengkinianData(String id, String base64) {
            this.id = id;
            this.base64 = base64;
        }

        public static final Parcelable.Creator CREATOR = new RequestPengkinianData.Creator();

    }

    /* Class Response
     * ============== */

    public static final class ResponseKYC implements Parcelable {

        /**
         * ResponseKYC holds only a title and a description, so its parcel is just these two
         * strings, title first. It is the nested data of ResponseFormKYC.
         */
        @SerializedName("title")
        private final String title;
        @SerializedName("description")
        private final String description;

        @Override
        public String toString () {
            return "ResponseKYC(title=" + title + ", description=" + description + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(title);
            parcel.writeString(description);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                return new ResponseKYC(parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new ResponseKYC[i];
            }
        }

        public ResponseKYC(String title, String description) {
            this.title = title;
            this.description = description;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getTitle() {
            return this.title;
        }

        public static final Parcelable.Creator CREATOR = new ResponseKYC.Creator();
    }

    /**
     * Response envelope whose data is a ResponseKYC, alongside message and status strings. Any of
     * the three may be null, and the getters return them as stored.
     */
    public static final class ResponseFormKYC implements Parcelable {

        @SerializedName("data")
        private final ResponseKYC data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        @Override
        public String toString () {
            return "ResponseFormKYC(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // A leading int tells the reader whether a ResponseKYC follows: 1 and then its two
            // strings, or 0 on its own. For example, a null data with message "ok" and status "0"
            // writes 0, "ok", "0".
            ResponseKYC data = this.data;
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Reads the marker first and calls ResponseKYC.CREATOR only when the marker is
                // non-zero; the cast is needed because the raw creator returns Object. The two
                // readString calls then take message and status in the order they were written.
                return new ResponseFormKYC(parcel.readInt() != 0 ? (ResponseKYC) ResponseKYC.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new ResponseFormKYC[i];
            }
        }

        /**
         * The second argument, nm, is stored as message.
         */
        public ResponseFormKYC(ResponseKYC responseKYC, String nm, String status) {
            this.data = responseKYC;
            this.message = nm;
            this.status = status;
        }

        public final ResponseKYC getData() {
            return this.data;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        public static final Parcelable.Creator CREATOR = new ResponseFormKYC.Creator();
    }

    /**
     * Envelope laid out like ResponseFormKYC, but with a StateKYC as data. It has a getter for
     * data only.
     */
    public static final class ResponseStateKYC implements Parcelable {

        @SerializedName("data")
        private final StateKYC data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        @Override
        public String toString () {
            return "ResponseStateKYC(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Uses the same 1-or-0 marker. When data is present, StateKYC writes its own nested
            // markers and values, so message and status come after the whole StateKYC block.
            StateKYC data = this.data;
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // StateKYC.CREATOR must consume exactly what StateKYC.writeToParcel wrote, or
                // message and status would be read from the wrong position in the parcel.
                return new ResponseStateKYC(parcel.readInt() != 0 ? (StateKYC) StateKYC.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new ResponseStateKYC[i];
            }
        }

        public ResponseStateKYC(StateKYC stateKYC, String nm, String status) {
            this.data = stateKYC;
            this.message = nm;
            this.status = status;
        }

        public final StateKYC getData() {
            return this.data;
        }

        public static final Parcelable.Creator CREATOR = new ResponseStateKYC.Creator();

    }

    /**
     * Envelope whose data is a FormKYC. It exposes getters for data and status, but not for
     * message.
     */
    public static final class ResponseIDCardKYC implements Parcelable {

        @SerializedName("data")
        private final FormKYC data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        @Override
        public String toString () {
            return "ResponseIDCardKYC(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            FormKYC data = this.data;
            if (data != null) {
                parcel.writeInt(1);
                // FormKYC writes two marked flags and 29 strings, and all of them sit between this
                // marker and the message string.
                data.writeToParcel(parcel, 0);

            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Reads the marker and then lets FormKYC.CREATOR consume the full form before
                // message and status are read.
                return new ResponseIDCardKYC(parcel.readInt() != 0 ? (FormKYC) FormKYC.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new ResponseIDCardKYC[i];
            }
        }

        public ResponseIDCardKYC(FormKYC formKYC, String nm, String status) {
            this.data = formKYC;
            this.message = nm;
            this.status = status;
        }

        public final FormKYC getData() {
            return this.data;
        }

        public final String getStatus() {
            return this.status;
        }

        public static final Parcelable.Creator CREATOR = new ResponseIDCardKYC.Creator();

    }

    /**
     * Same parcel layout as ResponseIDCardKYC, with a FormKYC as data, but its getters cover
     * message and status, not data.
     */
    public static final class ResponseSelfieKYC implements Parcelable {

        @SerializedName("data")
        private final FormKYC data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        @Override
        public String toString () {
            return "ResponseSelfieKYC(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            FormKYC data = this.data;
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
                
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                return new ResponseSelfieKYC(parcel.readInt() != 0 ? (FormKYC) FormKYC.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new ResponseSelfieKYC[i];
            }
        }

        public ResponseSelfieKYC(FormKYC formKYC, String nm, String status) {
            this.data = formKYC;
            this.message = nm;
            this.status = status;

        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        public static final Parcelable.Creator CREATOR = new ResponseSelfieKYC.Creator();

    }

    /**
     * Envelope whose data is a FormPengkinianData, which in turn nests the why and termConditions
     * groups. It has a getter for data only.
     */
    public static final class ResponsePengkinianData implements Parcelable {

        @SerializedName("data")
        private final FormPengkinianData data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        @Override
        public String toString () {
            return "ResponsePengkinianData(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            FormPengkinianData data = this.data;
            if (data != null) {
                parcel.writeInt(1);
                // FormPengkinianData writes its own markers for its flag and both nested groups,
                // so that whole tree lands in the parcel before message and status.
                data.writeToParcel(parcel, 0);

            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                return new ResponsePengkinianData(parcel.readInt() != 0 ? (FormPengkinianData) FormPengkinianData.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new ResponsePengkinianData[i];
            }
        }

        public ResponsePengkinianData(FormPengkinianData formPengkinianData, String nm, String status) {
            this.data = formPengkinianData;
            this.message = nm;
            this.status = status;
        }

        public final FormPengkinianData getData() {
            return this.data;
        }

        public static final Parcelable.Creator CREATOR = new ResponsePengkinianData.Creator();

    }

    /* Class State KYC
     * =============== */

    public static final class StateKYC implements Parcelable {

        /**
         * StateKYC is the data of ResponseStateKYC. id is its only non-final field and is a boxed
         * Integer, so it can be null; there is a getter for it but no setter.
         */
        @SerializedName("id")
        private Integer id;

        @SerializedName("msisdn")
        private final String msisdn;

        @SerializedName("deleted")
        private final String deleted;

        @SerializedName("state")
        private final String state;

        public final Integer getId() {
            return this.id;
        }

        /**
         * fileName, conversationId, video and selfie are plain strings under JSON keys of the same
         * names. The parcel stores them in constructor order, not in the order they are declared.
         */
        @SerializedName("fileName")
        private final String fileName;

        @SerializedName("conversationId")
        private final String conversationId;

        @SerializedName("video")
        private final String video;


        @SerializedName("selfie")
        private final String selfie;

        /**
         * form and ocr share the FormKYC type. Each one is written with its own presence marker,
         * so either can be null without affecting the other.
         */
        @SerializedName("form")
        private final FormKYC form;

        @SerializedName("ocr")
        private final FormKYC ocr;

        /**
         * Boxed Integers, so a count can be null. writeToParcel encodes each one as a marker
         * followed by its value, with countScan before countReject.
         */
        @SerializedName("countReject")
        private final Integer countReject;

        @SerializedName("countScan")
        private final Integer countScan;

        public final String getState() {
            return this.state;
        }

        @Override
        public String toString () {
            return "StateKYC(id=" + id + ", msisdn=" + msisdn + ", fileName=" + fileName + ", video=" + video + ", selfie=" + selfie + ", form=" + form + ", ocr=" + ocr + ", conversationId=" + conversationId + ", countScan=" + countScan + ", countReject=" + countReject + ", deleted=" + deleted + ", state=" + state + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // id is written as a marker and then its value: id 7 becomes 1, 7, and a null id
            // becomes just 0. writeInt unboxes id, which is why the write sits inside the null
            // check.
            Integer id = this.id;
            if (id != null) {
                parcel.writeInt(1);
                parcel.writeInt(id);

            } else {
                parcel.writeInt(0);
            }
            // Four strings follow in constructor order: msisdn, fileName, video, selfie.
            // writeString encodes null itself, so strings need no separate marker.
            parcel.writeString(msisdn);
            parcel.writeString(fileName);
            parcel.writeString(video);
            parcel.writeString(selfie);
            // form is written before ocr. Both are FormKYC, so swapping the two blocks would not
            // fail; it would exchange the two forms after a round trip.
            FormKYC fk = this.form;
            if (fk != null) {
                parcel.writeInt(1);
                fk.writeToParcel(parcel, 0);
                
            } else {
                parcel.writeInt(0);
            }
            FormKYC idc = this.ocr;
            if (idc != null) {
                parcel.writeInt(1);
                idc.writeToParcel(parcel, 0);
                
            } else {
                parcel.writeInt(0);
            }
            // conversationId sits between ocr and countScan here, although it is declared after
            // video; the constructor's parameter order fixes this position.
            parcel.writeString(conversationId);
            // countScan is written before countReject, the order both the constructor and
            // createFromParcel expect.
            Integer cs = this.countScan;
            if (cs != null) {
                parcel.writeInt(1);
                parcel.writeInt(cs);
                
            } else {
                parcel.writeInt(0);
            }
            Integer cr = this.countReject;
            if (cr != null) {
                parcel.writeInt(1);
                parcel.writeInt(cr);
                
            } else {
                parcel.writeInt(0);
            }
            // deleted and state close the record, in the same order as the last two constructor
            // parameters.
            parcel.writeString(deleted);
            parcel.writeString(state);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Arguments are evaluated left to right, so each marker readInt is consumed just
                // before the value it guards. For id 7, no form, no ocr, countScan 2 and
                // countReject null, the reader consumes 1, 7, four strings, 0, 0, conversationId,
                // 1, 2, 0, and then deleted and state.
                return new StateKYC(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? (FormKYC) FormKYC.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? (FormKYC) FormKYC.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new StateKYC[i];
            }
        }

        /**
         * The parameter order here, not the field declaration order, defines the parcel layout
         * that writeToParcel and the Creator both follow.
         */
        public StateKYC(Integer id, String msisdn, String fileName, String video, String selfie, FormKYC form, FormKYC ocr, String conversationId, Integer countScan, Integer countReject, String deleted, String state) {
            this.id = id;
            this.msisdn = msisdn;
            this.fileName = fileName;
            this.video = video;
            this.selfie = selfie;
            this.form = form;
            this.ocr = ocr;
            this.conversationId = conversationId;
            this.countScan = countScan;
            this.countReject = countReject;
            this.deleted = deleted;
            this.state = state;
        }

        public static final Parcelable.Creator CREATOR = new StateKYC.Creator();

    }

    /**
     * A wide form of 31 values: the Booleans isKtp and isSelfie plus 29 strings. It is the data of
     * the ID card and selfie envelopes and the form and ocr values of StateKYC. Unlike the other
     * types, all its fields except state are mutable, three of them have setters, and a
     * no-argument constructor fills in defaults.
     */
    public static final class FormKYC implements Parcelable {

        @SerializedName("id")
        private String id;

        /**
         * The field nik is filled from the JSON key idCardNo, and setNik can overwrite it after
         * construction.
         */
        @SerializedName("idCardNo")
        private String nik;
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("district")
        private String district;
        @SerializedName("kelurahan")
        private String kelurahan;
        @SerializedName("kecamatan")
        private String kecamatan;
        @SerializedName("name")
        private String name;
        @SerializedName("pob")
        private String pob;
        @SerializedName("dob")
        private String dob;
        @SerializedName("gender")
        private String gender;
        @SerializedName("address")
        private String address;
        @SerializedName("region")
        private String region;

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        /**
         * Boxed, so it can be null. getIsKtp returns the stored Boolean unchanged, which is
         * Boolean.FALSE after the no-argument constructor and whatever was passed after the full
         * constructor.
         */
        @SerializedName("isKtp")
        private Boolean isKtp;

        public final Boolean getIsKtp() {
            return this.isKtp;
        }

        /**
         * The JSON key is martial, while the field is marital. Renaming the key changes which JSON
         * value lands in this field.
         */
        @SerializedName("martial")
        private String marital;

        @SerializedName("religion")
        private String religion;

        /**
         * state is the only final field of FormKYC, so only a constructor can set it; it has no
         * setter.
         */
        @SerializedName("state")
        private final String state;

        public final void setNik(String nik) {
            this.nik = nik;
        }

        @SerializedName("motherMaidenName")
        private String motherMaidenName;

        /**
         * The argument nm is stored as motherMaidenName.
         */
        public final void setMotherMaidenName(String nm) {
            this.motherMaidenName = nm;
        }

        @SerializedName("occupation")
        private String occupation;

        @SerializedName("msisdn")
        private String msisdn;

        @SerializedName("isSelfie")
        private Boolean isSelfie;

        @SerializedName("version")
        private String version;

        @SerializedName("idCardType")
        private String idCardType;

        @SerializedName("zipCode")
        private String zipCode;

        @SerializedName("currentKelurahan")
        private String currentKelurahan;

        @SerializedName("currentKecamatan")
        private String currentKecamatan;

        @SerializedName("currentProvince")
        private String currentProvince;

        @SerializedName("currentCity")
        private String currentCity;

        @SerializedName("currentAddress")
        private String currentAddress;

        @SerializedName("currentZipCode")
        private String currentZipCode;

        @SerializedName("currentRegion")
        private String currentRegion;

        /**
         * Passes Integer.MAX_VALUE as the mask. That value has bits 0 through 30 set, so all 31
         * parameters take their defaults: isKtp and isSelfie become Boolean.FALSE, and all 29
         * strings become "".
         */
        public FormKYC() {
            this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Integer.MAX_VALUE, null);
        }

        /**
         * Stores each argument as given, nulls included; nm is stored as name and martial as
         * marital. This parameter order is the parcel order that writeToParcel and the Creator
         * share.
         */
        public FormKYC(Boolean isKtp, Boolean isSelfie, String version, String id, String province, String city, String nik, String kecamatan, String kelurahan, String district, String nm, String pob, String dob, String gender, String address, String region, String martial, String religion, String state, String motherMaidenName, String occupation, String msisdn, String idCardType, String zipCode, String currentKelurahan, String currentKecamatan, String currentProvince, String currentCity, String currentAddress, String currentZipCode, String currentRegion) {
            this.isKtp = isKtp;
            this.isSelfie = isSelfie;
            this.version = version;
            this.id = id;
            this.province = province;
            this.city = city;
            this.nik = nik;
            this.kecamatan = kecamatan;
            this.kelurahan = kelurahan;
            this.district = district;
            this.name = nm;
            this.pob = pob;
            this.dob = dob;
            this.gender = gender;
            this.address = address;
            this.region = region;
            this.marital = martial;
            this.religion = religion;
            this.state = state;
            this.motherMaidenName = motherMaidenName;
            this.occupation = occupation;
            this.msisdn = msisdn;
            this.idCardType = idCardType;
            this.zipCode = zipCode;
            this.currentKelurahan = currentKelurahan;
            this.currentKecamatan = currentKecamatan;
            this.currentProvince = currentProvince;
            this.currentCity = currentCity;
            this.currentAddress = currentAddress;
            this.currentZipCode = currentZipCode;
            this.currentRegion = currentRegion;
        }

        @Override
        public String toString () {
            return "FormKYC(isKtp=" + isKtp + ", isSelfie=" + isSelfie + ", version=" + version + ", id=" + id + ", province=" + province + ", city=" + city + ", nik=" + nik + ", kecamatan=" + kecamatan + ", kelurahan=" + kelurahan + ", district=" + district + ", name=" + name + ", pob=" + pob + ", dob=" + dob + ", gender=" + gender + ", address=" + address + ", region=" + region + ", marital=" + marital + ", religion=" + religion + ", state=" + state + ", motherMaidenName=" + motherMaidenName + ", occupation=" + occupation + ", msisdn=" + msisdn + ", idCardType=" + idCardType + ", zipCode=" + zipCode + ", currentKelurahan=" + currentKelurahan + ", currentKecamatan=" + currentKecamatan + ", currentProvince=" + currentProvince + ", currentCity=" + currentCity + ", currentAddress=" + currentAddress + ", currentZipCode=" + currentZipCode + ", currentRegion=" + currentRegion + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Each Boolean takes two ints when present, the marker 1 and then its value, and a
            // single 0 when null. So true gives 1, 1 and false gives 1, 0.
            Boolean isKtp = this.isKtp;
            if (isKtp != null) {
                parcel.writeInt(1);
                parcel.writeInt(isKtp ? 1 : 0);

            } else {
                parcel.writeInt(0);
            }
            Boolean isSelfie = this.isSelfie;
            if (isSelfie != null) {
                parcel.writeInt(1);
                parcel.writeInt(isSelfie ? 1 : 0);

            } else {
                parcel.writeInt(0);
            }
            // The 29 strings follow in constructor order, from version through currentRegion.
            // Adding a field means adding it at the same position here, in the Creator and in the
            // constructor.
            parcel.writeString(version);
            parcel.writeString(id);
            parcel.writeString(province);
            parcel.writeString(city);
            parcel.writeString(nik);
            parcel.writeString(kecamatan);
            parcel.writeString(kelurahan);
            parcel.writeString(district);
            parcel.writeString(name);
            parcel.writeString(pob);
            parcel.writeString(dob);
            parcel.writeString(gender);
            parcel.writeString(address);
            parcel.writeString(region);
            parcel.writeString(marital);
            parcel.writeString(religion);
            parcel.writeString(state);
            parcel.writeString(motherMaidenName);
            parcel.writeString(occupation);
            parcel.writeString(msisdn);
            parcel.writeString(idCardType);
            parcel.writeString(zipCode);
            parcel.writeString(currentKelurahan);
            parcel.writeString(currentKecamatan);
            parcel.writeString(currentProvince);
            parcel.writeString(currentCity);
            parcel.writeString(currentAddress);
            parcel.writeString(currentZipCode);
            parcel.writeString(currentRegion);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // For each flag, the code reads a marker and, only if it is non-zero, a value int.
                // The conditional mixes boolean and null, so the value is boxed to Boolean and a
                // null flag stays null. The 29 readString calls that follow match the 29
                // writeString calls one for one.
                return new FormKYC(parcel.readInt() != 0 ? parcel.readInt() != 0 : null, parcel.readInt() != 0 ? parcel.readInt() != 0 : null,
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new FormKYC[i];
            }
        }

        public FormKYC(Boolean isKtp, Boolean isSelfie, String version, String id, String province, String city, String nik, String kecamatan, String kelurahan, String district, String nm, String pob, String dob, String gender, String address, String region, String marital, String religion, String state, String motherMaidenName, String occupation, String msisdn, String idCardType, String zipCode, String currentKelurahan, String currentKecamatan, String currentProvince, String currentCity, String currentAddress, String currentZipCode, String currentRegion, int mask, DefaultConstructorMarker marker) {
            // Each bit n of mask, counting from bit 0, replaces parameter n with its default. isKtp
            // (bit 0) and isSelfie (bit 1) get Boolean.FALSE, and every string from version (bit
            // 2) to currentRegion (bit 30) gets "". A cleared bit keeps the value passed, even
            // null. For example, mask = 8 resets only id, and mask = 3 resets only the two flags. The
            // last parameter is not read.
            this((mask & 1) != 0 ? Boolean.FALSE : isKtp, (mask & 2) != 0 ? Boolean.FALSE : isSelfie, (mask & 4) != 0 ? "" : version, (mask & 8) != 0 ? "" : id, (mask & 16) != 0 ? "" : province, (mask & 32) != 0 ? "" : city, (mask & 64) != 0 ? "" : nik, (mask & 128) != 0 ? "" : kecamatan, (mask & 256) != 0 ? "" : kelurahan, (mask & 512) != 0 ? "" : district, (mask & 1024) != 0 ? "" : nm, (mask & 2048) != 0 ? "" : pob, (mask & 4096) != 0 ? "" : dob, (mask & 8192) != 0 ? "" : gender, (mask & 16384) != 0 ? "" : address, (mask & 32768) != 0 ? "" : region, (mask & 65536) != 0 ? "" : marital, (mask & 131072) != 0 ? "" : religion, (mask & 262144) != 0 ? "" : state, (mask & 524288) != 0 ? "" : motherMaidenName, (mask & 1048576) != 0 ? "" : occupation, (mask & 2097152) != 0 ? "" : msisdn, (mask & 4194304) != 0 ? "" : idCardType, (mask & 8388608) != 0 ? "" : zipCode, (mask & 16777216) != 0 ? "" : currentKelurahan, (mask & 33554432) != 0 ? "" : currentKecamatan, (mask & 67108864) != 0 ? "" : currentProvince, (mask & 134217728) != 0 ? "" : currentCity, (mask & 268435456) != 0 ? "" : currentAddress, (mask & 536870912) != 0 ? "" : currentZipCode, (mask & 1073741824) != 0 ? "" : currentRegion);
        }

        /**
         * Inside FormKYC, the simple name Creator refers to the nested FormKYC.Creator, because a
         * declared member type hides the inherited Parcelable.Creator.
         */
        public static final Parcelable.Creator CREATOR = new Creator();

    }

    /**
     * Combines a Boolean flag, the state and headerImage strings, and two nested groups, why and
     * termConditions. Each group has a header and a list of items, and every part may be null.
     */
    public static final class FormPengkinianData implements Parcelable {

        @SerializedName("isNeedUpdateData")
        private final Boolean isNeedUpdateData;

        @SerializedName("state")
        private final String state;

        @SerializedName("headerImage")
        private final String headerImage;

        @SerializedName("why")
        private final WhyItemsPengkinianData why;

        @SerializedName("termConditions")
        private final TncItemsPengkinianData termConditions;

        /**
         * Returns the boxed flag as stored, so callers must handle null before treating it as a
         * boolean.
         */
        public final Boolean getIsNeedUpdateData() {
            return this.isNeedUpdateData;
        }

        public final TncItemsPengkinianData getTermConditions() {
            return this.termConditions;
        }

        public final WhyItemsPengkinianData getWhy() {
            return this.why;
        }

        public final String getHeaderImage() {
            return this.headerImage;
        }

        public final String getState() {
            return this.state;
        }

        public FormPengkinianData(Boolean isNeedUpdateData, String state, String headerImage, WhyItemsPengkinianData whyItemsPengkinianData, TncItemsPengkinianData tncItemsPengkinianData) {
            this.isNeedUpdateData = isNeedUpdateData;
            this.state = state;
            this.headerImage = headerImage;
            this.why = whyItemsPengkinianData;
            this.termConditions = tncItemsPengkinianData;
        }

        /**
         * Declared ahead of the nested Creator class. The nested class is loaded when this
         * initializer runs, so the order of declarations here has no effect.
         */
        public static final Parcelable.Creator CREATOR = new FormPengkinianData.Creator();

        @Override
        public String toString () {
            return "FormPengkinianData(isNeedUpdateData=" + isNeedUpdateData + ", state=" + state + ", headerImage=" + headerImage + ", why=" + why + ", termConditions=" + termConditions + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // The flag is written first, as the marker followed by 1 or 0, and state and
            // headerImage follow as plain strings.
            Boolean isNeedUpdateData = this.isNeedUpdateData;
            if (isNeedUpdateData != null) {
                parcel.writeInt(1);
                parcel.writeInt(isNeedUpdateData ? 1 : 0);

            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(state);
            parcel.writeString(headerImage);

            // why and termConditions each get a presence marker. A present group then writes its
            // header, its own list marker, the list size and each item inline.
            WhyItemsPengkinianData wi = this.why;
            if (wi != null) {
                parcel.writeInt(1);
                wi.writeToParcel(parcel, 0);

            } else {
                parcel.writeInt(0);
            }

            TncItemsPengkinianData tc = this.termConditions;
            if (tc != null) {
                parcel.writeInt(1);
                tc.writeToParcel(parcel, 0);

            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Reads in the order of writing: the flag's marker and value, state, headerImage,
                // and then why and termConditions, each behind its marker. Boolean.valueOf turns
                // any non-zero value int into TRUE.
                return new FormPengkinianData(parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? (WhyItemsPengkinianData) WhyItemsPengkinianData.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? (TncItemsPengkinianData) TncItemsPengkinianData.CREATOR.createFromParcel(parcel) : null);
            }

            @Override
            public Object[] newArray(int i) {
                return new FormPengkinianData[i];
            }
        }
    }

    /**
     * A list of why items under one header string. The list can be null, empty or filled, and the
     * parcel keeps those three cases distinct.
     */
    public static final class WhyItemsPengkinianData implements Parcelable {

        @SerializedName("header")
        private final String header;

        /**
         * May be null. getItems returns this stored list itself, so changes made through the
         * returned list reach this object.
         */
        @SerializedName("items")
        private final List<WhyItemPengkinianData> items;

        public final String getHeader() {
            return this.header;
        }

        public final List<WhyItemPengkinianData> getItems() {
            return this.items;
        }

        public WhyItemsPengkinianData(String header, List<WhyItemPengkinianData> whyItemPengkinianDataList) {
            this.header = header;
            this.items = whyItemPengkinianDataList;
        }

        public static final Parcelable.Creator CREATOR = new WhyItemsPengkinianData.Creator();

        @Override
        public String toString () {
            return "WhyItemsPengkinianData(header=" + header + ", items=" + items + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");

            parcel.writeString(header);

            // A list is written as 1, its size, and then each element; null is written as 0 on its
            // own. Two items give header, 1, 2, image0, label0, image1, label1, and an empty list
            // gives header, 1, 0.
            List<WhyItemPengkinianData> items = this.items;
            if (items != null) {
                parcel.writeInt(1);
                parcel.writeInt(items.size());

                // Each element writes its own two strings, so every element in the list must be
                // non-null for this loop to complete.
                for (WhyItemPengkinianData item : items) {
                    item.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                Integer sizeOfItems;
                List<WhyItemPengkinianData> items;
                String header = parcel.readString();
                // A zero marker means the list was null, and null is restored. An empty list had
                // marker 1, so it comes back as an empty ArrayList.
                if (parcel.readInt() != 0) {

                    sizeOfItems = parcel.readInt();
                    // Presizes the list to the count just read. A negative count makes the
                    // ArrayList constructor throw IllegalArgumentException before any item is
                    // read.
                    items = new ArrayList<>(sizeOfItems);

                    // Counts down from the size and reads one WhyItemPengkinianData on each pass,
                    // so the loop consumes exactly the items that were written.
                    while (sizeOfItems != 0) {
                        items.add((WhyItemPengkinianData) WhyItemPengkinianData.CREATOR.createFromParcel(parcel));
                        sizeOfItems--;
                    }

                } else {
                    items = null;
                }

                return new WhyItemsPengkinianData(header, items);
            }

            @Override
            public Object[] newArray(int i) {
                return new WhyItemsPengkinianData[i];
            }
        }
    }

    /**
     * One why entry with image and label strings, written image first.
     */
    public static final class WhyItemPengkinianData implements Parcelable {

        @SerializedName("image")
        private final String image;

        @SerializedName("label")
        private final String label;

        public final String getImage() {
            return this.image;
        }

        public final String getLabel() {
            return this.label;
        }

        public WhyItemPengkinianData(String image, String label) {
            this.image = image;
            this.label = label;
        }

        public static final Parcelable.Creator CREATOR = new WhyItemPengkinianData.Creator();

        @Override
        public String toString () {
            return "WhyItemPengkinianData(image=" + image + ", label=" + label + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(image);
            parcel.writeString(label);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Reads image and then label, the order writeToParcel wrote them.
                return new WhyItemPengkinianData(parcel.readString(),
                        parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new WhyItemPengkinianData[i];
            }
        }
    }

    /**
     * Same layout as WhyItemsPengkinianData but with TncItemPengkinianData elements: the header,
     * the list marker, the size, and then each title and subTitle.
     */
    public static final class TncItemsPengkinianData implements Parcelable {

        @SerializedName("header")
        private final String header;

        @SerializedName("items")
        private final List<TncItemPengkinianData> items;

        public final String getHeader() {
            return this.header;
        }

        public final List<TncItemPengkinianData> getItems() {
            return this.items;
        }

        public TncItemsPengkinianData(String header, List<TncItemPengkinianData> tncItemPengkinianDataList) {
            this.header = header;
            this.items = tncItemPengkinianDataList;
        }

        public static final Parcelable.Creator CREATOR = new TncItemsPengkinianData.Creator();

        @Override
        public String toString () {
            return "TncItemsPengkinianData(header=" + header + ", items=" + items + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(header);
            List<TncItemPengkinianData> items = this.items;
            // A null list writes only 0. Otherwise the code writes 1, the size and each element,
            // and each element must be non-null to write itself.
            if (items != null) {
                parcel.writeInt(1);
                parcel.writeInt(items.size());

                for (TncItemPengkinianData item : items) {
                    item.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                Integer sizeOfItems;
                List<TncItemPengkinianData> items;
                String header = parcel.readString();
                // A zero marker restores null. Otherwise the count drives the loop below, and an
                // empty list is restored as an empty ArrayList.
                if (parcel.readInt() != 0) {

                    sizeOfItems = parcel.readInt();
                    items = new ArrayList<>(sizeOfItems);

                    // Reads one element per pass until the counter reaches zero, consuming exactly
                    // the elements that were written.
                    while (sizeOfItems != 0) {
                        items.add((TncItemPengkinianData) TncItemPengkinianData.CREATOR.createFromParcel(parcel));
                        sizeOfItems--;
                    }

                } else {
                    items = null;
                }

                return new TncItemsPengkinianData(header, items);
            }

            @Override
            public Object[] newArray(int i) {
                return new TncItemsPengkinianData[i];
            }
        }
    }

    /**
     * One terms entry with title and subTitle strings, written title first.
     */
    public static final class TncItemPengkinianData implements Parcelable {

        @SerializedName("title")
        private final String title;

        @SerializedName("subTitle")
        private final String subTitle;

        public final String getSubTitle() {
            return this.subTitle;
        }

        public final String getTitle() {
            return this.title;
        }

        public TncItemPengkinianData(String title, String subTitle) {
            this.title = title;
            this.subTitle = subTitle;
        }

        public static final Parcelable.Creator CREATOR = new TncItemPengkinianData.Creator();

        @Override
        public String toString () {
            return "TncItemPengkinianData(title=" + title + ", subTitle=" + subTitle + ")";
        }

        @Override
        public int hashCode () {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(title);
            parcel.writeString(subTitle);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                return new TncItemPengkinianData(parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new TncItemPengkinianData[i];
            }
        }
    }

    /**
     * Stores a rectangle as fractions of a width and a height, so the same region can be mapped
     * onto surfaces of different pixel sizes. The four floats make up its whole parcel. It
     * overrides neither equals nor hashCode.
     */
    public static final class RelativeSize implements Parcelable {

        /**
         * Multiplies each fraction by the matching dimension and casts the result to int, which
         * drops the fractional part toward zero. relLeft 0.25 with width 400 gives 100, while
         * 0.333 times 100 is 33.3 and is stored as 33. A NaN fraction becomes 0.
         */
        public final Rect toRect(int width, int height) {
            return new Rect((int) (this.relLeft * ((float) width)), (int) (this.relTop * ((float) height)), (int) (this.relRight * ((float) width)), (int) (this.relBottom * ((float) height)));
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Writes left, top, right and bottom, the same order as the four-float constructor
            // that the Creator calls.
            parcel.writeFloat(this.relLeft);
            parcel.writeFloat(this.relTop);
            parcel.writeFloat(this.relRight);
            parcel.writeFloat(this.relBottom);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Passes the four floats to the four-float constructor. Left-to-right evaluation
                // maps them to left, top, right and bottom in the order they were written.
                return new RelativeSize(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            }

            @Override
            public Object[] newArray(int i) {
                return new RelativeSize[i];
            }
        }

        /**
         * Mask 15 sets bits 0 to 3, so all four fractions start at 0.0f.
         */
        public RelativeSize() {
            this(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
        }

        /**
         * Stores the fractions as given with no range check, so values below 0 or above 1 are
         * kept.
         */
        public RelativeSize(float relLeft, float relTop, float relRight, float relBottom) {
            this.relLeft = relLeft;
            this.relTop = relTop;
            this.relRight = relRight;
            this.relBottom = relBottom;
        }

        /**
         * Java requires the this call to come first, so all four fractions are zeroed before rectF
         * is checked. The constructor then overwrites them with the rect's edges divided by width
         * or height.
         */
        public RelativeSize(RectF rectF, int width, int height) {
            this(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
            // When rectF is null this throws, naming rect, before any division runs, so no object
            // is produced.
            Intrinsics.checkParameterIsNotNull(rectF, "rect");
            // Example: a rect from 50 to 150 on a width of 200 gives relLeft 0.25 and relRight
            // 0.75. A width or height of 0 causes float division by zero, which yields Infinity or
            // NaN rather than an exception.
            this.relLeft = rectF.left / ((float) width);
            this.relTop = rectF.top / ((float) height);
            this.relRight = rectF.right / ((float) width);
            this.relBottom = rectF.bottom / ((float) height);
        }

        public static final Parcelable.Creator CREATOR = new RelativeSize.Creator();
        /**
         * Declared after the constructors, but as instance fields they still start at 0.0f before
         * any constructor body runs.
         */
        private float relBottom;
        private float relLeft;
        private float relRight;
        private float relTop;

        public RelativeSize(float relLeft, float relTop, float relRight, float relBottom, int mask, DefaultConstructorMarker marker) {
            // Bits 0 to 3 of mask select relLeft, relTop, relRight and relBottom in that order, and a
            // set bit replaces that value with 0.0f. The last parameter is not read.
            this((mask & 1) != 0 ? 0.0f : relLeft, (mask & 2) != 0 ? 0.0f : relTop, (mask & 4) != 0 ? 0.0f : relRight, (mask & 8) != 0 ? 0.0f : relBottom);
        }

    }
}

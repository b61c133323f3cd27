package com.cyrezo.mwallet.model;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import g.b.e.y.c_2;
import g.f.a.k.b.i_2;

import i.z.d.g_2;
import i.z.d.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the Parcelable request, response and nested data types as static nested classes. Each
 * writeToParcel must write fields in exactly the order its Creator reads them.
 */
public final class ModelKYC {

    /* Global Class.
     * ============= */

    private ModelKYC (){}

    /**
     * The only instance; the private constructor prevents any other.
     */
    public static final ModelKYC INSTANCE = new ModelKYC();

    /* Class Request
     * ============= */

    public static final class RequestStateKYC implements Parcelable {

        @c_2("msisdn")
        private final String msisdn;

        @Override
        public String toString () {
            return "RequestStateKYC(msisdn=" + msisdn + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
        }

        @Override
        public boolean equals (Object o) {
            // Equality is reference identity inherited from Object, so two requests with the same
            // msisdn are not equal.
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            // 0 means the parcel holds no file descriptors or other special objects.
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            j_2.b(parcel, "parcel");
            // Parcel.writeString accepts null, and the matching readString returns null, so a null
            // msisdn round-trips.
            parcel.writeString(msisdn);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                j_2.b(parcel, "in");
                return new RequestStateKYC(parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new RequestStateKYC[i];
            }
        }

        public RequestStateKYC(String msisdn) {
            this.msisdn = msisdn;
        }

        /**
         * Android looks up a public static field named exactly CREATOR when unparcelling this
         * class, so renaming it breaks reading.
         */
        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new RequestStateKYC.Creator();

    }

    public static final class RequestIDCardKYC implements Parcelable {

        @c_2("base64")
        private final String base64;
        @c_2("msisdn")
        private final String msisdn;

        @Override
        public String toString () {
            return "RequestIDCardKYC(msisdn=" + msisdn + ", base64=" + base64 + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
            // msisdn is written first to match the constructor's first parameter. Swapping these
            // two writes would swap the values on read without any error.
            parcel.writeString(msisdn);
            parcel.writeString(base64);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                j_2.b(parcel, "in");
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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new RequestIDCardKYC.Creator();

    }

    public static final class RequestSelfieKYC implements Parcelable {

        @c_2("id")
        private final String id;
        @c_2("base64")
        private final String base64;

        @Override
        public String toString () {
            return "RequestSelfieKYC(id=" + id + ", base64=" + base64 + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
            // id is written first to match the constructor's first parameter; both values are
            // strings, so a swap would go undetected.
            parcel.writeString(id);
            parcel.writeString(base64);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                j_2.b(parcel, "in");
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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new RequestSelfieKYC.Creator();

        }

    public static final class RequestPengkinianData implements Parcelable {

        @c_2("msisdn")
        private final String id;
        @c_2("base64")
        private final String base64;

        @Override
        public String toString () {
            return "RequestPengkinianData(id=" + id + ", base64=" + base64 + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
            // Written in constructor parameter order; both values are strings, so a swap would go
            // undetected.
            parcel.writeString(id);
            parcel.writeString(base64);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                j_2.b(parcel, "in");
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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new RequestPengkinianData.Creator();

    }

    /* Class Response
     * ============== */

    public static final class ResponseKYC implements Parcelable {

        @c_2("title")
        private final String title;
        @c_2("description")
        private final String description;

        @Override
        public String toString () {
            return "ResponseKYC(title=" + title + ", description=" + description + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
            // title is written before description to match the constructor's parameter order.
            parcel.writeString(title);
            parcel.writeString(description);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                j_2.b(parcel, "in");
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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new ResponseKYC.Creator();
    }

    public static final class ResponseFormKYC implements Parcelable {

        @c_2("data")
        private final ResponseKYC data;
        @c_2("message")
        private final String message;
        @c_2("status")
        private final String status;

        @Override
        public String toString () {
            return "ResponseFormKYC(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
            // The nested response follows a presence int, and when present its two strings are
            // written inline into the same parcel before message and status. Any change to
            // ResponseKYC's layout shifts the reads that follow it.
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
                j_2.b(parcel, "in");
                // The presence int decides whether ResponseKYC's Creator consumes the next two
                // strings; message and status are read after it.
                return new ResponseFormKYC(parcel.readInt() != 0 ? (ResponseKYC) ResponseKYC.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new ResponseFormKYC[i];
            }
        }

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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new ResponseFormKYC.Creator();
    }

    public static final class ResponseStateKYC implements Parcelable {

        @c_2("data")
        private final StateKYC data;
        @c_2("message")
        private final String message;
        @c_2("status")
        private final String status;

        @Override
        public String toString () {
            return "ResponseStateKYC(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
            // The state object is flagged and written inline, so its whole variable-length layout
            // sits between the flag and message. It must read back exactly what it wrote, or
            // message and status come out wrong.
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
                j_2.b(parcel, "in");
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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new ResponseStateKYC.Creator();

    }

    public static final class ResponseIDCardKYC implements Parcelable {

        @c_2("data")
        private final FormKYC data;
        @c_2("message")
        private final String message;
        @c_2("status")
        private final String status;

        @Override
        public String toString () {
            return "ResponseIDCardKYC(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
            // When present, all 31 FormKYC values sit between the flag and message.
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
                j_2.b(parcel, "in");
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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new ResponseIDCardKYC.Creator();

    }

    public static final class ResponseSelfieKYC implements Parcelable {

        @c_2("data")
        private final FormKYC data;
        @c_2("message")
        private final String message;
        @c_2("status")
        private final String status;

        @Override
        public String toString () {
            return "ResponseSelfieKYC(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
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
                j_2.b(parcel, "in");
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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new ResponseSelfieKYC.Creator();

    }

    public static final class ResponsePengkinianData implements Parcelable {

        @c_2("data")
        private final FormPengkinianData data;
        @c_2("message")
        private final String message;
        @c_2("status")
        private final String status;

        @Override
        public String toString () {
            return "ResponsePengkinianData(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
            FormPengkinianData data = this.data;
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
                j_2.b(parcel, "in");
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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new ResponsePengkinianData.Creator();

    }

    /* Class State KYC
     * =============== */

    public static final class StateKYC implements Parcelable {

        @c_2("id")
        private Integer id;

        @c_2("msisdn")
        private final String msisdn;

        @c_2("deleted")
        private final String deleted;

        @c_2("state")
        private final String state;

        public final Integer getId() {
            return this.id;
        }

        @c_2("fileName")
        private final String fileName;

        @c_2("conversationId")
        private final String conversationId;

        @c_2("video")
        private final String video;


        @c_2("selfie")
        private final String selfie;

        @c_2("form")
        private final FormKYC form;

        @c_2("ocr")
        private final FormKYC ocr;

        @c_2("countReject")
        private final Integer countReject;

        @c_2("countScan")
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
            return i_2.a(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        /**
         * The write order follows the constructor parameters, not field declaration order, and the
         * Creator depends on that. For example, countScan is written before countReject to match
         * the constructor, although the fields are declared the other way round.
         */
        @Override
        public void writeToParcel (Parcel parcel, int i) {
            j_2.b(parcel, "parcel");
            Integer id = this.id;
            // A nullable Integer gets a presence int of 1 or 0 before its value, so null and 0
            // stay distinct: null writes 0, while 0 writes 1, 0.
            if (id != null) {
                parcel.writeInt(1);
                parcel.writeInt(id);

            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(msisdn);
            parcel.writeString(fileName);
            parcel.writeString(video);
            parcel.writeString(selfie);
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
            parcel.writeString(conversationId);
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
            parcel.writeString(deleted);
            parcel.writeString(state);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                j_2.b(parcel, "in");
                // The reads mirror writeToParcel one to one and evaluate left to right into the
                // constructor. The order is flagged id, four strings, flagged form and ocr,
                // conversationId, flagged countScan and countReject, then deleted and state. A
                // null flagged value costs one int; a present one costs the flag plus its value,
                // or a whole nested FormKYC.
                return new StateKYC(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? (FormKYC) FormKYC.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? (FormKYC) FormKYC.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new StateKYC[i];
            }
        }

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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new StateKYC.Creator();

    }

    public static final class FormKYC implements Parcelable {

        @c_2("id")
        private String id;

        @c_2("idCardNo")
        private String nik;
        @c_2("province")
        private String province;
        @c_2("city")
        private String city;
        @c_2("district")
        private String district;
        @c_2("kelurahan")
        private String kelurahan;
        @c_2("kecamatan")
        private String kecamatan;
        @c_2("name")
        private String name;
        @c_2("pob")
        private String pob;
        @c_2("dob")
        private String dob;
        @c_2("gender")
        private String gender;
        @c_2("address")
        private String address;
        @c_2("region")
        private String region;

        public final String getId() {
            return this.id;
        }

        public final void setId(String id) {
            this.id = id;
        }

        @c_2("isKtp")
        private Boolean isKtp;

        public final Boolean getIsKtp() {
            return this.isKtp;
        }

        @c_2("martial")
        private String marital;

        @c_2("religion")
        private String religion;

        @c_2("state")
        private final String state;

        public final void setNik(String nik) {
            this.nik = nik;
        }

        @c_2("motherMaidenName")
        private String motherMaidenName;

        public final void setMotherMaidenName(String nm) {
            this.motherMaidenName = nm;
        }

        @c_2("occupation")
        private String occupation;

        @c_2("msisdn")
        private String msisdn;

        @c_2("isSelfie")
        private Boolean isSelfie;

        @c_2("version")
        private String version;

        @c_2("idCardType")
        private String idCardType;

        @c_2("zipCode")
        private String zipCode;

        @c_2("currentKelurahan")
        private String currentKelurahan;

        @c_2("currentKecamatan")
        private String currentKecamatan;

        @c_2("currentProvince")
        private String currentProvince;

        @c_2("currentCity")
        private String currentCity;

        @c_2("currentAddress")
        private String currentAddress;

        @c_2("currentZipCode")
        private String currentZipCode;

        @c_2("currentRegion")
        private String currentRegion;

        public FormKYC() {
            // Integer.MAX_VALUE is 0x7FFFFFFF, so bits 0 to 30 are all set and every field takes
            // its default: both flags are FALSE and every string is "", never null. The mask
            // replaces all the nulls passed before it.
            this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, Integer.MAX_VALUE, null);
        }

        /**
         * The parameter order defines the parcel layout used by writeToParcel and the Creator.
         * Values are stored as given, so null stays null; only the mask constructor substitutes
         * defaults.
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
            return i_2.a(this);
        }

        @Override
        public boolean equals (Object o) {
            return super.equals(o);
        }

        @Override
        public int describeContents () {
            return 0;
        }

        /**
         * Writes follow the constructor parameter order, not field declaration order, because the
         * Creator feeds its reads straight into that constructor. Adding, removing or moving a
         * field means changing this method, the Creator and the 31-argument constructor together.
         * Otherwise every later string lands in the wrong field.
         */
        @Override
        public void writeToParcel (Parcel parcel, int i) {
            j_2.b(parcel, "parcel");
            // A nullable Boolean takes a presence int and then 1 or 0 for its value. Null writes
            // 0, FALSE writes 1, 0 and TRUE writes 1, 1. Writing only the value would make null
            // unreadable and shift every following read.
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
                j_2.b(parcel, "in");
                // Arguments evaluate left to right, so this read sequence must follow the
                // constructor's parameter order, which is also the order writeToParcel uses. That
                // is two flagged booleans, then 29 strings from version to currentRegion; field
                // declaration order plays no part. A present boolean takes two ints and a null one
                // takes one.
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

        public FormKYC(Boolean isKtp, Boolean isSelfie, String version, String id, String province, String city, String nik, String kecamatan, String kelurahan, String district, String nm, String pob, String dob, String gender, String address, String region, String marital, String religion, String state, String motherMaidenName, String occupation, String msisdn, String idCardType, String zipCode, String currentKelurahan, String currentKecamatan, String currentProvince, String currentCity, String currentAddress, String currentZipCode, String currentRegion, int i, g_2 marker) {
            // Each bit n of i, counting from bit 0, replaces parameter n with its default. isKtp
            // (bit 0) and isSelfie (bit 1) get Boolean.FALSE, and every string from version (bit
            // 2) to currentRegion (bit 30) gets "". A cleared bit keeps the value passed, even
            // null. For example, i = 8 resets only id, and i = 3 resets only the two flags. The
            // last parameter is not read.
            this((i & 1) != 0 ? Boolean.FALSE : isKtp, (i & 2) != 0 ? Boolean.FALSE : isSelfie, (i & 4) != 0 ? "" : version, (i & 8) != 0 ? "" : id, (i & 16) != 0 ? "" : province, (i & 32) != 0 ? "" : city, (i & 64) != 0 ? "" : nik, (i & 128) != 0 ? "" : kecamatan, (i & 256) != 0 ? "" : kelurahan, (i & 512) != 0 ? "" : district, (i & 1024) != 0 ? "" : nm, (i & 2048) != 0 ? "" : pob, (i & 4096) != 0 ? "" : dob, (i & 8192) != 0 ? "" : gender, (i & 16384) != 0 ? "" : address, (i & 32768) != 0 ? "" : region, (i & 65536) != 0 ? "" : marital, (i & 131072) != 0 ? "" : religion, (i & 262144) != 0 ? "" : state, (i & 524288) != 0 ? "" : motherMaidenName, (i & 1048576) != 0 ? "" : occupation, (i & 2097152) != 0 ? "" : msisdn, (i & 4194304) != 0 ? "" : idCardType, (i & 8388608) != 0 ? "" : zipCode, (i & 16777216) != 0 ? "" : currentKelurahan, (i & 33554432) != 0 ? "" : currentKecamatan, (i & 67108864) != 0 ? "" : currentProvince, (i & 134217728) != 0 ? "" : currentCity, (i & 268435456) != 0 ? "" : currentAddress, (i & 536870912) != 0 ? "" : currentZipCode, (i & 1073741824) != 0 ? "" : currentRegion);
        }

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new Creator();

    }

    public static final class FormPengkinianData implements Parcelable {

        @c_2("isNeedUpdateData")
        private final Boolean isNeedUpdateData;

        @c_2("state")
        private final String state;

        @c_2("headerImage")
        private final String headerImage;

        @c_2("why")
        private final WhyItemsPengkinianData why;

        @c_2("termConditions")
        private final TncItemsPengkinianData termConditions;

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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new FormPengkinianData.Creator();

        @Override
        public String toString () {
            return "FormPengkinianData(isNeedUpdateData=" + isNeedUpdateData + ", state=" + state + ", headerImage=" + headerImage + ", why=" + why + ", termConditions=" + termConditions + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
            // The Boolean is written as a presence int and then 1 or 0, so null, FALSE and TRUE
            // all survive the round trip.
            Boolean isNeedUpdateData = this.isNeedUpdateData;
            if (isNeedUpdateData != null) {
                parcel.writeInt(1);
                parcel.writeInt(isNeedUpdateData ? 1 : 0);

            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(state);
            parcel.writeString(headerImage);

            // why and termConditions each write a presence int and then their own header and item
            // list inline. Their layout therefore decides where the next read starts.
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
                j_2.b(parcel, "in");
                // Reads mirror writeToParcel: flagged Boolean, state, headerImage, then flagged
                // why and termConditions.
                return new FormPengkinianData(parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? (WhyItemsPengkinianData) WhyItemsPengkinianData.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? (TncItemsPengkinianData) TncItemsPengkinianData.CREATOR.createFromParcel(parcel) : null);
            }

            @Override
            public Object[] newArray(int i) {
                return new FormPengkinianData[i];
            }
        }
    }

    public static final class WhyItemsPengkinianData implements Parcelable {

        @c_2("header")
        private final String header;

        @c_2("items")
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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new WhyItemsPengkinianData.Creator();

        @Override
        public String toString () {
            return "WhyItemsPengkinianData(header=" + header + ", items=" + items + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");

            parcel.writeString(header);

            // A list is written as a presence int, then its size, then each element inline with no
            // per-element flag. Null writes just 0. An empty list writes 1, 0 and reads back as an
            // empty list, not null. Elements must be non-null, because each element's
            // writeToParcel is called directly.
            List<WhyItemPengkinianData> il = this.items;
            if (il != null) {
                parcel.writeInt(1);
                parcel.writeInt(il.size());

                for (WhyItemPengkinianData items : il) {
                    items.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                j_2.b(parcel, "in");
                Integer sizeOfItems;
                List<WhyItemPengkinianData> items;
                String in = parcel.readString();
                // The flag tells a null list from a present one. The next int is both the element
                // count and the initial capacity, and each element consumes its own two strings. A
                // negative count makes the ArrayList constructor throw IllegalArgumentException.
                if (parcel.readInt() != 0) {

                    sizeOfItems = parcel.readInt();
                    items = new ArrayList<>(sizeOfItems);

                    List<WhyItemPengkinianData> copy = (List<WhyItemPengkinianData>) items;

                    // Counts the remaining elements down to zero, so a count of 0 yields an empty
                    // list.
                    while (sizeOfItems != 0) {
                        copy.add((WhyItemPengkinianData) WhyItemPengkinianData.CREATOR.createFromParcel(parcel));
                        sizeOfItems--;
                    }

                } else {
                    items = null;
                }

                return new WhyItemsPengkinianData(in, items);
            }

            @Override
            public Object[] newArray(int i) {
                return new WhyItemsPengkinianData[i];
            }
        }
    }

    public static final class WhyItemPengkinianData implements Parcelable {

        @c_2("image")
        private final String image;

        @c_2("label")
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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new WhyItemPengkinianData.Creator();

        @Override
        public String toString () {
            return "WhyItemPengkinianData(image=" + image + ", label=" + label + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
            // image is written before label to match the constructor's parameter order.
            parcel.writeString(image);
            parcel.writeString(label);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                j_2.b(parcel, "in");
                return new WhyItemPengkinianData(parcel.readString(),
                        parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new WhyItemPengkinianData[i];
            }
        }
    }

    public static final class TncItemsPengkinianData implements Parcelable {

        @c_2("header")
        private final String header;

        @c_2("items")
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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new TncItemsPengkinianData.Creator();

        @Override
        public String toString () {
            return "TncItemsPengkinianData(header=" + header + ", items=" + items + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
            parcel.writeString(header);
            List<TncItemPengkinianData> il = this.items;
            if (il != null) {
                parcel.writeInt(1);
                // Same layout as WhyItemsPengkinianData: presence int, size, then each element's
                // title and subTitle inline.
                parcel.writeInt(il.size());

                for (TncItemPengkinianData items : il) {
                    items.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                j_2.b(parcel, "in");
                Integer sizeOfItems;
                List<TncItemPengkinianData> items;
                String in = parcel.readString();
                // Same layout as the WhyItemsPengkinianData reader: presence int, count, then that
                // many inline elements. A present empty list stays empty and a missing one stays
                // null.
                if (parcel.readInt() != 0) {

                    sizeOfItems = parcel.readInt();
                    items = new ArrayList<>(sizeOfItems);

                    List<TncItemPengkinianData> copy = (List<TncItemPengkinianData>) items;

                    while (sizeOfItems != 0) {
                        copy.add((TncItemPengkinianData) TncItemPengkinianData.CREATOR.createFromParcel(parcel));
                        sizeOfItems--;
                    }

                } else {
                    items = null;
                }

                return new TncItemsPengkinianData(in, items);
            }

            @Override
            public Object[] newArray(int i) {
                return new TncItemsPengkinianData[i];
            }
        }
    }

    public static final class TncItemPengkinianData implements Parcelable {

        @c_2("title")
        private final String title;

        @c_2("subTitle")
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

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new TncItemPengkinianData.Creator();

        @Override
        public String toString () {
            return "TncItemPengkinianData(title=" + title + ", subTitle=" + subTitle + ")";
        }

        @Override
        public int hashCode () {
            return i_2.a(this);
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
            j_2.b(parcel, "parcel");
            // title is written before subTitle to match the constructor's parameter order.
            parcel.writeString(title);
            parcel.writeString(subTitle);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                j_2.b(parcel, "in");
                return new TncItemPengkinianData(parcel.readString(), parcel.readString());
            }

            @Override
            public Object[] newArray(int i) {
                return new TncItemPengkinianData[i];
            }
        }
    }

    public static final class RelativeSize implements Parcelable {

        public final Rect toRect(int width, int height) {
            // Each relative edge is multiplied by the matching dimension and truncated toward zero
            // by the int cast. Left and right scale by width, top and bottom by height. For
            // example, relLeft 0.25 with width 1080 gives 270, and relRight 0.5 with width 1001
            // gives 500.5, stored as 500.
            return new Rect((int) (this.relLeft * ((float) width)), (int) (this.relTop * ((float) height)), (int) (this.relRight * ((float) width)), (int) (this.relBottom * ((float) height)));
        }

        @Override
        public int describeContents () {
            return 0;
        }

        @Override
        public void writeToParcel (Parcel parcel, int i) {
            j_2.b(parcel, "parcel");
            // Four floats in left, top, right, bottom order, the same order the Creator passes to
            // the four-float constructor.
            parcel.writeFloat(this.relLeft);
            parcel.writeFloat(this.relTop);
            parcel.writeFloat(this.relRight);
            parcel.writeFloat(this.relBottom);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public Object createFromParcel(Parcel parcel) {
                j_2.b(parcel, "in");
                // Reads back in the left, top, right, bottom order that writeToParcel uses.
                return new RelativeSize(parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
            }

            @Override
            public Object[] newArray(int i) {
                return new RelativeSize[i];
            }
        }

        public RelativeSize() {
            // Mask 15 is binary 1111, so all four edges take their default 0.0f whatever values
            // are passed.
            this(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
        }

        public RelativeSize(float relLeft, float relTop, float relRight, float relBottom) {
            this.relLeft = relLeft;
            this.relTop = relTop;
            this.relRight = relRight;
            this.relBottom = relBottom;
        }

        public RelativeSize(RectF rectF, int width, int height) {
            // Starts from all-zero fractions through the mask constructor; every field is then
            // overwritten below.
            this(0.0f, 0.0f, 0.0f, 0.0f, 15, null);
            j_2.b(rectF, "rect");
            // Stores each edge as a fraction of the given size, the inverse of toRect: a left edge
            // of 270 in a width of 1080 stores 0.25. Float division by a zero width or height
            // gives infinity or NaN rather than throwing.
            this.relLeft = rectF.left / ((float) width);
            this.relTop = rectF.top / ((float) height);
            this.relRight = rectF.right / ((float) width);
            this.relBottom = rectF.bottom / ((float) height);
        }

        public static final Parcelable.Creator CREATOR = (Parcelable.Creator) new RelativeSize.Creator();
        private float relBottom;
        private float relLeft;
        private float relRight;
        private float relTop;

        public RelativeSize(float relLeft, float relTop, float relRight, float relBottom, int i, g_2 marker) {
            // Bits 0 to 3 of i select relLeft, relTop, relRight and relBottom in that order, and a
            // set bit replaces that value with 0.0f. The last parameter is not read.
            this((i & 1) != 0 ? 0.0f : relLeft, (i & 2) != 0 ? 0.0f : relTop, (i & 4) != 0 ? 0.0f : relRight, (i & 8) != 0 ? 0.0f : relBottom);
        }

    }
}

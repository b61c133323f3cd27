/*
 * Holds the request and response shapes for a cardless flow. Gson maps them to and from JSON
 * through their @SerializedName keys, and Android can pass them between components as Parcelables.
 * ModelCardLess itself only groups the nested types behind a private constructor and a single
 * INSTANCE. Each nested type writes its fields into a Parcel in a fixed order, and its Creator
 * reads them back in that same order, so a field added or reordered in one method must be matched
 * in the other. Nullable objects, lists and boxed numbers are preceded by an int marker: 1 when
 * present, 0 when null.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import common.core.app.utils.objects.HashCodeHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class ModelCardLess {

    /**
     * The only instance; the private constructor below keeps any other from being created.
     */
    public static final ModelCardLess INSTANCE = new ModelCardLess();

    private ModelCardLess() {
    }

    /**
     * Response carrying a list of ModelDenom.Cardless entries. Only the list has a getter; status
     * and message are reached only through toString and the parcel.
     */
    public static final class ResponseCardLessDenom implements Parcelable {

        /**
         * Android looks up this static field by name to rebuild the object from a Parcel, so it
         * must stay public, static and named CREATOR.
         */
        public static final Parcelable.Creator CREATOR = new ResponseCardLessDenom.Creator();
        /**
         * Gson matches the keys in these annotations against the JSON, so renaming a Java field
         * does not change the JSON it binds to.
         */
        @SerializedName("status")
        private final String status;
        @SerializedName("message")
        private final String message;
        @SerializedName("data")
        private final ArrayList<ModelDenom.Cardless> data;

        public ResponseCardLessDenom(String status, String message, ArrayList<ModelDenom.Cardless> data) {
            this.status = status;
            this.message = message;
            // The list is kept as the same reference that was passed in, so later changes the
            // caller makes to it show through getData().
            this.data = data;
        }

        public final ArrayList<ModelDenom.Cardless> getData() {
            return this.data;
        }

        @Override
        public String toString() {
            return "ResponseCardLessDenom(status=" + this.status + ", message=" + this.message + ", data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            // Delegates hashing to the shared helper, as every type in this file does.
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            // Object's reference identity: two instances with identical fields compare unequal,
            // and only an instance is equal to itself.
            return super.equals(obj);
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Fails with an exception on a null parcel before anything is written.
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.status);
            parcel.writeString(this.message);
            // Layout is status, message, then the list. A list of two items becomes the ints 1 and
            // 2 followed by each item's own fields, while a null list is just a single 0.
            ArrayList<ModelDenom.Cardless> data = this.data;
            if(data != null) {
                parcel.writeInt(1);
                parcel.writeInt(data.size());
                Iterator it = data.iterator();
                while(it.hasNext()) {
                    ModelDenom.Cardless cardless = (ModelDenom.Cardless)it.next();
                    // Each item writes itself through its own writeToParcel, so the reader must
                    // call ModelDenom.Cardless.CREATOR at exactly this position.
                    cardless.writeToParcel(parcel, 0);
                }
            }
            else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                String status = in.readString();
                String message = in.readString();
                ArrayList<ModelDenom.Cardless> data;
                // A 0 marker means the list was null. An empty list still arrives as marker 1 with
                // size 0, which gives an empty ArrayList rather than null.
                if(in.readInt() != 0) {
                    int size = in.readInt();
                    data = new ArrayList<>(size);
                    // Reads exactly size items, counting down. A size that differs from what was
                    // written would shift every later read.
                    while(size != 0) {
                        data.add((ModelDenom.Cardless) ModelDenom.Cardless.CREATOR.createFromParcel(in));
                        --size;
                    }
                }
                else {
                    data = null;
                }
                return new ResponseCardLessDenom(status, message, data);
            }

            @Override
            public final Object[] newArray(int size) {
                // Android uses this to build typed arrays when an array of these objects is
                // unparceled; the slots start out null.
                return new ResponseCardLessDenom[size];
            }
        }
    }

    /**
     * Request with a number and a recent type; the msisdn field is sent under the JSON key "to",
     * not its Java name.
     */
    public static final class RequestCardLessDenom implements Parcelable {

        public static final Parcelable.Creator CREATOR = new RequestCardLessDenom.Creator();
        @SerializedName("to")
        private final String msisdn;
        @SerializedName("recentType")
        private final String recentType;

        public RequestCardLessDenom(String msisdn, String recentType) {
            this.msisdn = msisdn;
            this.recentType = recentType;
        }

        @Override
        public String toString() {
            return "RequestCardLessDenom(msisdn=" + this.msisdn + ", recentType=" + this.recentType + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.msisdn);
            parcel.writeString(this.recentType);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {

                Intrinsics.checkParameterIsNotNull(in, "in");
                // Java evaluates arguments left to right, so the first string read becomes msisdn
                // and the second recentType, which matches writeToParcel's order.
                return new RequestCardLessDenom(in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestCardLessDenom[size];
            }
        }

    }

    /**
     * Response to a confirm call. getData() returns the nested Confirm, which may be null; the
     * parcel records that case as marker 0.
     */
    public static final class ResponseCardLessConfirm implements Parcelable {

        public static final Parcelable.Creator CREATOR = new ResponseCardLessConfirm.Creator();

        @SerializedName("status")
        private final String status;

        @SerializedName("data")
        private final Confirm data;

        @SerializedName("message")
        private final String message;

        public ResponseCardLessConfirm(String status, Confirm data, String message) {
            this.status = status;
            this.data = data;
            this.message = message;
        }

        public final Confirm getData() {
            return this.data;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        @Override
        public String toString() {
            return "ResponseCardLessConfirm(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.status);
            // Here the marker-guarded object sits between status and message, so message can be
            // read only after all of Confirm's fields have been consumed.
            Confirm data = this.data;
            if(data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            }
            else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // The ternary runs between the two readString calls. This keeps the read order
                // status, marker with optional Confirm, then message, as written.
                return new ResponseCardLessConfirm(in.readString(), in.readInt() != 0 ? (Confirm) ModelCardLess.Confirm.CREATOR.createFromParcel(in) : null, in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseCardLessConfirm[size];
            }
        }
    }

    /**
     * Request carrying a number, a denomination id and a PIN. Each is bound to a JSON key that
     * differs from its field name.
     */
    public static final class RequestConfirmCardless implements Parcelable {

        public static final Parcelable.Creator CREATOR = new RequestConfirmCardless.Creator();
        @SerializedName("rendang")
        private final String msisdn;
        @SerializedName("dadar")
        private final Integer denomID;
        @SerializedName("krecek")
        private final String securityPIN;

        public RequestConfirmCardless(String msisdn, Integer denomID, String securityPIN) {
            this.msisdn = msisdn;
            this.denomID = denomID;
            this.securityPIN = securityPIN;
        }

        @Override
        public String toString() {
            return "RequestConfirmCardless(msisdn=" + this.msisdn + ", denomID=" + this.denomID + ", securityPIN=" + this.securityPIN + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.msisdn);
            Integer denomID = this.denomID;
            // A present value is written as a 1 marker followed by the value; an absent one as a single 0
            int value;
            if(denomID != null) {
                parcel.writeInt(1);
                value = denomID.intValue();
            }
            else {
                value = 0;
            }
            parcel.writeInt(value);
            parcel.writeString(this.securityPIN);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // A 0 marker gives a null denomID; otherwise the next int is boxed. An id that is
                // present with value 0 therefore comes back as Integer 0 rather than null.
                return new RequestConfirmCardless(in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestConfirmCardless[size];
            }
        }
    }

    /**
     * Confirmation details nested inside ResponseCardLessConfirm. Every field except expired is a
     * String, and only amount and token have getters.
     */
    public static final class Confirm implements Parcelable {

        public static final Parcelable.Creator CREATOR = new Confirm.Creator();
        @SerializedName("rendang")
        private final String msisdn;
        @SerializedName("dadar")
        private final String denomID;
        @SerializedName("kikil")
        private final String amount;
        @SerializedName("balado")
        private final String fee;
        @SerializedName("paru")
        private final String token;
        @SerializedName("cingcang")
        private final Long expired;

        public Confirm(String msisdn, String denomID, String amount, String fee, String token, Long expired) {
            this.msisdn = msisdn;
            this.denomID = denomID;
            this.amount = amount;
            this.fee = fee;
            this.token = token;
            this.expired = expired;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getToken() {
            return this.token;
        }

        @Override
        public String toString() {
            return "Confirm(msisdn=" + this.msisdn + ", denomID=" + this.denomID + ", amount=" + this.amount + ", fee=" + this.fee + ", token=" + this.token + ", expired=" + this.expired + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.msisdn);
            parcel.writeString(this.denomID);
            parcel.writeString(this.amount);
            parcel.writeString(this.fee);
            parcel.writeString(this.token);
            // expired is a boxed Long: null is written as marker 0, and a value as marker 1
            // followed by the long.
            Long expired = this.expired;
            if(expired != null) {
                parcel.writeInt(1);
                parcel.writeLong(expired.longValue());
            }
            else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // The five strings are read in declaration order before the marker, mirroring
                // writeToParcel; the marker then decides whether a long follows.
                return new Confirm(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Confirm[size];
            }
        }
    }
}

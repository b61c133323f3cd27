/*
 * Defines the JSON and Parcelable shapes for a cash-in flow: a response listing denominations as
 * strings, a request carrying an amount, and a confirmation response. ModelCashIn only groups the
 * nested types behind a private constructor and one INSTANCE. Each type writes its fields to a
 * Parcel in declaration order, and its Creator reads them back in that same order. The one
 * nullable list is framed by a 1/0 presence marker and then its size.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import common.core.app.utils.objects.HashCodeHelper;

import java.util.ArrayList;
import java.util.Iterator;

public final class ModelCashIn {

    public static final ModelCashIn INSTANCE = new ModelCashIn();

    private ModelCashIn() {
    }

    /**
     * Response whose data is a plain list of strings; status, message and data each have a getter.
     */
    public static final class ResponseCashInHaloDenom implements Parcelable {

        public static final Parcelable.Creator CREATOR = new ResponseCashInHaloDenom.Creator();

        @SerializedName("status")
        private final String status;

        @SerializedName("message")
        private final String message;

        @SerializedName("data")
        private final ArrayList<String> data;

        public ResponseCashInHaloDenom(String status, String message, ArrayList<String> data) {
            this.status = status;
            this.message = message;
            // Stored without copying, so getData() hands back the same list the caller supplied or
            // Gson built.
            this.data = data;
        }

        public final ArrayList<String> getData() {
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
            return "ResponseCashInHaloDenom(status=" + this.status + ", message=" + this.message + ", data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            // Inherited reference identity: two responses with equal fields are still unequal.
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
            parcel.writeString(this.message);
            // For data ["10","20"] the parcel receives status, message, 1, 2, "10", "20". For null
            // data it receives status, message, 0.
            ArrayList<String> data = this.data;
            if(data != null) {
                parcel.writeInt(1);
                parcel.writeInt(data.size());
                Iterator it = data.iterator();
                while(it.hasNext()) {
                    Object item = it.next();
                    // Elements go through writeString, so a null element is written and read back
                    // as null.
                    parcel.writeString(((String)item));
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
                // data starts as null and is replaced only when the marker is nonzero. A missing
                // list therefore stays null, while an empty one becomes an empty ArrayList.
                ArrayList<String> data = null;
                String status = in.readString();
                String message = in.readString();
                if(in.readInt() != 0) {
                    int size = in.readInt();
                    data = new ArrayList<String>(size);
                    // Counts down from size, so the loop is skipped when size is 0.
                    while(size != 0) {
                        data.add(in.readString());
                        --size;
                    }
                }
                return new ResponseCashInHaloDenom(status, message, data);
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseCashInHaloDenom[size];
            }
        }
    }

    /**
     * Request holding only an amount, kept as the String it was given.
     */
    public static final class RequestConfirmCashInHalo implements Parcelable {

        public static final Parcelable.Creator CREATOR = new RequestConfirmCashInHalo.Creator();

        @SerializedName("amount")
        private final String amount;

        public RequestConfirmCashInHalo(String amount) {
            this.amount = amount;
        }

        @Override
        public String toString() {
            return "RequestConfirmCashInHalo(amount=" + this.amount + ")";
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
            // The parcel holds a single string, which the Creator reads back as the sole
            // constructor argument.
            parcel.writeString(this.amount);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                return new RequestConfirmCashInHalo(in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestConfirmCashInHalo[size];
            }
        }
    }

    /**
     * Confirmation response. msisdn has no getter and is reached only through toString and the
     * parcel.
     */
    public static final class ResponseCashInConfirm implements Parcelable {

        public static final Parcelable.Creator CREATOR = new ResponseCashInConfirm.Creator();
        @SerializedName("status")
        private final String status;
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("message")
        private final String message;

        public ResponseCashInConfirm(String status, String msisdn, String message) {
            this.status = status;
            this.msisdn = msisdn;
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        @Override
        public String toString() {
            return "ResponseCashInConfirm(status=" + this.status + ", msisdn=" + this.msisdn + ", message=" + this.message + ")";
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
            parcel.writeString(this.msisdn);
            parcel.writeString(this.message);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // Arguments are evaluated left to right, so the three reads fill status, msisdn
                // and message in the order writeToParcel wrote them.
                return new ResponseCashInConfirm(in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseCashInConfirm[size];
            }
        }
    }
}

/*
 * Defines the Gson-mapped request and response shapes for product and denomination lookups, each
 * nested type also being Parcelable so it can travel between Android components. The response
 * envelopes hold a message, a status and a data payload. That payload is a CollectionDenom, or a
 * list of ModelDenom Electric, Generic or Chip items. Each writeToParcel writes its fields in a
 * fixed order, and the matching Creator must read them back in exactly that order, handing nested
 * ModelDenom items to their own writeToParcel and CREATOR. Most lists use a 1/0 presence flag
 * before their count, while ResponseProductGeneric marks a null list with a count of -1.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.core.app.utils.objects.HashCodeHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts only as a container for the nested model types; it holds no fields of its own besides its
 * single instance.
 */
public final class ModelProduct {

    public static final ModelProduct INSTANCE = new ModelProduct();

    /**
     * The private constructor makes INSTANCE the only object of this class that can exist.
     */
    private ModelProduct() {
    }

    /**
     * Response envelope whose payload is one CollectionDenom. In the parcel it is laid out as an
     * int flag (1 if data is present, 0 if not), then the CollectionDenom fields when present,
     * then message, then status.
     */
    public static final class ResponseProduct implements Parcelable {

        @SerializedName("data")
        private final CollectionDenom data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseProduct(CollectionDenom data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        /**
         * Android rebuilds the object from a parcel through this static CREATOR field, so its
         * reads must mirror writeToParcel.
         */
        public static final Parcelable.Creator CREATOR = new Creator();

        public final CollectionDenom getData() {
            return data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Equality is Object identity, so two responses holding the same field values do not
            // compare equal.
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseProduct(data=" + this.data + ", message=" + this.message + ", status=" + this.status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            CollectionDenom collectionDenom = this.data;
            // A null payload writes only the 0 flag and none of the CollectionDenom fields, so the
            // reader must check the flag before reading any of them.
            if (collectionDenom != null) {
                parcel.writeInt(1);
                collectionDenom.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the flag and payload are read before
                // message and status, matching the write order; reordering these arguments would
                // shift every later read.
                return new ResponseProduct(in.readInt() != 0 ? (CollectionDenom) CollectionDenom.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseProduct[size];
            }
        }
    }

    /**
     * Envelope carrying a list of ModelDenom Electric items. Its parcel layout is: flag, then the
     * item count and items when the list is present, then message, then status.
     */
    public static final class ResponseProductToken implements Parcelable {

        @SerializedName("data")
        private final ArrayList<ModelDenom.Electric> data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseProductToken(ArrayList<ModelDenom.Electric> data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseProductToken(data=" + this.data + ", message=" + this.message + ", status=" + this.status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            ArrayList<ModelDenom.Electric> arrayList = this.data;
            if (arrayList != null) {
                parcel.writeInt(1);
                // The size goes ahead of the items so the reader knows how many Electric records
                // to consume; for two items the parcel holds 1, 2, item, item, message, status.
                parcel.writeInt(arrayList.size());
                Iterator<ModelDenom.Electric> it = arrayList.iterator();
                while (it.hasNext()) {
                    it.next().writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The list stays null when the flag is 0, so a null list survives the round trip
                // as null rather than becoming empty.
                ArrayList arrayList = null;
                if (in.readInt() != 0) {
                    int readInt = in.readInt();
                    // The list is pre-sized to the count, and the loop counts it down to zero; a
                    // present but empty list (count 0) skips the loop and comes back empty, not
                    // null.
                    arrayList = new ArrayList(readInt);
                    while (readInt != 0) {
                        arrayList.add((ModelDenom.Electric) ModelDenom.Electric.CREATOR.createFromParcel(in));
                        readInt--;
                    }
                }
                // Message and status are read only after every Electric record has been consumed,
                // in the same order they were written.
                return new ResponseProductToken(arrayList, in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseProductToken[size];
            }
        }
    }

    /**
     * Envelope carrying a list of ModelDenom Generic items. Unlike the other envelopes, it writes
     * status and message first and then encodes the list with a single count that doubles as the
     * null marker.
     */
    public static final class ResponseProductGeneric implements Parcelable {

        @SerializedName("status")
        private final String status;
        @SerializedName("message")
        private final String message;
        @SerializedName("data")
        private final List<ModelDenom.Generic> data;

        public ResponseProductGeneric(String status, String message, List<ModelDenom.Generic> data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        /**
         * Returns the stored list itself, so changes made through it change this response.
         */
        public final List<ModelDenom.Generic> getData() {
            return data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseProductGeneric(status=" + this.status + ", message=" + this.message + ", data=" + this.data + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Status and message go first here, so the Creator must read both strings before the
            // count.
            parcel.writeString(this.status);
            parcel.writeString(this.message);
            List<ModelDenom.Generic> list = this.data;
            // There is no null flag; a null list is written as a count of -1 and nothing follows.
            if (list == null) {
                parcel.writeInt(-1);
                return;
            }
            // For a three-item list the parcel holds 3 followed by three Generic records; an empty
            // list writes 0 and nothing after it.
            parcel.writeInt(list.size());
            Iterator<ModelDenom.Generic> it = list.iterator();
            while (it.hasNext()) {
                it.next().writeToParcel(parcel, 0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                String status = in.readString();
                String message = in.readString();
                // With no flag to read, a count of -1 gives a null list, and a count of 0 gives an
                // empty one.
                int count = in.readInt();
                if (count == -1) {
                    return new ResponseProductGeneric(status, message, null);
                }
                // The rebuilt list is always an ArrayList, whatever List implementation was
                // written.
                ArrayList data = new ArrayList(count);
                while (count != 0) {
                    data.add((ModelDenom.Generic) ModelDenom.Generic.CREATOR.createFromParcel(in));
                    count--;
                }
                return new ResponseProductGeneric(status, message, data);
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseProductGeneric[size];
            }
        }
    }

    /**
     * Envelope carrying a list of ModelDenom Chip items, using the same flag, count, items,
     * message, status layout as ResponseProductToken.
     */
    public static final class ResponseProductChip implements Parcelable {

        @SerializedName("data")
        private final ArrayList<ModelDenom.Chip> data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseProductChip(ArrayList<ModelDenom.Chip> data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        /**
         * Returns the stored list rather than a copy, so callers share it with this response.
         */
        public final ArrayList<ModelDenom.Chip> getData() {
            return data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseProductChip(data=" + this.data + ", message=" + this.message + ", status=" + this.status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            ArrayList<ModelDenom.Chip> arrayList = this.data;
            // The 1 flag followed by the size lets the reader tell a null list (flag 0) from an
            // empty one (flag 1, count 0).
            if (arrayList != null) {
                parcel.writeInt(1);
                parcel.writeInt(arrayList.size());
                Iterator<ModelDenom.Chip> it = arrayList.iterator();
                while (it.hasNext()) {
                    it.next().writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                ArrayList arrayList = null;
                // A zero flag leaves the list null; otherwise exactly the written count of Chip
                // records is read before the two strings.
                if (in.readInt() != 0) {
                    int readInt = in.readInt();
                    arrayList = new ArrayList(readInt);
                    while (readInt != 0) {
                        arrayList.add((ModelDenom.Chip) ModelDenom.Chip.CREATOR.createFromParcel(in));
                        readInt--;
                    }
                }
                return new ResponseProductChip(arrayList, in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseProductChip[size];
            }
        }
    }

    /**
     * Payload with a provider string, a url string and three optional item lists. They come from
     * the JSON keys "airtime", "package" and "listrik" and are stored as airTime, dataPackage and
     * electric. In the parcel the two strings come first, followed by three independent
     * flag/count/items blocks in the order airtime, package, electric.
     */
    public static final class CollectionDenom implements Parcelable {

        @SerializedName("provider")
        private final String provider;
        @SerializedName("url")
        private final String url;
        @SerializedName("airtime")
        private final ArrayList<ModelDenom.Airtime> airTime;
        @SerializedName("package")
        private final ArrayList<ModelDenom.Data> dataPackage;
        @SerializedName("listrik")
        private final ArrayList<ModelDenom.Electric> electric;

        public CollectionDenom(String provider, String url, ArrayList<ModelDenom.Airtime> airTime, ArrayList<ModelDenom.Data> dataPackage, ArrayList<ModelDenom.Electric> electric) {
            this.provider = provider;
            this.url = url;
            this.airTime = airTime;
            this.dataPackage = dataPackage;
            this.electric = electric;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        /**
         * Returns the stored list, which may be null when the JSON had no "airtime" key or the
         * parcel carried a 0 flag.
         */
        public final ArrayList<ModelDenom.Airtime> getAirTime() {
            return airTime;
        }

        public final ArrayList<ModelDenom.Data> getDataPackage() {
            return dataPackage;
        }

        public final String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "CollectionDenom(provider=" + this.provider + ", url=" + this.url + ", airTime=" + this.airTime + ", dataPackage=" + this.dataPackage + ", electric=" + this.electric + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Provider and url are written ahead of the lists, so the Creator must read them
            // first.
            parcel.writeString(this.provider);
            parcel.writeString(this.url);
            // Each list block stands alone: a null list writes only its 0 flag. For example, a
            // null airTime and a two-item dataPackage give 0, 1, 2, item, item, and then the
            // electric block.
            ArrayList<ModelDenom.Airtime> airTime = this.airTime;
            if (airTime != null) {
                parcel.writeInt(1);
                parcel.writeInt(airTime.size());
                Iterator<ModelDenom.Airtime> airTimeIterator = airTime.iterator();
                while (airTimeIterator.hasNext()) {
                    airTimeIterator.next().writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            ArrayList<ModelDenom.Data> dataPackage = this.dataPackage;
            if (dataPackage != null) {
                parcel.writeInt(1);
                parcel.writeInt(dataPackage.size());
                Iterator<ModelDenom.Data> dataPackageIterator = dataPackage.iterator();
                while (dataPackageIterator.hasNext()) {
                    dataPackageIterator.next().writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            ArrayList<ModelDenom.Electric> electric = this.electric;
            if (electric != null) {
                parcel.writeInt(1);
                parcel.writeInt(electric.size());
                Iterator<ModelDenom.Electric> electricIterator = electric.iterator();
                while (electricIterator.hasNext()) {
                    electricIterator.next().writeToParcel(parcel, 0);
                }
                // Returning here skips the trailing 0 flag, which belongs only to the null case;
                // it acts as the else branch of the electric block.
                return;
            }
            parcel.writeInt(0);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                String provider = in.readString();
                String url = in.readString();
                // The lists are read back in the same airtime, package, electric order; swapping
                // any two blocks would make one item type's CREATOR parse another's bytes.
                int airTimeFlag = in.readInt();
                ArrayList airTime = null;
                if (airTimeFlag != 0) {
                    int airTimeCount = in.readInt();
                    ArrayList airTimeList = new ArrayList(airTimeCount);
                    // The count is decremented to zero, so exactly the written number of Airtime
                    // records is consumed before the package flag is read.
                    while (airTimeCount != 0) {
                        airTimeList.add((ModelDenom.Airtime) ModelDenom.Airtime.CREATOR.createFromParcel(in));
                        airTimeCount--;
                    }
                    airTime = airTimeList;
                } else {
                    airTime = null;
                }
                int dataPackageFlag = in.readInt();
                ArrayList dataPackage = null;
                if (dataPackageFlag != 0) {
                    int dataPackageCount = in.readInt();
                    dataPackage = new ArrayList(dataPackageCount);
                    while (dataPackageCount != 0) {
                        dataPackage.add((ModelDenom.Data) ModelDenom.Data.CREATOR.createFromParcel(in));
                        dataPackageCount--;
                    }
                }
                ArrayList electric = null;
                // The electric flag is read inline; as with the other blocks, a 0 leaves the list
                // null.
                if (in.readInt() != 0) {
                    int electricCount = in.readInt();
                    electric = new ArrayList(electricCount);
                    while (electricCount != 0) {
                        electric.add((ModelDenom.Electric) ModelDenom.Electric.CREATOR.createFromParcel(in));
                        electricCount--;
                    }
                }
                // Each of the three lists is either null or an ArrayList holding exactly as many
                // items as its written count.
                return new CollectionDenom(provider, url, airTime, dataPackage, electric);
            }

            @Override
            public final Object[] newArray(int size) {
                return new CollectionDenom[size];
            }
        }
    }

    /**
     * Request body holding shortcode, recentType and to as plain strings. In the parcel it is laid
     * out as those three strings in declaration order, with no flags or counts.
     */
    public static final class RequestProduct implements Parcelable {

        @SerializedName("shortcode")
        private final String shortcode;
        @SerializedName("recentType")
        private final String recentType;
        @SerializedName("to")
        private final String to;

        public RequestProduct(String shortcode, String recentType, String to) {
            this.shortcode = shortcode;
            this.recentType = recentType;
            this.to = to;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "RequestProduct(shortcode=" + this.shortcode + ", recentType=" + this.recentType + ", to=" + this.to + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The write order shortcode, recentType, to is the only thing telling the reader which
            // string is which.
            parcel.writeString(this.shortcode);
            parcel.writeString(this.recentType);
            parcel.writeString(this.to);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Left-to-right argument evaluation reads the strings back in the order shortcode,
                // recentType, to, matching writeToParcel.
                return new RequestProduct(in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestProduct[size];
            }
        }
    }
}

/*
 * Holds the data classes for balance, top-up limit and bonus-point data. Gson reads each of them
 * from JSON through its @SerializedName keys, and they travel between Android components as
 * Parcelable objects. The three Response types wrap one payload under the "data" key with
 * "message" and "status" strings. Each parcels that payload after an int flag, so a null payload
 * survives the round trip. Every writeToParcel and its Creator.createFromParcel must keep the same
 * field order, because a Parcel is read back in sequence with no field names. Bonus nests a list
 * of Point values, and PointDiffCallback lets DiffUtil compare Point lists by id for identity and
 * by name for contents.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ModelBalance {
    /**
     * Single instance of the outer holder, set in the static block; the private constructor keeps
     * other code from making more.
     */
    public static final ModelBalance INSTANCE;

    private ModelBalance(){
       super();
    }

    /**
     * Balance payload for one msisdn; the three limits are boxed Integers, so a key missing from
     * the JSON stays null rather than becoming 0.
     */
    public static final class Balance implements Parcelable {
        /**
         * Read by ResponseBalance.Creator to rebuild a nested Balance, as well as by the Android
         * framework.
         */
        public static final Parcelable.Creator CREATOR = new Balance.Creator();
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("currency")
        private final String currency;
        @SerializedName("maxBalance")
        private final Integer maxBalance;
        @SerializedName("topUpMax")
        private final Integer topUpMax;
        /**
         * The JSON key is "remainingToUp", not the field name, so renaming the key here changes
         * which value Gson fills.
         */
        @SerializedName("remainingToUp")
        private final Integer remainingTopUp;
        @SerializedName("value")
        private final String value;

        public Balance(String msisdn, String currency, Integer maxBalance, Integer topUpMax, Integer remainingTopUp, String value) {
            this.msisdn = msisdn;
            this.currency = currency;
            this.maxBalance = maxBalance;
            this.topUpMax = topUpMax;
            this.remainingTopUp = remainingTopUp;
            this.value = value;
        }

        /**
         * value is the only field with a getter; the others are reachable only through toString
         * and the parcel.
         */
        public final String getValue() {
            return this.value;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written into the parcel.
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // Uses Object identity, so two Balance objects with equal fields compare unequal
            // unless they are the same instance.
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "Balance(msisdn=" + msisdn + ", currency=" + currency + ", maxBalance=" + maxBalance + ", topUpMax="
                    + topUpMax + ", remainingTopUp=" + remainingTopUp + ", value=" + value + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Throws if parcel is null, before anything is written.
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.msisdn);
            parcel.writeString(this.currency);
            // Nullable numbers are written as a presence flag followed by the value
            if (this.maxBalance != null) {
                parcel.writeInt(1);
                parcel.writeInt(this.maxBalance);
            } else {
                parcel.writeInt(0);
            }
            if (this.topUpMax != null) {
                parcel.writeInt(1);
                parcel.writeInt(this.topUpMax);
            } else {
                parcel.writeInt(0);
            }
            if (this.remainingTopUp != null) {
                parcel.writeInt(1);
                parcel.writeInt(this.remainingTopUp);
            } else {
                parcel.writeInt(0);
            }
            // value is written after the three optional ints, so the reader must take it last as
            // well.
            parcel.writeString(this.value);
        }

        /**
         * Rebuilds a Balance from a parcel written by Balance.writeToParcel, reading the fields in
         * the order they were written.
         */
        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // Java evaluates the arguments left to right, and each ternary reads its flag
                // before it decides whether to read a value, so the reads follow the write order.
                // Example: maxBalance 500, topUpMax null and remainingTopUp 200 were written as 1,
                // 500, 0, 1, 200. Here flag 1 gives 500, flag 0 gives null with no second read,
                // and flag 1 gives 200.
                return new ModelBalance.Balance(in.readString(), in.readString(), in.readInt() != 0 ? in.readInt() : null, in.readInt() != 0 ? in.readInt() : null, in.readInt() != 0 ? in.readInt() : null, in.readString());
            }

            public final Object[] newArray(int size) {
                // Makes an array of nulls of the given length, as Parcelable.Creator requires.
                return new ModelBalance.Balance[size];
            }
        }
    }

    /**
     * Top-up limits payload; both values are boxed, so either may be null when absent from the
     * JSON.
     */
    public static final class Limit implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Limit.Creator();
        @SerializedName("maxBalance")
        private final Integer maxBalance;
        /**
         * Filled from the JSON key "maxTopUp", while Balance fills its own topUpMax from
         * "topUpMax".
         */
        @SerializedName("maxTopUp")
        private final Integer topUpMax;

        public Limit(Integer maxBalance, Integer topUpMax) {
            this.maxBalance = maxBalance;
            this.topUpMax = topUpMax;
        }

        public final Integer getMaxBalance() {
            return this.maxBalance;
        }

        public final Integer getTopUpMax() {
            return this.topUpMax;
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
            return "Limit(maxBalance=" + maxBalance + ", topUpMax=" + topUpMax + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // The layout is flag then value for each of the two numbers, with no strings. Example:
            // (1000, null) becomes 1, 1000, 0.
            if (this.maxBalance != null) {
                parcel.writeInt(1);
                parcel.writeInt(this.maxBalance);
            } else {
                parcel.writeInt(0);
            }
            if (this.topUpMax != null) {
                parcel.writeInt(1);
                parcel.writeInt(this.topUpMax);
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // Reads maxBalance's flag and value before topUpMax's, matching writeToParcel; the
                // example 1, 1000, 0 gives Limit(1000, null).
                return new Limit(in.readInt() != 0 ? in.readInt() : null, in.readInt() != 0 ? in.readInt() : null);
            }

            public final Object[] newArray(int size) {
                return new Limit[size];
            }
        }
    }

    /**
     * DiffUtil callback over two lists typed as Object. Entries that are not Point are handled as
     * null when compared.
     */
    public final static class PointDiffCallback extends DiffUtil.Callback{

        private List<Object> oldCollection;
        private List<Object> newCollection;

        /**
         * Stores the given lists as they are, so changes made to them after construction change
         * what the callback reports.
         */
        public PointDiffCallback(List<Object> oldCollection, List<Object> newCollection) {
            this.oldCollection = oldCollection;
            this.newCollection = newCollection;
        }

        /**
         * Size of the new list; getOldListSize() gives the old one.
         */
        @Override
        public int getNewListSize() {
            return this.newCollection.size();
        }

        /**
         * Matches items by name, so two items whose names are both null are passed to
         * Intrinsics.areEqual as equal keys.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            final Object oldItem = oldCollection.get(oldItemPosition);
            // A non-Point entry becomes null here instead of failing the cast.
            final ModelBalance.Point oldPoint = oldItem instanceof Point ? (Point) oldItem : null;
            final Object newItem = newCollection.get(newItemPosition);
            final ModelBalance.Point newPoint = newItem instanceof Point ? (Point) newItem : null;

            // Intrinsics.areEqual is true for two nulls, so two non-Point entries, or two Points
            // with null names, count as the same contents.
            return Intrinsics.areEqual(oldPoint == null ? null : oldPoint.getName(), newPoint == null ? null : newPoint.getName());
        }

        @Override
        public int getOldListSize() {
            // DiffUtil uses this together with getNewListSize to bound the positions it passes to
            // the comparison methods.
            return this.oldCollection.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            final Object oldItem = oldCollection.get(oldItemPosition);
            final ModelBalance.Point oldPoint = oldItem instanceof Point ? (Point) oldItem : null;
            final Object newItem = newCollection.get(newItemPosition);
            final ModelBalance.Point newPoint = newItem instanceof Point ? (Point) newItem : null;

            // Identity is decided by id, which Gson fills from the JSON key "msisdn". Two Points
            // with the same id count as one item even if their names differ.
            return Intrinsics.areEqual(oldPoint == null ? null : oldPoint.getId(), newPoint == null ? null : newPoint.getId());
        }
    }

    /**
     * Bonus payload: owner msisdn, currency, a total kept as a String, and the list of Point
     * entries.
     */
    public static final class Bonus implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Bonus.Creator();
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("currency")
        private final String currency;
        /**
         * Unlike the other fields, total is not final, though nothing in this class reassigns it.
         */
        @SerializedName("total")
        private String total;
        /**
         * Holds Point objects in JSON order; the list object is kept, not copied.
         */
        @SerializedName("points")
        private final List<Point> points;

        /**
         * points is passed to Intrinsics.checkParameterIsNotNull before any field is set, while the
         * other three fields are stored as given.
         */
        public Bonus(String msisdn, String currency, String total, List<Point> points) {
            Intrinsics.checkParameterIsNotNull(points, "points");
            this.msisdn = msisdn;
            this.currency = currency;
            this.total = total;
            this.points = points;
        }

        /**
         * Returns the stored list itself, so changes made by a caller are seen by this Bonus and
         * by its next writeToParcel.
         */
        public final List<Point> getPoints() {
            return this.points;
        }

        public final String getTotal() {
            return this.total;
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
            return "Bonus(msisdn=" + msisdn + ", currency=" + currency + ", total=" + total + ", points=" + points + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.msisdn);
            parcel.writeString(this.currency);
            // The three strings come first, in the order the Creator reads them.
            parcel.writeString(this.total);
            // Point count, then each point without a presence flag
            parcel.writeInt(this.points.size());
            for (Point point : this.points) {
                // A null element in points would throw NullPointerException here, since each
                // element is written directly with no null flag.
                point.writeToParcel(parcel, 0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            /**
             * Rebuilds a Bonus in the order writeToParcel used: three strings, a count, then that
             * many Points.
             */
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                String msisdn = in.readString();
                String currency = in.readString();
                String total = in.readString();
                int count = in.readInt();
                // The ArrayList constructor throws IllegalArgumentException if the count read is
                // negative.
                ArrayList<Point> points = new ArrayList<>(count);
                // Counts down from the stored count, creating one Point per step through
                // Point.CREATOR; a count of zero leaves the list empty. Example: count 2 reads two
                // Points, then stops at 0.
                for (; count != 0; count--) {
                    points.add((Point) Point.CREATOR.createFromParcel(in));
                }
                // The rebuilt list is never null, so the constructor's null check on points
                // passes.
                return new Bonus(msisdn, currency, total, points);
            }

            public final Object[] newArray(int size) {
                return new Bonus[size];
            }
        }
    }

    /**
     * Response wrapper whose Bonus payload comes from the "data" key. The payload may be null, for
     * example when the key is absent.
     */
    public static final class ResponseBonus implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ResponseBonus.Creator();
        @SerializedName("data")
        private final Bonus point;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseBonus(Bonus point, String message, String status) {
            this.point = point;
            this.message = message;
            this.status = status;
        }

        public final String getMessage() {
            return this.message;
        }

        public final Bonus getPoint() {
            return this.point;
        }

        public final String getStatus() {
            return this.status;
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
            return "ResponseBonus(point=" + point + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // The flag tells the reader whether Bonus fields follow. Without it, a null payload
            // could not be told apart from the first string of the message.
            if (this.point != null) {
                parcel.writeInt(1);
                this.point.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // Reads the flag first. If it is non-zero the Bonus fields are consumed before
                // message and status. Example: 0, "ok", "200" gives a null point with message "ok"
                // and status "200".
                return new ModelBalance.ResponseBonus(in.readInt() != 0 ? (ModelBalance.Bonus) ModelBalance.Bonus.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            public final Object[] newArray(int size) {
                return new ModelBalance.ResponseBonus[size];
            }
        }
    }

    /**
     * Response wrapper for a Balance payload taken from the "data" key; it parcels the same way as
     * ResponseBonus.
     */
    public static final class ResponseBalance implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ResponseBalance.Creator();
        @SerializedName("data")
        private final Balance balance;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseBalance(Balance balance, String message, String status) {
            this.balance = balance;
            this.message = message;
            this.status = status;
        }

        public final Balance getBalance() {
            return this.balance;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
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
            return "ResponseBalance(balance=" + balance + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            if (this.balance != null) {
                parcel.writeInt(1);
                // Writes the nested Balance inline after flag 1, so its fields sit between the
                // flag and message in the parcel.
                this.balance.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // Balance.CREATOR must consume exactly what Balance.writeToParcel wrote, or
                // message and status would be read from the wrong place.
                return new ModelBalance.ResponseBalance(in.readInt() != 0 ? (ModelBalance.Balance) ModelBalance.Balance.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            public final Object[] newArray(int size) {
                return new ModelBalance.ResponseBalance[size];
            }
        }
    }

    /**
     * Response wrapper for a Limit payload taken from the "data" key, with message and status
     * strings.
     */
    public static final class ResponseLimit implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ResponseLimit.Creator();
        @SerializedName("data")
        private final Limit limit;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseLimit(Limit limit, String message, String status) {
            this.limit = limit;
            this.message = message;
            this.status = status;
        }

        public final Limit getLimit() {
            return this.limit;
        }

        public final String getMessage() {
            return this.message;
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
            return "ResponseLimit(limit=" + limit + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            if (this.limit != null) {
                parcel.writeInt(1);
                // The nested Limit writes only its two flag-and-value pairs, so the parcel reads
                // 1, then up to four ints, then message and status.
                this.limit.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // A zero flag skips the Limit entirely and reads message and status straight after
                // it.
                return new ModelBalance.ResponseLimit(in.readInt() != 0 ? (ModelBalance.Limit) ModelBalance.Limit.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            public final Object[] newArray(int size) {
                return new ModelBalance.ResponseLimit[size];
            }
        }
    }

    static {
        // Runs when the class is loaded and fills INSTANCE once.
        INSTANCE = (new ModelBalance());
    }

    /**
     * One bonus point entry. It is compared by PointDiffCallback and parcelled inside Bonus
     * without a presence flag of its own.
     */
    public static final class Point implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Point.Creator();
        /**
         * The JSON key is "msisdn", so getId returns the msisdn that PointDiffCallback uses as
         * item identity.
         */
        @SerializedName("msisdn")
        private final String id;
        @SerializedName("name")
        private final String name;
        @SerializedName("currency")
        private final String currency;
        @SerializedName("value")
        private final String value;
        /**
         * Boxed Long, so a missing "expired" key leaves null instead of 0.
         */
        @SerializedName("expired")
        private final Long expired;
        @SerializedName("desc")
        private final String desc;
        @SerializedName("deeplink")
        private final String deeplink;

        public Point(String id, String name, String currency, String value, Long expired, String desc, String deeplink) {
            this.id = id;
            this.name = name;
            this.currency = currency;
            this.value = value;
            this.expired = expired;
            this.desc = desc;
            this.deeplink = deeplink;
        }

        public final String getDesc() {
            return this.desc;
        }

        public final Long getExpired() {
            return this.expired;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // Uses Object identity, so list comparisons outside PointDiffCallback treat each Point
            // instance as distinct.
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "Point(id=" + id + ", name=" + name + ", currency=" + currency + ", value=" + value + ", expired="
                    + expired + ", desc=" + desc + ", deeplink=" + deeplink + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.id);
            parcel.writeString(this.name);
            parcel.writeString(this.currency);
            parcel.writeString(this.value);
            // The flag is an int while the value is a long, so the reader must call readInt and
            // then readLong in that order.
            if (this.expired != null) {
                parcel.writeInt(1);
                parcel.writeLong(this.expired);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.desc);
            parcel.writeString(this.deeplink);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // Reads four strings, then the flag, with the long only when the flag is non-zero,
                // then desc and deeplink. Example: 1, 1700 gives expired 1700, while 0 gives null.
                return new ModelBalance.Point(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? in.readLong() : null, in.readString(), in.readString());
            }

            public final Object[] newArray(int size) {
                // Makes an empty array of the given size for the framework to fill.
                return new ModelBalance.Point[size];
            }
        }
    }
}

/*
 * Models a stored-value card as an eMoney record holding an id, a balance, a list of
 * TransactionHistory entries and a CardType. These types define equals and hashCode field by
 * field, so two instances with the same values compare equal and hash alike. eMoney writes its
 * nullable balance, list and card type each behind a 1/0 marker, and hands each history entry to
 * that entry's own writeToParcel. The card type is stored by constant name. Each Creator reads
 * fields back in exactly the order they were written.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ModelEMoney {

    public static final ModelEMoney INSTANCE = new ModelEMoney();

    private ModelEMoney() {
    }

    /**
     * Card kinds, each tied to a lowercase string held in origin. Parcels store the constant's
     * name(), so a renamed constant no longer matches a name already in a parcel.
     */
    public enum CardType {
        eMoney("mandiri"),
        TapCash("bni"),
        Brizzi("bri");

        private final String origin;

        CardType(String origin) {
            this.origin = origin;
        }
    }

    /**
     * A card with an id, an optional balance, an optional history list and an optional type. Every
     * field may be null, and each is handled null-safely in equals, hashCode and the parcel.
     */
    public static final class eMoney implements Parcelable {

        public static final Parcelable.Creator CREATOR = new eMoney.Creator();
        @SerializedName("id")
        private final String id;
        @SerializedName("balance")
        private final Double balance;
        @SerializedName("transHistory")
        private final List<TransactionHistory> transactionHistory;
        @SerializedName("cardType")
        private final CardType type;

        public eMoney(String id, Double balance, List<TransactionHistory> transactionHistory, CardType type) {
            this.id = id;
            this.balance = balance;
            this.transactionHistory = transactionHistory;
            this.type = type;
        }

        /**
         * Equal when id, balance, list and type all match under null-safe Intrinsics.areEqual. The
         * list check uses List.equals, which compares entries with TransactionHistory.equals.
         */
        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof eMoney) {
                    eMoney money = (eMoney)other;
                    if(Intrinsics.areEqual(this.id, money.id) && Intrinsics.areEqual(this.balance, money.balance) && Intrinsics.areEqual(this.transactionHistory, money.transactionHistory) && Intrinsics.areEqual(this.type, money.type)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the multiplier 31, counting a null field as 0, so an
            // instance with every field null hashes to 0. These are the same fields equals
            // compares, which keeps equal objects hashing alike.
            int result = this.id != null ? this.id.hashCode() : 0;
            result *= 31;
            Double balance = this.balance;
            result = (result + (balance != null ? balance.hashCode() : 0)) * 31;
            List transactionHistory = this.transactionHistory;
            result = (result + (transactionHistory != null ? transactionHistory.hashCode() : 0)) * 31;
            CardType type = this.type;
            return result + (type != null ? type.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "eMoney(id=" + this.id + ", balance=" + this.balance + ", transactionHistory=" + this.transactionHistory + ", type=" + this.type + ")";
        }



        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.id);
            Double balance = this.balance;
            // A null balance writes only marker 0; otherwise marker 1 is followed by the double.
            if(balance != null) {
                parcel.writeInt(1);
                parcel.writeDouble(balance.doubleValue());
            }
            else {
                parcel.writeInt(0);
            }

            List transactionHistory = this.transactionHistory;
            if(transactionHistory != null) {
                parcel.writeInt(1);
                parcel.writeInt(transactionHistory.size());
                Iterator it = transactionHistory.iterator();
                // Each entry writes its own int, string, long, string, string block, which the
                // reader rebuilds with TransactionHistory.CREATOR.
                while(it.hasNext()) {
                    Object item = it.next();
                    ((TransactionHistory)item).writeToParcel(parcel, 0);
                }
            }
            else {
                parcel.writeInt(0);
            }

            CardType type = this.type;
            if(type != null) {
                parcel.writeInt(1);
                // Stored by name() rather than ordinal, so reordering constants leaves parcels
                // readable but renaming one does not.
                parcel.writeString(type.name());
            }
            else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                String id = in.readString();
                // Reads the marker, then reads the double only when the marker was nonzero,
                // keeping the stream aligned with writeToParcel.
                Double balance = in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null;
                ArrayList<TransactionHistory> transactionHistory;
                if(in.readInt() != 0) {
                    int size = in.readInt();
                    transactionHistory = new ArrayList<>(size);

                    while(size != 0) {
                        transactionHistory.add((TransactionHistory) TransactionHistory.CREATOR.createFromParcel(in));
                        --size;
                    }
                }
                else {
                    transactionHistory = null;
                }

                // Enum.valueOf throws IllegalArgumentException when the stored name matches no
                // CardType constant.
                CardType type = in.readInt() != 0 ? Enum.valueOf(CardType.class, in.readString()) : null;
                return new eMoney(id, balance, transactionHistory, type);
            }

            @Override
            public final Object[] newArray(int size) {
                return new eMoney[size];
            }
        }
    }

    /**
     * One entry in a card's history. id and date are primitives and always written; the three
     * strings may be null.
     */
    public static final class TransactionHistory implements Parcelable {

        public static final Parcelable.Creator CREATOR = new TransactionHistory.Creator();
        @SerializedName("id")
        private final int id;
        @SerializedName("name")
        private final String name;
        @SerializedName("date")
        private final long date;
        @SerializedName("dateString")
        private final String dateString;
        @SerializedName("value")
        private final String value;

        public TransactionHistory(int id, String name, long date, String dateString, String value) {
            this.id = id;
            this.name = name;
            this.date = date;
            this.dateString = dateString;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(other instanceof TransactionHistory) {
                    TransactionHistory history = (TransactionHistory)other;
                    // Primitives are compared with == and strings with null-safe
                    // Intrinsics.areEqual.
                    if(this.id == history.id && Intrinsics.areEqual(this.name, history.name) && this.date == history.date && Intrinsics.areEqual(this.dateString, history.dateString) && Intrinsics.areEqual(this.value, history.value)) {
                        return true;
                    }

                    return false;
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: id 1, date 0 and all strings null give the steps 1, 31, 961, 29791,
            // 923521, so the hash is 923521.
            int result = Integer.hashCode(this.id);
            result *= 31;
            String text = this.name;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            result = (result + Long.hashCode(this.date)) * 31;
            text = this.dateString;
            result = (result + (text != null ? text.hashCode() : 0)) * 31;
            text = this.value;
            return result + (text != null ? text.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "TransactionHistory(id=" + this.id + ", name=" + this.name + ", date=" + this.date + ", dateString=" + this.dateString + ", value=" + this.value + ")";
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeInt(this.id);
            parcel.writeString(this.name);
            parcel.writeLong(this.date);
            parcel.writeString(this.dateString);
            parcel.writeString(this.value);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // Reads in the order int, string, long, string, string, mirroring writeToParcel.
                // No markers are needed because primitives cannot be null and writeString already
                // carries null strings.
                return new TransactionHistory(in.readInt(), in.readString(), in.readLong(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new TransactionHistory[size];
            }
        }
    }
}

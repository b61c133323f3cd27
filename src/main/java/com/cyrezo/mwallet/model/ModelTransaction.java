/*
 * Holds the Gson and Parcel data models for wallet transaction flows. Request types are sent as
 * JSON under their @SerializedName keys, and response types wrap a data payload with message and
 * status. The Confirm, History and Inquiry payloads can also turn themselves into lists of
 * ModelBill.BillSection for display. Every nested type writes its fields to a Parcel in
 * declaration order, putting a 1 or 0 presence flag before each boxed number, Boolean, nested
 * object or Parcelable list, and its Creator must read them back in exactly that order. All three
 * section builders end with the same merge into the server-sent details list, which they modify in
 * place.
 */
package com.cyrezo.mwallet.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.google.gson.annotations.SerializedName;
import com.cyrezo.mwallet.R;

import app.wallet.core.util.extension.Amounts;
import app.wallet.core.util.extension.CurrencyFormatter;
import app.wallet.core.util.extension.NullUtils;
import app.wallet.core.util.extension.ObjectFormatter;
import common.core.app.utils.objects.HashCodeHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a namespace for the nested model types. The single INSTANCE carries no state, so
 * none of the nested types depend on it.
 */
public final class ModelTransaction {
    /**
     * Eagerly created when the class loads. No member of the outer class reads it.
     */
    public static final ModelTransaction INSTANCE = new ModelTransaction();

    /**
     * Private, so no other code can make a second instance with new.
     */
    private ModelTransaction() {}

    // Model Request
    public static final class RequestTransactionActivity implements Parcelable {
        /**
         * Request body with msisdn, category and recentType, all immutable after construction.
         * CREATOR rebuilds an instance from the three strings that writeToParcel puts into a
         * Parcel.
         */
        public static final Parcelable.Creator CREATOR = new RequestTransactionActivity.Creator();
        /**
         * Gson writes and reads this field under the JSON key in the annotation, not under the
         * Java field name. That holds for every annotated field in these models.
         */
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("category")
        private final String category;
        @SerializedName("recentType")
        private final String recentType;

        /**
         * Stores the arguments as given, nulls included. Nothing is validated, so an empty or null
         * msisdn passes straight into the JSON.
         */
        public RequestTransactionActivity(String msisdn, String category, String recentType) {
            this.msisdn = msisdn;
            this.category = category;
            this.recentType = recentType;
        }

        /**
         * Returns 0 because none of the fields is a file descriptor. The file-descriptor bit is
         * the only content flag Parcelable defines.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Inherits identity comparison from Object. Two requests with equal fields are therefore
         * not equal, and a Set or list lookup treats each instance as distinct.
         */
        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        /**
         * Delegates to the shared HashCodeHelper with the whole object instead of combining the
         * fields here.
         */
        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        /**
         * Builds the text by hand in the form Name(field=value, ...). A null field prints as null.
         */
        @Override
        public String toString() {
            return "RequestTransactionActivity(msisdn=" + msisdn + ", category=" + category + ", recentType="
                    + recentType + ")";
        }

        /**
         * Writes the three strings in field order and ignores flags. A Parcel carries no field
         * names, so createFromParcel has to read in this same order or the values shift into the
         * wrong fields.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(msisdn);
            parcel.writeString(category);
            parcel.writeString(recentType);
        }

        /**
         * Raw Parcelable.Creator, so createFromParcel returns Object and callers have to cast the
         * result themselves.
         */
        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the three reads match the write order
                // msisdn, category, recentType.
                return new RequestTransactionActivity(in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns an array of the requested length whose slots are all null; the framework
                // fills it.
                return new RequestTransactionActivity[size];
            }
        }
    }

    // Common
    public static final class MetaData implements Parcelable {
        /**
         * Descriptor of a menu entry and its bank: ids, names in two fields, customer number and
         * an image URL. All fields are final, and there is no setter.
         */
        public static final Parcelable.Creator CREATOR = new MetaData.Creator();
        /**
         * menuId, menuName and menuNameEN are separate JSON keys. The two name fields are stored
         * side by side, and neither is derived from the other.
         */
        @SerializedName("menuId")
        private final String menuId;
        @SerializedName("customerNumber")
        private final String customerNumber;
        @SerializedName("menuName")
        private final String menuName;
        @SerializedName("menuNameEN")
        private final String menuNameEN;
        @SerializedName("bankCode")
        private final String bankCode;
        @SerializedName("bankName")
        private final String bankName;
        @SerializedName("imageUrl")
        private final String imageUrl;

        /**
         * Plain constructor used by the Creator and by the defaults constructor below; null
         * arguments are stored as null.
         */
        public MetaData(String menuId, String customerNumber, String menuName, String menuNameEN, String bankCode,
                String bankName, String imageUrl) {
            this.menuId = menuId;
            this.customerNumber = customerNumber;
            this.menuName = menuName;
            this.menuNameEN = menuNameEN;
            this.bankCode = bankCode;
            this.bankName = bankName;
            this.imageUrl = imageUrl;
        }

        /**
         * Defaults constructor: each set bit in mask replaces the argument at that parameter
         * position, counting from bit 0. Only bit 0x10 (bankCode, fifth parameter) and bit 0x20
         * (bankName, sixth) are tested, and both become the empty string. The marker is never
         * read. Example: mask 0x30 with bankCode "X" and bankName "Y" yields "" for both.
         */
        public MetaData(String menuId, String customerNumber, String menuName, String menuNameEN, String bankCode,
                String bankName, String imageUrl, int mask, DefaultConstructorMarker marker) {
            // Every other argument, including imageUrl, passes through unchanged whatever other
            // bits mask has.
            this(menuId, customerNumber, menuName, menuNameEN, (mask & 0x10) != 0 ? "" : bankCode,
                    (mask & 0x20) != 0 ? "" : bankName, imageUrl);
        }

        public final String getBankCode() {
            return bankCode;
        }

        public final String getBankName() {
            return bankName;
        }

        public final String getCustomerNumber() {
            return customerNumber;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        /**
         * No file descriptors among the seven strings, hence 0.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public final String getMenuId() {
            return menuId;
        }

        /**
         * Identity equality, as in every nested type in this class; field-equal copies compare
         * unequal.
         */
        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        public final String getMenuName() {
            return menuName;
        }

        public final String getMenuNameEN() {
            return menuNameEN;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        /**
         * Includes every field, in the same order they are parcelled.
         */
        @Override
        public String toString() {
            return "MetaData(menuId=" + menuId + ", customerNumber=" + customerNumber + ", menuName=" + menuName
                    + ", menuNameEN=" + menuNameEN + ", bankCode=" + bankCode + ", bankName=" + bankName + ", imageUrl="
                    + imageUrl + ")";
        }

        /**
         * Seven strings in declaration order. writeString accepts null and readString gives null
         * back, so absent values survive the round trip.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(menuId);
            parcel.writeString(customerNumber);
            parcel.writeString(menuName);
            parcel.writeString(menuNameEN);
            parcel.writeString(bankCode);
            parcel.writeString(bankName);
            parcel.writeString(imageUrl);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The seven reads run left to right and so land in the same positions the writes
                // used.
                return new MetaData(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new MetaData[size];
            }
        }
    }

    // Model Response
    public static final class ResponseTransactionActivity implements Parcelable {
        /**
         * Response envelope whose data is a TransactionType holding the favorite and recent lists,
         * with the server's message and status beside it.
         */
        public static final Parcelable.Creator CREATOR = new ResponseTransactionActivity.Creator();
        /**
         * data may be null, for instance when the JSON has no data key; the parcel format keeps
         * that null apart from an empty payload.
         */
        @SerializedName("data")
        private final TransactionType data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        /**
         * Stores the payload and both strings without checks.
         */
        public ResponseTransactionActivity(TransactionType data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        public final TransactionType getData() {
            return data;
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
            return "ResponseTransactionActivity(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        /**
         * Order on the wire: data flag, the nested fields when present, then message, then status.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The local is typed as Parcelable so the nested writeToParcel is called through the
            // interface. A 1 goes before the nested fields, and a lone 0 stands for a null
            // payload.
            Parcelable data = this.data;
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // message and status follow the nested block, so the reader can only reach them after
            // consuming all of data's fields.
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads the flag first. Only when it is non-zero does TransactionType.CREATOR
                // consume the nested fields, and then the two strings are read, matching the write
                // order.
                return new ResponseTransactionActivity(in.readInt() != 0
                        ? (TransactionType) TransactionType.CREATOR.createFromParcel(in) : null, in.readString(),
                        in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseTransactionActivity[size];
            }
        }
    }

    public static final class TransactionData implements Parcelable {
        /**
         * Payload of one saved transaction: type, date, customer, display text, category in two
         * fields, bank, and four destination fields.
         */
        public static final Parcelable.Creator CREATOR = new TransactionData.Creator();
        @SerializedName("transactionType")
        private final String transactionType;
        /**
         * Boxed Long, so a missing date stays null. The parcel form guards it with a presence flag
         * instead of writing a placeholder.
         */
        @SerializedName("transactionDate")
        private final Long transactionDate;
        @SerializedName("customerNumber")
        private final String customerNumber;
        @SerializedName("description")
        private final String description;
        @SerializedName("category")
        private String category;
        @SerializedName("categoryEN")
        private final String categoryEN;
        /**
         * imageUrl and category are declared without final, unlike their neighbours.
         */
        @SerializedName("imageUrl")
        private String imageUrl;
        @SerializedName("menuId")
        private final String menuId;
        @SerializedName("bankCode")
        private final String bankCode;
        @SerializedName("bankName")
        private final String bankName;
        /**
         * The Java field is subtitle, but the JSON key is subTitle with a capital T; Gson matches
         * the key as written.
         */
        @SerializedName("subTitle")
        private final String subtitle;
        @SerializedName("destinationData")
        private final String destinationData;
        @SerializedName("destinationReference")
        private final String destinationReference;
        @SerializedName("destination")
        private final String destination;
        @SerializedName("destinationName")
        private final String destinationName;

        /**
         * Plain constructor: all fifteen arguments are stored as given, in parameter order.
         */
        public TransactionData(String transactionType, Long transactionDate, String customerNumber, String description,
                String category, String categoryEN, String imageUrl, String menuId, String bankCode, String bankName,
                String subtitle, String destinationData, String destinationReference, String destination,
                String destinationName) {
            this.transactionType = transactionType;
            this.transactionDate = transactionDate;
            this.customerNumber = customerNumber;
            this.description = description;
            this.category = category;
            this.categoryEN = categoryEN;
            this.imageUrl = imageUrl;
            this.menuId = menuId;
            this.bankCode = bankCode;
            this.bankName = bankName;
            this.subtitle = subtitle;
            this.destinationData = destinationData;
            this.destinationReference = destinationReference;
            this.destination = destination;
            this.destinationName = destinationName;
        }

        /**
         * Bit n of mask stands for parameter n. Bit 1 sets transactionType to "", bit 2 sets
         * transactionDate to 0L, 0x100 (bit 8) sets bankCode to "" and 0x200 sets bankName to "".
         * Bits 0x800 through 0x4000 set destinationData, destinationReference, destination and
         * destinationName to null. Other bits are ignored.
         */
        public TransactionData(String transactionType, Long transactionDate, String customerNumber, String description,
                String category, String categoryEN, String imageUrl, String menuId, String bankCode, String bankName,
                String subtitle, String destinationData, String destinationReference, String destination,
                String destinationName, int mask, DefaultConstructorMarker marker) {
            // Example: mask 0x302 passes transactionDate 0L, bankCode "" and bankName "", and
            // keeps every other argument.
            this((mask & 1) != 0 ? "" : transactionType, (mask & 2) != 0 ? Long.valueOf(0L) : transactionDate,
                    customerNumber, description, category, categoryEN, imageUrl, menuId,
                    (mask & 0x100) != 0 ? "" : bankCode, (mask & 0x200) != 0 ? "" : bankName, subtitle,
                    (mask & 0x800) != 0 ? null : destinationData, (mask & 0x1000) != 0 ? null : destinationReference,
                    (mask & 0x2000) != 0 ? null : destination, (mask & 0x4000) != 0 ? null : destinationName);
        }

        public final String getBankCode() {
            return bankCode;
        }

        public final String getBankName() {
            return bankName;
        }

        public final String getCategory() {
            return category;
        }

        public final String getCategoryEN() {
            return categoryEN;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getCustomerNumber() {
            return customerNumber;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        public final String getDescription() {
            return description;
        }

        public final String getDestination() {
            return destination;
        }

        public final String getDestinationData() {
            return destinationData;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final String getDestinationName() {
            return destinationName;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getMenuId() {
            return menuId;
        }

        public final String getSubtitle() {
            return subtitle;
        }

        public final String getTransactionType() {
            return transactionType;
        }

        /**
         * Lists all fifteen fields, which makes it long but shows a null date as null.
         */
        @Override
        public String toString() {
            return "TransactionData(transactionType=" + transactionType + ", transactionDate=" + transactionDate
                    + ", customerNumber=" + customerNumber + ", description=" + description + ", category=" + category
                    + ", categoryEN=" + categoryEN + ", imageUrl=" + imageUrl + ", menuId=" + menuId + ", bankCode="
                    + bankCode + ", bankName=" + bankName + ", subtitle=" + subtitle + ", destinationData="
                    + destinationData + ", destinationReference=" + destinationReference + ", destination="
                    + destination + ", destinationName=" + destinationName + ")";
        }

        /**
         * Fifteen values go out: one string, the flagged date, then thirteen strings.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(transactionType);
            // transactionDate sits right after transactionType. It is written as a flag int, then
            // the long only when present, so a null date costs one int.
            Long transactionDate = this.transactionDate;
            if (transactionDate != null) {
                parcel.writeInt(1);
                parcel.writeLong(transactionDate);
            } else {
                parcel.writeInt(0);
            }
            // From here on every field is a String written without a flag, in declaration order.
            parcel.writeString(customerNumber);
            parcel.writeString(description);
            parcel.writeString(category);
            parcel.writeString(categoryEN);
            parcel.writeString(imageUrl);
            parcel.writeString(menuId);
            parcel.writeString(bankCode);
            parcel.writeString(bankName);
            parcel.writeString(subtitle);
            parcel.writeString(destinationData);
            parcel.writeString(destinationReference);
            parcel.writeString(destination);
            parcel.writeString(destinationName);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                TransactionData data;
                // Reads transactionType, then the date flag and, only when it is set, the long.
                // The thirteen strings that follow are read in write order, ending with
                // destinationName.
                data = new TransactionData(in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null,
                        in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString());
                return data;
            }

            @Override
            public final Object[] newArray(int size) {
                return new TransactionData[size];
            }
        }
    }

    public static final class Transaction implements Parcelable {
        /**
         * One favorite or recent entry: id, msisdn, recentType, category and a nested
         * TransactionData taken from the JSON key data.
         */
        public static final Parcelable.Creator CREATOR = new Transaction.Creator();
        @SerializedName("id")
        private final String id;
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("recentType")
        private final String recentType;
        @SerializedName("category")
        private final String category;
        /**
         * Named transactionData in Java but keyed data in JSON; it may be null.
         */
        @SerializedName("data")
        private final TransactionData transactionData;

        /**
         * Stores arguments as given. transactionData is kept by reference, so the caller's object
         * is shared.
         */
        public Transaction(String id, String msisdn, String recentType, String category,
                TransactionData transactionData) {
            this.id = id;
            this.msisdn = msisdn;
            this.recentType = recentType;
            this.category = category;
            this.transactionData = transactionData;
        }

        /**
         * Only bit 1 is checked, and it turns id into the empty string. The other four arguments
         * always pass through.
         */
        public Transaction(String id, String msisdn, String recentType, String category,
                TransactionData transactionData, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : id, msisdn, recentType, category, transactionData);
        }

        public final String getId() {
            return id;
        }

        public final String getRecentType() {
            return recentType;
        }

        public final TransactionData getTransactionData() {
            return transactionData;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Identity equality. Two Transaction objects parsed from the same JSON are distinct.
         */
        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        /**
         * Prints the nested TransactionData through its own toString.
         */
        @Override
        public String toString() {
            return "Transaction(id=" + id + ", msisdn=" + msisdn + ", recentType=" + recentType + ", category="
                    + category + ", transactionData=" + transactionData + ")";
        }

        /**
         * The four strings come first and the nested payload last, so createFromParcel reads the
         * payload last.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(id);
            parcel.writeString(msisdn);
            parcel.writeString(recentType);
            parcel.writeString(category);
            // Null payload: only 0 is written. Otherwise 1 is written, followed by
            // TransactionData's full field sequence.
            Parcelable transactionData = this.transactionData;
            if (transactionData != null) {
                parcel.writeInt(1);
                transactionData.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Transaction transaction;
                // The four readString calls must run before the flag read; Java's left-to-right
                // argument evaluation guarantees that.
                transaction = new Transaction(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readInt() != 0 ? (TransactionData) TransactionData.CREATOR.createFromParcel(in) : null);
                return transaction;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Transaction[size];
            }
        }
    }

    public static final class TransactionType implements Parcelable {
        /**
         * Holder of the favorite and recent Transaction lists. Either list may be null
         * independently.
         */
        public static final Parcelable.Creator CREATOR = new TransactionType.Creator();
        @SerializedName("favorite")
        private final List<Transaction> favorite;
        @SerializedName("recent")
        private final List<Transaction> recent;

        /**
         * Keeps the caller's list instances, so later changes to those lists show through the
         * getters.
         */
        public TransactionType(List<Transaction> favorite, List<Transaction> recent) {
            this.favorite = favorite;
            this.recent = recent;
        }

        public final List<Transaction> getFavorite() {
            return favorite;
        }

        public final List<Transaction> getRecent() {
            return recent;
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

        /**
         * Prints both lists through List.toString, which calls each Transaction's toString.
         */
        @Override
        public String toString() {
            return "TransactionType(favorite=" + favorite + ", recent=" + recent + ")";
        }

        /**
         * Layout per list: presence flag, element count, then each element's own fields. The
         * favorite block comes first, then the recent block.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // A null list writes only 0, while an empty list writes 1 and then 0, so the two cases
            // come back apart. Each element must be non-null, because writeToParcel is called on
            // it directly.
            List<Transaction> favorite = this.favorite;
            if (favorite != null) {
                parcel.writeInt(1);
                parcel.writeInt(favorite.size());
                for (Transaction transaction : favorite) {
                    transaction.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            // Same layout for recent, immediately after the last favorite element.
            List<Transaction> recent = this.recent;
            if (recent != null) {
                parcel.writeInt(1);
                parcel.writeInt(recent.size());
                for (Transaction transaction : recent) {
                    transaction.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // hasFavorite gates the whole favorite block. When it is 0 no size is read, and
                // the next int is already recent's flag.
                int hasFavorite = in.readInt();
                // recent starts as null and is only replaced when its flag is non-zero, giving a
                // null list back for a null list written.
                ArrayList<Transaction> recent = null;
                ArrayList<Transaction> favorite;
                if (hasFavorite != 0) {
                    // The loop counts size down to zero with one Transaction.CREATOR call per
                    // element. Example: size 2 reads two Transactions and leaves the stream at
                    // recent's flag. A negative size makes the ArrayList constructor throw
                    // IllegalArgumentException.
                    int size = in.readInt();
                    favorite = new ArrayList<>(size);
                    for (; size != 0; size--) {
                        favorite.add((Transaction) Transaction.CREATOR.createFromParcel(in));
                    }
                } else {
                    favorite = null;
                }
                // The recent block is read with the same pattern; the presence flag is read
                // inline.
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    recent = new ArrayList<>(size);
                    for (; size != 0; size--) {
                        recent.add((Transaction) Transaction.CREATOR.createFromParcel(in));
                    }
                }
                // The favorite list is always passed first, matching the constructor's parameter
                // order.
                return new TransactionType(favorite, recent);
            }

            @Override
            public final Object[] newArray(int size) {
                return new TransactionType[size];
            }
        }
    }

    public static final class ResponseTransactionSave implements Parcelable {
        /**
         * Reply to a save request with only message and status. No getters are declared for
         * either.
         */
        public static final Parcelable.Creator CREATOR = new ResponseTransactionSave.Creator();
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        /**
         * Both strings are stored as given.
         */
        public ResponseTransactionSave(String message, String status) {
            this.message = message;
            this.status = status;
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

        /**
         * Shows both fields, which is the only way this class exposes them apart from the parcel.
         */
        @Override
        public String toString() {
            return "ResponseTransactionSave(message=" + message + ", status=" + status + ")";
        }

        /**
         * Two strings, message first; the Creator reads them in that order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                return new ResponseTransactionSave(in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseTransactionSave[size];
            }
        }
    }

    // Model Co History Transaction
    public static final class RequestConfirm implements Parcelable {
        /**
         * Confirmation request with transactionID and securityPIN, plus optional bankCode, code,
         * cardId and sid. The last four are mutable fields.
         */
        public static final Parcelable.Creator CREATOR = new RequestConfirm.Creator();
        /**
         * The Java field is transactionID, the JSON key transactionId.
         */
        @SerializedName("transactionId")
        private final String transactionID;
        /**
         * securityPIN is sent under the JSON key pin.
         */
        @SerializedName("pin")
        private final String securityPIN;
        @SerializedName("bankCode")
        private String bankCode;
        @SerializedName("code")
        private String code;
        @SerializedName("cardId")
        private String cardId;
        @SerializedName("sid")
        private String sid;

        /**
         * Stores all six values as given; nothing is validated or normalised.
         */
        public RequestConfirm(String transactionID, String securityPIN, String bankCode, String code, String cardId,
                String sid) {
            this.transactionID = transactionID;
            this.securityPIN = securityPIN;
            this.bankCode = bankCode;
            this.code = code;
            this.cardId = cardId;
            this.sid = sid;
        }

        /**
         * Bits 4, 8, 0x10 and 0x20 (parameters two to five) null out bankCode, code, cardId and
         * sid. transactionID and securityPIN have no default, so bits 1 and 2 are never tested.
         */
        public RequestConfirm(String transactionID, String securityPIN, String bankCode, String code, String cardId,
                String sid, int mask, DefaultConstructorMarker marker) {
            this(transactionID, securityPIN, (mask & 4) != 0 ? null : bankCode, (mask & 8) != 0 ? null : code,
                    (mask & 0x10) != 0 ? null : cardId, (mask & 0x20) != 0 ? null : sid);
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

        /**
         * Prints every field, securityPIN included.
         */
        @Override
        public String toString() {
            return "RequestConfirm(transactionID=" + transactionID + ", securityPIN=" + securityPIN + ", bankCode="
                    + bankCode + ", code=" + code + ", cardId=" + cardId + ", sid=" + sid + ")";
        }

        /**
         * Six strings in declaration order, read back in the same order by the Creator.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(transactionID);
            parcel.writeString(securityPIN);
            parcel.writeString(bankCode);
            parcel.writeString(code);
            parcel.writeString(cardId);
            parcel.writeString(sid);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                return new RequestConfirm(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestConfirm[size];
            }
        }
    }

    public static final class ResponseConfirm implements Parcelable {
        /**
         * Wraps a Confirm payload with message, type, url and status. Getters exist only for data,
         * message and status.
         */
        public static final Parcelable.Creator CREATOR = new ResponseConfirm.Creator();
        /**
         * May be null. In the parcel it is guarded by a presence flag ahead of the four strings.
         */
        @SerializedName("data")
        private final Confirm data;
        @SerializedName("message")
        private final String message;
        @SerializedName("type")
        private final String type;
        /**
         * url and type are kept for the JSON and the parcel, but no getter reads them.
         */
        @SerializedName("url")
        private final String url;
        @SerializedName("status")
        private final String status;

        /**
         * Plain constructor: the payload reference and the four strings are stored without
         * copying.
         */
        public ResponseConfirm(Confirm data, String message, String type, String url, String status) {
            this.data = data;
            this.message = message;
            this.type = type;
            this.url = url;
            this.status = status;
        }

        public final Confirm getData() {
            return data;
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
            return "ResponseConfirm(data=" + data + ", message=" + message + ", type=" + type + ", url=" + url
                    + ", status=" + status + ")";
        }

        /**
         * Order: the Confirm flag and its fields, then message, type, url and status.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The local typed as Parcelable calls Confirm's writeToParcel, which itself writes
            // about thirty values. A null payload is a single 0.
            Parcelable data = this.data;
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(type);
            parcel.writeString(url);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                ResponseConfirm confirm;
                // The flag check and the nested read must come before the four strings, because
                // Confirm's fields sit between them in the stream.
                confirm = new ResponseConfirm(in.readInt() != 0 ? (Confirm) Confirm.CREATOR.createFromParcel(in) : null,
                        in.readString(), in.readString(), in.readString(), in.readString());
                return confirm;
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseConfirm[size];
            }
        }
    }

    public static final class Confirm implements Parcelable {
        /**
         * Result of a confirmed transaction. Most fields come from the server, and buildSections
         * renders them as bill sections. action, and most other fields, are non-final.
         */
        public static final Parcelable.Creator CREATOR = new Confirm.Creator();
        /**
         * Java field referenceNumber, JSON key refNo.
         */
        @SerializedName("refNo")
        private String referenceNumber;
        @SerializedName("transactionId")
        private String transactionID;
        @SerializedName("transactionType")
        private String transactionType;
        /**
         * Boxed date; null stays null through the parcel thanks to its presence flag.
         */
        @SerializedName("transactionDate")
        private Long transactionDate;
        @SerializedName("origin")
        private String origin;
        @SerializedName("originName")
        private String originName;
        @SerializedName("destination")
        private String destination;
        @SerializedName("destinationAddress")
        private String destinationAddress;
        @SerializedName("destinationName")
        private String destinationName;
        @SerializedName("destinationData")
        private String destinationData;
        @SerializedName("destinationReference")
        private String destinationReference;
        /**
         * Java field denomID, JSON key denomId.
         */
        @SerializedName("denomId")
        private String denomID;
        @SerializedName("imagePath")
        private String imagePath;
        @SerializedName("denomName")
        private String denomName;
        @SerializedName("currency")
        private String currency;
        /**
         * amount, fee and totalAmount are boxed Doubles. Each can be null on its own, and both
         * buildSections and the parcel format handle every one separately.
         */
        @SerializedName("amount")
        private Double amount;
        @SerializedName("fee")
        private Double fee;
        @SerializedName("totalAmount")
        private Double totalAmount;
        /**
         * metaData is a single String here, not a structured object.
         */
        @SerializedName("metaData")
        private String metaData;
        @SerializedName("note")
        private String note;
        @SerializedName("orderCategory")
        private String orderCategory;
        @SerializedName("transactionResult")
        private String transactionResult;
        /**
         * Java field error, JSON key err.
         */
        @SerializedName("err")
        private String error;
        @SerializedName("messageFailed")
        private String messageFailed;
        @SerializedName("action")
        private String action;
        /**
         * Filled from the JSON key urlPayment, not from one named redirectUrl.
         */
        @SerializedName("urlPayment")
        private String redirectUrl;
        /**
         * The reference is final, but the list itself is mutable: buildSections appends missing
         * sections to it.
         */
        @SerializedName("detail")
        private final ArrayList<ModelBill.BillSection> details;
        /**
         * redirectTimer and isRedirect are boxed, so an absent value is null unless the defaults
         * constructor supplied one.
         */
        @SerializedName("redirectTimer")
        private Integer redirectTimer;
        @SerializedName("isRedirect")
        private Boolean isRedirect;

        /**
         * Stores all 29 arguments by reference; details is not copied.
         */
        public Confirm(String referenceNumber, String transactionID, String transactionType, Long transactionDate,
                String origin, String originName, String destination, String destinationAddress, String destinationName,
                String destinationData, String destinationReference, String denomID, String imagePath, String denomName,
                String currency, Double amount, Double fee, Double totalAmount, String metaData, String note,
                String orderCategory, String transactionResult, String error, String messageFailed, String action,
                String redirectUrl, ArrayList<ModelBill.BillSection> details, Integer redirectTimer, Boolean isRedirect) {
            this.referenceNumber = referenceNumber;
            this.transactionID = transactionID;
            this.transactionType = transactionType;
            this.transactionDate = transactionDate;
            this.origin = origin;
            this.originName = originName;
            this.destination = destination;
            this.destinationAddress = destinationAddress;
            this.destinationName = destinationName;
            this.destinationData = destinationData;
            this.destinationReference = destinationReference;
            this.denomID = denomID;
            this.imagePath = imagePath;
            this.denomName = denomName;
            this.currency = currency;
            this.amount = amount;
            this.fee = fee;
            this.totalAmount = totalAmount;
            this.metaData = metaData;
            this.note = note;
            this.orderCategory = orderCategory;
            this.transactionResult = transactionResult;
            this.error = error;
            this.messageFailed = messageFailed;
            this.action = action;
            this.redirectUrl = redirectUrl;
            this.details = details;
            this.redirectTimer = redirectTimer;
            this.isRedirect = isRedirect;
        }

        /**
         * Defaults constructor whose bits 0x800000 to 0x10000000 match parameters 23 to 28.
         * messageFailed, action and redirectUrl become null, details a new empty list,
         * redirectTimer 5 and isRedirect false. Lower bits are never tested, so the first 23
         * arguments always pass through.
         */
        public Confirm(String referenceNumber, String transactionID, String transactionType, Long transactionDate,
                String origin, String originName, String destination, String destinationAddress, String destinationName,
                String destinationData, String destinationReference, String denomID, String imagePath, String denomName,
                String currency, Double amount, Double fee, Double totalAmount, String metaData, String note,
                String orderCategory, String transactionResult, String error, String messageFailed, String action,
                String redirectUrl, ArrayList<ModelBill.BillSection> details, Integer redirectTimer, Boolean isRedirect,
                int mask, DefaultConstructorMarker marker) {
            // Example: mask 0x4000000 alone replaces only details with a fresh empty ArrayList;
            // every other argument is kept.
            this(referenceNumber, transactionID, transactionType, transactionDate, origin, originName, destination,
                    destinationAddress, destinationName, destinationData, destinationReference, denomID, imagePath,
                    denomName, currency, amount, fee, totalAmount, metaData, note, orderCategory, transactionResult,
                    error, (mask & 0x800000) != 0 ? null : messageFailed, (mask & 0x1000000) != 0 ? null : action,
                    (mask & 0x2000000) != 0 ? null : redirectUrl,
                    (mask & 0x4000000) != 0 ? new ArrayList<ModelBill.BillSection>() : details,
                    (mask & 0x8000000) != 0 ? Integer.valueOf(5) : redirectTimer,
                    (mask & 0x10000000) != 0 ? Boolean.valueOf(false) : isRedirect);
        }

        public final String getAction() {
            return action;
        }

        /**
         * Builds sections with ids 1 (header), 2 (detail) and 3 (payment method) from this
         * object's fields and from the context's string resources. It then merges them with
         * details. The context must be able to resolve every string resource used below.
         */
        public final List<ModelBill.BillSection> buildSections(Context context) {
            // Fresh list on each call. It is the return value only when details is null or empty.
            ArrayList<ModelBill.BillSection> sections = new ArrayList<>();

            // Header
            ArrayList<ModelBill.BillKeypair> keypairsHeader = new ArrayList<>();
            // keypair holds the header row that differs by transaction type. It is added once,
            // after the branch.
            ModelBill.BillKeypair keypair;
            // For PURCHASE_GIFT, the header shows destinationReference and then destinationData as
            // KEYONLY rows. Any other type, including a null one, shows destination alone.
            // Comparing on the literal avoids a null check.
            if ("PURCHASE_GIFT".equals(this.transactionType)) {
                String destinationReference = this.destinationReference;
                ModelBill.Theme referenceTheme = new ModelBill.Theme(null, CollectionsKt.listOf("KEYONLY"), null, null,
                        13, null);
                keypairsHeader.add(new ModelBill.BillKeypair(destinationReference, null, referenceTheme, null, 10,
                        null));
                String destinationData = this.destinationData;
                ModelBill.Theme dataTheme = new ModelBill.Theme(null, CollectionsKt.listOf("KEYONLY"), null, null, 13,
                        null);
                keypair = new ModelBill.BillKeypair(destinationData, null, dataTheme, null, 10, null);
            } else {
                // In this branch only one row is prepared, so the header has one fewer row than
                // for PURCHASE_GIFT.
                String destination = this.destination;
                ModelBill.Theme destinationTheme = new ModelBill.Theme(null, CollectionsKt.listOf("KEYONLY"), null,
                        null, 13, null);
                keypair = new ModelBill.BillKeypair(destination, null, destinationTheme, null, 10, null);
            }
            // Adds either destinationData or destination, so the note row below always comes after
            // the destination rows.
            keypairsHeader.add(keypair);
            String note = this.note;
            // The note row is added even when note is null; the key is then null.
            ModelBill.Theme noteTheme = new ModelBill.Theme(null, CollectionsKt.listOf("KEYONLY"), null, null, 13, null);
            keypairsHeader.add(new ModelBill.BillKeypair(note, null, noteTheme, null, 10, null));
            String transactionResult = this.transactionResult;
            // The DIVIDER row only appears before a non-blank result. The result row below is
            // added either way, so a null or blank transactionResult still yields a COPYABLE row
            // holding that value.
            if (transactionResult != null && !StringsKt.isBlank(transactionResult)) {
                ModelBill.Theme dividerTheme = new ModelBill.Theme(null, CollectionsKt.listOf("DIVIDER"), null, null,
                        13, null);
                keypairsHeader.add(new ModelBill.BillKeypair("", "", dividerTheme, null, 8, null));
            }
            ModelBill.Theme resultTheme = new ModelBill.Theme(null, CollectionsKt.listOf("COPYABLE"), null, null, 13,
                    null);
            keypairsHeader.add(new ModelBill.BillKeypair(this.transactionResult, null, resultTheme, null, 10, null));
            // Both leading arguments are 1, the id the merge step looks up. The title is
            // destinationName, which may be null.
            sections.add(new ModelBill.BillSection(1, 1, this.destinationName, keypairsHeader));

            // Detail
            ArrayList<ModelBill.BillKeypair> keypairsDetail = new ArrayList<>();
            // Detail rows take their labels from string resources and their values from this
            // object. The transaction-type row shows transactionType as it is.
            String typeLabel = context.getString(R.string.TCASH_HINT_TRANSACTION_TYPE);
            ModelBill.Theme typeTheme = new ModelBill.Theme(null, null, null, null, 15, null);
            keypairsDetail.add(new ModelBill.BillKeypair(typeLabel, this.transactionType, typeTheme, null, 8, null));
            String nominalLabel = context.getString(R.string.TCASH_HINT_NOMINAL);
            // The amount row formats through formatAmount and then formatToCurrency.
            Double amount = this.amount;
            String formattedAmount;
            SpannableString amountText;
            // If amount is null or formatAmount returns null, amountText stays null.
            // String.valueOf then hands the row the four-letter text null.
            if (amount != null && (formattedAmount = CurrencyFormatter.formatAmount(amount)) != null) {
                amountText = CurrencyFormatter.formatToCurrency(formattedAmount);
            } else {
                amountText = null;
            }
            // The value is the String form of the SpannableString, so any spans are dropped.
            keypairsDetail.add(new ModelBill.BillKeypair(nominalLabel, String.valueOf(amountText), null, null, 12,
                    null));
            String adminLabel = context.getString(R.string.TCASH_HINT_ADMIN_CHARGE);
            Double fee = this.fee;
            String formattedFee;
            SpannableString feeText;
            // Same handling for fee: a null fee or a null formatAmount result gives the row the
            // text null.
            if (fee != null && (formattedFee = CurrencyFormatter.formatAmount(fee)) != null) {
                feeText = CurrencyFormatter.formatToCurrency(formattedFee);
            } else {
                feeText = null;
            }
            keypairsDetail.add(new ModelBill.BillKeypair(adminLabel, String.valueOf(feeText), null, null, 12, null));
            ModelBill.Theme dividerTheme = new ModelBill.Theme(null, CollectionsKt.listOf("DIVIDER"), null, null, 13,
                    null);
            // An empty-key DIVIDER row separates the charges from the total.
            keypairsDetail.add(new ModelBill.BillKeypair("", null, dividerTheme, null, 10, null));
            // The total text on the next statement calls toString directly on formatToCurrency's
            // result, so that call must return non-null there. The amount-and-fee fallback
            // argument is evaluated even when totalAmount is present.
            String totalLabel = context.getString(R.string.TCASH_HINT_TOTAL_PAYMENT);
            // Falls back to a total computed from amount and fee when the server sends none
            String totalText = CurrencyFormatter.formatToCurrency(CurrencyFormatter.formatAmount(NullUtils.orDefault(
                    this.totalAmount, Double.valueOf(Amounts.orIf(this.amount, this.fee))))).toString();
            // Only the total row gets the "large" size and the BOLD style.
            ModelBill.Theme totalTheme = new ModelBill.Theme("large", CollectionsKt.listOf("BOLD"), null, null, 12,
                    null);
            keypairsDetail.add(new ModelBill.BillKeypair(totalLabel, totalText, totalTheme, null, 8, null));
            // Section 2 is titled with the transaction-detail string resource.
            String detailTitle = context.getString(R.string.TCASH_ACTION_TRANSACTION_DETAIL);
            sections.add(new ModelBill.BillSection(2, 2, detailTitle, keypairsDetail));

            // Payment
            ArrayList<ModelBill.BillKeypair> keypairPayment = new ArrayList<>();
            // The payment section's single row uses the payment-method resource as its label.
            String paymentLabel = context.getString(R.string.TCASH_TITLE_PAYMENT_METHOD);
            // status is always true. Together with origin, a fixed name string and the rounded
            // total as balance, it fills a ModelFunds.Funds that ObjectFormatter.formatFromFunds
            // turns into the row's value. The other constructor arguments, including the mask,
            // pass through as written.
            Boolean status = true;
            String origin = this.origin;
            Double totalAmount = this.totalAmount;
            // roundToInt rounds to the nearest integer with ties going up, so 15000.5 becomes
            // "15001". When totalAmount is null, the ternary yields a null Integer and
            // String.valueOf turns it into the text null. A NaN total makes roundToInt throw
            // IllegalArgumentException.
            String balance = String.valueOf(totalAmount != null ? Integer.valueOf(MathKt.roundToInt(
                    totalAmount.doubleValue())) : null);
            String funds = ObjectFormatter.formatFromFunds(new ModelFunds.Funds(null, null, "PayWallet", null, null,
                    origin, null, null, null, balance, null, status, null, null, null, null, null, null, null, false,
                    null, null, null, false, null, null, 67106267, null));
            // The payment row is styled NON_ENCRYPTED, unlike the header rows.
            ModelBill.Theme paymentTheme = new ModelBill.Theme(null, CollectionsKt.listOf("NON_ENCRYPTED"), null, null,
                    13, null);
            keypairPayment.add(new ModelBill.BillKeypair(paymentLabel, funds, paymentTheme, null, 8, null));
            // The same resource serves as the row label and the section title.
            String paymentTitle = context.getString(R.string.TCASH_TITLE_PAYMENT_METHOD);
            sections.add(new ModelBill.BillSection(3, 3, paymentTitle, keypairPayment));

            // Server-provided sections win; missing ones are filled in from the built list
            ArrayList<ModelBill.BillSection> details = this.details;
            // A null or empty details skips the merge, and the freshly built list is returned
            // instead.
            if (details != null && !details.isEmpty()) {
                // For each built id from 1 to 3, the first server section with that id counts as
                // present; otherwise the built section with that id is appended. Example: details
                // with ids [2] ends as [2, 1, 3], so the server's section keeps first place.
                for (int id = 1; id <= 3; id++) {
                    ModelBill.BillSection existing = null;
                    // Iterates this.details directly. Adding happens only after this inner loop
                    // has finished, so no ConcurrentModificationException arises.
                    for (ModelBill.BillSection section : this.details) {
                        if (section.getId() == id) {
                            existing = section;
                            break;
                        }
                    }
                    if (existing == null) {
                        ModelBill.BillSection built = null;
                        // Looks the id up in the locally built list. All three ids exist there, so
                        // built is never null in practice, but the check keeps the append safe if
                        // that changes.
                        for (ModelBill.BillSection section : sections) {
                            if (section.getId() == id) {
                                built = section;
                                break;
                            }
                        }
                        if (built != null) {
                            // Appends into this object's own details, so getDetails sees the
                            // additions. A second call finds ids 1 to 3 already present and adds
                            // nothing more. Server sections with other ids stay untouched.
                            this.details.add(built);
                        }
                    }
                }
                // Returns the details list itself, not a copy; a caller that changes the result
                // changes this object.
                sections = this.details;
            }
            return sections;
        }

        /**
         * Lets callers replace action after parsing; nothing else here reads it except the getter,
         * toString and the parcel.
         */
        public final void setAction(String action) {
            this.action = action;
        }

        public final Double getAmount() {
            return amount;
        }

        public final String getCurrency() {
            return currency;
        }

        public final String getDenomName() {
            return denomName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getDestination() {
            return destination;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        public final String getDestinationAddress() {
            return destinationAddress;
        }

        public final String getDestinationData() {
            return destinationData;
        }

        public final String getDestinationName() {
            return destinationName;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        /**
         * Returns the live list that buildSections appends to, or null.
         */
        public final ArrayList<ModelBill.BillSection> getDetails() {
            return details;
        }

        public final String getMessageFailed() {
            return messageFailed;
        }

        public final String getMetaData() {
            return metaData;
        }

        public final Integer getRedirectTimer() {
            return redirectTimer;
        }

        public final String getRedirectUrl() {
            return redirectUrl;
        }

        public final String getReferenceNumber() {
            return referenceNumber;
        }

        public final Double getTotalAmount() {
            return totalAmount;
        }

        public final Long getTransactionDate() {
            return transactionDate;
        }

        public final String getTransactionType() {
            return transactionType;
        }

        /**
         * Returns the boxed value, so callers must handle null before unboxing.
         */
        public final Boolean isRedirect() {
            return isRedirect;
        }

        @Override
        public String toString() {
            return "Confirm(referenceNumber=" + referenceNumber + ", transactionID=" + transactionID
                    + ", transactionType=" + transactionType + ", transactionDate=" + transactionDate + ", origin="
                    + origin + ", originName=" + originName + ", destination=" + destination + ", destinationAddress="
                    + destinationAddress + ", destinationName=" + destinationName + ", destinationData="
                    + destinationData + ", destinationReference=" + destinationReference + ", denomID=" + denomID
                    + ", imagePath=" + imagePath + ", denomName=" + denomName + ", currency=" + currency + ", amount="
                    + amount + ", fee=" + fee + ", totalAmount=" + totalAmount + ", metaData=" + metaData + ", note="
                    + note + ", orderCategory=" + orderCategory + ", transactionResult=" + transactionResult
                    + ", error=" + error + ", messageFailed=" + messageFailed + ", action=" + action + ", redirectUrl="
                    + redirectUrl + ", details=" + details + ", redirectTimer=" + redirectTimer + ", isRedirect="
                    + isRedirect + ")";
        }

        /**
         * Layout: three strings, the flagged date, eleven strings, three flagged Doubles, eight
         * strings, the flagged details list, the flagged redirectTimer and the flagged isRedirect.
         * Each optional value spends one int on its flag.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(referenceNumber);
            parcel.writeString(transactionID);
            parcel.writeString(transactionType);
            // A present date is written as 1 and then the long; a null date as 0 with nothing
            // after it.
            Long transactionDate = this.transactionDate;
            if (transactionDate != null) {
                parcel.writeInt(1);
                parcel.writeLong(transactionDate);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(origin);
            parcel.writeString(originName);
            parcel.writeString(destination);
            parcel.writeString(destinationAddress);
            parcel.writeString(destinationName);
            parcel.writeString(destinationData);
            parcel.writeString(destinationReference);
            parcel.writeString(denomID);
            parcel.writeString(imagePath);
            parcel.writeString(denomName);
            parcel.writeString(currency);
            // amount, fee and totalAmount each carry their own flag, so any mix of present and
            // null values round-trips.
            Double amount = this.amount;
            if (amount != null) {
                parcel.writeInt(1);
                parcel.writeDouble(amount);
            } else {
                parcel.writeInt(0);
            }
            Double fee = this.fee;
            if (fee != null) {
                parcel.writeInt(1);
                parcel.writeDouble(fee);
            } else {
                parcel.writeInt(0);
            }
            Double totalAmount = this.totalAmount;
            if (totalAmount != null) {
                parcel.writeInt(1);
                parcel.writeDouble(totalAmount);
            } else {
                parcel.writeInt(0);
            }
            // The eight strings from metaData to redirectUrl follow the three numbers, in
            // declaration order.
            parcel.writeString(metaData);
            parcel.writeString(note);
            parcel.writeString(orderCategory);
            parcel.writeString(transactionResult);
            parcel.writeString(error);
            parcel.writeString(messageFailed);
            parcel.writeString(action);
            parcel.writeString(redirectUrl);
            // details is written as flag, size and then each BillSection's own fields. Sections
            // must be non-null.
            ArrayList<ModelBill.BillSection> details = this.details;
            if (details != null) {
                parcel.writeInt(1);
                parcel.writeInt(details.size());
                for (ModelBill.BillSection section : details) {
                    section.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            // redirectTimer as a flag followed by the int.
            Integer redirectTimer = this.redirectTimer;
            if (redirectTimer != null) {
                parcel.writeInt(1);
                parcel.writeInt(redirectTimer);
            } else {
                parcel.writeInt(0);
            }
            Boolean isRedirect = this.isRedirect;
            if (isRedirect != null) {
                parcel.writeInt(1);
                // Three states survive the parcel: null is 0, false is 1 then 0, and true is 1
                // then 1.
                parcel.writeInt(isRedirect.booleanValue() ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads into locals one per line so the sequence matches writeToParcel exactly.
                // Moving any line changes which value lands in which field.
                String referenceNumber = in.readString();
                String transactionID = in.readString();
                String transactionType = in.readString();
                // The date flag is read inline, and the long is read only when the flag is
                // non-zero.
                Long transactionDate = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                String origin = in.readString();
                String originName = in.readString();
                String destination = in.readString();
                String destinationAddress = in.readString();
                String destinationName = in.readString();
                String destinationData = in.readString();
                String destinationReference = in.readString();
                String denomID = in.readString();
                String imagePath = in.readString();
                String denomName = in.readString();
                String currency = in.readString();
                // Each Double reads its flag first. For a null amount only the flag is consumed,
                // and the next read is fee's flag.
                Double amount = in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null;
                Double fee = in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null;
                Double totalAmount = in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null;
                String metaData = in.readString();
                String note = in.readString();
                String orderCategory = in.readString();
                String transactionResult = in.readString();
                String error = in.readString();
                String messageFailed = in.readString();
                String action = in.readString();
                String redirectUrl = in.readString();
                ArrayList<ModelBill.BillSection> details;
                // The details flag follows redirectUrl. Size and sections are read only when it is
                // set, and null is kept otherwise.
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    details = new ArrayList<>(size);
                    // One BillSection.CREATOR call per counted element, each consuming that
                    // section's full field sequence.
                    for (; size != 0; size--) {
                        details.add((ModelBill.BillSection) ModelBill.BillSection.CREATOR.createFromParcel(in));
                    }
                } else {
                    details = null;
                }
                Integer redirectTimer = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                // The inner readInt != 0 restores false for 0 and true for any other value.
                Boolean isRedirect = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                // The locals go to the constructor in parameter order, which is also declaration
                // order.
                return new Confirm(referenceNumber, transactionID, transactionType, transactionDate, origin,
                        originName, destination, destinationAddress, destinationName, destinationData,
                        destinationReference, denomID, imagePath, denomName, currency, amount, fee, totalAmount,
                        metaData, note, orderCategory, transactionResult, error, messageFailed, action, redirectUrl,
                        details, redirectTimer, isRedirect);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Confirm[size];
            }
        }
    }

    public static final class ResponseQRConfirm implements Parcelable {
        /**
         * Envelope for a QR confirmation: a ConfirmQR payload, message and status.
         */
        public static final Parcelable.Creator CREATOR = new ResponseQRConfirm.Creator();
        /**
         * Nullable payload, flagged in the parcel like the other envelopes.
         */
        @SerializedName("data")
        private final ConfirmQR data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseQRConfirm(ConfirmQR data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        public final ConfirmQR getData() {
            return data;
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
            return "ResponseQRConfirm(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        /**
         * Flag, nested ConfirmQR fields, then message and status.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Parcelable data = this.data;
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
            public final Object createFromParcel(Parcel in) {
                // Nested read first, then the two strings, the same order as the writes.
                return new ResponseQRConfirm(in.readInt() != 0 ? (ConfirmQR) ConfirmQR.CREATOR.createFromParcel(in)
                        : null, in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseQRConfirm[size];
            }
        }
    }

    public static final class RequestQRConfirm implements Parcelable {
        /**
         * QR payment confirmation request made only of strings. Amounts such as trxAmount,
         * localAmount and trxFeeAmount travel as text.
         */
        public static final Parcelable.Creator CREATOR = new RequestQRConfirm.Creator();
        /**
         * The Java and JSON names match for qrTrxID, but not for several fields below.
         */
        @SerializedName("qrTrxID")
        private final String qrTrxID;
        @SerializedName("msisdn")
        private final String msisdn;
        /**
         * randomID is sent under the JSON key originatorConversationID.
         */
        @SerializedName("originatorConversationID")
        private final String randomID;
        @SerializedName("callerType")
        private final String callerType;
        @SerializedName("thirdPartyID")
        private final String thirdPartyID;
        @SerializedName("password")
        private final String password;
        /**
         * securityPIN is sent under the JSON key pin, as in RequestConfirm.
         */
        @SerializedName("pin")
        private final String securityPIN;
        @SerializedName("shortcode")
        private final String shortcode;
        /**
         * trxAmount, localAmount and trxFeeAmount are Strings, so the caller chooses their
         * formatting.
         */
        @SerializedName("trxAmount")
        private final String trxAmount;
        @SerializedName("localAmount")
        private final String localAmount;
        @SerializedName("trxFeeAmount")
        private final String trxFeeAmount;
        @SerializedName("terminal")
        private final String terminal;
        /**
         * The last four fields are not final, unlike the first twelve.
         */
        @SerializedName("bankCode")
        private String bankCode;
        @SerializedName("code")
        private String code;
        @SerializedName("cardId")
        private String cardId;
        @SerializedName("sid")
        private String sid;

        /**
         * Stores all sixteen strings as given.
         */
        public RequestQRConfirm(String qrTrxID, String msisdn, String randomID, String callerType, String thirdPartyID,
                String password, String securityPIN, String shortcode, String trxAmount, String localAmount,
                String trxFeeAmount, String terminal, String bankCode, String code, String cardId, String sid) {
            this.qrTrxID = qrTrxID;
            this.msisdn = msisdn;
            this.randomID = randomID;
            this.callerType = callerType;
            this.thirdPartyID = thirdPartyID;
            this.password = password;
            this.securityPIN = securityPIN;
            this.shortcode = shortcode;
            this.trxAmount = trxAmount;
            this.localAmount = localAmount;
            this.trxFeeAmount = trxFeeAmount;
            this.terminal = terminal;
            this.bankCode = bankCode;
            this.code = code;
            this.cardId = cardId;
            this.sid = sid;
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

        /**
         * Prints every field, password and PIN included.
         */
        @Override
        public String toString() {
            return "RequestQRConfirm(qrTrxID=" + qrTrxID + ", msisdn=" + msisdn + ", randomID=" + randomID
                    + ", callerType=" + callerType + ", thirdPartyID=" + thirdPartyID + ", password=" + password
                    + ", securityPIN=" + securityPIN + ", shortcode=" + shortcode + ", trxAmount=" + trxAmount
                    + ", localAmount=" + localAmount + ", trxFeeAmount=" + trxFeeAmount + ", terminal=" + terminal
                    + ", bankCode=" + bankCode + ", code=" + code + ", cardId=" + cardId + ", sid=" + sid + ")";
        }

        /**
         * Sixteen strings in declaration order; the Creator reads sixteen in the same order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(qrTrxID);
            parcel.writeString(msisdn);
            parcel.writeString(randomID);
            parcel.writeString(callerType);
            parcel.writeString(thirdPartyID);
            parcel.writeString(password);
            parcel.writeString(securityPIN);
            parcel.writeString(shortcode);
            parcel.writeString(trxAmount);
            parcel.writeString(localAmount);
            parcel.writeString(trxFeeAmount);
            parcel.writeString(terminal);
            parcel.writeString(bankCode);
            parcel.writeString(code);
            parcel.writeString(cardId);
            parcel.writeString(sid);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The reads are positional: the first goes to qrTrxID and the sixteenth to sid.
                return new RequestQRConfirm(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestQRConfirm[size];
            }
        }
    }

    public static final class ConfirmQR implements Parcelable {
        /**
         * Confirmed QR payment. Several fields are named after their role rather than their JSON
         * key, and all amounts are strings.
         */
        public static final Parcelable.Creator CREATOR = new ConfirmQR.Creator();
        /**
         * totalAmount reads trxAmount. fee reads trxFeeAmount, destinationName reads merchantName,
         * destinationAddress reads merchantCity, and action reads transactionAction.
         */
        @SerializedName("trxAmount")
        private final String totalAmount;
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("referenceNumber")
        private final String referenceNumber;
        @SerializedName("trxFeeAmount")
        private final String fee;
        @SerializedName("invoice")
        private final String invoice;
        @SerializedName("merchantName")
        private final String destinationName;
        @SerializedName("switchingCode")
        private final String switchingCode;
        @SerializedName("merchantAcquirer")
        private final String merchantAcquirer;
        @SerializedName("merchantCity")
        private final String destinationAddress;
        @SerializedName("postalCode")
        private final String postalCode;
        @SerializedName("merchantId")
        private final String merchantId;
        @SerializedName("approvalCode")
        private final String approvalCode;
        @SerializedName("terminalId")
        private final String terminalId;
        @SerializedName("traceNo")
        private final String traceNo;
        @SerializedName("trxType")
        private final String transactionType;
        /**
         * dateTime stays a String, unlike the Long transactionDate in Confirm and History.
         */
        @SerializedName("dateTime")
        private final String dateTime;
        @SerializedName("messageFailed")
        private String messageFailed;
        /**
         * messageFailed, action and redirectUrl are non-final, but this class declares no setters
         * for them.
         */
        @SerializedName("transactionAction")
        private String action;
        @SerializedName("urlPayment")
        private String redirectUrl;
        /**
         * Server-sent bill sections; unlike Confirm, no method here builds or merges sections.
         */
        @SerializedName("detail")
        private final ArrayList<ModelBill.BillSection> details;

        /**
         * Stores all twenty values without copying details.
         */
        public ConfirmQR(String totalAmount, String msisdn, String referenceNumber, String fee, String invoice,
                String destinationName, String switchingCode, String merchantAcquirer, String destinationAddress,
                String postalCode, String merchantId, String approvalCode, String terminalId, String traceNo,
                String transactionType, String dateTime, String messageFailed, String action, String redirectUrl,
                ArrayList<ModelBill.BillSection> details) {
            this.totalAmount = totalAmount;
            this.msisdn = msisdn;
            this.referenceNumber = referenceNumber;
            this.fee = fee;
            this.invoice = invoice;
            this.destinationName = destinationName;
            this.switchingCode = switchingCode;
            this.merchantAcquirer = merchantAcquirer;
            this.destinationAddress = destinationAddress;
            this.postalCode = postalCode;
            this.merchantId = merchantId;
            this.approvalCode = approvalCode;
            this.terminalId = terminalId;
            this.traceNo = traceNo;
            this.transactionType = transactionType;
            this.dateTime = dateTime;
            this.messageFailed = messageFailed;
            this.action = action;
            this.redirectUrl = redirectUrl;
            this.details = details;
        }

        public final String getAction() {
            return action;
        }

        public final String getDateTime() {
            return dateTime;
        }

        public final String getDestinationAddress() {
            return destinationAddress;
        }

        public final String getDestinationName() {
            return destinationName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Returns the live list or null.
         */
        public final ArrayList<ModelBill.BillSection> getDetails() {
            return details;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        public final String getFee() {
            return fee;
        }

        public final String getMessageFailed() {
            return messageFailed;
        }

        public final String getRedirectUrl() {
            return redirectUrl;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final String getReferenceNumber() {
            return referenceNumber;
        }

        public final String getTotalAmount() {
            return totalAmount;
        }

        /**
         * Prints fields under their Java names, not their JSON keys.
         */
        @Override
        public String toString() {
            return "ConfirmQR(totalAmount=" + totalAmount + ", msisdn=" + msisdn + ", referenceNumber="
                    + referenceNumber + ", fee=" + fee + ", invoice=" + invoice + ", destinationName=" + destinationName
                    + ", switchingCode=" + switchingCode + ", merchantAcquirer=" + merchantAcquirer
                    + ", destinationAddress=" + destinationAddress + ", postalCode=" + postalCode + ", merchantId="
                    + merchantId + ", approvalCode=" + approvalCode + ", terminalId=" + terminalId + ", traceNo="
                    + traceNo + ", transactionType=" + transactionType + ", dateTime=" + dateTime + ", messageFailed="
                    + messageFailed + ", action=" + action + ", redirectUrl=" + redirectUrl + ", details=" + details
                    + ")";
        }

        /**
         * Nineteen strings, then the flagged details list.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(totalAmount);
            parcel.writeString(msisdn);
            parcel.writeString(referenceNumber);
            parcel.writeString(fee);
            parcel.writeString(invoice);
            parcel.writeString(destinationName);
            parcel.writeString(switchingCode);
            parcel.writeString(merchantAcquirer);
            parcel.writeString(destinationAddress);
            parcel.writeString(postalCode);
            parcel.writeString(merchantId);
            parcel.writeString(approvalCode);
            parcel.writeString(terminalId);
            parcel.writeString(traceNo);
            parcel.writeString(transactionType);
            parcel.writeString(dateTime);
            parcel.writeString(messageFailed);
            parcel.writeString(action);
            parcel.writeString(redirectUrl);
            // The list layout is flag, size and sections, the same as in Confirm.
            ArrayList<ModelBill.BillSection> details = this.details;
            if (details != null) {
                parcel.writeInt(1);
                parcel.writeInt(details.size());
                for (ModelBill.BillSection section : details) {
                    section.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // One local per field, read in write order so the constructor call below can pass
                // them positionally.
                String totalAmount = in.readString();
                String msisdn = in.readString();
                String referenceNumber = in.readString();
                String fee = in.readString();
                String invoice = in.readString();
                String destinationName = in.readString();
                String switchingCode = in.readString();
                String merchantAcquirer = in.readString();
                String destinationAddress = in.readString();
                String postalCode = in.readString();
                String merchantId = in.readString();
                String approvalCode = in.readString();
                String terminalId = in.readString();
                String traceNo = in.readString();
                String transactionType = in.readString();
                String dateTime = in.readString();
                String messageFailed = in.readString();
                String action = in.readString();
                String redirectUrl = in.readString();
                ArrayList<ModelBill.BillSection> details;
                // Flag, then size, then that many sections; details stays null when the flag is 0.
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    details = new ArrayList<>(size);
                    for (; size != 0; size--) {
                        details.add((ModelBill.BillSection) ModelBill.BillSection.CREATOR.createFromParcel(in));
                    }
                } else {
                    details = null;
                }
                // The constructor's parameter order matches the read order, so positions line up.
                return new ConfirmQR(totalAmount, msisdn, referenceNumber, fee, invoice, destinationName,
                        switchingCode, merchantAcquirer, destinationAddress, postalCode, merchantId, approvalCode,
                        terminalId, traceNo, transactionType, dateTime, messageFailed, action, redirectUrl, details);
            }

            @Override
            public final Object[] newArray(int size) {
                return new ConfirmQR[size];
            }
        }
    }

    public static final class RequestInquiry implements Parcelable {
        /**
         * Inquiry request. Every field is mutable except isReminder, amount is an Integer, and
         * promoCode is a String list.
         */
        public static final Parcelable.Creator CREATOR = new RequestInquiry.Creator();
        /**
         * origin, destination and customerNumber are separate keys; none is derived from another.
         */
        @SerializedName("origin")
        private String origin;
        @SerializedName("destination")
        private String destination;
        @SerializedName("customerNumber")
        private String customerNumber;
        @SerializedName("denomId")
        private String denomId;
        @SerializedName("billReference")
        private String billReference;
        @SerializedName("currency")
        private String currency;
        @SerializedName("bankCode")
        private String bankCode;
        @SerializedName("bankName")
        private String bankName;
        /**
         * Boxed Integer, so an unset amount stays null unless a default is applied.
         */
        @SerializedName("amount")
        private Integer amount;
        @SerializedName("note")
        private String note;
        @SerializedName("metaData")
        private String metaData;
        @SerializedName("orderCategory")
        private String orderCategory;
        @SerializedName("orderSubCategory")
        private String orderSubCategory;
        /**
         * Java field promoCode, JSON key promoCodes.
         */
        @SerializedName("promoCodes")
        private List<String> promoCode;
        @SerializedName("isReminder")
        private final Boolean isReminder;

        /**
         * Passes mask 32767, which sets bits 0 through 14, one for each of the fifteen parameters,
         * so every default applies. All strings become "", amount becomes 0, promoCode becomes an
         * empty list and isReminder stays null. Gson can use this no-arg constructor, in which
         * case keys missing from the JSON keep these defaults.
         */
        public RequestInquiry() {
            this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
        }

        /**
         * Plain constructor; the promoCode list is stored by reference.
         */
        public RequestInquiry(String origin, String destination, String customerNumber, String denomId,
                String billReference, String currency, String bankCode, String bankName, Integer amount, String note,
                String metaData, String orderCategory, String orderSubCategory, List<String> promoCode,
                Boolean isReminder) {
            this.origin = origin;
            this.destination = destination;
            this.customerNumber = customerNumber;
            this.denomId = denomId;
            this.billReference = billReference;
            this.currency = currency;
            this.bankCode = bankCode;
            this.bankName = bankName;
            this.amount = amount;
            this.note = note;
            this.metaData = metaData;
            this.orderCategory = orderCategory;
            this.orderSubCategory = orderSubCategory;
            this.promoCode = promoCode;
            this.isReminder = isReminder;
        }

        /**
         * Bit n stands for parameter n. String parameters become "", amount (bit 8) becomes 0,
         * promoCode (bit 13) becomes a new ArrayList, and isReminder (bit 14) becomes null.
         */
        public RequestInquiry(String origin, String destination, String customerNumber, String denomId,
                String billReference, String currency, String bankCode, String bankName, Integer amount, String note,
                String metaData, String orderCategory, String orderSubCategory, List<String> promoCode,
                Boolean isReminder, int mask, DefaultConstructorMarker marker) {
            // The orderSubCategory test uses == 0 with its branches swapped, which gives the same
            // mapping: bit 12 set yields "".
            this((mask & 1) != 0 ? "" : origin, (mask & 2) != 0 ? "" : destination,
                    (mask & 4) != 0 ? "" : customerNumber, (mask & 8) != 0 ? "" : denomId,
                    (mask & 0x10) != 0 ? "" : billReference, (mask & 0x20) != 0 ? "" : currency,
                    (mask & 0x40) != 0 ? "" : bankCode, (mask & 0x80) != 0 ? "" : bankName,
                    (mask & 0x100) != 0 ? Integer.valueOf(0) : amount, (mask & 0x200) != 0 ? "" : note,
                    (mask & 0x400) != 0 ? "" : metaData, (mask & 0x800) != 0 ? "" : orderCategory,
                    (mask & 0x1000) == 0 ? orderSubCategory : "",
                    (mask & 0x2000) != 0 ? new ArrayList<String>() : promoCode,
                    (mask & 0x4000) != 0 ? null : isReminder);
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

        /**
         * A null or empty promoCode prints as null or [].
         */
        @Override
        public String toString() {
            return "RequestInquiry(origin=" + origin + ", destination=" + destination + ", customerNumber="
                    + customerNumber + ", denomId=" + denomId + ", billReference=" + billReference + ", currency="
                    + currency + ", bankCode=" + bankCode + ", bankName=" + bankName + ", amount=" + amount + ", note="
                    + note + ", metaData=" + metaData + ", orderCategory=" + orderCategory + ", orderSubCategory="
                    + orderSubCategory + ", promoCode=" + promoCode + ", isReminder=" + isReminder + ")";
        }

        /**
         * Eight strings, the flagged amount, four strings, the string list, then the flagged
         * isReminder.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(origin);
            parcel.writeString(destination);
            parcel.writeString(customerNumber);
            parcel.writeString(denomId);
            parcel.writeString(billReference);
            parcel.writeString(currency);
            parcel.writeString(bankCode);
            parcel.writeString(bankName);
            // The amount flag sits between bankName and note; the Creator reads it at that point.
            Integer amount = this.amount;
            if (amount != null) {
                parcel.writeInt(1);
                parcel.writeInt(amount);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(note);
            parcel.writeString(metaData);
            parcel.writeString(orderCategory);
            parcel.writeString(orderSubCategory);
            // writeStringList writes its own marker for a null list, so no presence flag is added.
            // createStringArrayList on the read side returns null for that marker.
            parcel.writeStringList(promoCode);
            // Boolean as flag plus 1 or 0, so null, false and true come back apart.
            Boolean isReminder = this.isReminder;
            if (isReminder != null) {
                parcel.writeInt(1);
                parcel.writeInt(isReminder.booleanValue() ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                RequestInquiry inquiry;
                // Eight strings, the amount flag and int, four strings, the string list and the
                // Boolean, all read in write order as constructor arguments.
                inquiry = new RequestInquiry(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(),
                        in.readString(), in.readString(), in.createStringArrayList(),
                        in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null);
                return inquiry;
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestInquiry[size];
            }
        }
    }

    public static final class RequestInquiryHardsell implements Parcelable {
        /**
         * Inquiry request without bank, bill-reference and reminder fields. amount is a Double
         * here, and every field is final.
         */
        public static final Parcelable.Creator CREATOR = new RequestInquiryHardsell.Creator();
        @SerializedName("origin")
        private final String origin;
        @SerializedName("destination")
        private final String destination;
        @SerializedName("customerNumber")
        private final String customerNumber;
        @SerializedName("denomId")
        private final String denomId;
        @SerializedName("currency")
        private final String currency;
        /**
         * Double, unlike the Integer amount in RequestInquiry; the parcel writes it with
         * writeDouble.
         */
        @SerializedName("amount")
        private final Double amount;
        @SerializedName("note")
        private final String note;
        @SerializedName("metaData")
        private final String metaData;
        @SerializedName("orderCategory")
        private final String orderCategory;
        /**
         * Java field promoCode, JSON key promoCodes. It is placed before orderSubCategory.
         */
        @SerializedName("promoCodes")
        private final List<String> promoCode;
        @SerializedName("orderSubCategory")
        private final String orderSubCategory;

        /**
         * Stores the eleven arguments as given.
         */
        public RequestInquiryHardsell(String origin, String destination, String customerNumber, String denomId,
                String currency, Double amount, String note, String metaData, String orderCategory,
                List<String> promoCode, String orderSubCategory) {
            this.origin = origin;
            this.destination = destination;
            this.customerNumber = customerNumber;
            this.denomId = denomId;
            this.currency = currency;
            this.amount = amount;
            this.note = note;
            this.metaData = metaData;
            this.orderCategory = orderCategory;
            this.promoCode = promoCode;
            this.orderSubCategory = orderSubCategory;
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
            return "RequestInquiryHardsell(origin=" + origin + ", destination=" + destination + ", customerNumber="
                    + customerNumber + ", denomId=" + denomId + ", currency=" + currency + ", amount=" + amount
                    + ", note=" + note + ", metaData=" + metaData + ", orderCategory=" + orderCategory + ", promoCode="
                    + promoCode + ", orderSubCategory=" + orderSubCategory + ")";
        }

        /**
         * Five strings, the flagged amount, three strings, the string list, then orderSubCategory.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(origin);
            parcel.writeString(destination);
            parcel.writeString(customerNumber);
            parcel.writeString(denomId);
            parcel.writeString(currency);
            Double amount = this.amount;
            if (amount != null) {
                parcel.writeInt(1);
                parcel.writeDouble(amount);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(note);
            parcel.writeString(metaData);
            parcel.writeString(orderCategory);
            // promoCode is written before orderSubCategory, the reverse of RequestInquiry. The
            // Creator follows this class's own order.
            parcel.writeStringList(promoCode);
            parcel.writeString(orderSubCategory);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                RequestInquiryHardsell hardsell;
                // The flag read for amount sits among the string reads exactly where the write put
                // it.
                hardsell = new RequestInquiryHardsell(in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null,
                        in.readString(), in.readString(), in.readString(), in.createStringArrayList(), in.readString());
                return hardsell;
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestInquiryHardsell[size];
            }
        }
    }

    public static final class RequestMultipleInquiryGeneric implements Parcelable {
        /**
         * Like RequestInquiryHardsell, plus isReminder and a list of ModelBill.Keypair values.
         */
        public static final Parcelable.Creator CREATOR = new RequestMultipleInquiryGeneric.Creator();
        @SerializedName("origin")
        private final String origin;
        @SerializedName("destination")
        private final String destination;
        @SerializedName("customerNumber")
        private final String customerNumber;
        @SerializedName("denomId")
        private final String denomId;
        @SerializedName("currency")
        private final String currency;
        @SerializedName("amount")
        private final Double amount;
        @SerializedName("note")
        private final String note;
        @SerializedName("metaData")
        private final String metaData;
        @SerializedName("orderCategory")
        private final String orderCategory;
        @SerializedName("promoCodes")
        private final List<String> promoCode;
        @SerializedName("orderSubCategory")
        private final String orderSubCategory;
        /**
         * Boxed Boolean, so it is null when not given.
         */
        @SerializedName("isReminder")
        private final Boolean isReminder;
        /**
         * List of key/value pairs sent under values; it may be null.
         */
        @SerializedName("values")
        private final List<ModelBill.Keypair> values;

        /**
         * Stores all thirteen arguments, keeping list references.
         */
        public RequestMultipleInquiryGeneric(String origin, String destination, String customerNumber, String denomId,
                String currency, Double amount, String note, String metaData, String orderCategory,
                List<String> promoCode, String orderSubCategory, Boolean isReminder, List<ModelBill.Keypair> values) {
            this.origin = origin;
            this.destination = destination;
            this.customerNumber = customerNumber;
            this.denomId = denomId;
            this.currency = currency;
            this.amount = amount;
            this.note = note;
            this.metaData = metaData;
            this.orderCategory = orderCategory;
            this.promoCode = promoCode;
            this.orderSubCategory = orderSubCategory;
            this.isReminder = isReminder;
            this.values = values;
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
            return "RequestMultipleInquiryGeneric(origin=" + origin + ", destination=" + destination
                    + ", customerNumber=" + customerNumber + ", denomId=" + denomId + ", currency=" + currency
                    + ", amount=" + amount + ", note=" + note + ", metaData=" + metaData + ", orderCategory="
                    + orderCategory + ", promoCode=" + promoCode + ", orderSubCategory=" + orderSubCategory
                    + ", isReminder=" + isReminder + ", values=" + values + ")";
        }

        /**
         * Same layout as the hardsell request, then the flagged isReminder, then the flagged
         * values list.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(origin);
            parcel.writeString(destination);
            parcel.writeString(customerNumber);
            parcel.writeString(denomId);
            parcel.writeString(currency);
            Double amount = this.amount;
            if (amount != null) {
                parcel.writeInt(1);
                parcel.writeDouble(amount);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(note);
            parcel.writeString(metaData);
            parcel.writeString(orderCategory);
            parcel.writeStringList(promoCode);
            parcel.writeString(orderSubCategory);
            // isReminder follows orderSubCategory, written as flag and then 1 or 0.
            Boolean isReminder = this.isReminder;
            if (isReminder != null) {
                parcel.writeInt(1);
                parcel.writeInt(isReminder.booleanValue() ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
            // values as flag, size and each Keypair's fields. Elements must be non-null.
            List<ModelBill.Keypair> values = this.values;
            if (values != null) {
                parcel.writeInt(1);
                parcel.writeInt(values.size());
                for (ModelBill.Keypair keypair : values) {
                    keypair.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                String origin = in.readString();
                String destination = in.readString();
                String customerNumber = in.readString();
                String denomId = in.readString();
                String currency = in.readString();
                // The amount flag is read into hasAmount before values is initialised. The stream
                // order is unaffected, because declaring values reads nothing.
                int hasAmount = in.readInt();
                ArrayList<ModelBill.Keypair> values = null;
                Double amount = hasAmount != 0 ? Double.valueOf(in.readDouble()) : null;
                String note = in.readString();
                String metaData = in.readString();
                String orderCategory = in.readString();
                // createStringArrayList returns null for a list written as null.
                ArrayList<String> promoCode = in.createStringArrayList();
                String orderSubCategory = in.readString();
                Boolean isReminder = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
                // The values block is last. When its flag is 0, values stays null.
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    values = new ArrayList<>(size);
                    for (; size != 0; size--) {
                        values.add((ModelBill.Keypair) ModelBill.Keypair.CREATOR.createFromParcel(in));
                    }
                }
                // Arguments go in constructor order, which matches the read order except that
                // values is passed last.
                return new RequestMultipleInquiryGeneric(origin, destination, customerNumber, denomId, currency,
                        amount, note, metaData, orderCategory, promoCode, orderSubCategory, isReminder, values);
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestMultipleInquiryGeneric[size];
            }
        }
    }

    public static final class ResponseInquiry implements Parcelable {
        /**
         * Envelope for an Inquiry payload with message and status.
         */
        public static final Parcelable.Creator CREATOR = new ResponseInquiry.Creator();
        /**
         * Nullable; the parcel guards it with a flag.
         */
        @SerializedName("data")
        private final Inquiry data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseInquiry(Inquiry data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        public final Inquiry getData() {
            return data;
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
            return "ResponseInquiry(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        /**
         * Flag and nested Inquiry fields, then message and status.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Parcelable data = this.data;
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
            public final Object createFromParcel(Parcel in) {
                // Nested read first, then the two strings.
                return new ResponseInquiry(in.readInt() != 0 ? (Inquiry) Inquiry.CREATOR.createFromParcel(in) : null,
                        in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseInquiry[size];
            }
        }
    }

    public static final class ResponseHistoryDetail implements Parcelable {
        /**
         * Envelope for one History record; only data has a getter.
         */
        public static final Parcelable.Creator CREATOR = new ResponseHistoryDetail.Creator();
        /**
         * May be null; written with a presence flag like the other envelopes.
         */
        @SerializedName("data")
        private final History data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseHistoryDetail(History data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        public final History getData() {
            return data;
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
            return "ResponseHistoryDetail(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        /**
         * Same layout as the other envelopes: flag, nested fields, message, status.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Parcelable data = this.data;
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
            public final Object createFromParcel(Parcel in) {
                // Reads the flag, then the History fields through History.CREATOR, then the
                // strings.
                return new ResponseHistoryDetail(in.readInt() != 0 ? (History) History.CREATOR.createFromParcel(in)
                        : null, in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseHistoryDetail[size];
            }
        }
    }

    public static final class History implements Parcelable {
        /**
         * Transaction history record with order amounts as Integers, totals as Floats and a
         * detailWallet section list. buildSections renders it as two bill sections.
         */
        public static final Parcelable.Creator CREATOR = new History.Creator();
        /**
         * Integer identifiers and amounts are boxed, so absent values are null unless the defaults
         * constructor ran.
         */
        @SerializedName("orderId")
        private Integer orderId;
        @SerializedName("orderTotalFee")
        private Integer orderTotalFee;
        @SerializedName("orderAmount")
        private Integer orderAmount;
        @SerializedName("orderDescription")
        private String orderDescription;
        @SerializedName("orderDestinationId")
        private String orderDestinationId;
        @SerializedName("orderOriginId")
        private String orderOriginId;
        @SerializedName("orderOrderData")
        private String orderOrderData;
        /**
         * The JSON key starts with a capital O, as OrderMetadata does below. Gson matches keys
         * case-sensitively, so a lowercase key would leave the field untouched.
         */
        @SerializedName("OrderDataDestinationName")
        private String orderDataDestinationName;
        @SerializedName("transactionMfsTrxID")
        private String transactionMfsTrxID;
        @SerializedName("transactionStatus")
        private String transactionStatus;
        /**
         * Boxed Long date; the defaults constructor sets 0L when its bit is on.
         */
        @SerializedName("transactionDate")
        private Long transactionDate;
        @SerializedName("transactionCategory")
        private String transactionCategory;
        @SerializedName("transactionResult")
        private String transactionResult;
        @SerializedName("mfsOrderID")
        private String mfsOrderID;
        /**
         * orderTotalAmount and transactionTotalAmount are Floats, unlike the Integer orderAmount
         * and orderTotalFee.
         */
        @SerializedName("orderTotalAmount")
        private Float orderTotalAmount;
        @SerializedName("OrderMetadata")
        private String metaData;
        @SerializedName("transactionName")
        private String transactionName;
        @SerializedName("transactionTotalAmount")
        private Float transactionTotalAmount;
        @SerializedName("transactionDescription")
        private String transactionDescription;
        /**
         * Filled from the JSON key detailWallet; buildSections appends to it.
         */
        @SerializedName("detailWallet")
        private final ArrayList<ModelBill.BillSection> details;

        /**
         * Mask 1048575 sets bits 0 to 19, one per parameter, so every default applies. Ids and
         * amounts become 0, the date 0L and both Float totals 0, strings become null and details
         * an empty list. If Gson builds a History, it uses this no-arg constructor, and keys
         * missing from the JSON keep these defaults.
         */
        public History() {
            this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, 1048575, null);
        }

        /**
         * Stores all twenty arguments, keeping the details reference.
         */
        public History(Integer orderId, Integer orderTotalFee, Integer orderAmount, String orderDescription,
                String orderDestinationId, String orderOriginId, String orderOrderData, String orderDataDestinationName,
                String transactionMfsTrxID, String transactionStatus, Long transactionDate, String transactionCategory,
                String transactionResult, String mfsOrderID, Float orderTotalAmount, String metaData,
                String transactionName, Float transactionTotalAmount, String transactionDescription,
                ArrayList<ModelBill.BillSection> details) {
            this.orderId = orderId;
            this.orderTotalFee = orderTotalFee;
            this.orderAmount = orderAmount;
            this.orderDescription = orderDescription;
            this.orderDestinationId = orderDestinationId;
            this.orderOriginId = orderOriginId;
            this.orderOrderData = orderOrderData;
            this.orderDataDestinationName = orderDataDestinationName;
            this.transactionMfsTrxID = transactionMfsTrxID;
            this.transactionStatus = transactionStatus;
            this.transactionDate = transactionDate;
            this.transactionCategory = transactionCategory;
            this.transactionResult = transactionResult;
            this.mfsOrderID = mfsOrderID;
            this.orderTotalAmount = orderTotalAmount;
            this.metaData = metaData;
            this.transactionName = transactionName;
            this.transactionTotalAmount = transactionTotalAmount;
            this.transactionDescription = transactionDescription;
            this.details = details;
        }

        /**
         * Bit n stands for parameter n. Integers, the Long date and the Float totals get zero
         * values, strings null, and details a new empty list.
         */
        public History(Integer orderId, Integer orderTotalFee, Integer orderAmount, String orderDescription,
                String orderDestinationId, String orderOriginId, String orderOrderData, String orderDataDestinationName,
                String transactionMfsTrxID, String transactionStatus, Long transactionDate, String transactionCategory,
                String transactionResult, String mfsOrderID, Float orderTotalAmount, String metaData,
                String transactionName, Float transactionTotalAmount, String transactionDescription,
                ArrayList<ModelBill.BillSection> details, int mask, DefaultConstructorMarker marker) {
            // The orderAmount test is written with == 0 and swapped branches but maps the same
            // way: bit 2 set gives 0.
            this((mask & 1) != 0 ? Integer.valueOf(0) : orderId, (mask & 2) != 0 ? Integer.valueOf(0) : orderTotalFee,
                    (mask & 4) == 0 ? orderAmount : Integer.valueOf(0), (mask & 8) != 0 ? null : orderDescription,
                    (mask & 0x10) != 0 ? null : orderDestinationId, (mask & 0x20) != 0 ? null : orderOriginId,
                    (mask & 0x40) != 0 ? null : orderOrderData, (mask & 0x80) != 0 ? null : orderDataDestinationName,
                    (mask & 0x100) != 0 ? null : transactionMfsTrxID, (mask & 0x200) != 0 ? null : transactionStatus,
                    (mask & 0x400) != 0 ? Long.valueOf(0L) : transactionDate,
                    (mask & 0x800) != 0 ? null : transactionCategory, (mask & 0x1000) != 0 ? null : transactionResult,
                    (mask & 0x2000) != 0 ? null : mfsOrderID,
                    (mask & 0x4000) != 0 ? Float.valueOf(0.0F) : orderTotalAmount,
                    (mask & 0x8000) != 0 ? null : metaData, (mask & 0x10000) != 0 ? null : transactionName,
                    (mask & 0x20000) != 0 ? Float.valueOf(0.0F) : transactionTotalAmount,
                    (mask & 0x40000) != 0 ? null : transactionDescription,
                    (mask & 0x80000) != 0 ? new ArrayList<ModelBill.BillSection>() : details);
        }

        /**
         * Live list that buildSections may extend, or null.
         */
        public final ArrayList<ModelBill.BillSection> getDetails() {
            return details;
        }

        /**
         * Builds two sections, ids 1 (header) and 2 (detail), without the payment-method section
         * that Confirm and Inquiry add. It then merges them with details over ids 1 and 2 only.
         */
        public final List<ModelBill.BillSection> buildSections(Context context) {
            ArrayList<ModelBill.BillSection> sections = new ArrayList<>();

            // Header
            ArrayList<ModelBill.BillKeypair> keypairsHeader = new ArrayList<>();
            // The category selects which field heads the header section.
            String transactionCategory = this.transactionCategory;
            String headerKey;
            // P2M and EXTERNAL_TRANSFER show orderDestinationId first. Every other category,
            // including null, shows orderOrderData.
            if ("P2M".equals(transactionCategory) || "EXTERNAL_TRANSFER".equals(transactionCategory)) {
                headerKey = this.orderDestinationId;
            } else {
                headerKey = orderOrderData;
            }
            ModelBill.Theme headerTheme = new ModelBill.Theme(null, CollectionsKt.listOf("KEYONLY"), null, null, 13,
                    null);
            keypairsHeader.add(new ModelBill.BillKeypair(headerKey, null, headerTheme, null, 10, null));
            // orderDescription follows as a second KEYONLY row, added even when null.
            String orderDescription = this.orderDescription;
            ModelBill.Theme descriptionTheme = new ModelBill.Theme(null, CollectionsKt.listOf("KEYONLY"), null, null,
                    13, null);
            keypairsHeader.add(new ModelBill.BillKeypair(orderDescription, null, descriptionTheme, null, 10, null));
            String transactionResult = this.transactionResult;
            // A DIVIDER row is added only when transactionResult has non-whitespace text. The
            // COPYABLE row after it is added in every case.
            if (transactionResult != null && !StringsKt.isBlank(transactionResult)) {
                ModelBill.Theme dividerTheme = new ModelBill.Theme(null, CollectionsKt.listOf("DIVIDER"), null, null,
                        13, null);
                keypairsHeader.add(new ModelBill.BillKeypair("", "", dividerTheme, null, 8, null));
            }
            ModelBill.Theme resultTheme = new ModelBill.Theme(null, CollectionsKt.listOf("COPYABLE"), null, null, 13,
                    null);
            // The result row is always present. A null result gives it a null key.
            keypairsHeader.add(new ModelBill.BillKeypair(this.transactionResult, null, resultTheme, null, 8, null));
            // Titled with orderDataDestinationName, which may be null.
            sections.add(new ModelBill.BillSection(1, 1, this.orderDataDestinationName, keypairsHeader));

            // Detail
            ArrayList<ModelBill.BillKeypair> keypairsDetail = new ArrayList<>();
            // The label comes from the transaction-type resource.
            String typeLabel = context.getString(R.string.TCASH_HINT_TRANSACTION_TYPE);
            ModelBill.Theme typeTheme = new ModelBill.Theme(null, null, null, null, 15, null);
            // The type row shows transactionName, not transactionCategory.
            keypairsDetail.add(new ModelBill.BillKeypair(typeLabel, this.transactionName, typeTheme, null, 8, null));
            String nominalLabel = context.getString(R.string.TCASH_HINT_NOMINAL);
            Integer orderAmount = this.orderAmount;
            String formattedAmount;
            SpannableString amountText;
            // A null orderAmount or a null formatted string leaves amountText null, and the row
            // then gets the text null from String.valueOf.
            if (orderAmount != null && (formattedAmount = CurrencyFormatter.formatAmount(orderAmount)) != null) {
                amountText = CurrencyFormatter.formatToCurrency(formattedAmount);
            } else {
                amountText = null;
            }
            keypairsDetail.add(new ModelBill.BillKeypair(nominalLabel, String.valueOf(amountText), null, null, 12,
                    null));
            String adminLabel = context.getString(R.string.TCASH_HINT_ADMIN_CHARGE);
            // orderTotalFee supplies the admin-charge row with the same null handling.
            Integer orderTotalFee = this.orderTotalFee;
            String formattedFee;
            SpannableString feeText;
            if (orderTotalFee != null && (formattedFee = CurrencyFormatter.formatAmount(orderTotalFee)) != null) {
                feeText = CurrencyFormatter.formatToCurrency(formattedFee);
            } else {
                feeText = null;
            }
            keypairsDetail.add(new ModelBill.BillKeypair(adminLabel, String.valueOf(feeText), null, null, 12, null));
            ModelBill.Theme dividerTheme = new ModelBill.Theme(null, CollectionsKt.listOf("DIVIDER"), null, null, 13,
                    null);
            // This divider has an empty value where Confirm passes null. Both are added
            // unconditionally.
            keypairsDetail.add(new ModelBill.BillKeypair("", "", dividerTheme, null, 8, null));
            String totalLabel = context.getString(R.string.TCASH_HINT_TOTAL_PAYMENT);
            // The total row uses orderTotalAmount. transactionTotalAmount is not read here.
            Float orderTotalAmount = this.orderTotalAmount;
            String formattedTotal;
            SpannableString totalText;
            // Same pattern as the amount: a null total or a null format result gives the text
            // null.
            if (orderTotalAmount != null && (formattedTotal = CurrencyFormatter.formatAmount(orderTotalAmount)) != null) {
                totalText = CurrencyFormatter.formatToCurrency(formattedTotal);
            } else {
                totalText = null;
            }
            ModelBill.Theme totalTheme = new ModelBill.Theme("large", CollectionsKt.listOf("BOLD"), null, null, 12,
                    null);
            keypairsDetail.add(new ModelBill.BillKeypair(totalLabel, String.valueOf(totalText), totalTheme, null, 8,
                    null));
            // Section 2 is titled with the transaction-detail resource.
            String detailTitle = context.getString(R.string.TCASH_ACTION_TRANSACTION_DETAIL);
            sections.add(new ModelBill.BillSection(2, 2, detailTitle, keypairsDetail));

            // Server-provided sections win; missing ones are filled in from the built list
            ArrayList<ModelBill.BillSection> details = this.details;
            // A null or empty details returns the two freshly built sections.
            if (details != null && !details.isEmpty()) {
                // Only ids 1 and 2 are checked, matching the sections built above. A server
                // section 3 is kept as it is, and nothing is added for it.
                for (int id = 1; id <= 2; id++) {
                    ModelBill.BillSection existing = null;
                    for (ModelBill.BillSection section : this.details) {
                        if (section.getId() == id) {
                            existing = section;
                            break;
                        }
                    }
                    if (existing == null) {
                        ModelBill.BillSection built = null;
                        for (ModelBill.BillSection section : sections) {
                            if (section.getId() == id) {
                                built = section;
                                break;
                            }
                        }
                        if (built != null) {
                            // Appends into this.details, so the record itself changes. Example:
                            // details [1] becomes [1, 2]. A repeat call then adds nothing.
                            this.details.add(built);
                        }
                    }
                }
                // Returns the record's own list, not a copy.
                sections = this.details;
            }
            return sections;
        }

        public final String getMetaData() {
            return metaData;
        }

        public final String getOrderDataDestinationName() {
            return orderDataDestinationName;
        }

        public final Long getTransactionDate() {
            return transactionDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getTransactionDescription() {
            return transactionDescription;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        public final String getTransactionMfsTrxID() {
            return transactionMfsTrxID;
        }

        public final String getTransactionName() {
            return transactionName;
        }

        public final String getTransactionStatus() {
            return transactionStatus;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final Float getTransactionTotalAmount() {
            return transactionTotalAmount;
        }

        /**
         * Prints all twenty fields under their Java names.
         */
        @Override
        public String toString() {
            return "History(orderId=" + orderId + ", orderTotalFee=" + orderTotalFee + ", orderAmount=" + orderAmount
                    + ", orderDescription=" + orderDescription + ", orderDestinationId=" + orderDestinationId
                    + ", orderOriginId=" + orderOriginId + ", orderOrderData=" + orderOrderData
                    + ", orderDataDestinationName=" + orderDataDestinationName + ", transactionMfsTrxID="
                    + transactionMfsTrxID + ", transactionStatus=" + transactionStatus + ", transactionDate="
                    + transactionDate + ", transactionCategory=" + transactionCategory + ", transactionResult="
                    + transactionResult + ", mfsOrderID=" + mfsOrderID + ", orderTotalAmount=" + orderTotalAmount
                    + ", metaData=" + metaData + ", transactionName=" + transactionName + ", transactionTotalAmount="
                    + transactionTotalAmount + ", transactionDescription=" + transactionDescription + ", details="
                    + details + ")";
        }

        /**
         * Order: three flagged Integers, seven strings, the flagged date, three strings, the
         * flagged Float, two strings, the flagged Float, one string, then the flagged details
         * list.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The three Integers lead the stream, which is why the Creator reads hasOrderId first.
            Integer orderId = this.orderId;
            if (orderId != null) {
                parcel.writeInt(1);
                parcel.writeInt(orderId);
            } else {
                parcel.writeInt(0);
            }
            Integer orderTotalFee = this.orderTotalFee;
            if (orderTotalFee != null) {
                parcel.writeInt(1);
                parcel.writeInt(orderTotalFee);
            } else {
                parcel.writeInt(0);
            }
            Integer orderAmount = this.orderAmount;
            if (orderAmount != null) {
                parcel.writeInt(1);
                parcel.writeInt(orderAmount);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(orderDescription);
            parcel.writeString(orderDestinationId);
            parcel.writeString(orderOriginId);
            parcel.writeString(orderOrderData);
            parcel.writeString(orderDataDestinationName);
            parcel.writeString(transactionMfsTrxID);
            parcel.writeString(transactionStatus);
            // The flagged date follows transactionStatus.
            Long transactionDate = this.transactionDate;
            if (transactionDate != null) {
                parcel.writeInt(1);
                parcel.writeLong(transactionDate);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(transactionCategory);
            parcel.writeString(transactionResult);
            parcel.writeString(mfsOrderID);
            // Floats are written with writeFloat after their flag and read back with readFloat.
            Float orderTotalAmount = this.orderTotalAmount;
            if (orderTotalAmount != null) {
                parcel.writeInt(1);
                parcel.writeFloat(orderTotalAmount);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(metaData);
            parcel.writeString(transactionName);
            Float transactionTotalAmount = this.transactionTotalAmount;
            if (transactionTotalAmount != null) {
                parcel.writeInt(1);
                parcel.writeFloat(transactionTotalAmount);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(transactionDescription);
            // The section list closes the stream as flag, size and sections.
            ArrayList<ModelBill.BillSection> details = this.details;
            if (details != null) {
                parcel.writeInt(1);
                parcel.writeInt(details.size());
                for (ModelBill.BillSection section : details) {
                    section.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The first flag is read into hasOrderId before details is initialised; the read
                // order still equals the write order.
                int hasOrderId = in.readInt();
                ArrayList<ModelBill.BillSection> details = null;
                // The three Integer reads each consume a flag and, only when it is set, the value.
                Integer orderId = hasOrderId != 0 ? Integer.valueOf(in.readInt()) : null;
                Integer orderTotalFee = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                Integer orderAmount = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                String orderDescription = in.readString();
                String orderDestinationId = in.readString();
                String orderOriginId = in.readString();
                String orderOrderData = in.readString();
                String orderDataDestinationName = in.readString();
                String transactionMfsTrxID = in.readString();
                String transactionStatus = in.readString();
                Long transactionDate = in.readInt() != 0 ? Long.valueOf(in.readLong()) : null;
                String transactionCategory = in.readString();
                String transactionResult = in.readString();
                String mfsOrderID = in.readString();
                Float orderTotalAmount = in.readInt() != 0 ? Float.valueOf(in.readFloat()) : null;
                String metaData = in.readString();
                String transactionName = in.readString();
                Float transactionTotalAmount = in.readInt() != 0 ? Float.valueOf(in.readFloat()) : null;
                String transactionDescription = in.readString();
                // Sections are read only when the last flag is set; details stays null otherwise.
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    details = new ArrayList<>(size);
                    for (; size != 0; size--) {
                        details.add((ModelBill.BillSection) ModelBill.BillSection.CREATOR.createFromParcel(in));
                    }
                }
                // Arguments are passed in constructor order, matching the reads.
                return new History(orderId, orderTotalFee, orderAmount, orderDescription, orderDestinationId,
                        orderOriginId, orderOrderData, orderDataDestinationName, transactionMfsTrxID,
                        transactionStatus, transactionDate, transactionCategory, transactionResult, mfsOrderID,
                        orderTotalAmount, metaData, transactionName, transactionTotalAmount, transactionDescription,
                        details);
            }

            @Override
            public final Object[] newArray(int size) {
                return new History[size];
            }
        }
    }

    public static final class ResponseCollectionHistory implements Parcelable {
        /**
         * Page of History records with paging counters, message and status.
         */
        public static final Parcelable.Creator CREATOR = new ResponseCollectionHistory.Creator();
        /**
         * pages, count and current are boxed and may be null. No code here checks them against the
         * list size.
         */
        @SerializedName("pages")
        private final Integer pages;
        @SerializedName("count")
        private final Integer count;
        @SerializedName("current")
        private final Integer current;
        /**
         * The page's records; may be null.
         */
        @SerializedName("data")
        private final List<History> data;
        /**
         * message and status are the only non-final fields.
         */
        @SerializedName("message")
        private String message;
        @SerializedName("status")
        private String status;

        /**
         * Stores the list reference as given.
         */
        public ResponseCollectionHistory(Integer pages, Integer count, Integer current, List<History> data,
                String message, String status) {
            this.pages = pages;
            this.count = count;
            this.current = current;
            this.data = data;
            this.message = message;
            this.status = status;
        }

        public ResponseCollectionHistory(Integer pages, Integer count, Integer current, List<History> data,
                String message, String status, int mask, DefaultConstructorMarker marker) {
            // Bits 0x10 and 0x20 (parameters four and five) set message and status to null; the
            // other arguments pass through.
            this(pages, count, current, data, (mask & 0x10) != 0 ? null : message, (mask & 0x20) != 0 ? null : status);
        }

        public final Integer getCount() {
            return count;
        }

        public final Integer getCurrent() {
            return current;
        }

        public final List<History> getData() {
            return data;
        }

        public final String getMessage() {
            return message;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final Integer getPages() {
            return pages;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        public final String getStatus() {
            return status;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        /**
         * Prints the counters and each History through its own toString.
         */
        @Override
        public String toString() {
            return "ResponseCollectionHistory(pages=" + pages + ", count=" + count + ", current=" + current + ", data="
                    + data + ", message=" + message + ", status=" + status + ")";
        }

        /**
         * Three flagged Integers, the flagged History list, then message and status.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Integer pages = this.pages;
            if (pages != null) {
                parcel.writeInt(1);
                parcel.writeInt(pages);
            } else {
                parcel.writeInt(0);
            }
            Integer count = this.count;
            if (count != null) {
                parcel.writeInt(1);
                parcel.writeInt(count);
            } else {
                parcel.writeInt(0);
            }
            Integer current = this.current;
            if (current != null) {
                parcel.writeInt(1);
                parcel.writeInt(current);
            } else {
                parcel.writeInt(0);
            }
            // Each History is written in full through its own writeToParcel, nested sections
            // included.
            List<History> data = this.data;
            if (data != null) {
                parcel.writeInt(1);
                parcel.writeInt(data.size());
                for (History history : data) {
                    history.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // pages, count and current are read first, then the History list, then message and
                // status, the same order as writeToParcel.
                int hasPages = in.readInt();
                ArrayList<History> data = null;
                Integer pages = hasPages != 0 ? Integer.valueOf(in.readInt()) : null;
                Integer count = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                Integer current = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                // The list flag sits after current. When it is 0, data stays null.
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    data = new ArrayList<>(size);
                    for (; size != 0; size--) {
                        data.add((History) History.CREATOR.createFromParcel(in));
                    }
                }
                // The strings come last and are read only after every History has been consumed.
                String message = in.readString();
                String status = in.readString();
                return new ResponseCollectionHistory(pages, count, current, data, message, status);
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseCollectionHistory[size];
            }
        }
    }

    public static final class Inquiry implements Parcelable {
        /**
         * Inquiry result shown before confirmation. Amounts are Integers, and applinkData and
         * isUnSufficientBalance can be changed through setters.
         */
        public static final Parcelable.Creator CREATOR = new Inquiry.Creator();
        /**
         * Java field transactionID, JSON key transactionId.
         */
        @SerializedName("transactionId")
        private final String transactionID;
        @SerializedName("transactionType")
        private final String transactionType;
        @SerializedName("origin")
        private final String origin;
        @SerializedName("originName")
        private final String originName;
        @SerializedName("destination")
        private final String destination;
        @SerializedName("destinationAddress")
        private final String destinationAddress;
        @SerializedName("destinationName")
        private final String destinationName;
        @SerializedName("destinationData")
        private final String destinationData;
        /**
         * Primitive boolean, so it is never null and defaults to false. The parcel writes it as a
         * bare 1 or 0.
         */
        @SerializedName("isUnSufficientBalance")
        private boolean isUnSufficientBalance;
        @SerializedName("destinationReference")
        private final String destinationReference;
        @SerializedName("denomId")
        private final String denomID;
        @SerializedName("denomName")
        private final String denomName;
        @SerializedName("currency")
        private final String currency;
        /**
         * amount, fee and totalAmount are boxed Integers, so each can be null on its own.
         */
        @SerializedName("amount")
        private final Integer amount;
        @SerializedName("fee")
        private final Integer fee;
        @SerializedName("totalAmount")
        private final Integer totalAmount;
        @SerializedName("note")
        private String note;
        @SerializedName("applinkData")
        private String applinkData;
        /**
         * Server sections from the JSON key detail; toBillSectionArray appends to this list.
         */
        @SerializedName("detail")
        private final ArrayList<ModelBill.BillSection> details;

        /**
         * Stores all nineteen values, keeping the details reference.
         */
        public Inquiry(String transactionID, String transactionType, String origin, String originName,
                String destination, String destinationAddress, String destinationName, String destinationData,
                boolean isUnSufficientBalance, String destinationReference, String denomID, String denomName,
                String currency, Integer amount, Integer fee, Integer totalAmount, String note, String applinkData,
                ArrayList<ModelBill.BillSection> details) {
            this.transactionID = transactionID;
            this.transactionType = transactionType;
            this.origin = origin;
            this.originName = originName;
            this.destination = destination;
            this.destinationAddress = destinationAddress;
            this.destinationName = destinationName;
            this.destinationData = destinationData;
            this.isUnSufficientBalance = isUnSufficientBalance;
            this.destinationReference = destinationReference;
            this.denomID = denomID;
            this.denomName = denomName;
            this.currency = currency;
            this.amount = amount;
            this.fee = fee;
            this.totalAmount = totalAmount;
            this.note = note;
            this.applinkData = applinkData;
            this.details = details;
        }

        public final Integer getAmount() {
            return amount;
        }

        /**
         * Builds ids 1 (destination), 2 (payment detail) and 3 (payment method), then merges them
         * with details the same way Confirm.buildSections does.
         */
        public final List<ModelBill.BillSection> toBillSectionArray(Context context) {
            ArrayList<ModelBill.BillSection> sections = new ArrayList<>();

            // Destination
            ArrayList<ModelBill.BillKeypair> keypairs = new ArrayList<>();
            // The destinationReference row always opens section 1, even when it is null.
            String destinationReference = this.destinationReference;
            ModelBill.Theme referenceTheme = new ModelBill.Theme(null, CollectionsKt.listOf("KEYONLY"), null, null, 13,
                    null);
            keypairs.add(new ModelBill.BillKeypair(destinationReference, null, referenceTheme, null, 10, null));
            String transactionType = this.transactionType;
            String destinationKey;
            // INTERNAL_TRANSFER, KUE and EXTERNAL_TRANSFER show destination. Any other type,
            // including null, shows destinationData.
            if ("INTERNAL_TRANSFER".equals(transactionType) || "KUE".equals(transactionType)
                    || "EXTERNAL_TRANSFER".equals(transactionType)) {
                destinationKey = this.destination;
            } else {
                destinationKey = destinationData;
            }
            ModelBill.Theme destinationTheme = new ModelBill.Theme(null, CollectionsKt.listOf("KEYONLY"), null, null,
                    13, null);
            keypairs.add(new ModelBill.BillKeypair(destinationKey, null, destinationTheme, null, 10, null));
            // The note row is always added, as in Confirm.
            String note = this.note;
            ModelBill.Theme noteTheme = new ModelBill.Theme(null, CollectionsKt.listOf("KEYONLY"), null, null, 13, null);
            keypairs.add(new ModelBill.BillKeypair(note, null, noteTheme, null, 10, null));
            // Section 1 is titled with destinationName, which may be null.
            sections.add(new ModelBill.BillSection(1, 1, this.destinationName, keypairs));

            // Payment detail
            ArrayList<ModelBill.BillKeypair> keypairsPayment = new ArrayList<>();
            // denomName holds the package details separated by ", "
            NullUtils.ifNotNull(denomName, name -> {
                // split takes a regular expression; ", " contains no special characters, so it
                // splits at each comma-plus-space, and trailing empty pieces are dropped. Example:
                // "PP Basic, Harga 50, Masa 7, Quota 2" gives four parts.
                String[] parts = name.split(", ");
                // replace removes every occurrence of "PP ", not only a leading one. In the
                // example the first part becomes "Basic".
                String packageName = parts[0].replace("PP ", "");
                // With a second part, "Harga " is removed from it and the rest is appended after a
                // space, giving "Basic 50" in the example.
                if (parts.length > 1) {
                    packageName = packageName + " " + parts[1].replace("Harga ", "");
                }
                // The package row is always added when the lambda runs, even for a single part.
                keypairsPayment.add(new ModelBill.BillKeypair(context.getString(R.string.TCASH_HINT_PACKAGE_NAME),
                        packageName, null, null, 12, null));
                // A third part fills the duration row with "Masa " removed: "7" in the example.
                if (parts.length > 2) {
                    keypairsPayment.add(new ModelBill.BillKeypair(context.getString(R.string.TCASH_HINT_DURATION),
                            parts[2].replace("Masa ", ""), null, null, 12, null));
                }
                if (parts.length > 3) {
                    // The fourth part's stripped prefix depends on destinationData. When it
                    // contains "ZIS-", "Pulsa " is removed, otherwise "Quota ", so the example
                    // yields "2". A null destinationData picks "Quota ", and parts after the
                    // fourth are ignored.
                    String prefix = destinationData != null && destinationData.contains("ZIS-") ? "Pulsa " : "Quota ";
                    keypairsPayment.add(new ModelBill.BillKeypair(context.getString(R.string.TCASH_HINT_POINT),
                            parts[3].replace(prefix, ""), null, null, 12, null));
                }
                // Returns Unit.INSTANCE to satisfy the Kotlin function type the lambda is passed
                // as.
                return Unit.INSTANCE;
            });
            // The nominal row follows any package rows in the same section.
            String nominalLabel = context.getString(R.string.TCASH_HINT_NOMINAL);
            Integer amount = this.amount;
            String formattedAmount;
            SpannableString amountText;
            // A null amount or a null formatted string leaves amountText null, and the row then
            // shows the text null.
            if (amount != null && (formattedAmount = CurrencyFormatter.formatAmount(amount)) != null) {
                amountText = CurrencyFormatter.formatToCurrency(formattedAmount);
            } else {
                amountText = null;
            }
            ModelBill.Theme nominalTheme = new ModelBill.Theme(null, null, null, null, 15, null);
            keypairsPayment.add(new ModelBill.BillKeypair(nominalLabel, String.valueOf(amountText), nominalTheme, null,
                    8, null));
            // Admin charge from fee, formatted and null-handled like the amount.
            String adminLabel = context.getString(R.string.TCASH_HINT_ADMIN_CHARGE);
            Integer fee = this.fee;
            String formattedFee;
            SpannableString feeText;
            if (fee != null && (formattedFee = CurrencyFormatter.formatAmount(fee)) != null) {
                feeText = CurrencyFormatter.formatToCurrency(formattedFee);
            } else {
                feeText = null;
            }
            ModelBill.Theme adminTheme = new ModelBill.Theme(null, null, null, null, 15, null);
            keypairsPayment.add(new ModelBill.BillKeypair(adminLabel, String.valueOf(feeText), adminTheme, null, 8,
                    null));
            // The divider sits between the charges and the total.
            ModelBill.Theme dividerTheme = new ModelBill.Theme(null, CollectionsKt.listOf("DIVIDER"), null, null, 13,
                    null);
            keypairsPayment.add(new ModelBill.BillKeypair("", null, dividerTheme, null, 10, null));
            String totalLabel = context.getString(R.string.TCASH_HINT_TOTAL_PAYMENT);
            Integer totalAmount = this.totalAmount;
            String formattedTotal;
            SpannableString totalText;
            // The total comes only from totalAmount, with no fallback to amount plus fee as
            // Confirm has.
            if (totalAmount != null && (formattedTotal = CurrencyFormatter.formatAmount(totalAmount)) != null) {
                totalText = CurrencyFormatter.formatToCurrency(formattedTotal);
            } else {
                totalText = null;
            }
            ModelBill.Theme totalTheme = new ModelBill.Theme("large", CollectionsKt.listOf("BOLD"), null, null, 12,
                    null);
            // The total row is the only one styled "large" and BOLD.
            keypairsPayment.add(new ModelBill.BillKeypair(totalLabel, String.valueOf(totalText), totalTheme, null, 8,
                    null));
            String detailTitle = context.getString(R.string.TCASH_ACTION_TRANSACTION_DETAIL);
            // Section 2 holds the package rows, nominal, admin charge, divider and total.
            sections.add(new ModelBill.BillSection(2, 2, detailTitle, keypairsPayment));

            // Payment
            ArrayList<ModelBill.BillKeypair> keypairPayment = new ArrayList<>();
            String paymentLabel = context.getString(R.string.TCASH_TITLE_PAYMENT_METHOD);
            // status is always true, as in Confirm.
            Boolean status = true;
            String origin = this.origin;
            Integer balanceAmount = this.totalAmount;
            // The balance is the Integer total's own digits, so 25000 gives "25000". A null total
            // passes a real null rather than the text null that Confirm produces.
            String balance = balanceAmount != null ? String.valueOf(balanceAmount.intValue()) : null;
            // Same Funds construction as in Confirm; the mask and other arguments are passed as
            // written.
            String funds = ObjectFormatter.formatFromFunds(new ModelFunds.Funds(null, null, "PayWallet", null, null,
                    origin, null, null, null, balance, null, status, null, null, null, null, null, null, null, false,
                    null, null, null, false, null, null, 67106267, null));
            ModelBill.Theme paymentTheme = new ModelBill.Theme(null, CollectionsKt.listOf("NON_ENCRYPTED"), null, null,
                    13, null);
            keypairPayment.add(new ModelBill.BillKeypair(paymentLabel, funds, paymentTheme, null, 8, null));
            String paymentTitle = context.getString(R.string.TCASH_TITLE_PAYMENT_METHOD);
            // Section 3 uses the payment-method resource for both label and title.
            sections.add(new ModelBill.BillSection(3, 3, paymentTitle, keypairPayment));

            // Server-provided sections win; missing ones are filled in from the built list
            ArrayList<ModelBill.BillSection> details = this.details;
            // A null or empty details skips the merge and returns the three built sections.
            if (details != null && !details.isEmpty()) {
                // Each id from 1 to 3 missing from details gets its built section appended after
                // the server's ones. Example: [3] becomes [3, 1, 2].
                for (int id = 1; id <= 3; id++) {
                    ModelBill.BillSection existing = null;
                    for (ModelBill.BillSection section : this.details) {
                        if (section.getId() == id) {
                            existing = section;
                            break;
                        }
                    }
                    if (existing == null) {
                        ModelBill.BillSection built = null;
                        for (ModelBill.BillSection section : sections) {
                            if (section.getId() == id) {
                                built = section;
                                break;
                            }
                        }
                        if (built != null) {
                            // Appends into this Inquiry's own list. getDetails reflects it, and a
                            // second call adds nothing.
                            this.details.add(built);
                        }
                    }
                }
                // Returns the object's own details list, not a copy.
                sections = this.details;
            }
            return sections;
        }

        /**
         * The only way to change applinkData after construction.
         */
        public final void setApplinkData(String applinkData) {
            this.applinkData = applinkData;
        }

        /**
         * Replaces the flag; it is written into the parcel as a bare 1 or 0.
         */
        public final void setUnSufficientBalance(boolean isUnSufficientBalance) {
            this.isUnSufficientBalance = isUnSufficientBalance;
        }

        public final String getApplinkData() {
            return applinkData;
        }

        public final String getDestinationName() {
            return destinationName;
        }

        public final ArrayList<ModelBill.BillSection> getDetails() {
            return details;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getTransactionID() {
            return transactionID;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        public final String getTransactionType() {
            return transactionType;
        }

        /**
         * Reads the primitive flag; it never returns null.
         */
        public final boolean isUnSufficientBalance() {
            return isUnSufficientBalance;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        /**
         * Prints every field, including the primitive flag as true or false.
         */
        @Override
        public String toString() {
            return "Inquiry(transactionID=" + transactionID + ", transactionType=" + transactionType + ", origin="
                    + origin + ", originName=" + originName + ", destination=" + destination + ", destinationAddress="
                    + destinationAddress + ", destinationName=" + destinationName + ", destinationData="
                    + destinationData + ", isUnSufficientBalance=" + isUnSufficientBalance + ", destinationReference="
                    + destinationReference + ", denomID=" + denomID + ", denomName=" + denomName + ", currency="
                    + currency + ", amount=" + amount + ", fee=" + fee + ", totalAmount=" + totalAmount + ", note="
                    + note + ", applinkData=" + applinkData + ", details=" + details + ")";
        }

        /**
         * Eight strings, the bare boolean int, four strings, three flagged Integers, two strings,
         * then the flagged details list.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(transactionID);
            parcel.writeString(transactionType);
            parcel.writeString(origin);
            parcel.writeString(originName);
            parcel.writeString(destination);
            parcel.writeString(destinationAddress);
            parcel.writeString(destinationName);
            parcel.writeString(destinationData);
            // The primitive boolean gets no presence flag, which matches the single readInt in the
            // Creator.
            parcel.writeInt(isUnSufficientBalance ? 1 : 0);
            parcel.writeString(destinationReference);
            parcel.writeString(denomID);
            parcel.writeString(denomName);
            parcel.writeString(currency);
            // Each Integer gets its own flag, so any of amount, fee and totalAmount can be null
            // independently.
            Integer amount = this.amount;
            if (amount != null) {
                parcel.writeInt(1);
                parcel.writeInt(amount);
            } else {
                parcel.writeInt(0);
            }
            Integer fee = this.fee;
            if (fee != null) {
                parcel.writeInt(1);
                parcel.writeInt(fee);
            } else {
                parcel.writeInt(0);
            }
            Integer totalAmount = this.totalAmount;
            if (totalAmount != null) {
                parcel.writeInt(1);
                parcel.writeInt(totalAmount);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(note);
            parcel.writeString(applinkData);
            // details is last, as flag, size and sections.
            ArrayList<ModelBill.BillSection> details = this.details;
            if (details != null) {
                parcel.writeInt(1);
                parcel.writeInt(details.size());
                for (ModelBill.BillSection section : details) {
                    section.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // One local per field, read in write order.
                String transactionID = in.readString();
                String transactionType = in.readString();
                String origin = in.readString();
                String originName = in.readString();
                String destination = in.readString();
                String destinationAddress = in.readString();
                String destinationName = in.readString();
                String destinationData = in.readString();
                // Any non-zero int reads back as true.
                boolean isUnSufficientBalance = in.readInt() != 0;
                String destinationReference = in.readString();
                String denomID = in.readString();
                String denomName = in.readString();
                String currency = in.readString();
                // Each Integer reads its flag first and its value only when the flag is set.
                Integer amount = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                Integer fee = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                Integer totalAmount = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                String note = in.readString();
                String applinkData = in.readString();
                // Sections are read only when the flag is set; details stays null otherwise.
                ArrayList<ModelBill.BillSection> details;
                if (in.readInt() != 0) {
                    int size = in.readInt();
                    details = new ArrayList<>(size);
                    for (; size != 0; size--) {
                        details.add((ModelBill.BillSection) ModelBill.BillSection.CREATOR.createFromParcel(in));
                    }
                } else {
                    details = null;
                }
                // Arguments are passed in constructor order, which equals the read order.
                return new Inquiry(transactionID, transactionType, origin, originName, destination,
                        destinationAddress, destinationName, destinationData, isUnSufficientBalance,
                        destinationReference, denomID, denomName, currency, amount, fee, totalAmount, note,
                        applinkData, details);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Inquiry[size];
            }
        }
    }

    public static final class Currency implements Parcelable {
        /**
         * Symbol and description pair; only symbol has a getter.
         */
        public static final Parcelable.Creator CREATOR = new Currency.Creator();
        /**
         * Both fields are final and set only by the constructor.
         */
        @SerializedName("symbol")
        private final String symbol;
        @SerializedName("desc")
        private final String desc;

        public Currency(String symbol, String desc) {
            this.symbol = symbol;
            this.desc = desc;
        }

        public final String getSymbol() {
            return symbol;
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

        /**
         * Prints both fields; this and the parcel are the only places desc is read.
         */
        @Override
        public String toString() {
            return "Currency(symbol=" + symbol + ", desc=" + desc + ")";
        }

        /**
         * symbol first, then desc, matching the Creator's two reads.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(symbol);
            parcel.writeString(desc);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                return new Currency(in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Currency[size];
            }
        }
    }

    public static final class Data implements Parcelable {
        /**
         * Two-field payload whose destination uses the JSON key to and whose amount is a nullable
         * Double.
         */
        public static final Parcelable.Creator CREATOR = new Data.Creator();
        /**
         * Java field destination, JSON key to.
         */
        @SerializedName("to")
        private final String destination;
        /**
         * Boxed, so it may be null; the parcel keeps null apart from 0.0.
         */
        @SerializedName("amount")
        private final Double amount;

        public Data(String destination, Double amount) {
            this.destination = destination;
            this.amount = amount;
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
            return "Data(destination=" + destination + ", amount=" + amount + ")";
        }

        /**
         * The destination string first, then the flagged amount.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(destination);
            // 1 and the double when present, a lone 0 when null.
            Double amount = this.amount;
            if (amount != null) {
                parcel.writeInt(1);
                parcel.writeDouble(amount);
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads destination, then the flag, then the double only when the flag is
                // non-zero.
                return new Data(in.readString(), in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Data[size];
            }
        }
    }
}

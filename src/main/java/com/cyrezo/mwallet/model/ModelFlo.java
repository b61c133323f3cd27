/*
 * Parcelable data holders for RFID lookup, transaction history, pending-transaction state and
 * balance results, each able to flatten itself into an Android Parcel and be rebuilt from one.
 * Each type pairs writeToParcel with a nested Creator whose createFromParcel reads the same fields
 * in the same order, so the two sides must always be edited together. Nullable boxed numbers,
 * optional nested objects and lists are preceded by an int flag, 1 for present and 0 for absent,
 * and lists also carry their size before the elements. The response wrappers nest the other types:
 * ResponseFloHistory holds FloHistory, which holds TransactionFlo, which holds
 * ModelBill.BillSection; ResponsePendingFlo holds FloPending, which holds SerialNumber and
 * TransactionPending; ResponseFloBalance holds FloBalance.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import common.core.app.utils.objects.HashCodeHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no data of its own and only groups the nested model types; the private constructor leaves
 * INSTANCE as the single object of this outer class.
 */
public final class ModelFlo {
    public static final ModelFlo INSTANCE = new ModelFlo();

    private ModelFlo() {
    }

    /**
     * Carries one serial number string; it has no getter, so the value leaves the object only
     * through the parcel and toString.
     */
    public static final class RequestFloRfid implements Parcelable {
        /**
         * Android finds this static field by the name CREATOR when unparceling, so renaming or
         * removing it stops instances from being rebuilt.
         */
        public static final Parcelable.Creator<RequestFloRfid> CREATOR = new Creator();
        private final String serialNumber;

        public static final class Creator implements android.os.Parcelable.Creator<RequestFloRfid> {
            public final RequestFloRfid createFromParcel(Parcel parcel) {
                // The Kotlin intrinsic throws before anything is read if the parcel argument is
                // null.
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Parcel.readString returns null when a null string was written, so a null serial
                // number survives the round trip unchanged.
                return new RequestFloRfid(parcel.readString());
            }

            /**
             * Lets the framework allocate a typed array of the requested length; every slot starts
             * out null.
             */
            public final RequestFloRfid[] newArray(int i) {
                return new RequestFloRfid[i];
            }
        }

        /**
         * Zero declares that no file descriptors are among the written fields.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * The superclass is Object, so two instances compare equal only when they are the same
         * reference, even if their serial numbers match.
         */
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public RequestFloRfid(String serialNumber) {
            this.serialNumber = serialNumber;
        }

        /**
         * The flags argument is not used; exactly one string is written, matching the single
         * readString in the Creator.
         */
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.serialNumber);
        }

        /**
         * Produces text of the form RequestFloRfid(serialNumber=X); a null field is appended as
         * the literal word null.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("RequestFloRfid(serialNumber=");
            sb.append(this.serialNumber);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Pairs a message with a status string; both are plain nullable strings written with no
     * presence flags.
     */
    public static final class ResponseRfid implements Parcelable {
        public static final Parcelable.Creator<ResponseRfid> CREATOR = new Creator();
        private final String message;
        private final String status;

        public static final class Creator implements android.os.Parcelable.Creator<ResponseRfid> {
            public final ResponseRfid createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Java evaluates arguments left to right, so the first string read becomes message
                // and the second status, matching the order in writeToParcel.
                return new ResponseRfid(parcel.readString(), parcel.readString());
            }

            public final ResponseRfid[] newArray(int i) {
                return new ResponseRfid[i];
            }
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        public ResponseRfid(String message, String status) {
            this.message = message;
            this.status = status;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // message must stay ahead of status here because the Creator assigns the two strings
            // purely by position.
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseRfid(message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * One history entry with amounts, two timestamps, six text fields and an optional list of bill
     * sections; only five of its twelve fields have getters, the others travel only through the
     * parcel and toString.
     */
    public static final class TransactionFlo implements Parcelable {
        public static final Parcelable.Creator<TransactionFlo> CREATOR = new Creator();
        /**
         * Boxed so that an absent fee can be told apart from zero; in the parcel it becomes a flag
         * followed, when present, by the int value.
         */
        private final Integer adminFee;
        private final Integer amount;
        /**
         * Null and empty are kept distinct: null is written as a single 0 flag, while an empty
         * list is written as flag 1 and size 0 and comes back as an empty ArrayList.
         */
        private final List<ModelBill.BillSection> detail;
        /**
         * Dates are stored through Java serialization rather than as raw longs, so they are
         * written with writeSerializable and cast back to Date on read.
         */
        private final Date datePayment;
        private final Date dateTransaction;
        private final String description;
        private final String gate;
        private final String refNumber;
        private final String serialNumber;
        private final String substation;
        private final String traceNumber;
        private final String type;

        public static final class Creator implements android.os.Parcelable.Creator<TransactionFlo> {
            public final TransactionFlo createFromParcel(Parcel parcel) {
                // Declared as a raw ArrayList; it is filled only from BillSection.CREATOR and then
                // handed to the typed List parameter of the constructor.
                ArrayList detail;
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // The read order mirrors writeToParcel exactly: type, amount, the two dates, six
                // strings, adminFee, then the detail list; any change on one side shifts every
                // later field on the other.
                String type = parcel.readString();
                Integer amount = null;
                // The flag decides whether a second int follows. For an amount of 5000 the parcel
                // holds 1 then 5000, so the value is rebuilt; for a null amount it holds only 0
                // and no further int is consumed.
                if (parcel.readInt() != 0) {
                    amount = Integer.valueOf(parcel.readInt());
                }
                // The cast throws ClassCastException if the serialized object is not a Date, which
                // is what happens when the write and read orders drift apart; a null written value
                // reads back as null.
                Date datePayment = (Date) parcel.readSerializable();
                Date dateTransaction = (Date) parcel.readSerializable();
                String refNumber = parcel.readString();
                String traceNumber = parcel.readString();
                String gate = parcel.readString();
                String substation = parcel.readString();
                String serialNumber = parcel.readString();
                String description = parcel.readString();
                // Same flag-then-value scheme as amount, read after the six strings because
                // adminFee is written after description.
                Integer adminFee = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
                // Flag 0 means the list was null; otherwise the element count comes next, followed
                // by exactly that many BillSection records.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    detail = new ArrayList(count);
                    // Counts down from the stored size so each BillSection consumes its own bytes
                    // before the next begins; a stored size of 0 leaves an empty list.
                    while (count != 0) {
                        detail.add(ModelBill.BillSection.CREATOR.createFromParcel(parcel));
                        count--;
                    }
                } else {
                    detail = null;
                }
                // The constructor's parameter order differs from the field declaration order, so
                // arguments are matched by the position used here, not by field order.
                return new TransactionFlo(type, amount, datePayment, dateTransaction, refNumber, traceNumber, gate, substation, serialNumber, description, adminFee, detail);
            }

            public final TransactionFlo[] newArray(int i) {
                return new TransactionFlo[i];
            }
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final Integer getAmount() {
            return this.amount;
        }

        public final Date getDatePayment() {
            return this.datePayment;
        }

        public final String getDescription() {
            return this.description;
        }

        public final List<ModelBill.BillSection> getDetail() {
            return this.detail;
        }

        public final String getTraceNumber() {
            return this.traceNumber;
        }

        /**
         * Stores each argument as given, nulls included; the detail reference is assigned
         * directly, so the instance shares the caller's list.
         */
        public TransactionFlo(String type, Integer amount, Date datePayment, Date dateTransaction, String refNumber, String traceNumber, String gate, String substation, String serialNumber, String description, Integer adminFee, List<ModelBill.BillSection> detail) {
            this.type = type;
            this.amount = amount;
            this.datePayment = datePayment;
            this.dateTransaction = dateTransaction;
            this.refNumber = refNumber;
            this.traceNumber = traceNumber;
            this.gate = gate;
            this.substation = substation;
            this.serialNumber = serialNumber;
            this.description = description;
            this.adminFee = adminFee;
            this.detail = detail;
        }

        /**
         * Writes in the same order createFromParcel reads; the incoming flags are not forwarded,
         * and each nested BillSection is written with flags 0.
         */
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.type);
            // Writes presence flag 1 plus the value, or 0 alone, so the reader knows whether a
            // second int follows.
            if (this.amount != null) {
                parcel.writeInt(1);
                parcel.writeInt(this.amount.intValue());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeSerializable(this.datePayment);
            parcel.writeSerializable(this.dateTransaction);
            parcel.writeString(this.refNumber);
            parcel.writeString(this.traceNumber);
            parcel.writeString(this.gate);
            parcel.writeString(this.substation);
            parcel.writeString(this.serialNumber);
            parcel.writeString(this.description);
            if (this.adminFee != null) {
                parcel.writeInt(1);
                parcel.writeInt(this.adminFee.intValue());
            } else {
                parcel.writeInt(0);
            }
            // Read into a local before the null check; when the list exists the method returns
            // straight after the elements, so the trailing 0 flag is written only for a null list.
            List<ModelBill.BillSection> list = this.detail;
            if (list != null) {
                parcel.writeInt(1);
                parcel.writeInt(list.size());
                // Each section writes its own fields; BillSection.CREATOR on the read side must
                // consume the same bytes for the next section to line up.
                for (ModelBill.BillSection section : list) {
                    section.writeToParcel(parcel, 0);
                }
                return;
            }
            parcel.writeInt(0);
        }

        /**
         * Nested dates and the detail list are appended through their own toString; any null field
         * appears as the word null.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TransactionFlo(type=");
            sb.append(this.type);
            sb.append(", amount=");
            sb.append(this.amount);
            sb.append(", datePayment=");
            sb.append(this.datePayment);
            sb.append(", dateTransaction=");
            sb.append(this.dateTransaction);
            sb.append(", refNumber=");
            sb.append(this.refNumber);
            sb.append(", traceNumber=");
            sb.append(this.traceNumber);
            sb.append(", gate=");
            sb.append(this.gate);
            sb.append(", substation=");
            sb.append(this.substation);
            sb.append(", serialNumber=");
            sb.append(this.serialNumber);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(", adminFee=");
            sb.append(this.adminFee);
            sb.append(", detail=");
            sb.append(this.detail);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * A page of history: an optional total, an optional list of transactions and an optional menu
     * id, each written with its own presence flag in that order.
     */
    public static final class FloHistory implements Parcelable {
        public static final Parcelable.Creator<FloHistory> CREATOR = new Creator();
        /**
         * Boxed Long so that absence can be written as a 0 flag, unlike FloPending, whose menu id
         * is a primitive written on every call.
         */
        private final Long menuId;
        private final List<TransactionFlo> transactions;
        private final Integer total;

        public static final class Creator implements android.os.Parcelable.Creator<FloHistory> {
            public final FloHistory createFromParcel(Parcel parcel) {
                ArrayList transactions;
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // total is read first because writeToParcel writes it first; a 0 flag leaves it
                // null without reading another int.
                Integer total = null;
                if (parcel.readInt() != 0) {
                    total = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    transactions = new ArrayList(count);
                    // With two transactions the parcel holds 1, then 2, then both records back to
                    // back; each TransactionFlo read also consumes its own nested detail list
                    // before the next one starts.
                    while (count != 0) {
                        transactions.add(TransactionFlo.CREATOR.createFromParcel(parcel));
                        count--;
                    }
                } else {
                    transactions = null;
                }
                // The menuId flag is read last, inside the argument list, after the whole
                // transaction list has been consumed; reading it any earlier would misalign every
                // field that follows.
                return new FloHistory(total, transactions, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
            }

            public final FloHistory[] newArray(int i) {
                return new FloHistory[i];
            }
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        /**
         * Returns the stored reference, which is null when the parcel carried a 0 flag for the
         * list.
         */
        public final List<TransactionFlo> getTransactions() {
            return this.transactions;
        }

        public FloHistory(Integer total, List<TransactionFlo> transactions, Long menuId) {
            this.total = total;
            this.transactions = transactions;
            this.menuId = menuId;
        }

        /**
         * Three flagged sections in fixed order: total, then transactions, then menuId.
         */
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            if (this.total != null) {
                parcel.writeInt(1);
                parcel.writeInt(this.total.intValue());
            } else {
                parcel.writeInt(0);
            }
            List<TransactionFlo> list = this.transactions;
            if (list != null) {
                parcel.writeInt(1);
                parcel.writeInt(list.size());
                for (TransactionFlo transaction : list) {
                    // Each transaction is written with flags 0, and its own writeToParcel appends
                    // its nested detail list before the next transaction begins.
                    transaction.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            // The early return after a present menuId keeps the absent-case 0 from being written
            // after the value.
            if (this.menuId != null) {
                parcel.writeInt(1);
                parcel.writeLong(this.menuId.longValue());
                return;
            }
            parcel.writeInt(0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FloHistory(total=");
            sb.append(this.total);
            sb.append(", transactions=");
            sb.append(this.transactions);
            sb.append(", menuId=");
            sb.append(this.menuId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Wraps an optional FloHistory payload with a message and a status; only the payload has a
     * getter.
     */
    public static final class ResponseFloHistory implements Parcelable {
        public static final Parcelable.Creator<ResponseFloHistory> CREATOR = new Creator();
        private final FloHistory data;
        private final String message;
        private final String status;

        public static final class Creator implements android.os.Parcelable.Creator<ResponseFloHistory> {
            public final ResponseFloHistory createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // The data flag is read first and, when nonzero, the whole FloHistory is read
                // before the two strings, since arguments are evaluated left to right.
                return new ResponseFloHistory(parcel.readInt() != 0 ? FloHistory.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            }

            public final ResponseFloHistory[] newArray(int i) {
                return new ResponseFloHistory[i];
            }
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final FloHistory getData() {
            return this.data;
        }

        public ResponseFloHistory(FloHistory data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        /**
         * data is written ahead of message and status so the reader can decide on the nested
         * object before reaching the strings.
         */
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            FloHistory floHistory = this.data;
            if (floHistory != null) {
                parcel.writeInt(1);
                floHistory.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseFloHistory(data=");
            sb.append(this.data);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Title and description text for a pending transaction; description must be non-null while
     * title may be null.
     */
    public static final class TransactionPending implements Parcelable {
        public static final Parcelable.Creator<TransactionPending> CREATOR = new Creator();
        private final String description;
        private final String title;

        public static final class Creator implements android.os.Parcelable.Creator<TransactionPending> {
            public final TransactionPending createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                return new TransactionPending(parcel.readString(), parcel.readString());
            }

            public final TransactionPending[] newArray(int i) {
                return new TransactionPending[i];
            }
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getTitle() {
            return this.title;
        }

        /**
         * Throws on a null description before any field is set; because the Creator passes
         * readString results straight in, a parcel holding a null description cannot be read back
         * into an object.
         */
        public TransactionPending(String title, String description) {
            Intrinsics.checkParameterIsNotNull(description, "description");
            this.title = title;
            this.description = description;
        }

        /**
         * title then description, the same order as the Creator's arguments and the constructor
         * parameters.
         */
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.title);
            parcel.writeString(this.description);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("TransactionPending(title=");
            sb.append(this.title);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * One serial number paired with a name, where the name must be non-null and the serial number
     * may be null.
     */
    public static final class SerialNumbers implements Parcelable {
        public static final Parcelable.Creator<SerialNumbers> CREATOR = new Creator();
        private final String name;
        private final String serialNumber;

        public static final class Creator implements android.os.Parcelable.Creator<SerialNumbers> {
            public final SerialNumbers createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                return new SerialNumbers(parcel.readString(), parcel.readString());
            }

            public final SerialNumbers[] newArray(int i) {
                return new SerialNumbers[i];
            }
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final String getName() {
            return this.name;
        }

        public final String getSerialNumber() {
            return this.serialNumber;
        }

        /**
         * Parameters are serialNumber then name, and the parcel uses that same order; swapping
         * either side alone would put the name into serialNumber and vice versa.
         */
        public SerialNumbers(String serialNumber, String name) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            this.serialNumber = serialNumber;
            this.name = name;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.serialNumber);
            parcel.writeString(this.name);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SerialNumbers(serialNumber=");
            sb.append(this.serialNumber);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Holds a long total, the allowAddNew boolean and an optional list of SerialNumbers entries.
     */
    public static final class SerialNumber implements Parcelable {
        public static final Parcelable.Creator<SerialNumber> CREATOR = new Creator();
        private final boolean allowAddNew;
        /**
         * Declared as the concrete ArrayList type, which the getter also returns.
         */
        private final ArrayList<SerialNumbers> serialNumbers;
        /**
         * Primitive long, so it is written raw with no presence flag and cannot be absent.
         */
        private final long total;

        public static final class Creator implements android.os.Parcelable.Creator<SerialNumber> {
            public final SerialNumber createFromParcel(Parcel parcel) {
                ArrayList serialNumbers;
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // total comes first as a raw long; allowAddNew follows as an int, where any
                // nonzero value reads as true.
                long total = parcel.readLong();
                boolean allowAddNew = parcel.readInt() != 0;
                // A nonzero flag is followed by the size and then that many SerialNumbers records,
                // each two strings; flag 0 yields a null list.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    serialNumbers = new ArrayList(count);
                    while (count != 0) {
                        serialNumbers.add(SerialNumbers.CREATOR.createFromParcel(parcel));
                        count--;
                    }
                } else {
                    serialNumbers = null;
                }
                // Arguments are passed in the constructor's order, total, allowAddNew, list, which
                // matches the order they were read.
                return new SerialNumber(total, allowAddNew, serialNumbers);
            }

            public final SerialNumber[] newArray(int i) {
                return new SerialNumber[i];
            }
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final boolean getAllowAddNew() {
            return this.allowAddNew;
        }

        public final ArrayList<SerialNumbers> getSerialNumbers() {
            return this.serialNumbers;
        }

        public final long getTotal() {
            return this.total;
        }

        public SerialNumber(long total, boolean allowAddNew, ArrayList<SerialNumbers> serialNumbers) {
            this.total = total;
            this.allowAddNew = allowAddNew;
            this.serialNumbers = serialNumbers;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeLong(this.total);
            // The boolean is written as 1 or 0 with writeInt, paired with the nonzero test on the
            // read side.
            parcel.writeInt(this.allowAddNew ? 1 : 0);
            ArrayList<SerialNumbers> arrayList = this.serialNumbers;
            // When the list exists the method returns after the elements, so the 0 flag below is
            // written only for a null list.
            if (arrayList != null) {
                parcel.writeInt(1);
                parcel.writeInt(arrayList.size());
                for (SerialNumbers numbers : arrayList) {
                    numbers.writeToParcel(parcel, 0);
                }
                return;
            }
            parcel.writeInt(0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SerialNumber(total=");
            sb.append(this.total);
            sb.append(", allowAddNew=");
            sb.append(this.allowAddNew);
            sb.append(", serialNumbers=");
            sb.append(this.serialNumbers);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Bundles an optional SerialNumber, a required TransactionPending and a primitive menu id.
     */
    public static final class FloPending implements Parcelable {
        public static final Parcelable.Creator<FloPending> CREATOR = new Creator();
        private final long menuId;
        private final SerialNumber serialNumber;
        private final TransactionPending transactionPending;

        public static final class Creator implements android.os.Parcelable.Creator<FloPending> {
            public final FloPending createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // Arguments evaluate left to right: the flag and optional SerialNumber first, then
                // TransactionPending read with no flag because it is never null, then the long
                // menu id.
                return new FloPending(parcel.readInt() != 0 ? SerialNumber.CREATOR.createFromParcel(parcel) : null, TransactionPending.CREATOR.createFromParcel(parcel), parcel.readLong());
            }

            public final FloPending[] newArray(int i) {
                return new FloPending[i];
            }
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final long getMenuId() {
            return this.menuId;
        }

        public final SerialNumber getSerialNumber() {
            return this.serialNumber;
        }

        public final TransactionPending getTransactionPending() {
            return this.transactionPending;
        }

        /**
         * Rejects a null transactionPending, which is what lets writeToParcel call it without a
         * null check.
         */
        public FloPending(SerialNumber serialNumber, TransactionPending transactionPending, long menuId) {
            Intrinsics.checkParameterIsNotNull(transactionPending, "transactionPending");
            this.serialNumber = serialNumber;
            this.transactionPending = transactionPending;
            this.menuId = menuId;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Only the SerialNumber part is flagged, since it is the one nullable reference among
            // the three fields.
            SerialNumber serialNumber = this.serialNumber;
            if (serialNumber != null) {
                parcel.writeInt(1);
                serialNumber.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // Written with no presence flag; the reader calls TransactionPending.CREATOR
            // unconditionally, so adding a flag here would need a matching read there.
            this.transactionPending.writeToParcel(parcel, 0);
            // menuId is a primitive long and is written last on every call, matching the final
            // readLong in the Creator.
            parcel.writeLong(this.menuId);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FloPending(serialNumber=");
            sb.append(this.serialNumber);
            sb.append(", transactionPending=");
            sb.append(this.transactionPending);
            sb.append(", menuId=");
            sb.append(this.menuId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Wraps an optional FloPending payload with a message and a status; only the payload has a
     * getter.
     */
    public static final class ResponsePendingFlo implements Parcelable {
        public static final Parcelable.Creator<ResponsePendingFlo> CREATOR = new Creator();
        private final FloPending data;
        private final String message;
        private final String status;

        public static final class Creator implements android.os.Parcelable.Creator<ResponsePendingFlo> {
            public final ResponsePendingFlo createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // The payload flag and, when nonzero, the whole FloPending are read before message
                // and status, in the same order writeToParcel uses.
                return new ResponsePendingFlo(parcel.readInt() != 0 ? FloPending.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            }

            public final ResponsePendingFlo[] newArray(int i) {
                return new ResponsePendingFlo[i];
            }
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final FloPending getData() {
            return this.data;
        }

        public ResponsePendingFlo(FloPending data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Flag 1 followed by the full FloPending, or 0 alone, then the two strings whichever
            // branch ran.
            FloPending floPending = this.data;
            if (floPending != null) {
                parcel.writeInt(1);
                floPending.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponsePendingFlo(data=");
            sb.append(this.data);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The balance is kept as a string, not a number, so it goes through writeString; menuId is an
     * optional Long with its own flag.
     */
    public static final class FloBalance implements Parcelable {
        public static final Parcelable.Creator<FloBalance> CREATOR = new Creator();
        private final String balance;
        private final Long menuId;

        public static final class Creator implements android.os.Parcelable.Creator<FloBalance> {
            public final FloBalance createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // balance is read before the menuId flag, mirroring writeToParcel; a 0 flag leaves
                // menuId null and reads no long.
                return new FloBalance(parcel.readString(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null);
            }

            public final FloBalance[] newArray(int i) {
                return new FloBalance[i];
            }
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final String getBalance() {
            return this.balance;
        }

        public FloBalance(String balance, Long menuId) {
            this.balance = balance;
            this.menuId = menuId;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.balance);
            // The early return after a present menuId keeps the absent-case 0 from being written
            // after the value.
            if (this.menuId != null) {
                parcel.writeInt(1);
                parcel.writeLong(this.menuId.longValue());
                return;
            }
            parcel.writeInt(0);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FloBalance(balance=");
            sb.append(this.balance);
            sb.append(", menuId=");
            sb.append(this.menuId);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Wraps an optional FloBalance payload with a message and a status; only the payload has a
     * getter.
     */
    public static final class ResponseFloBalance implements Parcelable {
        public static final Parcelable.Creator<ResponseFloBalance> CREATOR = new Creator();
        private final FloBalance data;
        private final String message;
        private final String status;

        public static final class Creator implements android.os.Parcelable.Creator<ResponseFloBalance> {
            public final ResponseFloBalance createFromParcel(Parcel parcel) {
                Intrinsics.checkParameterIsNotNull(parcel, "in");
                // As in the other response wrappers, the payload flag decides whether
                // FloBalance.CREATOR runs, and the two strings are read only after the payload has
                // been consumed.
                return new ResponseFloBalance(parcel.readInt() != 0 ? FloBalance.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            }

            public final ResponseFloBalance[] newArray(int i) {
                return new ResponseFloBalance[i];
            }
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final FloBalance getData() {
            return this.data;
        }

        public ResponseFloBalance(FloBalance data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Flag 1 plus the nested FloBalance, or 0 alone, ahead of the message and status
            // strings.
            FloBalance floBalance = this.data;
            if (floBalance != null) {
                parcel.writeInt(1);
                floBalance.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseFloBalance(data=");
            sb.append(this.data);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }
    }
}

/*
 * Defines the immutable value types that Gson maps from JSON and that move between Android
 * components as Parcels. Two response envelopes carry data, message and status: one wraps a
 * PromoSection and the other a single Promo. A PromoSection holds a list of Promo, a list of
 * ModelMerchant.Category and a Type, and each Promo nests a Category and a PromoData. Every
 * writeToParcel has a matching Creator.createFromParcel that must read the same fields in the same
 * order. Nullable object fields and boxed numbers are preceded by an int presence flag: 1 then the
 * value, or just 0.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Serves only as a namespace for the nested model types. The private constructor leaves INSTANCE
 * as the only instance that can exist.
 */
public final class ModelPromo {
    public static final ModelPromo INSTANCE = new ModelPromo();

    private ModelPromo() {
    }

    /**
     * Envelope for a response whose data is a PromoSection, with the JSON keys data, message and
     * status mapped by Gson onto the final fields.
     */
    public static final class ResponseCollectionPromo implements Parcelable {

        @SerializedName("data")
        private final PromoSection data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;
        /**
         * Android looks this field up by the name CREATOR when it unparcels the class. It is
         * declared as a raw Parcelable.Creator, so createFromParcel returns Object and callers
         * must cast.
         */
        public static final Parcelable.Creator CREATOR = new ResponseCollectionPromo.Creator();

        public final PromoSection getData() {
            return data;
        }

        public final String getMessage() {
            return message;
        }

        public final String getStatus() {
            return status;
        }

        public ResponseCollectionPromo(PromoSection data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Falls back to Object identity, so two envelopes with equal fields compare unequal. Every
         * type in this file does the same.
         */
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
            return "ResponseCollectionPromo(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        /**
         * Writes the layout flag, PromoSection body, message, status. For example, a null data
         * with message "ok" writes int 0 followed by the two strings, and the reader then skips
         * PromoSection.CREATOR.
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
                // Java evaluates constructor arguments left to right, so the flag and any section
                // body are consumed before the two strings. This keeps the reads aligned with the
                // write order.
                return new ResponseCollectionPromo(
                        0 != in.readInt() ? (PromoSection)PromoSection.CREATOR.createFromParcel(in) : null,
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseCollectionPromo[size];
            }
        }
    }

    /**
     * Envelope with the same data, message and status keys as ResponseCollectionPromo, but its
     * data is a single Promo. Only getData has a getter here.
     */
    public static final class ResponsePromo implements Parcelable {

        @SerializedName("data")
        private final Promo data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;
        public static final Parcelable.Creator CREATOR = new ResponsePromo.Creator();

        public final Promo getData() {
            return data;
        }

        public ResponsePromo(Promo data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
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
            return "ResponsePromo(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Same flag scheme as the collection envelope. A null Promo writes only 0, so the
            // Promo body is absent from the parcel.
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
                // The flag is read first; a nonzero value means a full Promo body follows before
                // message and status.
                return new ResponsePromo(
                        0 != in.readInt() ? (Promo)Promo.CREATOR.createFromParcel(in) : null,
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponsePromo[size];
            }
        }
    }


    /**
     * Carries the filter and paging values of a request: a type id, a name, a limit and an offset.
     * All of them are nullable, and the class exposes no getters.
     */
    public static final class RequestCollectionPromo implements Parcelable {

        public static final Parcelable.Creator CREATOR = new RequestCollectionPromo.Creator();

        /**
         * Gson writes these under the keys promoTypeId, name, limit and offset.
         */
        @SerializedName("promoTypeId")
        private final Integer promoTypeId;
        @SerializedName("name")
        private final String name;
        @SerializedName("limit")
        private final Integer limit;
        @SerializedName("offset")
        private final Integer offset;

        public RequestCollectionPromo(Integer promoTypeId, String name, Integer limit, Integer offset) {

            this.promoTypeId = promoTypeId;
            this.name = name;
            this.limit = limit;
            this.offset = offset;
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
            return "RequestCollectionPromo(promoTypeId=" + promoTypeId + ", name=" + name + ", limit=" + limit
                    + ", offset=" + offset + ")";
        }

        /**
         * Layout is flag plus int for promoTypeId, the name string, then flag plus int for limit
         * and flag plus int for offset. For example, null, "a", 10, 0 writes 0, "a", 1, 10, 1, 0.
         * An offset of 0 stays distinct from a null offset.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {

            Integer promoTypeId = this.promoTypeId;
            if (promoTypeId != null) {
                parcel.writeInt(1);
                // Auto-unboxing is reached only after the null check, so a missing value never
                // gets here.
                parcel.writeInt(promoTypeId);
            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(name);

            // Same flag-then-value pattern as promoTypeId. The name string in between carries its
            // own null marker inside writeString, so it needs no flag.
            Integer limit = this.limit;
            if (limit != null) {
                parcel.writeInt(1);
                parcel.writeInt(limit);
            } else {
                parcel.writeInt(0);
            }
            Integer offset = this.offset;
            if (offset != null) {
                parcel.writeInt(1);
                parcel.writeInt(offset);
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Each conditional boxes the read int to Integer, which makes the null branch
                // legal. The condition reads the flag before the value, so a 0 flag consumes
                // exactly one int and a nonzero flag consumes two.
                return new RequestCollectionPromo(
                        0 != in.readInt() ? in.readInt() : null,
                        in.readString(),
                        0 != in.readInt() ? in.readInt() : null,
                        0 != in.readInt() ? in.readInt() : null
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestCollectionPromo[size];
            }
        }
    }


    /**
     * A single entry with descriptive strings, an optional nested Category, optional start and end
     * dates as Long, optional priority and point as Integer, and an optional PromoData.
     */
    public static final class Promo implements Parcelable {

        @SerializedName("id")
        private final String id;
        @SerializedName("name")
        private final String name;
        @SerializedName("code")
        private final String code;
        /**
         * The JSON key is "terms" but the field and getter use term, so renaming either side
         * changes the Gson mapping.
         */
        @SerializedName("terms")
        private final String term;
        @SerializedName("promoImage")
        private final String promoImage;
        @SerializedName("promoLink")
        private final String promoLink;
        /**
         * Holds the nested category object. The separate string field category, under the JSON key
         * "category", is kept alongside it.
         */
        @SerializedName("promoCategory")
        private final Category promoCategory;
        @SerializedName("startDate")
        private final Long startDate;
        @SerializedName("endDate")
        private final Long endDate;
        @SerializedName("priority")
        private final Integer priority;
        @SerializedName("point")
        private final Integer point;
        @SerializedName("category")
        private final String category;
        @SerializedName("type")
        private final String type;
        @SerializedName("description")
        private final String description;
        @SerializedName("callToAction")
        private final String callToAction;
        /**
         * promoData carries a presence flag on the wire, like promoCategory and the numeric
         * fields.
         */
        @SerializedName(value = "promoData")
        private final PromoData promoData;
        public static final Parcelable.Creator CREATOR = new Promo.Creator();

        /**
         * Stores every argument as given, with no checks, so any field may be null. The parcel
         * code handles null for each field.
         */
        public Promo(String id, String name, String code, String term, String promoImage, String promoLink, Category promoCategory, Long startDate, Long endDate, Integer priority, Integer point, String category, String type, String description, String callToAction, PromoData promoData) {
            this.id = id;
            this.name = name;
            this.code = code;
            this.term = term;
            this.promoImage = promoImage;
            this.promoLink = promoLink;
            this.promoCategory = promoCategory;
            this.startDate = startDate;
            this.endDate = endDate;
            this.priority = priority;
            this.point = point;
            this.category = category;
            this.type = type;
            this.description = description;
            this.callToAction = callToAction;
            this.promoData = promoData;
        }

        public final String getCallToAction() {
            return callToAction;
        }

        public final String getDescription() {
            return description;
        }

        /**
         * Returns the boxed value, which may be null when the JSON lacked endDate or the parcel
         * flag was 0.
         */
        public final Long getEndDate() {
            return endDate;
        }

        public final String getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }

        public final PromoData getPromoData() {
            return promoData;
        }

        public final String getPromoImage() {
            return promoImage;
        }

        public final String getTerm() {
            return term;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "Promo(id=" + id + ", name=" + name + ", code=" + code + ", term=" + term + ", promoImage="
                    + promoImage + ", promoLink=" + promoLink + ", promoCategory=" + promoCategory + ", startDate="
                    + startDate + ", endDate=" + endDate + ", priority=" + priority + ", point=" + point + ", category="
                    + category + ", type=" + type + ", description=" + description + ", callToAction=" + callToAction
                    + ", promoData=" + promoData + ")";
        }

        /**
         * Order: six strings; flagged promoCategory; flagged startDate, endDate, priority and
         * point; four strings; then flagged promoData. For example, a null promoCategory with
         * startDate 1000 writes ints 0, 1, then long 1000.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(code);
            parcel.writeString(term);
            parcel.writeString(promoImage);
            parcel.writeString(promoLink);
            Category promoCategory = this.promoCategory;
            // Category.writeToParcel writes three strings with no flag of its own, so this outer
            // flag is the only signal the reader gets that a Category is present.
            if (promoCategory != null) {
                parcel.writeInt(1);
                promoCategory.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            Long startDate = this.startDate;
            if (startDate != null) {
                parcel.writeInt(1);
                // Written as a long after a flag, so the reader must use readLong at this
                // position. Using readInt there would misalign every later field.
                parcel.writeLong(startDate);
            } else {
                parcel.writeInt(0);
            }
            Long endDate = this.endDate;
            if (endDate != null) {
                parcel.writeInt(1);
                parcel.writeLong(endDate);
            } else {
                parcel.writeInt(0);
            }
            Integer priority = this.priority;
            if (priority != null) {
                parcel.writeInt(1);
                // priority and point are ints after their flags. Their order must stay the same on
                // both sides because their types are identical and a swap would go unnoticed.
                parcel.writeInt(priority);
            } else {
                parcel.writeInt(0);
            }
            Integer point = this.point;
            if (point != null) {
                parcel.writeInt(1);
                parcel.writeInt(point);
            } else {
                parcel.writeInt(0);
            }
            // These four strings sit between the numeric fields and promoData, and the Creator
            // reads them at the same positions as arguments 12 to 15.
            parcel.writeString(category);
            parcel.writeString(type);
            parcel.writeString(description);
            parcel.writeString(callToAction);
            // The reader checks a flag before calling PromoData.CREATOR, so this write and that
            // read must stay flagged together.
            PromoData promoData = this.promoData;
            if (promoData != null) {
                parcel.writeInt(1);
                promoData.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The sixteen arguments are read in the exact write order. Each ternary reads its
                // flag before deciding whether to call a Creator or read a number.
                return new Promo(
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        0 != in.readInt() ? (Category) Category.CREATOR.createFromParcel(in) : null,
                        0 != in.readInt() ? in.readLong() : null,
                        0 != in.readInt() ? in.readLong() : null,
                        0 != in.readInt() ? in.readInt() : null,
                        0 != in.readInt() ? in.readInt() : null,
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        0 != in.readInt() ? (PromoData) PromoData.CREATOR.createFromParcel(in) : null
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new Promo[size];
            }
        }
    }

    /**
     * Groups one page of promos with the merchant categories and the promo Type that came with it.
     */
    public static final class PromoSection implements Parcelable {

        /**
         * Gson fills this from the JSON key "list". The key "categories" feeds the next field and
         * "promoType" feeds the one after.
         */
        @SerializedName("list")
        private final List<Promo> collection;
        @SerializedName("categories")
        private final List<ModelMerchant.Category> categories;
        @SerializedName("promoType")
        private final Type promoType;
        public static final Parcelable.Creator CREATOR = new PromoSection.Creator();

        public PromoSection(List<Promo> collection, List<ModelMerchant.Category> categories, Type promoType) {
            this.collection = collection;
            this.categories = categories;
            this.promoType = promoType;
        }

        public final List<ModelMerchant.Category> getCategories() {
            return categories;
        }

        public final List<Promo> getCollection() {
            return collection;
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
            return "PromoSection(collection=" + collection + ", categories=" + categories + ", promoType=" + promoType
                    + ")";
        }

        /**
         * For each list it writes a flag, then the size, then each element body with no
         * per-element flag, and finally a flagged Type. For example, two promos, null categories
         * and a present type write 1, 2, Promo, Promo, 0, 1, Type.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Collection collection = this.collection;
            if (collection != null) {
                parcel.writeInt(1);
                parcel.writeInt(collection.size());
                Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    ((Promo)iterator.next()).writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            // Same layout as the promo list. Only ModelMerchant.Category.writeToParcel is called
            // for each element.
            Collection categories = this.categories;
            if (categories != null) {
                parcel.writeInt(1);
                parcel.writeInt(categories.size());
                Iterator iterator = categories.iterator();
                while (iterator.hasNext()) {
                    ((ModelMerchant.Category)iterator.next()).writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            Parcelable promoType = this.promoType;
            if (promoType != null) {
                parcel.writeInt(1);
                promoType.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // An empty list writes 1 and then 0, so it comes back as an empty ArrayList rather
                // than null. A null list writes only 0.
                ArrayList<Promo> collection;
                if (0 != in.readInt()) {
                    int size = in.readInt();
                    // Sizing the ArrayList to the count avoids regrowth while it fills.
                    collection = new ArrayList<>(size);
                    // Counts size down to zero and reads one full element body on each pass. The
                    // reads must consume exactly what one writeToParcel call wrote.
                    for (; size != 0; size--) {
                        collection.add((Promo)Promo.CREATOR.createFromParcel(in));
                    }
                } else {
                    collection = null;
                }
                ArrayList<ModelMerchant.Category> categories;
                if (0 != in.readInt()) {
                    int size = in.readInt();
                    categories = new ArrayList<>(size);
                    for (; size != 0; size--) {
                        categories.add((ModelMerchant.Category)ModelMerchant.Category.CREATOR.createFromParcel(in));
                    }
                } else {
                    categories = null;
                }
                // The promoType flag is read last, after both lists are fully consumed, to match
                // the write order.
                return new PromoSection(collection, categories, 0 != in.readInt() ? (Type)Type.CREATOR.createFromParcel(in) : null);
            }

            @Override
            public final Object[] newArray(int size) {
                return new PromoSection[size];
            }
        }
    }

    /**
     * Pairs a ModelMenu.Menu, which Gson reads from the JSON key "paymentInfo", with a customer
     * number string.
     */
    public static final class Reminder implements Parcelable {

        @SerializedName("paymentInfo")
        private final ModelMenu.Menu menu;
        @SerializedName("customerNumber")
        private final String customerNumber;
        public static final Parcelable.Creator CREATOR = new Reminder.Creator();

        public Reminder(ModelMenu.Menu menu, String customerNumber) {
            this.menu = menu;
            this.customerNumber = customerNumber;
        }

        public final String getCustomerNumber() {
            return customerNumber;
        }

        public final ModelMenu.Menu getMenu() {
            return menu;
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
            return "Reminder(menu=" + menu + ", customerNumber=" + customerNumber + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // menu is written with no presence flag, and the reader always calls Menu.CREATOR
            // first. Because of this, menu must be non-null when the object is parcelled.
            this.menu.writeToParcel(parcel, 0);
            parcel.writeString(customerNumber);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The Menu body is read before the customer number string, in the same order it
                // was written.
                return new Reminder(
                        (ModelMenu.Menu)ModelMenu.Menu.CREATOR.createFromParcel(in),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new Reminder[size];
            }
        }
    }

    /**
     * A descriptor made of four strings. The field desc maps to the JSON key "description", and
     * createdDate stays an unparsed string.
     */
    public static final class Type implements Parcelable {

        @SerializedName("id")
        private final String id;
        @SerializedName("label")
        private final String label;
        @SerializedName("description")
        private final String desc;
        @SerializedName("createdDate")
        private final String createdDate;
        public static final Parcelable.Creator CREATOR = new Type.Creator();

        public Type(String id, String label, String desc, String createdDate) {
            this.id = id;
            this.label = label;
            this.desc = desc;
            this.createdDate = createdDate;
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
            return "Type(id=" + id + ", label=" + label + ", desc=" + desc + ", createdDate=" + createdDate + ")";
        }

        /**
         * Every field is a string and writeString records null itself, so no flags are needed. The
         * order is id, label, desc, createdDate.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(id);
            parcel.writeString(label);
            parcel.writeString(desc);
            parcel.writeString(createdDate);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads the four strings positionally, so the constructor's parameter order must
                // match the write order.
                return new Type(
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new Type[size];
            }
        }
    }

    /**
     * Made of id, label and description strings. Promo embeds it behind a presence flag, because
     * the class writes no flag of its own.
     */
    public static final class Category implements Parcelable {

        @SerializedName("id")
        private final String id;
        @SerializedName("label")
        private final String label;
        @SerializedName("description")
        private final String description;
        public static final Parcelable.Creator CREATOR = new Category.Creator();

        public Category(String id, String label, String description) {
            this.id = id;
            this.label = label;
            this.description = description;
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
            return "Category(id=" + id + ", label=" + label + ", description=" + description + ")";
        }

        /**
         * The three strings are written in constructor order, so the Creator can pass the reads
         * straight through.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(id);
            parcel.writeString(label);
            parcel.writeString(description);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                return new Category(
                        in.readString(),
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new Category[size];
            }
        }
    }

    /**
     * Holds the action details attached to a promo: strings for action, customer, denomination,
     * menu, note, type, destination, product list and a webview URL, plus a list of promo codes.
     */
    public static final class PromoData implements Parcelable {
        @SerializedName("action")
        private final String action;
        @SerializedName("customerNumber")
        private final String customerNumber;
        /**
         * Gson maps the JSON keys "denomID" and "menuID" onto denomId and menuId, so the casing on
         * the JSON side matters.
         */
        @SerializedName("denomID")
        private final String denomId;
        @SerializedName("menuID")
        private final String menuId;
        @SerializedName("note")
        private final String note;
        @SerializedName("promoCode")
        private final List<String> promoCode;
        @SerializedName("type")
        private final String type;
        @SerializedName("destination")
        private final String destination;
        @SerializedName("productList")
        private final String productList;
        @SerializedName("webviewUrl")
        private final String webviewUrl;
        public static final Parcelable.Creator CREATOR = new PromoData.Creator();

        public PromoData(String action, String customerNumber, String denomId, String menuId, String note, List<String> promoCode, String type, String destination, String productList, String webviewUrl) {
            this.action = action;
            this.customerNumber = customerNumber;
            this.denomId = denomId;
            this.menuId = menuId;
            this.note = note;
            this.promoCode = promoCode;
            this.type = type;
            this.destination = destination;
            this.productList = productList;
            this.webviewUrl = webviewUrl;
        }
        public final String getAction() {
            return action;
        }
        public final String getCustomerNumber() {
            return customerNumber;
        }
        public final String getDenomId() {
            return denomId;
        }
        public final String getDestination() {
            return destination;
        }
        @Override
        public int describeContents() {
            return 0;
        }
        public final String getMenuId() {
            return menuId;
        }
        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
        public final String getProductList() {
            return productList;
        }

        public final List<String> getPromoCode() {
            return promoCode;
        }
        public final String getType() {
            return type;
        }
        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }
        public final String getWebviewUrl() {
            return webviewUrl;
        }
        @Override
        public String toString() {
            return "PromoData(action=" + action + ", customerNumber=" + customerNumber + ", denomId=" + denomId
                    + ", menuId=" + menuId + ", note=" + note + ", promoCode=" + promoCode + ", type=" + type
                    + ", destination=" + destination + ", productList=" + productList + ", webviewUrl=" + webviewUrl
                    + ")";
        }
        /**
         * Writes five strings, then the promoCode list, then four more strings. The Creator must
         * read the list at position six.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(action);
            parcel.writeString(customerNumber);
            parcel.writeString(denomId);
            parcel.writeString(menuId);
            parcel.writeString(note);
            // writeStringList records the length, or a null marker, ahead of the items. Paired
            // with createStringArrayList, a null list returns as null and an empty list returns as
            // empty, with no extra flag.
            parcel.writeStringList(promoCode);
            parcel.writeString(type);
            parcel.writeString(destination);
            parcel.writeString(productList);
            parcel.writeString(webviewUrl);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads the fields in write order. createStringArrayList in sixth place rebuilds
                // promoCode as an ArrayList before the last four strings.
                return new PromoData(
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.createStringArrayList(),
                        in.readString(),
                        in.readString(),
                        in.readString(),
                        in.readString()
                );
            }

            @Override
            public final Object[] newArray(int size) {
                return new PromoData[size];
            }
        }
    }
}

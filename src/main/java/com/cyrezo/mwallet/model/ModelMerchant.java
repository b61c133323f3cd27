/*
 * Holds the data types for merchant lookup: a request with a phone number, a position, paging
 * values, a name, a store id and category ids, and responses that wrap either one merchant or a
 * list of merchants together with a message and a status. Merchant nests a Store and a logo Image,
 * and Store nests lists of Image and ModelMenu.Category; Category and Image here are small records
 * of three strings each. Every type maps its fields to JSON keys through Gson annotations and
 * implements Parcelable. Each writeToParcel emits fields in a fixed order, and the matching
 * Creator reads them back in that same order. Nullable values are preceded by a 1/0 presence int,
 * and lists by a presence int and a count. Nested objects are written through their own
 * writeToParcel and read back through their type's CREATOR, so no class names go into the parcel.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Serves only as a namespace for the nested types: it holds no state of its own, and the private
 * constructor leaves INSTANCE as the only instance.
 */
public final class ModelMerchant {
    public static final ModelMerchant INSTANCE = new ModelMerchant();

    private ModelMerchant() {}

    /**
     * Request body for a merchant search. Every field is final and set once by a constructor, and
     * the boxed fields and lists may be null, which both the JSON mapping and the parcel layout
     * carry through.
     */
    public static final class RequestCollectionMerchant implements Parcelable {
        public static final Parcelable.Creator CREATOR = new RequestCollectionMerchant.Creator();
        @SerializedName("initiatorMSISDN")
        private final String msisdn;
        @SerializedName("latitude")
        private final Float latitude;
        @SerializedName("longitude")
        private final Float longitude;
        @SerializedName("limit")
        private final Integer limit;
        @SerializedName("offset")
        private final Integer offset;
        @SerializedName("name")
        private final String name;
        /**
         * Unlike the other numbers this one is a primitive, so it cannot be null, and
         * writeToParcel stores it without a presence flag.
         */
        @SerializedName("storeId")
        private final int storeId;
        @SerializedName("categories")
        private final List<Integer> categories;

        /**
         * Keeps the given list reference as is rather than copying it, so later changes the caller
         * makes to that list show up in this request.
         */
        public RequestCollectionMerchant(String msisdn, Float latitude, Float longitude, Integer limit, Integer offset,
                String name, int storeId, List<Integer> categories) {
            this.msisdn = msisdn;
            this.latitude = latitude;
            this.longitude = longitude;
            this.limit = limit;
            this.offset = offset;
            this.name = name;
            this.storeId = storeId;
            this.categories = categories;
        }

        // Default-argument constructor: bit 0x80 of the mask replaces the categories with an empty list.
        public RequestCollectionMerchant(String msisdn, Float latitude, Float longitude, Integer limit, Integer offset,
                String name, int storeId, List categories, int defaultsMask, DefaultConstructorMarker marker) {
            // Only bit 0x80, which is the eighth parameter, is tested. For example, a mask of 0x7F
            // keeps the passed categories because 0x7F & 0x80 is 0, while 0x80 or 0xFF discards
            // them. The marker argument is never read; it only gives this constructor a signature
            // distinct from the one above.
            this(msisdn, latitude, longitude, limit, offset, name, storeId,
                    (defaultsMask & 0x80) != 0 ? new ArrayList() : categories);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // Relies on Object identity, so only the very same instance compares equal, whatever
            // its field values; the other types here do the same.
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            // Prints every field in declaration order, including the phone number and the raw
            // category list.
            return "RequestCollectionMerchant(msisdn=" + msisdn + ", latitude=" + latitude + ", longitude=" + longitude
                    + ", limit=" + limit + ", offset=" + offset + ", name=" + name + ", storeId=" + storeId
                    + ", categories=" + categories + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(msisdn);
            Float latitude = this.latitude;
            // Each nullable boxed value gets a flag first. For example, latitude 1.5 writes the
            // int 1 and then the float 1.5, while a null latitude writes only the int 0.
            if (latitude != null) {
                parcel.writeInt(1);
                parcel.writeFloat(latitude);
            } else {
                parcel.writeInt(0);
            }
            Float longitude = this.longitude;
            if (longitude != null) {
                parcel.writeInt(1);
                parcel.writeFloat(longitude);
            } else {
                parcel.writeInt(0);
            }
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
            // Strings take no flag of their own, because Parcel.writeString records null itself.
            parcel.writeString(name);
            parcel.writeInt(storeId);
            Collection categories = this.categories;
            // A null list writes only 0. A list writes 1, its size and then each element, so [3,
            // 7] becomes 1, 2, 3, 7. An empty list becomes 1, 0 and reads back as an empty list
            // rather than as null.
            if (categories != null) {
                parcel.writeInt(1);
                parcel.writeInt(categories.size());
                for (Integer category : (Collection<Integer>) categories) {
                    parcel.writeInt(category);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        /**
         * Rebuilds a request from the layout that writeToParcel produces; it is reached through
         * the CREATOR field.
         */
        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                String msisdn = in.readString();
                int hasLatitude = in.readInt();
                // Starts as null so that the list stays null when its presence flag is 0.
                ArrayList<Integer> categories = null;
                // The presence int for latitude was read on the line above; each later line reads
                // its own flag and then reads the value only if the flag is nonzero.
                Float latitude = hasLatitude != 0 ? Float.valueOf(in.readFloat()) : null;
                Float longitude = in.readInt() != 0 ? Float.valueOf(in.readFloat()) : null;
                Integer limit = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                Integer offset = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
                String name = in.readString();
                int storeId = in.readInt();
                // When the list flag is set, the count comes next and that many ints follow. The
                // list is sized to the count up front, and the loop counts down to zero, reading
                // one element per pass.
                if (in.readInt() != 0) {
                    int count = in.readInt();
                    categories = new ArrayList<>(count);
                    for (; count != 0; count--) {
                        categories.add(Integer.valueOf(in.readInt()));
                    }
                }
                // Uses the plain constructor, so a list that was absent in the parcel stays null
                // instead of becoming empty.
                return new RequestCollectionMerchant(msisdn, latitude, longitude, limit, offset, name, storeId,
                        categories);
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestCollectionMerchant[size];
            }
        }
    }

    /**
     * Response to a merchant search: the merchants under the JSON data key, plus message and
     * status strings.
     */
    public static final class ResponseCollectionMerchant implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ResponseCollectionMerchant.Creator();
        @SerializedName("data")
        private final List<Merchant> collection;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseCollectionMerchant(List<Merchant> collection, String message, String status) {
            this.collection = collection;
            this.message = message;
            this.status = status;
        }

        public final List<Merchant> getCollection() {
            return collection;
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
            return "ResponseCollectionMerchant(collection=" + collection + ", message=" + message + ", status=" + status
                    + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Each merchant is written inline through its own writeToParcel with flags 0, with no
            // per-element null flag or class name, so every element has to be non-null.
            Collection collection = this.collection;
            if (collection != null) {
                parcel.writeInt(1);
                parcel.writeInt(collection.size());
                for (Merchant merchant : (Collection<Merchant>) collection) {
                    merchant.writeToParcel(parcel, 0);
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
                ArrayList<Merchant> collection;
                // Reads the count and then decodes each element through Merchant.CREATOR, matching
                // the inline layout. A 0 flag gives a null list, which is distinct from an empty
                // one.
                if (in.readInt() != 0) {
                    int count = in.readInt();
                    collection = new ArrayList<>(count);
                    for (; count != 0; count--) {
                        collection.add((Merchant) Merchant.CREATOR.createFromParcel(in));
                    }
                } else {
                    collection = null;
                }
                // Message and status come after the list, the same order in which writeToParcel
                // put them.
                String message = in.readString();
                String status = in.readString();
                return new ResponseCollectionMerchant(collection, message, status);
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseCollectionMerchant[size];
            }
        }
    }

    /**
     * Response for a single merchant: one Merchant under the data key, plus message and status
     * strings.
     */
    public static final class ResponseMerchant implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ResponseMerchant.Creator();
        @SerializedName("data")
        private final Merchant merchant;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseMerchant(Merchant merchant, String message, String status) {
            this.merchant = merchant;
            this.message = message;
            this.status = status;
        }

        public final Merchant getMerchant() {
            return merchant;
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
            return "ResponseMerchant(merchant=" + merchant + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Parcelable merchant = this.merchant;
            // The merchant needs its own presence flag because it is written inline, not through a
            // Parcel method that handles null.
            if (merchant != null) {
                parcel.writeInt(1);
                merchant.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the flag and the merchant are read
                // before message and status, which matches the write order. Reordering these
                // arguments would change which values each one consumes.
                return new ResponseMerchant(in.readInt() != 0 ? (Merchant) Merchant.CREATOR.createFromParcel(in) : null,
                        in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseMerchant[size];
            }
        }
    }

    /**
     * A merchant as returned by the service: text fields, optional distance and coordinates, an
     * optional national-QR flag, and an optional nested Store and logo Image. The fields status,
     * isNationalQR, shortcode and logo have no getter in this class.
     */
    public static final class Merchant implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Merchant.Creator();
        @SerializedName("id")
        private final String id;
        @SerializedName("name")
        private final String name;
        @SerializedName("description")
        private final String desc;
        @SerializedName("phone")
        private final String phone;
        @SerializedName("address")
        private final String address;
        @SerializedName("status")
        private final String status;
        @SerializedName("distance")
        private final Float distance;
        @SerializedName("longitude")
        private final Float longitude;
        @SerializedName("latitude")
        private final Float latitude;
        @SerializedName("is_national_qr")
        private final Boolean isNationalQR;
        @SerializedName("shortCode")
        private final String shortcode;
        @SerializedName("store")
        private final Store store;
        @SerializedName("logo")
        private final Image logo;

        /**
         * 8191 is 0x1FFF, which sets all thirteen mask bits, so every field ends up null; this
         * gives a public constructor with no arguments.
         */
        public Merchant() {
            this(null, null, null, null, null, null, null, null, null, null, null, null, null, 8191, null);
        }

        public Merchant(String id, String name, String desc, String phone, String address, String status,
                Float distance, Float longitude, Float latitude, Boolean isNationalQR, String shortcode, Store store,
                Image logo) {
            this.id = id;
            this.name = name;
            this.desc = desc;
            this.phone = phone;
            this.address = address;
            this.status = status;
            this.distance = distance;
            this.longitude = longitude;
            this.latitude = latitude;
            this.isNationalQR = isNationalQR;
            this.shortcode = shortcode;
            this.store = store;
            this.logo = logo;
        }

        // Default-argument constructor: each set bit of the mask replaces the matching argument with null.
        public Merchant(String id, String name, String desc, String phone, String address, String status,
                Float distance, Float longitude, Float latitude, Boolean isNationalQR, String shortcode, Store store,
                Image logo, int defaultsMask, DefaultConstructorMarker marker) {
            // The bits run in parameter order, from 1 for id up to 0x1000 for logo. For example, a
            // mask of 0x3 nulls id and name and keeps the rest. The last test is written with == 0
            // but has the same effect as the others.
            this((defaultsMask & 1) != 0 ? null : id, (defaultsMask & 2) != 0 ? null : name,
                    (defaultsMask & 4) != 0 ? null : desc, (defaultsMask & 8) != 0 ? null : phone,
                    (defaultsMask & 0x10) != 0 ? null : address, (defaultsMask & 0x20) != 0 ? null : status,
                    (defaultsMask & 0x40) != 0 ? null : distance, (defaultsMask & 0x80) != 0 ? null : longitude,
                    (defaultsMask & 0x100) != 0 ? null : latitude, (defaultsMask & 0x200) != 0 ? null : isNationalQR,
                    (defaultsMask & 0x400) != 0 ? null : shortcode, (defaultsMask & 0x800) != 0 ? null : store,
                    (defaultsMask & 0x1000) == 0 ? logo : null);
        }

        public final String getAddress() {
            return address;
        }

        public final String getDesc() {
            return desc;
        }

        public final Float getDistance() {
            return distance;
        }

        public final String getId() {
            return id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final Float getLatitude() {
            return latitude;
        }

        @Override
        public boolean equals(Object o) {
            return super.equals(o);
        }

        public final Float getLongitude() {
            return longitude;
        }

        public final String getName() {
            return name;
        }

        public final String getPhone() {
            return phone;
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final Store getStore() {
            return store;
        }

        @Override
        public String toString() {
            return "Merchant(id=" + id + ", name=" + name + ", desc=" + desc + ", phone=" + phone + ", address="
                    + address + ", status=" + status + ", distance=" + distance + ", longitude=" + longitude
                    + ", latitude=" + latitude + ", isNationalQR=" + isNationalQR + ", shortcode=" + shortcode
                    + ", store=" + store + ", logo=" + logo + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(desc);
            parcel.writeString(phone);
            parcel.writeString(address);
            parcel.writeString(status);
            Float distance = this.distance;
            if (distance != null) {
                parcel.writeInt(1);
                parcel.writeFloat(distance);
            } else {
                parcel.writeInt(0);
            }
            Float longitude = this.longitude;
            if (longitude != null) {
                parcel.writeInt(1);
                parcel.writeFloat(longitude);
            } else {
                parcel.writeInt(0);
            }
            Float latitude = this.latitude;
            if (latitude != null) {
                parcel.writeInt(1);
                parcel.writeFloat(latitude);
            } else {
                parcel.writeInt(0);
            }
            Boolean isNationalQR = this.isNationalQR;
            // The Boolean takes two ints: the presence flag, then 1 for true or 0 for false. So
            // Boolean.FALSE is written as 1, 0, and null is written as a lone 0.
            if (isNationalQR != null) {
                parcel.writeInt(1);
                parcel.writeInt(isNationalQR.booleanValue() ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(shortcode);
            // The store and logo are written inline with flags 0, so decoding them depends on
            // Store.CREATOR and Image.CREATOR reading the same fields that Store and Image write.
            Parcelable store = this.store;
            if (store != null) {
                parcel.writeInt(1);
                store.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            Parcelable logo = this.logo;
            if (logo != null) {
                parcel.writeInt(1);
                logo.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Merchant merchant;
                // Every read happens inside one constructor call and depends on left-to-right
                // argument evaluation. Each ternary reads its flag and reads its value only when
                // the flag is nonzero, so moving an argument would change which values it takes.
                // For the Boolean, any nonzero second int reads back as true.
                merchant = new Merchant(in.readString(), in.readString(), in.readString(), in.readString(),
                        in.readString(), in.readString(), in.readInt() != 0 ? Float.valueOf(in.readFloat()) : null,
                        in.readInt() != 0 ? Float.valueOf(in.readFloat()) : null,
                        in.readInt() != 0 ? Float.valueOf(in.readFloat()) : null,
                        in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readString(),
                        in.readInt() != 0 ? (Store) Store.CREATOR.createFromParcel(in) : null,
                        in.readInt() != 0 ? (Image) Image.CREATOR.createFromParcel(in) : null);
                return merchant;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Merchant[size];
            }
        }
    }

    /**
     * A merchant's store, with a list of images and a list of ModelMenu.Category. That is a
     * different type from the Category class declared further down in this file.
     */
    public static final class Store implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Store.Creator();
        @SerializedName("id")
        private final String id;
        @SerializedName("name")
        private final String name;
        @SerializedName("description")
        private final String description;
        @SerializedName("images")
        private final List<Image> images;
        @SerializedName("categories")
        private final List<ModelMenu.Category> categories;

        public Store(String id, String name, String description, List<Image> images,
                List<ModelMenu.Category> categories) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.images = images;
            this.categories = categories;
        }

        public final List<Image> getImages() {
            return images;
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
            return "Store(id=" + id + ", name=" + name + ", description=" + description + ", images=" + images
                    + ", categories=" + categories + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(description);
            Collection images = this.images;
            if (images != null) {
                parcel.writeInt(1);
                parcel.writeInt(images.size());
                for (Image image : (Collection<Image>) images) {
                    image.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            Collection categories = this.categories;
            if (categories != null) {
                parcel.writeInt(1);
                parcel.writeInt(categories.size());
                for (ModelMenu.Category category : (Collection<ModelMenu.Category>) categories) {
                    // Categories are written by ModelMenu.Category's own writeToParcel, and
                    // createFromParcel reads them back with ModelMenu.Category.CREATOR, so the two
                    // have to agree on their layout.
                    category.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                String id = in.readString();
                String name = in.readString();
                String description = in.readString();
                // The lists are decoded in the order they were written, images before categories,
                // and a 0 flag leaves its list null.
                int hasImages = in.readInt();
                ArrayList<ModelMenu.Category> categories = null;
                ArrayList<Image> images;
                if (hasImages != 0) {
                    int count = in.readInt();
                    images = new ArrayList<>(count);
                    for (; count != 0; count--) {
                        images.add((Image) Image.CREATOR.createFromParcel(in));
                    }
                } else {
                    images = null;
                }
                if (in.readInt() != 0) {
                    int count = in.readInt();
                    categories = new ArrayList<>(count);
                    for (; count != 0; count--) {
                        categories.add((ModelMenu.Category) ModelMenu.Category.CREATOR.createFromParcel(in));
                    }
                }
                return new Store(id, name, description, images, categories);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Store[size];
            }
        }
    }

    /**
     * A plain category made of an id, a label and a description; the description is stored in desc
     * and has no getter.
     */
    public static final class Category implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Category.Creator();
        @SerializedName("id")
        private final String id;
        @SerializedName("label")
        private final String label;
        @SerializedName("description")
        private final String desc;

        public Category(String id, String label, String desc) {
            this.id = id;
            this.label = label;
            this.desc = desc;
        }

        public final String getId() {
            return id;
        }

        public final String getLabel() {
            return label;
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
            return "Category(id=" + id + ", label=" + label + ", desc=" + desc + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(id);
            parcel.writeString(label);
            parcel.writeString(desc);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Relies on left-to-right argument evaluation to match id, label and desc with the
                // write order.
                return new Category(in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Category[size];
            }
        }
    }

    /**
     * An image reference: an id, a path mapped from imagePath and a type mapped from imageType. It
     * serves as a merchant's logo and as an element of a store's image list.
     */
    public static final class Image implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Image.Creator();
        @SerializedName("id")
        private final String id;
        @SerializedName("imagePath")
        private final String imagePath;
        @SerializedName("imageType")
        private final String type;

        public Image(String id, String imagePath, String type) {
            this.id = id;
            this.imagePath = imagePath;
            this.type = type;
        }

        public final String getImagePath() {
            return imagePath;
        }

        public final String getType() {
            return type;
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
            return "Image(id=" + id + ", imagePath=" + imagePath + ", type=" + type + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes the three strings in field order, which the Creator below reads back through
            // its argument order.
            parcel.writeString(id);
            parcel.writeString(imagePath);
            parcel.writeString(type);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                return new Image(in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Image[size];
            }
        }
    }
}

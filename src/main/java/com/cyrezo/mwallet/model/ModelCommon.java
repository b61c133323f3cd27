/*
 * Groups small data holders in one singleton container: Gson-mapped request and response bodies,
 * the items inside them, and a RecyclerView diff callback. Most nested classes are Parcelable, and
 * each writes its fields in a fixed order that its own Creator reads back in the same order, so a
 * writer and its reader must always change together. The response envelopes nest item types: the
 * list-bearing ones write a presence flag, a count and then each item through the item's own
 * writeToParcel, and their Creators rebuild every item through that item's CREATOR. A few classes
 * compare field by field, while most keep reference equality. The container also supplies two
 * fixed gender lists.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state of its own. Every nested class is static, so callers can build them without
 * touching INSTANCE.
 */
public final class ModelCommon {

    /**
     * Single shared instance. The private constructor at the bottom of the class keeps any other
     * instance from being created.
     */
    public static final ModelCommon INSTANCE = new ModelCommon();

    /**
     * Builds a new read-only two-element list on each call through Kotlin's listOf. Callers should
     * not try to add or remove entries.
     */
    public final List<String> getGenders() {
        return CollectionsKt
            .listOf(new String[]{"MALE", "FEMALE"});
    }

    /**
     * Holds the same number of entries as getGenders, in the same order, so one index picks
     * matching entries from either list. Index 0 in each pairs with index 0 in the other. Keep
     * both lists aligned when adding a value.
     */
    public final List<String> getLocalizedGenders() {
        return CollectionsKt
            .listOf(new String[]{"LAKI - LAKI", "PEREMPUAN"});
    }

    /**
     * Plain value holder, not Parcelable and not Gson-annotated. Two configs are equal when both
     * the code and the flag match, and hashCode follows the same two fields, so instances work as
     * map keys.
     */
    public static final class AppConfig {

        private final boolean isEnabled;

        private final int baseUrlCode;

        /**
         * The code comes first and the flag second, which is the reverse of the field declarations
         * and of the accessors below.
         */
        public AppConfig(int baseUrlCode, boolean isEnabled) {
            this.baseUrlCode = baseUrlCode;
            this.isEnabled = isEnabled;
        }

        public final int getBaseUrlCode() {
            return baseUrlCode;
        }

        public final boolean isEnabled() {
            return isEnabled;
        }

        @Override
        public boolean equals(Object other) {
            // Checking identity first skips field comparison when an instance is compared with
            // itself. The instanceof test also returns false for null.
            if (this == other) return true;
            if (!(other instanceof AppConfig)) return false;
            AppConfig appConfig = (AppConfig) other;
            return baseUrlCode == appConfig.baseUrlCode && isEnabled == appConfig.isEnabled;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so baseUrlCode 2 with isEnabled true
            // gives 2 * 31 + 1 = 63, and with isEnabled false it gives 62.
            return Integer.hashCode(baseUrlCode) * 31 + (isEnabled ? 1 : 0);
        }

        @Override
        public String toString() {
            return "AppConfig(baseUrlCode=" +
                baseUrlCode + ", isEnabled=" +
                isEnabled + ")";
        }
    }

    /**
     * Image reference read from JSON. The "value" key fills imageUrl. The three string fields are
     * not final, but this class exposes no setters for them.
     */
    public static final class ImageUrl implements Parcelable {

        /**
         * Android looks up this static field by the name CREATOR to rebuild instances. Its Creator
         * must read fields in exactly the order writeToParcel writes them.
         */
        public static final Parcelable.Creator CREATOR =
            new ImageUrl.Creator();

        @SerializedName("id")
        private final int id;

        @SerializedName("value")
        private String imageUrl;

        @SerializedName("thumbnailUrl")
        private String thumbnailUrl;

        @SerializedName("key")
        private String key;

        public ImageUrl() {
            // Mask 15 is 1 | 2 | 4 | 8, so every argument takes its default. The result has id 0
            // and three empty strings. The nulls passed here are never stored.
            this(0, null, null, null, 15, null);
        }

        public ImageUrl(int id,
            String imageUrl,
            String thumbnailUrl,
            String key) {
            this.id = id;
            this.imageUrl = imageUrl;
            this.thumbnailUrl = thumbnailUrl;
            this.key = key;
        }

        // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
        public ImageUrl(int id,
            String imageUrl,
            String thumbnailUrl,
            String key,
            int mask,
            DefaultConstructorMarker marker) {
            // Each bit selects one argument. For example, mask 6 (bits 2 and 4) keeps the given id
            // and key but replaces imageUrl and thumbnailUrl with "". A clear bit passes the
            // caller's value through unchanged, including null.
            this((mask & 1) != 0 ? 0 : id,
                (mask & 2) != 0 ? "" : imageUrl,
                (mask & 4) != 0 ? "" : thumbnailUrl,
                (mask & 8) != 0 ? "" : key);

        }

        public final int getId() {
            return id;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getKey() {
            return key;
        }

        public final String getThumbnailUrl() {
            return thumbnailUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Inherits Object's equality, so two ImageUrl objects with identical fields are still
            // unequal unless they are the same reference.
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ImageUrl(id=" +
                id + ", imageUrl=" +
                imageUrl + ", thumbnailUrl=" +
                thumbnailUrl + ", key=" +
                key + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // Writes the order id, imageUrl, thumbnailUrl, key. The Creator reads one int and then
            // three strings in that order, so reordering either side mixes up the fields.
            parcel.writeInt(id);
            parcel.writeString(imageUrl);
            parcel.writeString(thumbnailUrl);
            parcel.writeString(key);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the reads here happen in the order
                // they appear. That order lines up with the constructor's parameters and with the
                // writes in writeToParcel.
                return new ImageUrl(parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                // Only allocates the array. The elements stay null until the framework fills them.
                return new ImageUrl[size];
            }
        }
    }

    /**
     * Key/value pair with a numeric id, read from JSON. Every field is final and set once through
     * the constructor.
     */
    public static final class ContentUrl implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new ContentUrl.Creator();

        @SerializedName("key")
        private final String key;

        @SerializedName("value")
        private final String value;

        @SerializedName("id")
        private final int id;

        public ContentUrl(int id,
            String key,
            String value) {
            this.id = id;
            this.key = key;
            this.value = value;
        }

        public final int getId() {
            return id;
        }

        public final String getKey() {
            return key;
        }

        public final String getValue() {
            return value;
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
            return "ContentUrl(id=" +
                id + ", key=" +
                key + ", value=" +
                value + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // Writes the order id, key, value. The Creator below reads an int and then two strings
            // in the same order.
            parcel.writeInt(id);
            parcel.writeString(key);
            parcel.writeString(value);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads the int first, then key and then value, matching the constructor's
                // parameter order.
                return new ContentUrl(parcel.readInt(),
                    parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ContentUrl[size];
            }
        }
    }

    /**
     * Response envelope carrying an ImageUrl list together with message and status strings. Only
     * the list has an accessor.
     */
    public static final class ResponseImage implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new ResponseImage.Creator();

        /**
         * The "data" JSON key fills this list. It can be null, for example when the key is
         * missing, so the parcel format records whether it is present.
         */
        @SerializedName("data")

        private final ArrayList<ImageUrl> collection;

        @SerializedName("message")

        private final String message;

        @SerializedName("status")

        private final String status;

        public ResponseImage(ArrayList<ImageUrl> collection,
            String message,
            String status) {
            this.collection = collection;
            this.message = message;
            this.status = status;
        }

        public final ArrayList<ImageUrl> getCollection() {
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
            return "ResponseImage(collection=" +
                collection + ", message=" +
                message + ", status=" +
                status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            Collection<ImageUrl> collection = this.collection;
            // A leading 1/0 flag marks whether the list is present.
            if (collection != null) {
                parcel.writeInt(1);
                // The count goes before the items so the reader knows how many items to rebuild. A
                // two-item list writes 1, 2 and then two ImageUrl records.
                parcel.writeInt(collection.size());
                Iterator<ImageUrl>
                    itemIterator = collection.iterator();
                while (itemIterator.hasNext()) {
                    // Each item writes itself inline with flags 0, so the items' bytes sit
                    // directly between the count and the message.
                    itemIterator.next().writeToParcel(parcel,
                        0);
                }
            } else {
                parcel.writeInt(0);
            }

            // These two strings must come after the whole list, because the Creator reads them
            // only once every item has been read.
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Stays null when the leading flag is 0, so a null list survives a round trip as
                // null instead of becoming empty.
                ArrayList<ImageUrl> list = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    // Presizes the list to the count just read. The raw ArrayList is filled only
                    // with ImageUrl values.
                    list = new ArrayList(size);
                    // Counts down from the stored size. A present but empty list (flag 1, count 0)
                    // skips the loop and comes back as an empty, non-null list, so it stays
                    // distinct from null.
                    while (size != 0) {
                        // Delegates to ImageUrl's Creator, which reads one int and three strings
                        // per item and leaves the parcel positioned at the next item.
                        list.add((ImageUrl) ImageUrl.CREATOR.createFromParcel(parcel));
                        --size;
                    }
                }
                return new ResponseImage(list,
                    parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseImage[size];
            }
        }
    }

    /**
     * Response envelope for ContentUrl items, using the same flag, count and items layout as
     * ResponseImage. The field is typed as a List, but the Creator always rebuilds an ArrayList.
     */
    public static final class ResponseContentURL implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new ResponseContentURL.Creator();

        @SerializedName("data")

        private final List<ContentUrl> collection;

        @SerializedName("message")

        private final String message;

        @SerializedName("status")

        private final String status;

        public ResponseContentURL(List<ContentUrl> collection,
            String message,
            String status) {
            this.collection = collection;
            this.message = message;
            this.status = status;
        }

        public final List<ContentUrl> getCollection() {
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
            return "ResponseContentURL(collection=" +
                collection + ", message=" +
                message + ", status=" +
                status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // A null list writes only the 0 flag. Any other list writes 1, its size, and then each
            // ContentUrl through its own writeToParcel.
            Collection<ContentUrl> collection = this.collection;
            if (collection != null) {
                parcel.writeInt(1);
                parcel.writeInt(collection.size());
                Iterator<ContentUrl>
                    itemIterator = collection.iterator();
                while (itemIterator.hasNext()) {
                    itemIterator.next().writeToParcel(parcel,
                        0);
                }
            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Mirrors the writer. A 0 flag leaves the list null, and otherwise it reads the
                // size and then exactly that many ContentUrl records before message and status.
                ArrayList<ContentUrl> list = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    list = new ArrayList(size);
                    while (size != 0) {
                        list.add((ContentUrl) ContentUrl.CREATOR.createFromParcel(parcel));
                        --size;
                    }
                }
                return new ResponseContentURL(list,
                    parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseContentURL[size];
            }
        }
    }

    /**
     * Holds a JSON result of device and package checks: a nonce, a millisecond timestamp, the
     * package name, certificate and package digests, and two boolean verdicts. Only basicIntegrity
     * has an accessor.
     */
    public static final class JWSResult implements Parcelable {

        public static final Parcelable.Creator CREATOR = new JWSResult.Creator();

        public final boolean getBasicIntegrity() {
            return basicIntegrity;
        }

        @SerializedName("nonce")
        private final String nonce;

        @SerializedName("timestampMs")
        private final long timestampMs;

        @SerializedName("apkPackageName")
        private final String apkPackageName;

        /**
         * Holds a list rather than a single string, so it is parceled with the string-list calls
         * instead of writeString.
         */
        @SerializedName("apkCertificateDigestSha256")
        private final List<String> apkCertificateDigestSha256;

        @SerializedName("apkDigestSha256")
        private final String apkDigestSha256;

        @SerializedName("basicIntegrity")
        private final boolean basicIntegrity;

        @SerializedName("ctsProfileMatch")
        private final boolean ctsProfileMatch;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Reference equality, so two results parsed from the same payload are not equal.
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "JWSResult(nonce=" +
                nonce + ", timestampMs=" +
                timestampMs + ", apkPackageName=" +
                apkPackageName + ", apkCertificateDigestSha256=" +
                apkCertificateDigestSha256 + ", apkDigestSha256=" +
                apkDigestSha256 + ", basicIntegrity=" +
                basicIntegrity + ", ctsProfileMatch=" +
                ctsProfileMatch + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            parcel.writeString(nonce);
            parcel.writeLong(timestampMs);
            parcel.writeString(apkPackageName);
            // writeStringList pairs with createStringArrayList in the Creator. Together they keep
            // a null list as null and rebuild a non-null list as a new ArrayList.
            parcel.writeStringList(apkCertificateDigestSha256);
            parcel.writeString(apkDigestSha256);
            // Parcel stores these booleans as ints, true as 1 and false as 0. The Creator turns
            // any non-zero int back into true.
            parcel.writeInt(basicIntegrity ? 1 : 0);
            parcel.writeInt(ctsProfileMatch ? 1 : 0);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads the order string, long, string, string list, string, int, int. This
                // matches the writes exactly and the constructor's parameter order.
                return new JWSResult(
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int size) {
                return new JWSResult[size];
            }
        }

        /**
         * Parameters follow the same order as the parcel layout, which lets the Creator pass its
         * reads straight through.
         */
        public JWSResult(String nonce,
            long timestampMs,
            String apkPackageName,
            List<String> apkCertificateDigestSha256,
            String apkDigestSha256,
            boolean basicIntegrity,
            boolean ctsProfileMatch) {
            this.nonce = nonce;
            this.timestampMs = timestampMs;
            this.apkPackageName = apkPackageName;
            this.apkCertificateDigestSha256 = apkCertificateDigestSha256;
            this.apkDigestSha256 = apkDigestSha256;
            this.basicIntegrity = basicIntegrity;
            this.ctsProfileMatch = ctsProfileMatch;
        }
    }

    /**
     * Pairs a msisdn value with a name. The msisdn field is filled from the "branero_uid" JSON
     * key. No accessors are exposed, so the data leaves this class only through parceling and
     * toString.
     */
    public static final class Game implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new Game.Creator();

        @SerializedName("branero_uid")
        private String msisdn;

        @SerializedName("name")
        private String name;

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
            return "Game(msisdn=" +
                msisdn + ", name=" +
                name + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // msisdn goes first and name second. The Creator passes its two reads to the
            // constructor in that same order.
            parcel.writeString(msisdn);
            parcel.writeString(name);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new Game(parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Game[size];
            }
        }

        public Game(String msisdn,
            String name) {
            this.msisdn = msisdn;
            this.name = name;
        }
    }

    /**
     * List item with id, name and an extra value. The extra value is filled from the "cpsName"
     * JSON key. id has no getter, but CommonDiffCallback reads it directly, because nested classes
     * of one outer class can reach each other's private fields.
     */
    public static final class Common implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new Common.Creator();

        public final String getExtra() {
            return extra;
        }

        public final String getName() {
            return name;
        }

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        /**
         * The field name differs from its JSON key, so renaming it does not change what Gson
         * reads, as long as the annotation stays.
         */
        @SerializedName("cpsName")
        private String extra;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Reference equality only. CommonDiffCallback therefore compares the fields itself
            // instead of calling equals.
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "Common(id=" +
                id + ", name=" +
                name + ", extra=" +
                extra + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // Writes id, name, extra. The Creator must read them back in the same three-string
            // order.
            parcel.writeString(id);
            parcel.writeString(name);
            parcel.writeString(extra);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new Common(parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Common[size];
            }
        }

        public Common(String id,
            String name,
            String extra) {
            this.id = id;
            this.name = name;
            this.extra = extra;
        }
    }

    /**
     * Tells DiffUtil how an old and a new Common list differ, so a RecyclerView adapter can
     * animate only the changed rows. DiffUtil calls the size methods and then asks position pairs
     * that stay within those sizes.
     */
    public static final class CommonDiffCallback
        extends DiffUtil.Callback {

        /**
         * Both lists are kept by reference. They must not change while DiffUtil computes the diff,
         * or positions and sizes can fall out of step.
         */
        private final List<ModelCommon.Common> oldItem;

        private final List<ModelCommon.Common> newItem;

        @Override
        public int getOldListSize() {
            return oldItem.size();
        }

        @Override
        public int getNewListSize() {
            return newItem.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition,
            int newItemPosition) {
            // Treats two rows as the same item when their ids match. Intrinsics.areEqual is
            // null-safe and treats two null ids as equal, so rows without ids all match one
            // another.
            return Intrinsics.areEqual(oldItem.get(oldItemPosition).id,
                newItem.get(newItemPosition).id);
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition,
            int newItemPosition) {
            ModelCommon.Common oldCommon = oldItem.get(oldItemPosition);
            ModelCommon.Common newCommon = newItem.get(newItemPosition);
            // DiffUtil calls this only after areItemsTheSame returned true. It compares all three
            // fields, so a change to name or extra redraws the row while keeping its identity.
            return Intrinsics.areEqual(oldCommon.id, newCommon.id)
                && Intrinsics.areEqual(oldCommon.name, newCommon.name)
                && Intrinsics.areEqual(oldCommon.extra, newCommon.extra);
        }

        /**
         * The old list comes first and the new list second. Swapping them would reverse the
         * reported inserts and removals.
         */
        public CommonDiffCallback(List<ModelCommon.Common> oldItem,
            List<ModelCommon.Common> newItem) {
            super();
            this.oldItem = oldItem;
            this.newItem = newItem;
        }
    }

    /**
     * Response envelope for Common items, with the same flag, count and items parcel layout as the
     * other list responses. It exposes no accessors.
     */
    public static final class ResponseCommon implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new ResponseCommon.Creator();

        @SerializedName("data")

        private final ArrayList<ModelCommon.Common> collection;

        @SerializedName("message")

        private final String message;

        @SerializedName("status")

        private final String status;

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
            return "ResponseCommon(collection=" +
                collection + ", message=" +
                message + ", status=" +
                status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // A null list writes a single 0. Otherwise it writes 1, the size, and each Common's
            // three strings in turn.
            Collection<ModelCommon.Common> collection = this.collection;
            if (collection != null) {
                parcel.writeInt(1);
                parcel.writeInt(collection.size());
                Iterator<ModelCommon.Common>
                    itemIterator = collection.iterator();
                while (itemIterator.hasNext()) {
                    itemIterator.next().writeToParcel(parcel,
                        0);
                }
            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // A 0 flag leaves the list null. Otherwise it rebuilds that many Common items
                // through Common.CREATOR before reading message and status.
                ArrayList<ModelCommon.Common> list = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    list = new ArrayList(size);
                    while (size != 0) {
                        list.add((ModelCommon.Common) ModelCommon.Common.CREATOR.createFromParcel(parcel));
                        --size;
                    }
                }
                return new ResponseCommon(list,
                    parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseCommon[size];
            }
        }

        public ResponseCommon(ArrayList<ModelCommon.Common> collection,
            String message,
            String status) {
            this.collection = collection;
            this.message = message;
            this.status = status;
        }
    }

    /**
     * Request body holding the destination bank code, sent under the "destinationBankCode" key.
     * Unlike most classes here, it compares by value.
     */
    public static final class RequestBankToken implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new RequestBankToken.Creator();

        @SerializedName("destinationBankCode")
        private final String bankCode;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            // Returns true for the same reference, or for another RequestBankToken whose bankCode
            // matches. A null bankCode equals only another null bankCode.
            if (this != other) {
                if (other instanceof RequestBankToken) {
                    RequestBankToken requestbanktoken =
                        (RequestBankToken) other;
                    if (Intrinsics.areEqual(this.bankCode,
                        requestbanktoken.bankCode)) {
                        return true;
                    }
                }

                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String token = bankCode;
            // A null code hashes to 0, so two requests without a code get equal hashes, which
            // keeps hashCode consistent with equals.
            return token != null ? token.hashCode() : 0;
        }

        @Override
        public String toString() {
            String text = "RequestBankToken(bankCode=" +
                bankCode + ")";
            return text;
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // The single string is the whole parcel record, and the Creator reads it back as that
            // one string.
            parcel.writeString(bankCode);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new RequestBankToken(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestBankToken[size];
            }
        }

        public RequestBankToken(String bankCode) {
            this.bankCode = bankCode;
        }
    }

    /**
     * Response envelope carrying a BankToken along with status and message. It compares all three
     * fields by value.
     */
    public static final class ResponseBankToken implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new ResponseBankToken.Creator();

        /**
         * Filled from the "data" JSON key. Nothing in this class guards it against being null.
         */
        @SerializedName("data")
        private final ModelCommon.BankToken token;

        @SerializedName("status")
        private final String status;

        @SerializedName("message")
        private final String message;

        public final String getMessage() {
            return message;
        }

        public final String getStatus() {
            return status;
        }

        public final ModelCommon.BankToken getToken() {
            return token;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ResponseBankToken) {
                    ResponseBankToken responsebanktoken =
                        (ResponseBankToken) other;
                    // All three fields must match, each compared with the null-safe
                    // Intrinsics.areEqual. A difference in any single field makes the envelopes
                    // unequal.
                    if (Intrinsics.areEqual(token,
                        responsebanktoken.token)
                        && Intrinsics.areEqual(status,
                            responsebanktoken.status)
                        && Intrinsics.areEqual(message,
                            responsebanktoken.message)) {
                        return true;
                    }
                }

                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ModelCommon.BankToken
                tokenhashcode = token;
            // Folds the three hashes the same way as the usual 31-multiplier scheme: ((h(token) *
            // 31) + h(status)) * 31 + h(message), with null counting as 0. With all three fields
            // null the result is 0. With only message set, it equals message.hashCode().
            int
                result = (tokenhashcode != null ?
                    tokenhashcode.hashCode() :
                    0) * 31;

            String statushashcode = status;
            result = (result +
                (statushashcode != null ?
                    statushashcode.hashCode() :
                    0)) * 31;

            String messagehashcode = message;
            result = result +
                (messagehashcode != null ?
                    messagehashcode.hashCode() :
                    0);
            return result;
        }

        @Override
        public String toString() {
            String text = "ResponseBankToken(token=" +
                token + ", status=" +
                status + ", message=" +
                message + ")";
            return text;
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // Writes the token inline, with no presence flag, so the Creator always reads a
            // BankToken first. The token must be non-null when this runs, because the call is made
            // on it directly.
            token.writeToParcel(parcel,
                0);
            // status comes before message here and in the Creator, which matches the constructor's
            // parameter order rather than the field declaration order.
            parcel.writeString(status);
            parcel.writeString(message);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads the nested BankToken's single string first, then status, then message, in
                // the order they were written.
                return new ResponseBankToken(
                    (ModelCommon.BankToken) ModelCommon.BankToken.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseBankToken[size];
            }
        }

        public ResponseBankToken(ModelCommon.BankToken token,
            String status,
            String message) {
            this.token = token;
            this.status = status;
            this.message = message;
        }
    }

    /**
     * Wraps the access token read from the "accessToken" key. Two BankTokens are equal exactly
     * when their token strings are equal, with null equal only to null.
     */
    public static final class BankToken implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new BankToken.Creator();

        @SerializedName("accessToken")
        private final String token;

        public final String getToken() {
            return token;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof BankToken) {
                    BankToken banktoken = (BankToken) other;
                    if (Intrinsics.areEqual(this.token,
                        banktoken.token)) {
                        return true;
                    }
                }

                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String token = this.token;
            // A null token hashes to 0, which matches equals treating two null tokens as equal.
            return token != null ? token.hashCode() : 0;
        }

        @Override
        public String toString() {
            String text = "BankToken(token=" +
                token + ")";
            return text;
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            parcel.writeString(token);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new BankToken(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new BankToken[size];
            }
        }

        public BankToken(String token) {
            this.token = token;
        }
    }

    /**
     * Response envelope for ElectronicMoneyVendor items. It uses the same flag, count and items
     * parcel layout as the other list responses, and only the list has an accessor.
     */
    public static final class ResponseEMoneyVendor implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new ResponseEMoneyVendor.Creator();

        @SerializedName("data")

        private final ArrayList<ModelCommon.ElectronicMoneyVendor> collection;

        @SerializedName("message")

        private final String message;

        @SerializedName("status")

        private final String status;

        public final ArrayList<ModelCommon.ElectronicMoneyVendor> getCollection() {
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
            return "ResponseEMoneyVendor(collection=" +
                collection + ", message=" +
                message + ", status=" +
                status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // A null list writes only 0. Otherwise it writes 1, the size, and each vendor's two
            // ints and five strings.
            Collection<ModelCommon.ElectronicMoneyVendor> collection = this.collection;
            if (collection != null) {
                parcel.writeInt(1);
                parcel.writeInt(collection.size());
                Iterator<ModelCommon.ElectronicMoneyVendor>
                    itemIterator = collection.iterator();
                while (itemIterator.hasNext()) {
                    itemIterator.next().writeToParcel(parcel,
                        0);
                }
            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Rebuilds vendors through ElectronicMoneyVendor.CREATOR, one per counted item.
                // The list stays null when the flag is 0.
                ArrayList<ModelCommon.ElectronicMoneyVendor> list = null;
                if (parcel.readInt() != 0) {
                    int size = parcel.readInt();
                    list = new ArrayList(size);
                    while (size != 0) {
                        list.add((ModelCommon.ElectronicMoneyVendor) ModelCommon.ElectronicMoneyVendor.CREATOR.createFromParcel(parcel));
                        --size;
                    }
                }
                return new ResponseEMoneyVendor(list,
                    parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseEMoneyVendor[size];
            }
        }

        public ResponseEMoneyVendor(ArrayList<ModelCommon.ElectronicMoneyVendor> collection,
            String message,
            String status) {
            this.collection = collection;
            this.message = message;
            this.status = status;
        }
    }

    /**
     * Electronic money vendor entry with two numeric ids, several strings and mutable fields. Gson
     * fills the fields, and they are read through getters.
     */
    public static final class ElectronicMoneyVendor
        implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new ElectronicMoneyVendor.Creator();

        /**
         * This field takes its JSON value from "table_id", while the "id" key fills idBank below.
         * The Java names do not match the JSON keys.
         */
        @SerializedName("table_id")
        private int id;

        @SerializedName("id")
        private int idBank;

        @SerializedName("name")

        private String name;

        @SerializedName("type")

        private String type;

        @SerializedName("value")

        private String value;

        @SerializedName("imageUrl")

        private String imageUrl;

        @SerializedName("code")

        private String code;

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
            return "ElectronicMoneyVendor(id=" +
                id + ", idBank=" +
                idBank + ", name=" +
                name + ", type=" +
                type + ", value=" +
                value + ", imageUrl=" +
                imageUrl + ", code=" + code + ')';
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // Writes id, then idBank, then name, type, value, imageUrl and code. The Creator reads
            // two ints and then five strings in exactly this order.
            parcel.writeInt(id);
            parcel.writeInt(idBank);
            parcel.writeString(name);
            parcel.writeString(type);
            parcel.writeString(value);
            parcel.writeString(imageUrl);
            parcel.writeString(code);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The reads follow the writes and the constructor's parameter order, so the first
                // int becomes id and the second becomes idBank.
                return new ElectronicMoneyVendor(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString());

            }

            @Override
            public final Object[] newArray(int size) {
                return new ElectronicMoneyVendor[size];
            }
        }

        public ElectronicMoneyVendor() {
            // Mask 127 sets bits 1 through 64, all seven of them, so every argument takes its
            // default. The result has both ids at 0 and every string "".
            this(0, 0, null, null, null, null, null, 127, null);
        }

        public ElectronicMoneyVendor(int id,
            int idBank,
            String name,
            String type,
            String value,
            String imageUrl,
            String code) {
            this.id = id;
            this.idBank = idBank;
            this.name = name;
            this.type = type;
            this.value = value;
            this.imageUrl = imageUrl;
            this.code = code;
        }

        public final String getCode() {
            return code;
        }

        public final int getId() {
            return id;
        }

        public final int getIdBank() {
            return idBank;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final String getName() {
            return name;
        }

        public final String getType() {
            return type;
        }

        public final String getValue() {
            return value;
        }

        // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
        public ElectronicMoneyVendor(int id,
            int idBank,
            String name,
            String type,
            String value,
            String imageUrl,
            String code,
            int mask,
            DefaultConstructorMarker marker) {
            // The idBank test is written with == 0 but behaves like the others: bit 2 set gives 0.
            // For example, mask 4 replaces only name with "", and mask 3 zeroes both ids.
            this((mask & 1) != 0 ? 0 : id,
                (mask & 2) == 0 ? idBank : 0,
                (mask & 4) != 0 ? "" : name,
                (mask & 8) != 0 ? "" : type,
                (mask & 16) != 0 ? "" : value,
                (mask & 32) != 0 ? "" : imageUrl,
                (mask & 64) != 0 ? "" : code);
        }
    }

    /**
     * Response envelope carrying an optional UrlData along with message and status. Only data has
     * an accessor.
     */
    public static final class ResponseAppLinkUrl implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new ResponseAppLinkUrl.Creator();

        @SerializedName("data")

        private final ModelCommon.UrlData data;

        @SerializedName("message")

        private final String message;

        @SerializedName("status")

        private final String status;

        public final ModelCommon.UrlData getData() {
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
            return "ResponseAppLinkUrl(data=" +
                data + ", message=" +
                message + ", status=" +
                status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // A 1/0 flag marks whether UrlData is present. When it is present, its two strings
            // follow immediately, before message and status.
            Object data = this.data;
            if (data != null) {
                parcel.writeInt(1);
                ((ModelCommon.UrlData) data).writeToParcel(parcel,
                    0);
            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The conditional reads the flag and calls UrlData's Creator only when the flag is
                // non-zero. That keeps the parcel position right for the message and status reads
                // that follow.
                return new ResponseAppLinkUrl((parcel.readInt() != 0 ? (ModelCommon.UrlData) ModelCommon.UrlData.CREATOR.createFromParcel(parcel) : null),
                    parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseAppLinkUrl[size];
            }
        }

        public ResponseAppLinkUrl(ModelCommon.UrlData data,
            String message,
            String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }
    }

    /**
     * Pairs a URL, read from the "url" key, with a token. Both fields are final and exposed
     * through getters.
     */
    public static final class UrlData implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new UrlData.Creator();

        @SerializedName("url")
        private final String urlPath;

        @SerializedName("token")
        private final String token;

        public final String getUrlPath() {
            return urlPath;
        }

        public final String getToken() {
            return token;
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
            return "UrlData(urlPath=" +
                urlPath + ", token=" +
                token + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // Writes urlPath first and token second. The Creator rebuilds the pair in that same
            // order.
            parcel.writeString(urlPath);
            parcel.writeString(token);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new UrlData(parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new UrlData[size];
            }
        }

        public UrlData(String urlPath,
            String token) {
            this.urlPath = urlPath;
            this.token = token;
        }
    }

    /**
     * Response envelope whose "data" is a single string rather than an object or list, so it is
     * parceled as three plain strings.
     */
    public static final class ResponseReview implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new ResponseReview.Creator();

        @SerializedName("data")

        private final String data;

        @SerializedName("message")

        private final String message;

        @SerializedName("status")

        private final String status;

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
        public boolean equals(Object other) {
            return super.equals(other);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseReview(data=" +
                data + ", message=" +
                message + ", status=" +
                status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // Writes the order data, message, status, which matches the constructor and the
            // Creator's three reads.
            parcel.writeString(data);
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new ResponseReview(parcel.readString(),
                    parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseReview[size];
            }
        }

        public ResponseReview(String data,
            String message,
            String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }
    }

    /**
     * Request body sending one string under the "data" key. Nothing else is stored.
     */
    public static final class RequestHarmfulApp
        implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new RequestHarmfulApp.Creator();

        @SerializedName("data")
        private final String data;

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
            String text = "RequestHarmfulApp(data=" +
                data + ")";
            return text;
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            parcel.writeString(data);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new RequestHarmfulApp(parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestHarmfulApp[size];
            }
        }

        public RequestHarmfulApp(String data) {
            this.data = data;
        }
    }

    /**
     * Holds a status and a token. The token is filled from the "api_token" JSON key and is the
     * only field with a getter.
     */
    public static final class ResponseGameSession
        implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new ResponseGameSession.Creator();

        @SerializedName("status")
        private final String status;

        @SerializedName("api_token")
        private final String token;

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
            return "ResponseGameSession(status=" +
                status + ", token=" +
                token + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            // status comes first and token second. The Creator passes its two reads to the
            // constructor in that order.
            parcel.writeString(status);
            parcel.writeString(token);
        }

        public final String getToken() {
            return token;
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new ResponseGameSession(parcel.readString(),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseGameSession[size];
            }
        }

        public ResponseGameSession(String status,
            String token) {
            this.status = status;
            this.token = token;
        }
    }

    /**
     * Holds an optional numeric rate and a message. rate is a boxed Integer, so it can be null,
     * and the parcel format records whether a rate is present.
     */
    public static final class Review implements Parcelable {

        public static final Parcelable.Creator CREATOR =
            new Review.Creator();

        @SerializedName("rate")
        private Integer rate;

        @SerializedName("message")
        private String message;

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
            return "Review(rate=" + rate + ", message=" + message +')';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel,
            int flags) {
            Integer rate = this.rate;
            // A leading 1/0 flag marks whether the rate is present.
            if (rate != null) {
                parcel.writeInt(1);
                // Auto-unboxing is done only inside the null check. A rate of 5 writes 1 and then
                // 5, and a null rate writes just 0.
                parcel.writeInt(rate);
            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(message);
        }

        public static final class Creator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads the presence flag first and reads the rate int only when the flag is
                // non-zero. The message is always read last.
                return new Review((parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null),
                    parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Review[size];
            }
        }

        public Review(Integer rate,
            String message) {
            this.rate = rate;
            this.message = message;
        }
    }

    /**
     * Private, so INSTANCE stays the only ModelCommon object.
     */
    private ModelCommon() {
    }
}

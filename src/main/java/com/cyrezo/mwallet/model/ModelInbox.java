/*
 * Gson-mapped response models for an inbox API, each also Parcelable so instances can travel
 * through Android Parcels. ResponseInbox wraps a list of Inbox entries, a Metadata block of paging
 * numbers, and message and status strings; ResponseRead and ResponseDelete carry three plain
 * strings. Each type's writeToParcel and its nested Creator must agree on field order. Nullable
 * nested objects and boxed numbers are preceded by an int flag: 1 for present, 0 for null.
 * RawJsonAdapter lets Inbox keep its payload as unparsed JSON text instead of a mapped object.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import common.core.app.utils.objects.HashCodeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Only namespaces the nested model types; the private constructor leaves INSTANCE as its sole
 * instance.
 */
public final class ModelInbox {

    public static final ModelInbox INSTANCE = new ModelInbox();

    private ModelInbox() {
    }

    public static final class ResponseInbox implements Parcelable {

        public static final Parcelable.Creator CREATOR = new ResponseInbox.Creator();

        /**
         * Gson leaves this null when the data key is absent, which is why writeToParcel guards it
         * with a presence flag instead of writing the size directly.
         */
        @SerializedName("data")
        private final List<Inbox> collection;

        @SerializedName("message")
        private String message;

        @SerializedName("metadata")
        private final Metadata metadata;

        @SerializedName("status")
        private String status;

        public ResponseInbox(List<Inbox> collection, String message, Metadata metadata, String status) {
            this.collection = collection;
            this.message = message;
            this.metadata = metadata;
            this.status = status;
        }

        // Bit 2 of mask leaves message null, bit 8 leaves status null.
        public ResponseInbox(List list, String str, Metadata metadata, String status, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // Other bits of mask are ignored, so the list and metadata are passed through
            // unchanged whatever the mask holds.
            this(list, (mask & 2) != 0 ? null : str, metadata, (mask & 8) != 0 ? null : status);
        }

        public final List<Inbox> getCollection() {
            return this.collection;
        }

        public final String getMessage() {
            return this.message;
        }

        public final Metadata getMetadata() {
            return this.metadata;
        }

        public final String getStatus() {
            return this.status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            // Inherits Object identity, so two responses holding equal fields still compare
            // unequal unless they are the same object.
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseInbox(collection=");
            sb.append(this.collection);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", metadata=");
            sb.append(this.metadata);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Layout is flag 1, size, then each Inbox, or flag 0 alone for a null list; then
            // message, a metadata flag with its body, then status. Two items, message ok and no
            // metadata give 1, 2, Inbox, Inbox, ok, 0, status.
            List<Inbox> collection = this.collection;
            if (collection != null) {
                parcel.writeInt(1);
                parcel.writeInt(collection.size());
                for (Inbox inbox : collection) {
                    // Elements are written inline with no per-element flag, so every element of a
                    // non-null list has to be non-null.
                    inbox.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            Metadata metadata = this.metadata;
            if (metadata != null) {
                parcel.writeInt(1);
                metadata.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Metadata metadata;
                // Reads mirror writeToParcel step for step; a 0 flag skips the size read entirely
                // and leaves the list null rather than empty.
                int hasCollection = parcel.readInt();
                ArrayList<Inbox> collection = null;
                if (hasCollection != 0) {
                    int size = parcel.readInt();
                    collection = new ArrayList<>(size);
                    // Counts down from the stored size; each Inbox.CREATOR call consumes exactly
                    // one entry's fields, leaving the parcel positioned at the next entry or at
                    // message.
                    while (size != 0) {
                        collection.add((Inbox) Inbox.CREATOR.createFromParcel(parcel));
                        size--;
                    }
                }
                String message = parcel.readString();
                if (parcel.readInt() != 0) {
                    metadata = (Metadata) Metadata.CREATOR.createFromParcel(parcel);
                } else {
                    metadata = null;
                }
                // status is read last, after the metadata block, matching the write order.
                return new ResponseInbox(collection, message, metadata, parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseInbox[size];
            }
        }
    }

    /**
     * Three strings mapped from the JSON keys data, message and status; no flags are needed
     * because Parcel strings carry null themselves.
     */
    public static final class ResponseRead implements Parcelable {

        public static final Parcelable.Creator CREATOR = new ResponseRead.Creator();

        @SerializedName("data")
        private final String string;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        public ResponseRead(String string, String message, String status) {
            this.string = string;
            this.message = message;
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity equality, as with the other types in this file.
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseRead(string=");
            sb.append(this.string);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Order here is string, message, status; the Creator reads the same three in the same
            // order.
            parcel.writeString(this.string);
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Java evaluates arguments left to right, so the three reads land in the
                // constructor's string, message, status order.
                return new ResponseRead(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseRead[size];
            }
        }
    }

    /**
     * Same fields, JSON keys and parcel layout as ResponseRead.
     */
    public static final class ResponseDelete implements Parcelable {

        public static final Parcelable.Creator CREATOR = new ResponseDelete.Creator();

        @SerializedName("data")
        private final String string;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        public ResponseDelete(String string, String message, String status) {
            this.string = string;
            this.message = message;
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseDelete(string=");
            sb.append(this.string);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.string);
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Left-to-right argument evaluation matches the three writes in writeToParcel.
                return new ResponseDelete(parcel.readString(), parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseDelete[size];
            }
        }
    }

    /**
     * Paging numbers from the JSON keys page, limit and total_page; each stays null when its key
     * is absent.
     */
    public static final class Metadata implements Parcelable {

        public static final Parcelable.Creator CREATOR = new Metadata.Creator();

        @SerializedName("page")
        private final Integer currentPage;

        @SerializedName("limit")
        private final Integer limit;

        @SerializedName("total_page")
        private final Integer totalPage;

        /**
         * Parameter order is currentPage, totalPage, limit, unlike the field declaration order;
         * the parcel follows this constructor order, not the fields.
         */
        public Metadata(Integer currentPage, Integer totalPage, Integer limit) {
            this.currentPage = currentPage;
            this.totalPage = totalPage;
            this.limit = limit;
        }

        public final Integer getCurrentPage() {
            return this.currentPage;
        }

        public final Integer getLimit() {
            return this.limit;
        }

        public final Integer getTotalPage() {
            return this.totalPage;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Metadata(currentPage=");
            sb.append(this.currentPage);
            sb.append(", totalPage=");
            sb.append(this.totalPage);
            sb.append(", limit=");
            sb.append(this.limit);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Each Integer is written as flag 1 plus its value, or flag 0 alone. Page 2, no total
            // and limit 10 write 1, 2, 0, 1, 10.
            Integer currentPage = this.currentPage;
            if (currentPage != null) {
                parcel.writeInt(1);
                parcel.writeInt(currentPage.intValue());
            } else {
                parcel.writeInt(0);
            }
            Integer totalPage = this.totalPage;
            if (totalPage != null) {
                parcel.writeInt(1);
                parcel.writeInt(totalPage.intValue());
            } else {
                parcel.writeInt(0);
            }
            Integer limit = this.limit;
            if (limit != null) {
                parcel.writeInt(1);
                parcel.writeInt(limit.intValue());
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Each ternary reads a flag and reads the value only when the flag is nonzero;
                // left-to-right evaluation keeps the pairs in write order. Reading 1, 2, 0, 1, 10
                // yields currentPage 2, totalPage null, limit 10.
                return new Metadata(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Metadata[size];
            }
        }
    }

    /**
     * One inbox entry. Most fields are final; only status and isSelected can change after
     * construction, through setStatus and setSelected.
     */
    public static final class Inbox implements Parcelable {

        public static final Parcelable.Creator CREATOR = new Inbox.Creator();

        @SerializedName("content")
        private final String content;

        /**
         * Boxed so a missing datetime key stays null; in the parcel it is the only field with its
         * own presence flag.
         */
        @SerializedName("datetime")
        private final Long date;

        /**
         * The JSON key message fills desc; no field here is named message.
         */
        @SerializedName("message")
        private final String desc;

        @SerializedName("id")
        private final String inboxID;

        @SerializedName("image")
        private final String imagePath;

        @SerializedName("imageIcon")
        private final String imageIcon;

        @SerializedName("imageUrl")
        private final String imageUrl;

        @SerializedName("mobile")
        private final String mobile;

        /**
         * With no SerializedName, Gson matches the JSON key payload by field name, and
         * RawJsonAdapter stores whatever value appears there, whether object, array or primitive,
         * as JSON text.
         */
        @JsonAdapter(RawJsonAdapter.class)
        private String payload;

        @SerializedName("status")
        private String status;

        @SerializedName("title")
        private final String title;

        @SerializedName("type")
        private final String type;

        @SerializedName("url")
        private final String url;

        /**
         * Also bound to a JSON key, so it is read from and written to JSON like the other fields;
         * a primitive, so it is false rather than null when unset.
         */
        @SerializedName("isSelected")
        private boolean isSelected;

        /**
         * This parameter order fixes the parcel layout; both writeToParcel and Creator follow it
         * rather than the field declaration order.
         */
        public Inbox(String inboxID, String title, String mobile, String desc, String imagePath, String content, String status, String imageIcon, String url, Long date, String type, String imageUrl, boolean isSelected, String payload) {
            this.inboxID = inboxID;
            this.title = title;
            this.mobile = mobile;
            this.desc = desc;
            this.imagePath = imagePath;
            this.content = content;
            this.status = status;
            this.imageIcon = imageIcon;
            this.url = url;
            this.date = date;
            this.type = type;
            this.imageUrl = imageUrl;
            this.isSelected = isSelected;
            this.payload = payload;
        }

        public final String getContent() {
            return this.content;
        }

        public final Long getDate() {
            return this.date;
        }

        public final String getDesc() {
            return this.desc;
        }

        public final String getImageIcon() {
            return this.imageIcon;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final String getInboxID() {
            return this.inboxID;
        }

        public final String getPayload() {
            return this.payload;
        }

        public final String getStatus() {
            return this.status;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getType() {
            return this.type;
        }

        public final String getUrl() {
            return this.url;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        /**
         * Mutates this instance in place; later toString and writeToParcel calls carry the new
         * value.
         */
        public final void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public final void setStatus(String status) {
            this.status = status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Inbox(inboxID=");
            sb.append(this.inboxID);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", mobile=");
            sb.append(this.mobile);
            sb.append(", desc=");
            sb.append(this.desc);
            sb.append(", imagePath=");
            sb.append(this.imagePath);
            sb.append(", content=");
            sb.append(this.content);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(", imageIcon=");
            sb.append(this.imageIcon);
            sb.append(", url=");
            sb.append(this.url);
            sb.append(", date=");
            sb.append(this.date);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", imageUrl=");
            sb.append(this.imageUrl);
            sb.append(", isSelected=");
            sb.append(this.isSelected);
            sb.append(", payload=");
            sb.append(this.payload);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.inboxID);
            parcel.writeString(this.title);
            parcel.writeString(this.mobile);
            parcel.writeString(this.desc);
            parcel.writeString(this.imagePath);
            parcel.writeString(this.content);
            parcel.writeString(this.status);
            parcel.writeString(this.imageIcon);
            parcel.writeString(this.url);
            // Strings pass null through writeString on their own, so only the boxed date needs a
            // flag. A date of 1000 writes 1 then 1000L; a null date writes 0 alone.
            Long date = this.date;
            if (date != null) {
                parcel.writeInt(1);
                parcel.writeLong(date.longValue());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.type);
            parcel.writeString(this.imageUrl);
            // The boolean travels as int 1 or 0 and is read back as != 0.
            parcel.writeInt(this.isSelected ? 1 : 0);
            parcel.writeString(this.payload);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The fourteen arguments are read left to right: nine strings, the date flag with
                // its optional long, two strings, the selected int, then payload.
                return new Inbox(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Inbox[size];
            }
        }
    }

    // Keeps any JSON value as its raw text and writes that text back unchanged.
    public static final class RawJsonAdapter extends TypeAdapter<String> {
        @Override
        public String read(JsonReader reader) {
            // Parses the next value into a tree and prints it back compactly, so an object written
            // as { "a" : 1 } is stored as {"a":1} with the source whitespace lost, and a JSON
            // string keeps its surrounding quotes.
            return new JsonParser().parse(reader).toString();
        }

        @Override
        public void write(JsonWriter writer, String value) throws IOException {
            // A null writer is skipped; the value goes to jsonValue as is, so it must already be
            // valid JSON text for the output to stay well-formed.
            if (writer != null) {
                writer.jsonValue(value);
            }
        }
    }
}

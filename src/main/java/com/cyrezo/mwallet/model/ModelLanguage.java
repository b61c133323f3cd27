/*
 * Gson-mapped, Parcelable models for language and prefix responses. ResponseLanguage holds one
 * Language, which pairs a language string with a list of Vocabulary key/value entries.
 * ResponsePrefix holds a list of Prefix records, and Content pairs two strings under the keys en
 * and id. Nested objects are parceled inline through their own writeToParcel and read back through
 * their CREATOR, so each writer and Creator pair must keep the same field order. Boxed numbers and
 * the nested Language use a 1 or 0 presence flag, while the two lists are written as a bare count.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.core.app.utils.objects.HashCodeHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for the nested types; the private constructor leaves INSTANCE as the only instance.
 */
public final class ModelLanguage {

    public static final ModelLanguage INSTANCE = new ModelLanguage();

    private ModelLanguage() {
    }

    /**
     * Two strings from the JSON keys en and id, parceled in that order.
     */
    public static final class Content implements Parcelable {

        public static final Parcelable.Creator CREATOR = new Content.Creator();

        @SerializedName("en")
        private final String en;

        @SerializedName("id")
        private final String id;

        public Content(String en, String id) {
            this.en = en;
            this.id = id;
        }

        public final String getEn() {
            return this.en;
        }

        public final String getId() {
            return this.id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            // Object identity: separate instances with the same strings never compare equal; the
            // other types here behave the same way.
            return super.equals(obj);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Content(en=");
            sb.append(this.en);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.en);
            parcel.writeString(this.id);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Left-to-right argument evaluation reads en before id, matching writeToParcel.
                return new Content(parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Content[size];
            }
        }
    }

    /**
     * Gson fills vocabulary from the JSON key items, not from a key named vocabulary.
     */
    public static final class Language implements Parcelable {

        public static final Parcelable.Creator CREATOR = new Language.Creator();

        @SerializedName("language")
        private final String language;

        @SerializedName("items")
        private final List<Vocabulary> vocabulary;

        public Language(String language, List<Vocabulary> vocabulary) {
            this.language = language;
            this.vocabulary = vocabulary;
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
            sb.append("Language(language=");
            sb.append(this.language);
            sb.append(", vocabulary=");
            sb.append(this.vocabulary);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.language);
            List<Vocabulary> list = this.vocabulary;
            // Written as a count followed by the items, with no null flag before it, so vocabulary
            // must be non-null here; an empty list writes just 0.
            parcel.writeInt(list.size());
            for (Vocabulary item : list) {
                item.writeToParcel(parcel, 0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                String language = parcel.readString();
                // A count of 0 yields an empty ArrayList, not null; a negative count makes the
                // ArrayList constructor throw IllegalArgumentException before any item is read.
                int size = parcel.readInt();
                ArrayList<Vocabulary> vocabulary = new ArrayList<>(size);
                while (size != 0) {
                    // Each Vocabulary.CREATOR call consumes exactly one key and value pair,
                    // leaving the parcel at the next entry.
                    vocabulary.add((Vocabulary) Vocabulary.CREATOR.createFromParcel(parcel));
                    size--;
                }
                return new Language(language, vocabulary);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Language[size];
            }
        }
    }

    /**
     * id and version are boxed Integers and get presence flags in the parcel; the three strings do
     * not need them.
     */
    public static final class Prefix implements Parcelable {

        public static final Parcelable.Creator CREATOR = new Prefix.Creator();

        @SerializedName("country")
        private final String country;

        @SerializedName("description")
        private final String description;

        @SerializedName("id")
        private final Integer id;

        @SerializedName("prefix")
        private final String prefix;

        @SerializedName("version")
        private final Integer version;

        /**
         * The parcel follows these parameters in order: id, prefix, country, description, version.
         */
        public Prefix(Integer id, String prefix, String country, String description, Integer version) {
            this.id = id;
            this.prefix = prefix;
            this.country = country;
            this.description = description;
            this.version = version;
        }

        public final String getCountry() {
            return this.country;
        }

        public final String getPrefix() {
            return this.prefix;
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
            sb.append("Prefix(id=");
            sb.append(this.id);
            sb.append(", prefix=");
            sb.append(this.prefix);
            sb.append(", country=");
            sb.append(this.country);
            sb.append(", description=");
            sb.append(this.description);
            sb.append(", version=");
            sb.append(this.version);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // For id 5 and a null version the parcel holds 1, 5, the three strings, then 0.
            Integer id = this.id;
            if (id != null) {
                parcel.writeInt(1);
                parcel.writeInt(id.intValue());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.prefix);
            parcel.writeString(this.country);
            parcel.writeString(this.description);
            Integer version = this.version;
            if (version != null) {
                parcel.writeInt(1);
                parcel.writeInt(version.intValue());
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Left-to-right evaluation reads the id flag and its optional value, then the
                // three strings, then the version flag and its optional value, exactly as written.
                return new Prefix(parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Prefix[size];
            }
        }
    }

    /**
     * Unlike the list holders in this file, the nested Language may be null and is guarded by a
     * flag.
     */
    public static final class ResponseLanguage implements Parcelable {

        public static final Parcelable.Creator CREATOR = new ResponseLanguage.Creator();

        @SerializedName("data")
        private final Language data;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        public ResponseLanguage(Language data, String message, String status) {
            this.data = data;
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
            sb.append("ResponseLanguage(data=");
            sb.append(this.data);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Language language = this.data;
            // Writes flag 1 followed by the whole Language body inline, or flag 0 alone; Creator
            // checks the same flag before delegating to Language.CREATOR.
            if (language != null) {
                parcel.writeInt(1);
                language.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                Language language;
                if (parcel.readInt() != 0) {
                    language = (Language) Language.CREATOR.createFromParcel(parcel);
                } else {
                    language = null;
                }
                // message and status come after the Language body, so the nested reader must
                // consume exactly what the nested writer produced or these two reads go wrong.
                return new ResponseLanguage(language, parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseLanguage[size];
            }
        }
    }

    /**
     * Typed as ArrayList rather than List; getCollection returns the stored list object itself, so
     * callers that change it change this response.
     */
    public static final class ResponsePrefix implements Parcelable {

        public static final Parcelable.Creator CREATOR = new ResponsePrefix.Creator();

        @SerializedName("data")
        private final ArrayList<Prefix> collection;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        public ResponsePrefix(ArrayList<Prefix> collection, String message, String status) {
            this.collection = collection;
            this.message = message;
            this.status = status;
        }

        public final ArrayList<Prefix> getCollection() {
            return this.collection;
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
            sb.append("ResponsePrefix(collection=");
            sb.append(this.collection);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            ArrayList<Prefix> list = this.collection;
            // Bare count then items with no null flag, so collection must be non-null here. Two
            // prefixes write 2, the first Prefix, the second Prefix, then message and status.
            parcel.writeInt(list.size());
            for (Prefix prefix : list) {
                prefix.writeToParcel(parcel, 0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // A count of 0 gives an empty list; each Prefix.CREATOR call reads one whole
                // Prefix, including its two flags, before the loop moves on.
                int size = parcel.readInt();
                ArrayList<Prefix> collection = new ArrayList<>(size);
                while (size != 0) {
                    collection.add((Prefix) Prefix.CREATOR.createFromParcel(parcel));
                    size--;
                }
                // message and status are read only after every Prefix has been consumed, matching
                // the write order.
                return new ResponsePrefix(collection, parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponsePrefix[size];
            }
        }
    }

    /**
     * A key/value string pair from the JSON keys key and value, parceled with key first.
     */
    public static final class Vocabulary implements Parcelable {

        public static final Parcelable.Creator CREATOR = new Vocabulary.Creator();

        @SerializedName("key")
        private final String key;

        @SerializedName("value")
        private final String value;

        public Vocabulary(String key, String value) {
            this.key = key;
            this.value = value;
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
            sb.append("Vocabulary(key=");
            sb.append(this.key);
            sb.append(", value=");
            sb.append(this.value);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.key);
            parcel.writeString(this.value);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Left-to-right evaluation reads key then value, matching writeToParcel.
                return new Vocabulary(parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Vocabulary[size];
            }
        }
    }
}

/*
 * Holds the Parcelable data types for bill sections read by Gson: a BillSection carries an id, an
 * order, a title and a list of BillKeypair rows, and each row may carry a Theme with a size, a
 * style list, an icon and a color. Each type writes its fields to a Parcel in a fixed order, and
 * its nested Creator reads them back in that same order, using a 1 or 0 int flag before any
 * nullable list, object or boxed integer. Keypair is a plain key/value pair with the same parcel
 * pattern, and Size groups string constants.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.core.app.utils.objects.HashCodeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public final class ModelBill {
    /**
     * Shared instance of a stateless holder; the private constructor keeps other instances from
     * being made.
     */
    public static final ModelBill INSTANCE = new ModelBill();

    private ModelBill() {
    }

    public static final class BillSection implements Parcelable {
        public static final Parcelable.Creator CREATOR = new BillSection.Creator();
        @SerializedName("id")
        private final int id;
        @SerializedName("order")
        private final int order;
        @SerializedName("title")
        private final String title;
        @SerializedName("data")
        private final ArrayList<BillKeypair> data;

        public BillSection(int id, int order, String title, ArrayList<BillKeypair> data) {
            this.id = id;
            this.order = order;
            this.title = title;
            this.data = data;
        }

        public final ArrayList<BillKeypair> getData() {
            return data;
        }

        public final int getId() {
            return id;
        }

        public final int getOrder() {
            return order;
        }

        public final String getTitle() {
            return title;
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
            return "BillSection(id=" + id + ", order=" + order + ", title=" + title + ", data=" + data + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // id and order are primitives, so they are written without a presence flag and can
            // never come back null.
            parcel.writeInt(id);
            parcel.writeInt(order);
            parcel.writeString(title);
            ArrayList<BillKeypair> data = this.data;
            // A leading flag marks whether the list is present
            if (data != null) {
                parcel.writeInt(1);
                // For example, a section with three rows writes 1, 3 and then each BillKeypair
                // inline. A null list writes only 0 and is read back as null, while an empty list
                // is read back as an empty list.
                parcel.writeInt(data.size());
                for (BillKeypair keypair : data) {
                    keypair.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                int id = in.readInt();
                int order = in.readInt();
                String title = in.readString();
                ArrayList<BillKeypair> list;
                if (in.readInt() != 0) {
                    int count = in.readInt();
                    list = new ArrayList<>(count);
                    // The count read here must equal the number of keypairs written, or the rows
                    // and anything after them in the parcel are misread.
                    for (; count != 0; count--) {
                        list.add((BillKeypair) BillKeypair.CREATOR.createFromParcel(in));
                    }
                } else {
                    list = null;
                }
                return new BillSection(id, order, title, list);
            }

            @Override
            public final Object[] newArray(int size) {
                return new BillSection[size];
            }
        }
    }

    /**
     * key is set only through the constructors, while value and extra can be changed later through
     * their setters, and theme is fixed once the row is built.
     */
    public static final class BillKeypair implements Parcelable {
        public static final Parcelable.Creator CREATOR = new BillKeypair.Creator();
        @SerializedName("key")
        private String key;
        @SerializedName("value")
        private String value;
        @SerializedName("themes")
        private final Theme theme;
        @SerializedName("extra")
        private String extra;

        public BillKeypair(String key, String value, Theme theme, String extra) {
            this.key = key;
            this.value = value;
            this.theme = theme;
            this.extra = extra;
        }

        // Replaces the arguments flagged in mask with their default values
        public BillKeypair(String key, String value, Theme theme, String extra, int mask, DefaultConstructorMarker marker) {
            // Bit 1 is never checked, so key always passes through. Bit 4 builds a fresh Theme
            // with mask 15, giving null size, an empty style list, icon 0 and null color, so each
            // defaulted row gets its own style list.
            this(key, (mask & 2) != 0 ? null : value,
                    (mask & 4) != 0 ? new Theme(null, null, null, null, 15, null) : theme,
                    (mask & 8) != 0 ? null : extra);
        }

        public final String getExtra() {
            return extra;
        }

        public final void setExtra(String value) {
            extra = value;
        }

        public final String getKey() {
            return key;
        }

        public final void setValue(String value) {
            this.value = value;
        }

        public final Theme getTheme() {
            return theme;
        }

        public final String getValue() {
            return value;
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
            return "BillKeypair(key=" + key + ", value=" + value + ", theme=" + theme + ", extra=" + extra + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(key);
            parcel.writeString(value);
            Theme theme = this.theme;
            // A null theme writes just 0; otherwise 1 is followed by the Theme's own fields, which
            // is why the Creator reads the flag before calling Theme.CREATOR.
            if (theme != null) {
                parcel.writeInt(1);
                theme.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(extra);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Arguments are evaluated left to right, matching the write order of key, value,
                // theme flag and theme, then extra. Reordering them would read the wrong bytes.
                return new BillKeypair(in.readString(), in.readString(),
                        in.readInt() != 0 ? (Theme) Theme.CREATOR.createFromParcel(in) : null, in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new BillKeypair[size];
            }
        }
    }

    public static final class Theme implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Theme.Creator();
        @SerializedName("size")
        private final String size;
        @SerializedName("style")
        private final List<String> styles;
        @SerializedName("icon")
        private final Integer icon;
        @SerializedName("color")
        private final String color;

        public Theme() {
            // Mask 15 covers all four bits, so the no-argument Theme has null size and color, an
            // empty ArrayList of styles and icon 0.
            this(null, null, null, null, 15, null);
        }

        public Theme(String size, List<String> styles, Integer icon, String color) {
            this.size = size;
            this.styles = styles;
            this.icon = icon;
            this.color = color;
        }

        // Replaces the arguments flagged in mask with their default values
        public Theme(String size, List<String> styles, Integer icon, String color, int mask, DefaultConstructorMarker marker) {
            // Only styles and icon get non-null defaults; size and color default to null, just as
            // if null had been passed.
            this((mask & 1) != 0 ? null : size, (mask & 2) != 0 ? new ArrayList<String>() : styles,
                    (mask & 4) != 0 ? Integer.valueOf(0) : icon, (mask & 8) != 0 ? null : color);
        }

        public final String getColor() {
            return color;
        }

        public final Integer getIcon() {
            return icon;
        }

        public final String getSize() {
            return size;
        }

        public final List<String> getStyles() {
            return styles;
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
            return "Theme(size=" + size + ", styles=" + styles + ", icon=" + icon + ", color=" + color + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(size);
            // writeStringList records a null list differently from an empty one, and
            // createStringArrayList in the Creator returns null for it, so styles needs no
            // separate flag.
            parcel.writeStringList(styles);
            Integer icon = this.icon;
            // An icon of 0 writes 1, 0 while a null icon writes only 0, so the two stay distinct
            // after reading.
            if (icon != null) {
                parcel.writeInt(1);
                parcel.writeInt(icon);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(color);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads the size, the style list, the flagged icon and the color in the same order
                // they were written.
                return new Theme(in.readString(), in.createStringArrayList(),
                        in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Theme[size];
            }
        }
    }

    public static final class Keypair implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Keypair.Creator();
        @SerializedName("key")
        private String key;
        @SerializedName("value")
        private String value;

        public Keypair(String key, String value) {
            this.key = key;
            this.value = value;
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
            return "Keypair(key=" + key + ", value=" + value + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes key and then value with no flags, since Parcel's string methods carry null
            // values, and the Creator reads them back in that order.
            parcel.writeString(key);
            parcel.writeString(value);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                return new Keypair(in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Keypair[size];
            }
        }
    }

    public static final class Size {
        /**
         * These are plain string constants. SizeDef below declares no members and has source
         * retention, so it is not kept past compilation.
         */
        public static final String SMALL = "small";
        public static final String MEDIUM = "medium";
        public static final String LARGE = "large";
        public static final Size INSTANCE = new Size();

        private Size() {
        }

        @Retention(RetentionPolicy.SOURCE)
        public @interface SizeDef {
        }
    }
}

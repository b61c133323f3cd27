/*
 * Defines the data classes for a menu reply and a post reply. Gson @SerializedName maps JSON keys
 * to their fields, and each class can also pass through Android Parcels. A ResponseList holds a
 * list of Category, an optional Theme and some strings. Each Category holds Menu entries, and each
 * Menu holds Template entries, so parcelling walks down this tree: each parent writes a presence
 * flag, a count and then each child's own record. Each Creator reads fields back in exactly the
 * order its writeToParcel wrote them, so the two sides must change together. Menu and Template can
 * change through setters, while the other types keep final fields.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holder for the nested model types. The private constructor means INSTANCE is the only instance.
 */
public final class ModelMenu {
    public static final ModelMenu INSTANCE = new ModelMenu();

    private ModelMenu() {
    }

    /**
     * Reply to a post request holding just a status and a message. Either string may be null and
     * is parcelled as it is.
     */
    public static final class ResponsePost implements Parcelable {
        /**
         * Android finds the reader for ResponsePost records through this field, so it must stay a
         * public static field named CREATOR.
         */
        public static final Parcelable.Creator CREATOR = new ResponsePost.Creator();
        @SerializedName("status")
        private final String status;
        @SerializedName("message")
        private final String message;

        /**
         * The argument order is (message, status), not the field declaration order, and
         * writeToParcel and the Creator follow the same message-then-status order.
         */
        public ResponsePost(String message, String status) {
            this.message = message;
            this.status = status;
        }

        public String toString() {
            return "ResponsePost(message=" + message + ", status=" + status + ")";
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public boolean equals(Object other) {
            // Object.equals is used, so equality is by identity: two replies with the same status
            // and message are not equal unless they are the same instance.
            return super.equals(other);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int i) {
            // Message goes first and status second. createFromParcel reads in that order, so
            // swapping either side alone would swap the two values on the way back.
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                String message = in.readString();
                String status = in.readString();
                return new ResponsePost(message, status);
            }

            @Override
            public final Object[] newArray(int size) {
                // Parcel uses this to build typed arrays of the given size, with every slot
                // starting null.
                return new ResponsePost[size];
            }
        }
    }

    /**
     * Full menu reply: the category list, a Theme, a version string, a message and a status.
     */
    public static final class ResponseList implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ResponseList.Creator();
        /**
         * The JSON key "data" fills the field named category. The list may be null, and
         * writeToParcel marks that case with a flag.
         */
        @SerializedName("data")
        private final ArrayList<Category> category;
        @SerializedName("message")
        private final String message;
        @SerializedName("theme")
        private final Theme theme;
        @SerializedName("version")
        private final String version;
        @SerializedName("status")
        private final String status;

        /**
         * The argument order (category, message, version, theme, status) differs from the field
         * order, and the Creator passes its values in this same order.
         */
        public ResponseList(ArrayList<Category> category, String message, String version, Theme theme, String status) {
            this.category = category;
            this.message = message;
            this.version = version;
            this.theme = theme;
            this.status = status;
        }

        public String toString() {
            return "ResponseList(category=" + category + ", message=" + message + ", version=" + version + ", theme=" + theme + ", status=" + status + ")";
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flag) {
            // Layout is an int flag 1, then the size, then each Category record, or a single 0
            // when the list is null. For example, two categories give 1, 2, then the two records
            // back to back. An empty list writes 1, 0 and no records, so it comes back empty, not
            // null.
            Collection collection = this.category;
            Category category;
            if (collection != null) {
                parcel.writeInt(Integer.valueOf(1));
                parcel.writeInt(collection.size());

                for (Iterator iterator = collection.iterator(); iterator.hasNext(); ) {
                    category = (Category) iterator.next();
                    // Elements carry no presence flag of their own, so each one is written as a
                    // full Category record straight into this same parcel.
                    category.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(Integer.valueOf(0));
            }

            // Message and version sit after the category block and before the theme flag, and the
            // Creator reads them at exactly that point.
            parcel.writeString(this.message);
            parcel.writeString(this.version);
            Theme theme = this.theme;
            // Theme uses the same 1/0 presence flag but has no count, since it is a single object.
            if (theme != null) {
                parcel.writeInt(Integer.valueOf(1));
                theme.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(Integer.valueOf(0));
            }

            // Status is written last, and both sides must keep it last.
            parcel.writeString(this.status);
        }

        /**
         * These getters return the stored objects themselves, so a caller that changes the list
         * changes this response too.
         */
        public final ArrayList<Category> getCategory() {
            return this.category;
        }

        public final String getVersion() {
            return this.version;
        }

        public final Theme getTheme() {
            return this.theme;
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The list stays null when the flag is 0, so a null list survives the round trip
                // as null rather than as an empty list.
                ArrayList<Category> categories = null;
                if (in.readInt() != 0) {
                    // The count was written from size(), so the loop reads exactly that many
                    // Category records. With a count of 0 the list is empty and the next read is
                    // the message.
                    int count = in.readInt();
                    categories = new ArrayList<>(count);
                    while (count != 0) {
                        // Category.CREATOR consumes exactly the fields Category.writeToParcel
                        // wrote, which leaves the parcel at the next element or at the message.
                        categories.add((Category) Category.CREATOR.createFromParcel(in));
                        count--;
                    }
                }
                String message = in.readString();
                String version = in.readString();
                Theme theme = null;
                // Same 1/0 flag as on the writer side. A 0 leaves theme null, and the status
                // string is read next.
                if (in.readInt() != 0) {
                    theme = (Theme) Theme.CREATOR.createFromParcel(in);
                }
                String status = in.readString();
                return new ResponseList(categories, message, version, theme, status);
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseList[size];
            }
        }
    }

    /**
     * A named group of menus: an optional integer id, a name, an English name and a list of Menu.
     */
    public static final class Category implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Category.Creator();
        @SerializedName("nameEN")
        private final String nameEN;
        @SerializedName("name")
        private final String name;
        @SerializedName("menu")
        private final List<ModelMenu.Menu> menu;
        /**
         * This is an Integer rather than an int, so a missing id stays null, and parcelling tells
         * null apart from 0 with a presence flag.
         */
        @SerializedName("id")
        private final Integer id;

        /**
         * The argument order (id, name, nameEN, menu) is the order the Creator passes its values
         * in.
         */
        public Category(Integer id, String name, String nameEN, List<ModelMenu.Menu> menu) {
            this.id = id;
            this.name = name;
            this.nameEN = nameEN;
            this.menu = menu;
        }

        public String toString() {
            return "Category(id=" + this.id + ", name=" + this.name + ", nameEN=" + this.nameEN + ", menu=" + this.menu + ")";
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flag) {
            // The boxed id goes out as a flag and then the value: id 7 writes 1, 7, and null
            // writes only 0. Writing just the value would give null no encoding of its own.
            Integer id = this.id;
            if (id != null) {
                parcel.writeInt(1);
                parcel.writeInt(id);
            } else {
                parcel.writeInt(0);
            }

            // The two names follow the id block, and the Creator reads them right after the id, in
            // the same order.
            parcel.writeString(this.name);
            parcel.writeString(this.nameEN);
            // Uses the same flag, count and records layout as ResponseList. A category with id 5
            // and two menus writes 1, 5, name, nameEN, 1, 2, then two Menu records, each ending
            // with its amountInfo string.
            Collection menu = this.menu;
            if (menu != null) {
                parcel.writeInt(1);
                parcel.writeInt(menu.size());

                for (Iterator iterator = menu.iterator(); iterator.hasNext(); ) {
                    ModelMenu.Menu item = (ModelMenu.Menu) iterator.next();
                    item.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }

        }

        public final Integer getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getNameEN() {
            return this.nameEN;
        }

        /**
         * Returns the stored list itself rather than a copy.
         */
        public final List<ModelMenu.Menu> getMenu() {
            return this.menu;
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Integer id = null;
                // The id value follows only a nonzero flag. Reading it without checking the flag
                // would shift every later field by one int.
                if (in.readInt() != 0) {
                    id = Integer.valueOf(in.readInt());
                }
                String name = in.readString();
                String nameEN = in.readString();
                ArrayList<Menu> menus = null;
                // A 0 flag gives a null menu list, not an empty one, matching the null case on the
                // writer side.
                if (in.readInt() != 0) {
                    int count = in.readInt();
                    menus = new ArrayList<>(count);
                    while (count != 0) {
                        // Each Menu.CREATOR call reads one whole Menu record, amountInfo included,
                        // before the next element starts.
                        menus.add((Menu) Menu.CREATOR.createFromParcel(in));
                        count--;
                    }
                }
                return new Category(id, name, nameEN, menus);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Category[size];
            }
        }
    }

    /**
     * Two background strings, header and bottom, with no nested parcel data. Only backgroundHeader
     * has a getter.
     */
    public static final class Theme implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Theme.Creator();
        @SerializedName("backgroundHeader")
        private final String backgroundHeader;
        @SerializedName("backgroundBottom")
        private final String backgroundBottom;

        public Theme(String backgroundHeader, String backgroundBottom) {
            this.backgroundHeader = backgroundHeader;
            this.backgroundBottom = backgroundBottom;
        }

        public String toString() {
            return "Theme(backgroundHeader=" + this.backgroundHeader + ", backgroundBottom=" + this.backgroundBottom + ")";
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flag) {
            // Header goes first and bottom second, and the Creator reads them in the same order.
            parcel.writeString(this.backgroundHeader);
            parcel.writeString(this.backgroundBottom);
        }

        public final String getBackgroundHeader() {
            return this.backgroundHeader;
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                String backgroundHeader = in.readString();
                String backgroundBottom = in.readString();
                return new Theme(backgroundHeader, backgroundBottom);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Theme[size];
            }
        }
    }

    /**
     * One menu entry: ids, names, type, browse and version strings, payment and inquiry paths,
     * promo codes, a new flag, input templates, an image path and amountInfo. isNew, inquiryPath,
     * template, promoCode and paymentPath can change through setters. The other fields are set
     * only at construction, except amountInfo, which copy and the Creator assign directly.
     */
    public static final class Menu implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Menu.Creator();
        @SerializedName("categoryId")
        private final String categoryId;
        /**
         * The JSON key differs from the field name here: "imageUrl" fills imagePath, and likewise
         * "urlInquiry" and "urlPayment" fill inquiryPath and paymentPath below.
         */
        @SerializedName("imageUrl")
        private final String imagePath;
        @SerializedName("shortCode")
        private final String shortCode;
        @SerializedName("name")
        private final String name;
        @SerializedName("type")
        private final String type;
        /**
         * The key is spelled "submenuBrowse" with a lowercase m, unlike "subMenuVersion" below.
         * Gson matches the key as written here, whatever the field is called.
         */
        @SerializedName("submenuBrowse")
        private final String subMenuBrowse;
        @SerializedName("subMenuVersion")
        private final String subMenuVersion;
        @SerializedName("nameEN")
        private final String nameEN;
        @SerializedName("id")
        private final String id;
        @SerializedName("recentType")
        private final String recentType;
        @SerializedName("isNew")
        private Boolean isNew;
        @SerializedName("urlInquiry")
        private String inquiryPath;
        @SerializedName("template")
        private ArrayList<ModelMenu.Template> template;
        @SerializedName("promoCode")
        private List<String> promoCode;
        @SerializedName("urlPayment")
        private String paymentPath;
        /**
         * The amount entry the menu offers ("amountInfo"); menus without it have no amount page.
         * It is parcelled last, after imagePath, and copy keeps it.
         */
        @SerializedName("amountInfo")
        private String amountInfo;

        public final String getCategoryId() {
            return this.categoryId;
        }

        /**
         * These setters change this instance in place. A Parcel that was already written keeps the
         * old value.
         */
        public final void setIsNew(Boolean isNew) {
            this.isNew = isNew;
        }

        public final void setInquiryPath(String inquiryPath) {
            this.inquiryPath = inquiryPath;
        }

        public final void setTemplate(ArrayList<ModelMenu.Template> template) {
            this.template = template;
        }

        public final void setPromoCode(List<String> promoCode) {
            this.promoCode = promoCode;
        }

        public final String getId() {
            return this.id;
        }

        public final void setPaymentPath(String paymentPath) {
            this.paymentPath = paymentPath;
        }

        public final String getImagePath() {
            return imagePath;
        }

        public final String getInquiryPath() {
            return inquiryPath;
        }

        public final String getName() {
            return name;
        }

        public final String getNameEN() {
            return nameEN;
        }

        public final String getPaymentPath() {
            return paymentPath;
        }

        public final String getAmountInfo() {
            return amountInfo;
        }

        public final List<String> getPromoCode() {
            return promoCode;
        }

        public final String getRecentType() {
            return recentType;
        }

        public final String getShortCode() {
            return shortCode;
        }

        public final String getSubMenuBrowse() {
            return subMenuBrowse;
        }

        public final ArrayList<Template> getTemplate() {
            return template;
        }

        public final String getType() {
            return type;
        }

        public final Boolean getIsNew() {
            return isNew;
        }

        // Every argument takes its default value.
        public Menu() {
            // A mask of 32767 sets all 15 bits, so the mask constructor gives promoCode an empty
            // list, isNew false and template a new empty ArrayList, and every other field null. If
            // Gson builds a Menu, it uses this no-arg constructor, so keys missing from the JSON
            // keep those defaults. amountInfo stays null.
            this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
        }

        /**
         * Stores each argument as given, nulls included. It has no amountInfo parameter, so
         * amountInfo stays null unless a caller sets it, as copy and the Creator do.
         */
        public Menu(String id, String name, String nameEN, String categoryId, String type, String subMenuBrowse, String subMenuVersion, String paymentPath, List<String> promoCode, String inquiryPath, String shortCode, String recentType, Boolean isNew, ArrayList<ModelMenu.Template> template, String imagePath) {
            this.id = id;
            this.name = name;
            this.nameEN = nameEN;
            this.categoryId = categoryId;
            this.type = type;
            this.subMenuBrowse = subMenuBrowse;
            this.subMenuVersion = subMenuVersion;
            this.paymentPath = paymentPath;
            this.promoCode = promoCode;
            this.inquiryPath = inquiryPath;
            this.shortCode = shortCode;
            this.recentType = recentType;
            this.isNew = isNew;
            this.template = template;
            this.imagePath = imagePath;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public Menu(String id, String name, String nameEN, String categoryId, String type, String subMenuBrowse, String subMenuVersion, String paymentPath, List promoCode, String inquiryPath, String shortCode, String recentType, Boolean isNew, ArrayList template, String imagePath, int mask, DefaultConstructorMarker marker) {
            // Bit values follow the parameter order, from 1 for id up to 16384 for imagePath. Only
            // promoCode, isNew and template have defaults other than null. For example, mask =
            // 4352 (256 + 4096) replaces promoCode with an empty list and isNew with false, and
            // keeps every other argument.
            this((mask & 1) != 0 ? null : id,
                    (mask & 2) != 0 ? null : name,
                    (mask & 4) != 0 ? null : nameEN,
                    (mask & 8) != 0 ? null : categoryId,
                    (mask & 16) != 0 ? null : type,
                    (mask & 32) != 0 ? null : subMenuBrowse,
                    (mask & 64) != 0 ? null : subMenuVersion,
                    (mask & 128) != 0 ? null : paymentPath,
                    (mask & 256) != 0 ? CollectionsKt.emptyList() : promoCode,
                    (mask & 512) != 0 ? null : inquiryPath,
                    (mask & 1024) != 0 ? null : shortCode,
                    (mask & 2048) != 0 ? null : recentType,
                    (mask & 4096) != 0 ? Boolean.valueOf(false) : isNew,
                    (mask & 8192) != 0 ? new ArrayList() : template,
                    (mask & 16384) != 0 ? null : imagePath);
        }

        /**
         * This runs the opposite way from the mask constructor. A set bit keeps the field from
         * menu, and a cleared bit takes the matching argument. For example, mask = 32765 (all bits
         * but 2) copies every field from menu except name.
         */
        public static ModelMenu.Menu copyDefault(ModelMenu.Menu menu, String id, String name, String nameEN, String categoryId, String type, String subMenuBrowse, String subMenuVersion, String paymentPath, List promoCode, String inquiryPath, String shortCode, String recentType, Boolean isNew, ArrayList template, String imagePath, int mask, Object marker) {
            // The 15 checks are independent, so their order does not matter. Each bit only decides
            // whether a field comes from menu or from the argument.
            if ((mask & 1) != 0) {
                id = menu.id;
            }

            if ((mask & 2) != 0) {
                name = menu.name;
            }

            if ((mask & 4) != 0) {
                nameEN = menu.nameEN;
            }

            if ((mask & 8) != 0) {
                categoryId = menu.categoryId;
            }

            if ((mask & 16) != 0) {
                type = menu.type;
            }

            if ((mask & 32) != 0) {
                subMenuBrowse = menu.subMenuBrowse;
            }

            if ((mask & 64) != 0) {
                subMenuVersion = menu.subMenuVersion;
            }

            if ((mask & 128) != 0) {
                paymentPath = menu.paymentPath;
            }

            if ((mask & 256) != 0) {
                promoCode = menu.promoCode;
            }

            if ((mask & 512) != 0) {
                inquiryPath = menu.inquiryPath;
            }

            if ((mask & 1024) != 0) {
                shortCode = menu.shortCode;
            }

            if ((mask & 2048) != 0) {
                recentType = menu.recentType;
            }

            if ((mask & 4096) != 0) {
                isNew = menu.isNew;
            }

            if ((mask & 8192) != 0) {
                template = menu.template;
            }

            if ((mask & 16384) != 0) {
                imagePath = menu.imagePath;
            }

            // copy runs on menu, so the result always carries menu's amountInfo, whatever the mask
            // says.
            return menu.copy(id, name, nameEN, categoryId, type, subMenuBrowse, subMenuVersion, paymentPath, promoCode, inquiryPath, shortCode, recentType, isNew, template, imagePath);
        }

        /**
         * Builds a new Menu from the arguments and takes only amountInfo from this. Lists such as
         * promoCode and template are passed by reference, so the copy and its source share them.
         */
        public final ModelMenu.Menu copy(String id, String name, String nameEN, String categoryId, String type, String subMenuBrowse, String subMenuVersion, String paymentPath, List<String> promoCode, String inquiryPath, String shortCode, String recentType, Boolean isNew, ArrayList<ModelMenu.Template> template, String imagePath) {
            ModelMenu.Menu result = new ModelMenu.Menu(id, name, nameEN, categoryId, type, subMenuBrowse, subMenuVersion, paymentPath, promoCode, inquiryPath, shortCode, recentType, isNew, template, imagePath);
            // Needed because the 15-argument constructor has no amountInfo parameter. Without this
            // line, every copy would have a null amountInfo.
            result.amountInfo = this.amountInfo;
            return result;
        }

        /**
         * amountInfo is not part of this text.
         */
        public String toString() {
            return "Menu(id=" + this.id + ", name=" + this.name + ", nameEN=" + this.nameEN + ", categoryId=" + this.categoryId + ", type=" + this.type + ", subMenuBrowse=" + this.subMenuBrowse + ", subMenuVersion=" + this.subMenuVersion + ", paymentPath=" + this.paymentPath + ", promoCode=" + this.promoCode + ", inquiryPath=" + this.inquiryPath + ", shortCode=" + this.shortCode + ", recentType=" + this.recentType + ", isNew=" + this.isNew + ", template=" + this.template + ", imagePath=" + this.imagePath + ")";
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Layout is eight strings, the promoCode list, three more strings, the isNew block, the
         * template block, imagePath and then amountInfo. The Creator reads them in that exact
         * sequence.
         */
        public void writeToParcel(Parcel parcel, int flag) {
            parcel.writeString(this.id);
            parcel.writeString(this.name);
            parcel.writeString(this.nameEN);
            parcel.writeString(this.categoryId);
            parcel.writeString(this.type);
            parcel.writeString(this.subMenuBrowse);
            parcel.writeString(this.subMenuVersion);
            parcel.writeString(this.paymentPath);
            // writeStringList writes a count and each string, or -1 for a null list.
            // createStringArrayList on the reading side turns -1 back into null.
            parcel.writeStringList(this.promoCode);
            parcel.writeString(this.inquiryPath);
            parcel.writeString(this.shortCode);
            parcel.writeString(this.recentType);
            Boolean isNew = this.isNew;
            // A present Boolean takes two ints: true writes 1, 1 and false writes 1, 0, while null
            // writes just 0. This keeps null apart from false.
            if (isNew != null) {
                parcel.writeInt(Integer.valueOf(1));
                parcel.writeInt(isNew ? Integer.valueOf(1) : Integer.valueOf(0));
            } else {
                parcel.writeInt(Integer.valueOf(0));
            }

            Collection template = this.template;
            // Same flag, count and records layout as the other lists, with each Template written
            // by its own writeToParcel.
            if (template != null) {
                parcel.writeInt(Integer.valueOf(1));
                parcel.writeInt(template.size());

                for (Iterator iterator = template.iterator(); iterator.hasNext(); ) {
                    ModelMenu.Template item = (ModelMenu.Template) iterator.next();
                    item.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(Integer.valueOf(0));
            }

            parcel.writeString(this.imagePath);
            // amountInfo is written last, and the Creator reads it after building the Menu, so it
            // must stay last on both sides.
            parcel.writeString(this.amountInfo);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                String id = in.readString();
                String name = in.readString();
                String nameEN = in.readString();
                String categoryId = in.readString();
                String type = in.readString();
                String subMenuBrowse = in.readString();
                String subMenuVersion = in.readString();
                String paymentPath = in.readString();
                // Returns an ArrayList, or null for a list that was written as null, and the
                // constructor accepts it as its List parameter.
                ArrayList<String> promoCode = in.createStringArrayList();
                String inquiryPath = in.readString();
                String shortCode = in.readString();
                String recentType = in.readString();
                Boolean isNew = null;
                // The second int is read only when the first is nonzero, so 1, 0 gives Boolean
                // false and a lone 0 gives null.
                if (in.readInt() != 0) {
                    isNew = Boolean.valueOf(in.readInt() != 0);
                }
                ArrayList<Template> templates = null;
                if (in.readInt() != 0) {
                    int count = in.readInt();
                    templates = new ArrayList<>(count);
                    while (count != 0) {
                        templates.add((Template) Template.CREATOR.createFromParcel(in));
                        count--;
                    }
                }
                String imagePath = in.readString();
                // The constructor cannot take amountInfo, so it is read and assigned afterwards.
                // By this point the parcel sits right after imagePath, where the writer put it.
                Menu menu = new Menu(id, name, nameEN, categoryId, type, subMenuBrowse, subMenuVersion, paymentPath, promoCode, inquiryPath, shortCode, recentType, isNew, templates, imagePath);
                menu.amountInfo = in.readString();
                return menu;
            }

            @Override
            public final Object[] newArray(int size) {
                return new Menu[size];
            }
        }
    }

    /**
     * One input field of a menu's template: ids, names, browse data, input labels, type, order,
     * style, an optional page, a variable, descriptions and a value. Only value can change after
     * construction, through setValue.
     */
    public static final class Template implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Template.Creator();
        @SerializedName("variable")
        private final String variable;
        /**
         * The JSON key "inputStyle" fills the field named style.
         */
        @SerializedName("inputStyle")
        private final String style;
        @SerializedName("browseTitleEN")
        private final String browseTitleEN;
        @SerializedName("inputEN")
        private final String inputEN;
        @SerializedName("id")
        private final String id;
        @SerializedName("input")
        private final String input;
        @SerializedName("order")
        private final String order;
        @SerializedName("descEN")
        private final String descEN;
        @SerializedName("name")
        private final String name;
        @SerializedName("type")
        private final String type;
        @SerializedName("nameEN")
        private final String nameEN;
        /**
         * An Integer, so a missing page stays null, and parcelling marks that with the same
         * presence flag used for Category.id.
         */
        @SerializedName("page")
        private final Integer page;
        @SerializedName("value")
        private String value;
        @SerializedName("browse")
        private final String browse;
        @SerializedName("browseTitle")
        private final String browseTitle;
        @SerializedName("desc")
        private final String desc;

        public final String getBrowse() {
            return browse;
        }

        public final void setValue(String value) {
            this.value = value;
        }

        public final String getBrowseTitle() {
            return browseTitle;
        }

        public final String getBrowseTitleEN() {
            return browseTitleEN;
        }

        public final String getDesc() {
            return desc;
        }

        public final String getDescEN() {
            return descEN;
        }

        public final String getId() {
            return id;
        }

        public final String getInput() {
            return input;
        }

        public final String getInputEN() {
            return inputEN;
        }

        public final String getName() {
            return name;
        }

        public final String getNameEN() {
            return nameEN;
        }

        public final String getOrder() {
            return order;
        }

        public final Integer getPage() {
            return page;
        }

        public final String getStyle() {
            return style;
        }

        public final String getType() {
            return type;
        }

        public final String getValue() {
            return value;
        }

        public final String getVariable() {
            return variable;
        }

        /**
         * This argument order, not the field declaration order, is the order writeToParcel writes
         * and the Creator reads.
         */
        public Template(String id, String name, String nameEN, String browse, String browseTitle, String browseTitleEN, String input, String inputEN, String type, String order, String style, Integer page, String variable, String desc, String descEN, String value) {
            this.id = id;
            this.name = name;
            this.nameEN = nameEN;
            this.browse = browse;
            this.browseTitle = browseTitle;
            this.browseTitleEN = browseTitleEN;
            this.input = input;
            this.inputEN = inputEN;
            this.type = type;
            this.order = order;
            this.style = style;
            this.page = page;
            this.variable = variable;
            this.desc = desc;
            this.descEN = descEN;
            this.value = value;
        }

        public String toString() {
            return "Template(id=" + this.id + ", name=" + this.name + ", nameEN=" + this.nameEN + ", browse=" + this.browse + ", browseTitle=" + this.browseTitle + ", browseTitleEN=" + this.browseTitleEN + ", input=" + this.input + ", inputEN=" + this.inputEN + ", type=" + this.type + ", order=" + this.order + ", style=" + this.style + ", page=" + this.page + ", variable=" + this.variable + ", desc=" + this.desc + ", descEN=" + this.descEN + ", value=" + this.value + ")";
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel parcel, int flag) {
            parcel.writeString(this.id);
            parcel.writeString(this.name);
            parcel.writeString(this.nameEN);
            parcel.writeString(this.browse);
            parcel.writeString(this.browseTitle);
            parcel.writeString(this.browseTitleEN);
            parcel.writeString(this.input);
            parcel.writeString(this.inputEN);
            parcel.writeString(this.type);
            parcel.writeString(this.order);
            parcel.writeString(this.style);
            Integer page = this.page;
            // Page 3 writes 1, 3, while null writes only 0, and the variable string follows right
            // after either form.
            if (page != null) {
                parcel.writeInt(1);
                parcel.writeInt(page);
            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(this.variable);
            parcel.writeString(this.desc);
            parcel.writeString(this.descEN);
            // value is written last. A setValue call made before parcelling means the parcel
            // carries the new value.
            parcel.writeString(this.value);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                String id = in.readString();
                String name = in.readString();
                String nameEN = in.readString();
                String browse = in.readString();
                String browseTitle = in.readString();
                String browseTitleEN = in.readString();
                String input = in.readString();
                String inputEN = in.readString();
                String type = in.readString();
                String order = in.readString();
                String style = in.readString();
                Integer page = null;
                // The flag must be checked before page is read, mirroring the writer. Otherwise
                // variable and the strings after it would be read from the wrong offset.
                if (in.readInt() != 0) {
                    page = Integer.valueOf(in.readInt());
                }
                String variable = in.readString();
                String desc = in.readString();
                String descEN = in.readString();
                String value = in.readString();
                // Passes the values in constructor order, which matches the order they were read
                // above.
                return new Template(id, name, nameEN, browse, browseTitle, browseTitleEN, input, inputEN, type, order, style, page, variable, desc, descEN, value);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Template[size];
            }
        }
    }
}

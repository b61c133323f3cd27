/*
 * Parcelable holders for a JSON payload of story and version strings plus a list of items, each
 * with an optional integer id, paired "_id" and "_en" text fields and an image path.
 * ResponseWalktrough parcels as its two strings, an item count and then each Walktrough written
 * inline; reading rebuilds the list item by item through Walktrough.CREATOR. Walktrough stores its
 * nullable id behind a presence flag, and imagePath is its only field that can change after
 * construction. As in ModelVersion, equals uses identity and hashCode goes through HashCodeHelper.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

import java.util.ArrayList;
import java.util.List;

public final class ModelWalktrough {
    /**
     * Shared instance; the private constructor below prevents others, and the nested static
     * classes never use it.
     */
    public final static ModelWalktrough INSTANCE = new ModelWalktrough();

    private ModelWalktrough() {
    }

    public static final class ResponseWalktrough implements Parcelable {

        @SerializedName(value = "story")
        private final String story;
        @SerializedName(value = "version")
        private final String version;
        /**
         * May hold any List the constructor or Gson supplies; writeToParcel calls data.size(), so
         * this must be non-null before parceling.
         */
        @SerializedName(value = "data")
        private final List<Walktrough> data;

        public ResponseWalktrough(String story, String version, List<Walktrough> data) {
            this.story = story;
            this.version = version;
            this.data = data;
        }

        protected ResponseWalktrough(Parcel in) {
            story = in.readString();
            version = in.readString();
            // Items are written back to back after their count, without per-item null flags
            int size = in.readInt();
            // Presized to the count; a list read from a parcel is always an ArrayList whatever
            // type was written.
            ArrayList<Walktrough> list = new ArrayList<>(size);
            // Example: count 3 runs the body with size 3, 2 and 1, then stops at 0, consuming
            // exactly three items from the parcel.
            for (; size != 0; size--) {
                list.add(Walktrough.CREATOR.createFromParcel(in));
            }
            data = list;
        }

        public static final Creator<ResponseWalktrough> CREATOR = new Creator<ResponseWalktrough>() {
            @Override
            public ResponseWalktrough createFromParcel(Parcel in) {
                return new ResponseWalktrough(in);
            }

            @Override
            public ResponseWalktrough[] newArray(int size) {
                return new ResponseWalktrough[size];
            }
        };

        public final List<Walktrough> getData() {
            return data;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(story);
            dest.writeString(version);
            // The count precedes the items so the reader knows how many Walktrough records to
            // consume; each item then writes its own id flag and seven strings.
            dest.writeInt(data.size());
            for (Walktrough item : data) {
                item.writeToParcel(dest, 0);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Identity comparison: two responses with the same items are not equal unless they are the
         * same object.
         */
        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public String toString() {
            return "ResponseWalktrough(story=" + story + ", version=" + version + ", data=" + data + ")";
        }
    }

    public static final class Walktrough implements Parcelable {

        /**
         * Integer rather than int so a missing JSON id stays null; the parcel form keeps that
         * distinction with a flag.
         */
        @SerializedName(value = "id")
        private final Integer id;
        @SerializedName(value = "title_1_id")
        private final String title_1_id;
        @SerializedName(value = "title_2_id")
        private final String title_2_id;
        @SerializedName(value = "body_id")
        private final String body_id;
        @SerializedName(value = "title_1_en")
        private final String title_1_en;
        @SerializedName(value = "title_2_en")
        private final String title_2_en;
        @SerializedName(value = "body_en")
        private final String body_en;
        /**
         * The only non-final field, so setImagePath can replace the parsed path, and the
         * replacement is what gets parceled.
         */
        @SerializedName(value = "imagePath")
        private String imagePath;

        public Walktrough(Integer id, String title_1_id, String title_2_id, String body_id, String title_1_en, String title_2_en, String body_en, String imagePath) {
            this.id = id;
            this.title_1_id = title_1_id;
            this.title_2_id = title_2_id;
            this.body_id = body_id;
            this.title_1_en = title_1_en;
            this.title_2_en = title_2_en;
            this.body_en = body_en;
            this.imagePath = imagePath;
        }

        protected Walktrough(Parcel in) {
            // A zero flag means the id was null and no value follows; any other flag means the
            // next int is the id.
            if (in.readInt() == 0) {
                id = null;
            } else {
                id = in.readInt();
            }
            // The seven strings follow in the same order writeToParcel uses.
            title_1_id = in.readString();
            title_2_id = in.readString();
            body_id = in.readString();
            title_1_en = in.readString();
            title_2_en = in.readString();
            body_en = in.readString();
            imagePath = in.readString();
        }

        public final String getBodyEn() {
            return body_en;
        }

        public final void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public static final Creator<Walktrough> CREATOR = new Creator<Walktrough>() {
            @Override
            public Walktrough createFromParcel(Parcel in) {
                return new Walktrough(in);
            }

            @Override
            public Walktrough[] newArray(int size) {
                return new Walktrough[size];
            }
        };

        public final String getBodyId() {
            return body_id;
        }

        public final String getImagePath() {
            return imagePath;
        }

        public final String getTitle1En() {
            return title_1_en;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final String getTitle1Id() {
            return title_1_id;
        }

        public boolean equals(Object other) {
            return super.equals(other);
        }

        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public String toString() {
            return "Walktrough(id=" + id + ", title_1_id=" + title_1_id + ", title_2_id=" + title_2_id + ", body_id=" + body_id + ", title_1_en=" + title_1_en + ", title_2_en=" + title_2_en + ", body_en=" + body_en + ", imagePath=" + imagePath + ")";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: id 7 writes 1 then 7; a null id writes only 0, so the reader consumes one
            // int instead of two before the strings.
            if (id == null) {
                dest.writeInt(0);
            } else {
                dest.writeInt(1);
                dest.writeInt(id);
            }
            // The order of these strings is the contract with the Parcel constructor; a new field
            // must be appended in both places.
            dest.writeString(title_1_id);
            dest.writeString(title_2_id);
            dest.writeString(body_id);
            dest.writeString(title_1_en);
            dest.writeString(title_2_en);
            dest.writeString(body_en);
            dest.writeString(imagePath);
        }
    }
}

/*
 * Represents a phone contact with an id, name and phone. Gson can map it, and Android can parcel
 * it as three strings written and read in that order. A DiffUtil callback compares an old and a
 * new contact list for a RecyclerView update, reading each Contact through its getters. The id
 * decides whether two positions hold the same item, and the name decides whether that item's
 * content changed.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import common.core.app.utils.objects.HashCodeHelper;

import java.util.List;

public final class ModelContact {

    public static final ModelContact INSTANCE = new ModelContact();

    private ModelContact() {
    }

    /**
     * Each field is a nullable String. The Creator reads them in the id, name, phone order that
     * writeToParcel uses.
     */
    public static final class Contact implements Parcelable {

        public static final Parcelable.Creator CREATOR = new Contact.Creator();
        @SerializedName("id")
        private final String id;
        @SerializedName("name")
        private final String name;
        @SerializedName("phone")
        private final String phone;
        public Contact(String id, String name, String phone) {
            this.id = id;
            this.name = name;
            this.phone = phone;
        }

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPhone() {
            return this.phone;
        }

        @Override
        public String toString() {
            return "Contact(id=" + this.id + ", name=" + this.name + ", phone=" + this.phone + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            // Inherited reference identity, so equals does not compare fields; the diff callback
            // compares the getter values instead.
            return super.equals(obj);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            parcel.writeString(this.id);
            parcel.writeString(this.name);
            parcel.writeString(this.phone);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                return new Contact(in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Contact[size];
            }
        }
    }

    public static final class ContactDiffCallback extends DiffUtil.Callback {

        /**
         * Both lists are held by reference. They must not change while DiffUtil runs, because the
         * positions it passes back rely on the sizes reported earlier.
         */
        private final List<Contact> oldBanks;

        private final List<Contact> newBanks;
        public ContactDiffCallback(List<Contact> oldBanks, List<Contact> newBanks) {
            this.oldBanks = oldBanks;
            this.newBanks = newBanks;
        }

        /**
         * The counts come from the constructor's lists. getNewListSize() counts newBanks and
         * getOldListSize() counts oldBanks.
         */
        @Override
        public int getNewListSize() {
            return this.newBanks.size();
        }

        // Compares the contacts by name
        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            // DiffUtil asks this only for pairs whose ids already matched. Intrinsics.areEqual
            // treats two null names as equal.
            return Intrinsics.areEqual(this.oldBanks.get(oldPosition).getName(), this.newBanks.get(newPosition).getName());
        }

        @Override
        public int getOldListSize() {
            return this.oldBanks.size();
        }

        // Compares the contacts by id
        @Override
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            // Null-safe, so two contacts that both have a null id count as the same item.
            return Intrinsics.areEqual(this.oldBanks.get(oldPosition).getId(), this.newBanks.get(newPosition).getId());
        }
    }
}

/*
 * Immutable request and response models for the gift-card flow, grouped as nested classes under a
 * holder whose only instance is INSTANCE. Gson maps each field to the JSON key named in its
 * @SerializedName. Android parceling goes through each class's writeToParcel and its Creator's
 * createFromParcel. Each writer and its reader must handle the same values in the same order,
 * because a parcel carries no field names. A nullable list or nested object is written as a 1/0
 * presence int followed by its contents, so null survives the round trip and stays distinct from
 * an empty list.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

import java.util.ArrayList;

public final class ModelGift {
    /**
     * The constructor below is private, so this is the only instance; the nested classes are
     * static and need no instance of the holder.
     */
    public static final ModelGift INSTANCE = new ModelGift();

    private ModelGift() {
    }

    /**
     * Response carrying a status, a message and a list of gift cards; its parcel layout is the
     * same as ResponseGiftDenom's.
     */
    public static final class ResponseGiftCard implements Parcelable {
        public ResponseGiftCard(String status, String message, ArrayList<ModelDenom.GiftCard> data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }

        @SerializedName("status")
        private final String status;

        @SerializedName("message")
        private final String message;

        @SerializedName("data")
        private final ArrayList<ModelDenom.GiftCard> data;

        /**
         * Returns the stored list itself, not a copy, so changes made by a caller show up in this
         * object and in later parcels of it.
         */
        public final ArrayList<ModelDenom.GiftCard> getData() {
            return data;
        }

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
        public String toString() {
            return "ResponseGiftCard(status=" + status + ", message=" + message + ", data=" + data + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        /**
         * Android looks up a public static field named exactly CREATOR to rebuild the object, so
         * renaming or removing it breaks unparceling.
         */
        public static final Parcelable.Creator CREATOR = new Creator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Status and message come first; Creator reads them back in this same order before the
            // list section.
            parcel.writeString(status);
            parcel.writeString(message);

            ArrayList<ModelDenom.GiftCard> it = this.data;

            // The leading int marks whether a list follows. For two cards the layout is 1, 2,
            // card, card; for an empty list it is 1, 0; for null it is just 0.
            if (it != null) {
                parcel.writeInt(1);
                parcel.writeInt(it.size());
                for (ModelDenom.GiftCard giftCard : it) {
                    // Each card writes its own fields inline with flags 0, so reading needs the
                    // card's creator to consume exactly what it wrote; a null element would throw
                    // here.
                    giftCard.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                String status = parcel.readString();
                String message = parcel.readString();
                ArrayList data;


                // A nonzero flag means the writer had a list, so a count and that many cards
                // follow.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    // Capacity is set to the written count, so filling the list needs no resizing.
                    data = new ArrayList(count);
                    // Counts down from the written size, so a count of 2 reads two cards and then
                    // stops, leaving the parcel positioned after the list.
                    while (count != 0) {
                        data.add(ModelDenom.GiftCard.CREATOR.createFromParcel(parcel));
                        --count;
                    }
                } else {
                    // Flag 0 restores the null list, which stays distinct from an empty one.
                    data = null;
                }

                return new ResponseGiftCard(status, message, data);
            }

            @Override
            public final Object[] newArray(int size) {
                // Returns a typed array for Parcel code that rebuilds arrays of these objects.
                return new ResponseGiftCard[size];
            }
        }
    }

    /**
     * Request for gift denominations sent to a phone number, holding the number and a recent-type
     * string.
     */
    public static final class RequestGiftDenom implements Parcelable {
        /**
         * The Java name differs from the JSON key, so Gson sends and reads this value under "to".
         */
        @SerializedName("to")
        private final String msisdn;

        public RequestGiftDenom(String msisdn, String recentType) {
            this.msisdn = msisdn;
            this.recentType = recentType;
        }

        @SerializedName("recentType")
        private final String recentType;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "RequestGiftDenom(msisdn=" + msisdn + ", recentType=" + recentType + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Written as number then recent type; Creator reads them back in that order.
            parcel.writeString(msisdn);
            parcel.writeString(recentType);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                String msisdn = parcel.readString();
                String recentType = parcel.readString();

                return new RequestGiftDenom(msisdn, recentType);
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestGiftDenom[size];
            }
        }
    }

    /**
     * Same fields and parcel layout as ResponseGiftCard, with its own Creator, so each class reads
     * back only parcels written by itself.
     */
    public static final class ResponseGiftDenom implements Parcelable {
        @SerializedName("status")
        private final String status;

        @SerializedName("message")
        private final String message;

        @SerializedName("data")
        private final ArrayList<ModelDenom.GiftCard> data;

        public final ArrayList<ModelDenom.GiftCard> getData() {
            return data;
        }

        public final String getMessage() {
            return message;
        }

        public final String getStatus() {
            return status;
        }

        public ResponseGiftDenom(String status, String message, ArrayList<ModelDenom.GiftCard> data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "ResponseGiftDenom(status=" + status + ", message=" + message + ", data=" + data + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(status);
            parcel.writeString(message);

            ArrayList<ModelDenom.GiftCard> it = this.data;

            // Same 1/0 presence flag scheme as ResponseGiftCard: 1 followed by count and cards, or
            // 0 alone for null.
            if (it != null) {
                parcel.writeInt(1);
                parcel.writeInt(it.size());
                for (ModelDenom.GiftCard giftCard : it) {
                    giftCard.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                String status = parcel.readString();
                String message = parcel.readString();
                ArrayList data;


                // A nonzero flag means a count and that many cards follow; zero restores null.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    data = new ArrayList(count);
                    while (count != 0) {
                        data.add(ModelDenom.GiftCard.CREATOR.createFromParcel(parcel));
                        --count;
                    }
                } else {
                    data = null;
                }

                return new ResponseGiftDenom(status, message, data);
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseGiftDenom[size];
            }
        }
    }

    /**
     * Text and image fields of a gift card as the server describes it; all nine are strings.
     */
    public static final class GiftCardDetail implements Parcelable {
        public GiftCardDetail(String imageCard, String imageEnvelope, String titleBonbal, String amountBonbal, String header, String messageBody, String footer, String senderName, String info) {
            this.imageCard = imageCard;
            this.imageEnvelope = imageEnvelope;
            this.titleBonbal = titleBonbal;
            this.amountBonbal = amountBonbal;
            this.header = header;
            this.messageBody = messageBody;
            this.footer = footer;
            this.senderName = senderName;
            this.info = info;
        }

        @SerializedName("imageCard")
        private final String imageCard;

        @SerializedName("imageEnvelope")
        private final String imageEnvelope;

        @SerializedName("titleBonbal")
        private final String titleBonbal;

        @SerializedName("amountBonbal")
        private final String amountBonbal;

        @SerializedName("header")
        private final String header;

        /**
         * Stored as messageBody but mapped to the JSON key "body".
         */
        @SerializedName("body")
        private final String messageBody;

        @SerializedName("footer")
        private final String footer;

        /**
         * Stored as senderName but mapped to the JSON key "sender".
         */
        @SerializedName("sender")
        private final String senderName;

        @SerializedName("info")
        private final String info;


        public final String getAmountBonbal() {
            return amountBonbal;
        }

        public final String getFooter() {
            return footer;
        }

        public final String getHeader() {
            return header;
        }

        public final String getImageCard() {
            return imageCard;
        }

        public final String getImageEnvelope() {
            return imageEnvelope;
        }

        public final String getInfo() {
            return info;
        }

        public final String getMessageBody() {
            return messageBody;
        }

        public final String getSenderName() {
            return senderName;
        }

        public final String getTitleBonbal() {
            return titleBonbal;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "GiftCardDetail(imageCard=" + imageCard + ", imageEnvelope=" + imageEnvelope + ", titleBonbal="
                    + titleBonbal + ", amountBonbal=" + amountBonbal + ", header=" + header + ", messageBody="
                    + messageBody + ", footer=" + footer + ", senderName=" + senderName + ", info=" + info + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Nine strings in constructor order; a new field must go in here, in Creator and in
            // the constructor at the same position, or later values would shift into the wrong
            // fields.
            parcel.writeString(imageCard);
            parcel.writeString(imageEnvelope);
            parcel.writeString(titleBonbal);
            parcel.writeString(amountBonbal);
            parcel.writeString(header);
            parcel.writeString(messageBody);
            parcel.writeString(footer);
            parcel.writeString(senderName);
            parcel.writeString(info);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads are strictly positional; swapping any two lines would silently exchange
                // values between fields.
                String imageCard = parcel.readString();
                String imageEnvelope = parcel.readString();
                String titleBonbal = parcel.readString();
                String amountBonbal = parcel.readString();
                String header = parcel.readString();
                String messageBody = parcel.readString();
                String footer = parcel.readString();
                String senderName = parcel.readString();
                String info = parcel.readString();

                return new GiftCardDetail(imageCard, imageEnvelope, titleBonbal, amountBonbal, header, messageBody, footer, senderName, info);
            }

            @Override
            public final Object[] newArray(int size) {
                return new GiftCardDetail[size];
            }
        }
    }

    /**
     * Inquiry request naming origin and destination with their display names, a note, a
     * denomination id and a gift id, all strings.
     */
    public static final class RequestInquiry implements Parcelable {
        public RequestInquiry(String origin, String originName, String destination, String destinationName, String note, String denomId, String giftId) {
            this.origin = origin;
            this.originName = originName;
            this.destination = destination;
            this.destinationName = destinationName;
            this.note = note;
            this.denomId = denomId;
            this.giftId = giftId;
        }

        @SerializedName("origin")
        private final String origin;

        @SerializedName("originName")
        private final String originName;

        @SerializedName("destination")
        private final String destination;

        @SerializedName("destinationName")
        private final String destinationName;

        @SerializedName("note")
        private final String note;

        @SerializedName("denomId")
        private final String denomId;

        @SerializedName("giftId")
        private final String giftId;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "RequestInquiry(origin=" + origin + ", originName=" + originName + ", destination=" + destination
                    + ", destinationName=" + destinationName + ", note=" + note + ", denomId=" + denomId + ", giftId="
                    + giftId + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Seven strings in constructor order, read back one to one by Creator.
            parcel.writeString(origin);
            parcel.writeString(originName);
            parcel.writeString(destination);
            parcel.writeString(destinationName);
            parcel.writeString(note);
            parcel.writeString(denomId);
            parcel.writeString(giftId);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                String origin = parcel.readString();
                String originName = parcel.readString();
                String destination = parcel.readString();
                String destinationName = parcel.readString();
                String note = parcel.readString();
                String denomId = parcel.readString();
                String giftId = parcel.readString();

                // The constructor takes its arguments in the order they were read, so the two
                // sequences must stay aligned.
                return new RequestInquiry(origin, originName, destination, destinationName, note, denomId, giftId);
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestInquiry[size];
            }
        }
    }

    /**
     * Inquiry response holding a nested inquiry object plus message and status; unlike the other
     * responses, the nested object is parceled first.
     */
    public static final class ResponseInquiry implements Parcelable {
        public ResponseInquiry(ModelTransaction.Inquiry data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        @SerializedName("data")
        private final ModelTransaction.Inquiry data;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        public final ModelTransaction.Inquiry getData() {
            return data;
        }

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
        public String toString() {
            return "ResponseInquiry(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // The nested object may be null, so it gets a presence int: 1 followed by its own
            // fields, or 0 alone.
            ModelTransaction.Inquiry inquiry = this.data;

            if (inquiry != null) {
                parcel.writeInt(1);
                inquiry.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }

            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements android.os.Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // The flag is read first; on nonzero the inquiry's own creator consumes its fields
                // before message and status are read.
                ModelTransaction.Inquiry data = parcel.readInt() != 0 ? (ModelTransaction.Inquiry) ModelTransaction.Inquiry.CREATOR.createFromParcel(parcel) : null;

                // Message then status, the order writeToParcel used after the optional inquiry.
                String message = parcel.readString();
                String status = parcel.readString();

                return new ResponseInquiry(data, message, status);
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseInquiry[size];
            }
        }
    }
}

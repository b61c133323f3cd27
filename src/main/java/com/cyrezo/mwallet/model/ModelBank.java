/*
 * Holds the Parcelable data types for a bank list response: ResponseBankList wraps a list of Bank
 * entries plus message and status strings, each Bank may carry a BankValidator, and Gson fills
 * their fields by the serialized names. Each type writes itself to a Parcel field by field, and
 * its nested Creator reads the same fields back in the same order, with an int flag of 1 or 0
 * ahead of every nullable list, boxed value or object. A nested object is written by its own
 * writeToParcel and read by its own CREATOR inside the parent's stream. BankDiffCallback compares
 * two Bank lists for DiffUtil, matching items by code number and contents by bank name.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.annotations.SerializedName;

import common.core.app.utils.objects.HashCodeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ModelBank {
    /**
     * Single shared instance of a class that only groups the nested types and holds no state; the
     * private constructor keeps other instances from being made.
     */
    public static final ModelBank INSTANCE = new ModelBank();

    private ModelBank() {
    }

    public static final class ResponseBankList implements Parcelable {
        /**
         * The Parcel framework uses this Creator to rebuild instances, so its read order must stay
         * in step with writeToParcel below.
         */
        public static final Parcelable.Creator CREATOR = new ResponseBankList.Creator();
        @SerializedName("data")
        private final List<Bank> data;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseBankList(List<Bank> data, String message, String status) {
            this.data = data;
            this.message = message;
            this.status = status;
        }

        public final String getStatus() {
            return status;
        }

        public final List<Bank> getData() {
            return data;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            // Falls back to Object equality, so two responses are equal only when they are the
            // same instance, whatever their fields hold.
            return super.equals(o);
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString() {
            return "ResponseBankList(data=" + data + ", message=" + message + ", status=" + status + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            List<Bank> data = this.data;
            // A leading flag marks whether the list is present
            if (data != null) {
                parcel.writeInt(1);
                // The size follows the flag so the reader knows how many Bank records to parse.
                // For example, two banks write 1, 2 and then each bank's fields, an empty list
                // writes 1, 0, and a null list writes only 0.
                parcel.writeInt(data.size());
                for (Bank bank : data) {
                    // Each Bank is written inline with flags 0, so its bytes must be read back
                    // with Bank.CREATOR at this same point in the stream.
                    bank.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
            // message and status come after the list, so the Creator can read them only after it
            // has consumed every Bank.
            parcel.writeString(message);
            parcel.writeString(status);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                ArrayList<Bank> list;
                // A flag of 0 gives a null list, while a flag of 1 with count 0 gives an empty
                // list, so null and empty survive the round trip as different values.
                if (in.readInt() != 0) {
                    int count = in.readInt();
                    list = new ArrayList<>(count);
                    // Counts down from the stored size, reading one Bank per pass. A count that
                    // does not match the number of banks written would misalign every later read,
                    // including message and status.
                    for (; count != 0; count--) {
                        list.add((Bank) Bank.CREATOR.createFromParcel(in));
                    }
                } else {
                    list = null;
                }
                String message = in.readString();
                String status = in.readString();
                return new ResponseBankList(list, message, status);
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseBankList[size];
            }
        }
    }

    public static final class Bank implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Bank.Creator();
        @SerializedName("code_name")
        private String codeName;
        @SerializedName("code")
        private String codeNumber;
        @SerializedName("name")
        private String bankName;
        @SerializedName("isHimbara")
        private Boolean isHimbara;
        @SerializedName("imageUrl")
        private String imageUrl;
        @SerializedName("info")
        private String infoBoxMessage;
        @SerializedName("validator")
        private final BankValidator validator;

        public Bank(String codeName, String codeNumber, String bankName, Boolean isHimbara, String imageUrl, String infoBoxMessage, BankValidator validator) {
            this.codeName = codeName;
            this.codeNumber = codeNumber;
            this.bankName = bankName;
            this.isHimbara = isHimbara;
            this.imageUrl = imageUrl;
            this.infoBoxMessage = infoBoxMessage;
            this.validator = validator;
        }

        // Replaces the arguments flagged in mask with their default values
        public Bank(String codeName, String codeNumber, String bankName, Boolean isHimbara, String imageUrl, String infoBoxMessage, BankValidator validator, int mask, DefaultConstructorMarker marker) {
            // Bits 1, 2 and 4 are never checked, so the first three values always pass through as
            // given; bit 8 sets isHimbara to false. For example, mask 0x50 (0x40 | 0x10) sets
            // imageUrl to "" and validator to null but keeps isHimbara and infoBoxMessage as
            // passed. The marker argument is not read.
            this(codeName, codeNumber, bankName, (mask & 8) != 0 ? Boolean.valueOf(false) : isHimbara,
                    (mask & 0x10) != 0 ? "" : imageUrl, (mask & 0x20) != 0 ? "" : infoBoxMessage,
                    (mask & 0x40) != 0 ? null : validator);
        }

        public final String getBankName() {
            return bankName;
        }

        public final String getCodeNumber() {
            return codeNumber;
        }

        public final String getImageUrl() {
            return imageUrl;
        }

        public final BankValidator getValidator() {
            return validator;
        }

        public final String getInfoBoxMessage() {
            return infoBoxMessage;
        }

        public final Boolean getIsHimbara() {
            return isHimbara;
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
            return "Bank(codeName=" + codeName + ", codeNumber=" + codeNumber + ", bankName=" + bankName
                    + ", isHimbara=" + isHimbara + ", imageUrl=" + imageUrl + ", infoBoxMessage=" + infoBoxMessage
                    + ", validator=" + validator + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(codeName);
            parcel.writeString(codeNumber);
            parcel.writeString(bankName);
            Boolean isHimbara = this.isHimbara;
            // A null isHimbara writes only the 0 flag, while a non-null one writes 1 and then 1
            // for true or 0 for false. So true becomes 1, 1 and false becomes 1, 0.
            if (isHimbara != null) {
                parcel.writeInt(1);
                parcel.writeInt(isHimbara.booleanValue() ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(imageUrl);
            parcel.writeString(infoBoxMessage);
            BankValidator validator = this.validator;
            if (validator != null) {
                parcel.writeInt(1);
                // The validator's fields go inline after its flag, so they are the last bytes of
                // this Bank in the stream.
                validator.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Relies on Java evaluating arguments left to right to read the fields in the
                // order they were written. Each conditional reads its flag first and reads the
                // value only when the flag is non-zero, so moving an argument would shift all
                // later reads.
                return new Bank(in.readString(), in.readString(), in.readString(),
                        in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readString(), in.readString(),
                        in.readInt() != 0 ? (BankValidator) BankValidator.CREATOR.createFromParcel(in) : null);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Bank[size];
            }
        }
    }

    public static final class BankValidator implements Parcelable {
        public static final Parcelable.Creator CREATOR = new BankValidator.Creator();
        @SerializedName("required")
        private Boolean isRequired;
        @SerializedName("min")
        private Integer minimumLength;
        @SerializedName("max")
        private Integer maximumLength;
        @SerializedName("regex")
        private String regex;
        @SerializedName("keyboard")
        private String keyboardType;
        @SerializedName("errorMessage")
        private String errorMessage;

        public BankValidator() {
            // Mask 63 sets all six bits, 1 through 0x20, so every null passed here is replaced.
            // The no-argument validator therefore holds false, 0, 0, "", "", "" rather than nulls.
            this(null, null, null, null, null, null, 63, null);
        }

        public BankValidator(Boolean isRequired, Integer minimumLength, Integer maximumLength, String regex, String keyboardType, String errorMessage) {
            this.isRequired = isRequired;
            this.minimumLength = minimumLength;
            this.maximumLength = maximumLength;
            this.regex = regex;
            this.keyboardType = keyboardType;
            this.errorMessage = errorMessage;
        }

        // Replaces the arguments flagged in mask with their default values
        public BankValidator(Boolean isRequired, Integer minimumLength, Integer maximumLength, String regex, String keyboardType, String errorMessage, int mask, DefaultConstructorMarker marker) {
            // Every parameter has its own bit here: 1 sets isRequired to false, 2 and 4 set the
            // minimum and maximum to 0, and 8, 0x10 and 0x20 set the three strings to "".
            this((mask & 1) != 0 ? Boolean.valueOf(false) : isRequired,
                    (mask & 2) != 0 ? Integer.valueOf(0) : minimumLength,
                    (mask & 4) != 0 ? Integer.valueOf(0) : maximumLength, (mask & 8) != 0 ? "" : regex,
                    (mask & 0x10) != 0 ? "" : keyboardType, (mask & 0x20) != 0 ? "" : errorMessage);
        }

        public final String getErrorMessage() {
            return errorMessage;
        }

        public final Integer getMaximumLength() {
            return maximumLength;
        }

        public final Integer getMinimumLength() {
            return minimumLength;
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
            return "BankValidator(isRequired=" + isRequired + ", minimumLength=" + minimumLength + ", maximumLength="
                    + maximumLength + ", regex=" + regex + ", keyboardType=" + keyboardType + ", errorMessage="
                    + errorMessage + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Boolean isRequired = this.isRequired;
            // Each boxed field gets its own presence flag. For example, minimumLength 6 writes 1,
            // 6 and a null one writes 0, which keeps null distinct from the default of 0.
            if (isRequired != null) {
                parcel.writeInt(1);
                parcel.writeInt(isRequired.booleanValue() ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
            Integer minimumLength = this.minimumLength;
            if (minimumLength != null) {
                parcel.writeInt(1);
                parcel.writeInt(minimumLength);
            } else {
                parcel.writeInt(0);
            }
            Integer maximumLength = this.maximumLength;
            if (maximumLength != null) {
                parcel.writeInt(1);
                parcel.writeInt(maximumLength);
            } else {
                parcel.writeInt(0);
            }
            // The three strings need no flag, because Parcel.writeString and readString carry null
            // values themselves.
            parcel.writeString(regex);
            parcel.writeString(keyboardType);
            parcel.writeString(errorMessage);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads the three flagged values and then the three strings in the order
                // writeToParcel wrote them, again depending on left-to-right argument evaluation.
                return new BankValidator(in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null,
                        in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null,
                        in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(),
                        in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new BankValidator[size];
            }
        }
    }

    /**
     * Both lists must be non-null, because the size methods call size() on them directly, and
     * DiffUtil passes positions that fall within those sizes.
     */
    public static final class BankDiffCallback extends DiffUtil.Callback {
        private final List<Bank> oldBanks;
        private final List<Bank> newBanks;

        public BankDiffCallback(List<Bank> oldBanks, List<Bank> newBanks) {
            super();
            this.oldBanks = oldBanks;
            this.newBanks = newBanks;
        }

        @Override
        public int getOldListSize() {
            return oldBanks.size();
        }

        @Override
        public int getNewListSize() {
            return newBanks.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Only bankName is compared, so a Bank whose image, validator or other fields change
            // while its name stays the same is reported as unchanged content. Intrinsics.areEqual
            // treats two null names as equal.
            return Intrinsics.areEqual(oldBanks.get(oldItemPosition).getBankName(), newBanks.get(newItemPosition).getBankName());
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Identity across the two lists rests on the code number, so two Banks with null codes
            // count as the same item.
            return Intrinsics.areEqual(oldBanks.get(oldItemPosition).getCodeNumber(), newBanks.get(newItemPosition).getCodeNumber());
        }
    }
}

/*
 * Defines the request and response payloads exchanged as JSON for several QR features, as nested
 * static classes under one holder class, with fields bound to their JSON keys through Gson's
 * SerializedName. Every nested payload type is Parcelable: writeToParcel writes fields in a fixed
 * order, and its Creator reads them back in that same order. An int flag of 1 or 0 is written
 * before each nullable nested object or boxed number, so a null survives the round trip instead of
 * turning into zero or a blank object. Response wrappers pair a nested data object with message
 * and status strings and delegate to that object's own writeToParcel and CREATOR. NationalQR also
 * turns its amounts, fees and totals into display sections through buildBillSections, which can
 * append to and overwrite entries in the server-sent detail list it holds.
 */
package com.cyrezo.mwallet.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.cyrezo.mwallet.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import app.wallet.core.util.extension.CurrencyFormatter;
import app.wallet.core.util.extension.ObjectFormatter;
import common.core.app.utils.objects.HashCodeHelper;
import app.wallet.core.util.extension.NullUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Namespace holder only: it has no fields besides INSTANCE, and every payload type lives in it as
 * a static nested class, so callers refer to them as ModelVisualCode.Name.
 */
public final class ModelVisualCode {
    /**
     * Get Private/Public QR
     */
    public static final class RequestPrivateToken implements Parcelable {
        /**
         * Android finds this static CREATOR field by name when it rebuilds the object from a
         * Parcel. Removing or renaming it breaks unparcelling for this type.
         */
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("msisdn")
        private final String msisdn;
        /**
         * The JSON key is "pin", not the field name, so renaming the Java field leaves the request
         * body unchanged.
         */
        @SerializedName("pin")
        private final String securityPIN;

        /**
         * Argument order msisdn, then PIN is the same order writeToParcel writes and the Creator
         * reads.
         */
        public RequestPrivateToken(String msisdn, String securityPIN) {
            this.msisdn = msisdn;
            this.securityPIN = securityPIN;
        }

        /**
         * Delegates to Object.equals, so two instances are equal only when they are the same
         * object, whatever their fields hold.
         */
        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        /**
         * Zero means the parcelled form carries no special objects such as file descriptors.
         */
        public final int describeContents() {
            return 0;
        }

        /**
         * Prints both fields exactly as stored, with a null field shown as the text null.
         */
        public final String toString() {
            return "RequestPrivateToken(msisdn=" + this.msisdn + ", securityPIN=" + this.securityPIN + ")";
        }

        /**
         * The Creator reads these two strings back positionally, so the write order here and the
         * read order there must change together.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.msisdn);
            parcel.writeString(this.securityPIN);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the first readString fills msisdn and
                // the second fills the PIN, matching the write order.
                return new RequestPrivateToken(in.readString(), in.readString());
            }

            /**
             * Lets the Parcelable machinery allocate a typed array for this class when it reads a
             * list or array of them.
             */
            public final Object[] newArray(int size) {
                return new RequestPrivateToken[size];
            }
        }
    }

    /**
     * Response to the token request: the token object comes under the JSON key "data", next to
     * message and status strings.
     */
    public static final class ResponsePrivateToken implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("data")
        private final VisualCode visualCode;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponsePrivateToken(VisualCode visualCode, String message, String status) {
            this.visualCode = visualCode;
            this.message = message;
            this.status = status;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        public final VisualCode getVisualCode() {
            return this.visualCode;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "ResponsePrivateToken(visualCode=" + this.visualCode + ", message=" + this.message + ", status=" + this.status + ")";
        }

        /**
         * Layout is: presence flag, then the nested VisualCode fields if the flag is 1, then
         * message, then status. With a null VisualCode only the 0 flag is written, and nothing for
         * its fields.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            VisualCode visualCode = this.visualCode;
            if (visualCode != null) {
                parcel.writeInt(1);
                visualCode.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                // Reads the flag first; a 0 skips straight to the two strings, which keeps the
                // read position aligned with what writeToParcel wrote.
                return new ResponsePrivateToken(in.readInt() != 0 ? (VisualCode) VisualCode.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            public final Object[] newArray(int size) {
                return new ResponsePrivateToken[size];
            }
        }
    }

    /**
     * Holds a public token (JSON "myQr"), a private token (JSON "token") and a duration. The JSON
     * keys differ from the Java field names.
     */
    public static final class VisualCode implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("duration")
        private final Long duration;
        @SerializedName("token")
        private final String privateToken;
        @SerializedName("myQr")
        private final String publicToken;

        /**
         * Parameter order is public token, private token, duration. That order, not the field
         * declaration order, is what the parcel layout and the Creator follow.
         */
        public VisualCode(String publicToken, String privateToken, Long duration) {
            this.publicToken = publicToken;
            this.privateToken = privateToken;
            this.duration = duration;
        }

        public final Long getDuration() {
            return this.duration;
        }

        public final String getPrivateToken() {
            return this.privateToken;
        }

        public final String getPublicToken() {
            return this.publicToken;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "VisualCode(publicToken=" + this.publicToken + ", privateToken=" + this.privateToken + ", duration=" + this.duration + ")";
        }

        /**
         * Duration is a boxed Long. A flag of 1 followed by the long value marks it present, and a
         * lone 0 flag marks it null, so a missing duration is not turned into 0 on the other side.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.publicToken);
            parcel.writeString(this.privateToken);
            Long duration = this.duration;
            if (duration != null) {
                parcel.writeInt(1);
                parcel.writeLong(duration.longValue());
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                // The third argument reads the flag and, only when it is non-zero, reads the long.
                // Example: flag 1 then 60 gives Long 60; flag 0 gives null and reads nothing more.
                return new VisualCode(in.readString(), in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
            }

            public final Object[] newArray(int size) {
                return new VisualCode[size];
            }
        }
    }

    /**
     * Merchant Request
     */
    public static final class RequestParseNationalQR implements Parcelable {
        /**
         * Single-field request; the raw input is sent under the JSON key "input".
         */
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("input")
        private String input;

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "RequestParseNationalQR(input=" + this.input + ")";
        }

        /**
         * The only field, written as one string that the Creator reads back with one readString.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.input);
        }

        public RequestParseNationalQR(String input) {
            this.input = input;
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                return new RequestParseNationalQR(in.readString());
            }

            public final Object[] newArray(int size) {
                return new RequestParseNationalQR[size];
            }
        }
    }

    /**
     * Merchant Response
     */
    public static final class NationalQR implements Parcelable {
        /**
         * Parsed merchant QR plus computed payment figures. Amounts and fees arrive as strings and
         * are parsed in buildBillSections; several of them have setters so they can be updated
         * after parsing.
         */
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("acquirer")
        private final Acquirer acquire;
        @SerializedName("amount")
        private String amount;
        @SerializedName("calculatedFee")
        private String calcFee;
        @SerializedName("calculatedTotal")
        private String calcTotal;
        /**
         * JSON key "conversionToIDR" is mapped onto this differently named field.
         */
        @SerializedName("conversionToIDR")
        private String currencyRatio;
        @SerializedName("conversionTotal")
        private String conversionTotal;
        /**
         * buildBillSections compares this against "id" ignoring case to choose between
         * whole-number formatting and the conversion layout. A null value takes the conversion
         * layout.
         */
        @SerializedName("countryCode")
        private final String countryCode;
        @SerializedName("currency")
        private final ModelTransaction.Currency currency;
        /**
         * Sections sent by the server. buildBillSections appends missing sections to this same
         * list and can replace one in place, so the stored object changes when it runs.
         */
        @SerializedName("detail")
        private final ArrayList<ModelBill.BillSection> details;
        @SerializedName("extras")
        private final Extras extras;
        @SerializedName("fee")
        private final String fee;
        @SerializedName("isUnSufficientBalance")
        private boolean isUnSufficientBalance;
        @SerializedName("localAmount")
        private Double localAmount;
        @SerializedName("mastercard")
        private final String mastercard;
        @SerializedName("merchantCity")
        private final String merchantCity;
        @SerializedName("merchantCode")
        private final String merchantCode;
        @SerializedName("merchantName")
        private final String merchantName;
        @SerializedName("message")
        private String message;
        @SerializedName("origin")
        private String origin;
        @SerializedName("payIndicator")
        private final String payIndicator;
        @SerializedName("postalCode")
        private final String postalCode;
        @SerializedName("promo")
        private final String promo;
        @SerializedName("shortcode")
        private final String shortCode;
        @SerializedName("trxId")
        private final String transactionId;
        @SerializedName("visa")
        private final String visa;

        /**
         * The 25 parameters are in the exact order writeToParcel writes and the Creator reads.
         * Adding a field means updating the constructor, writeToParcel and the Creator together,
         * in the same position.
         */
        public NationalQR(String merchantName, String merchantCity, String merchantCode, String visa, String origin, String mastercard, String postalCode, String countryCode, Acquirer acquire, String payIndicator, boolean isUnSufficientBalance, String amount, Double localAmount, String fee, String currencyRatio, String promo, ModelTransaction.Currency currency, String transactionId, String shortCode, Extras extras, String calcTotal, String conversionTotal, String calcFee, String message, ArrayList<ModelBill.BillSection> details) {
            this.merchantName = merchantName;
            this.merchantCity = merchantCity;
            this.merchantCode = merchantCode;
            this.visa = visa;
            this.origin = origin;
            this.mastercard = mastercard;
            this.postalCode = postalCode;
            this.countryCode = countryCode;
            this.acquire = acquire;
            this.payIndicator = payIndicator;
            this.isUnSufficientBalance = isUnSufficientBalance;
            this.amount = amount;
            this.localAmount = localAmount;
            this.fee = fee;
            this.currencyRatio = currencyRatio;
            this.promo = promo;
            this.currency = currency;
            this.transactionId = transactionId;
            this.shortCode = shortCode;
            this.extras = extras;
            this.calcTotal = calcTotal;
            this.conversionTotal = conversionTotal;
            this.calcFee = calcFee;
            this.message = message;
            this.details = details;
        }

        public final String getAmount() {
            return this.amount;
        }

        public final String getCalcTotal() {
            return this.calcTotal;
        }

        public final String getConversionTotal() {
            return this.conversionTotal;
        }

        public final String getCountryCode() {
            return this.countryCode;
        }

        public final ModelTransaction.Currency getCurrency() {
            return this.currency;
        }

        public final String getCurrencyRatio() {
            return this.currencyRatio;
        }

        public final ArrayList<ModelBill.BillSection> getDetails() {
            return this.details;
        }

        public final Extras getExtras() {
            return this.extras;
        }

        public final String getFee() {
            return this.fee;
        }

        public final Double getLocalAmount() {
            return this.localAmount;
        }

        public final String getMerchantName() {
            return this.merchantName;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getPayIndicator() {
            return this.payIndicator;
        }

        public final String getShortCode() {
            return this.shortCode;
        }

        public final String getTransactionId() {
            return this.transactionId;
        }

        public final boolean isUnSufficientBalance() {
            return this.isUnSufficientBalance;
        }

        /**
         * Setters mutate the inquiry in place. buildBillSections reads amount, calcFee, calcTotal,
         * conversionTotal and origin at the time it is called, so set them before building
         * sections.
         */
        public final void setAmount(String amount) {
            this.amount = amount;
        }

        public final void setCalcFee(String calcFee) {
            this.calcFee = calcFee;
        }

        /**
         * Whether this inquiry's payment was confirmed; kept on the object only (not parcelled),
         * reset by the QR host before it hands the inquiry to a page.
         */
        private transient boolean confirmed;

        public final boolean isConfirmed() {
            return this.confirmed;
        }

        public final void setConfirmed(boolean confirmed) {
            this.confirmed = confirmed;
        }

        public final void setCalcTotal(String calcTotal) {
            this.calcTotal = calcTotal;
        }

        public final void setConversionTotal(String conversionTotal) {
            this.conversionTotal = conversionTotal;
        }

        public final void setLocalAmount(Double localAmount) {
            this.localAmount = localAmount;
        }

        public final void setOrigin(String origin) {
            this.origin = origin;
        }

        public final void setUnSufficientBalance(boolean isUnSufficientBalance) {
            this.isUnSufficientBalance = isUnSufficientBalance;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "NationalQR(merchantName=" + this.merchantName + ", merchantCity=" + this.merchantCity + ", merchantCode=" + this.merchantCode + ", visa=" + this.visa + ", origin=" + this.origin + ", mastercard=" + this.mastercard + ", postalCode=" + this.postalCode + ", countryCode=" + this.countryCode + ", acquire=" + this.acquire + ", payIndicator=" + this.payIndicator + ", isUnSufficientBalance=" + this.isUnSufficientBalance + ", amount=" + this.amount + ", localAmount=" + this.localAmount + ", fee=" + this.fee + ", currencyRatio=" + this.currencyRatio + ", promo=" + this.promo + ", currency=" + this.currency + ", transactionId=" + this.transactionId + ", shortCode=" + this.shortCode + ", extras=" + this.extras + ", calcTotal=" + this.calcTotal + ", conversionTotal=" + this.conversionTotal + ", calcFee=" + this.calcFee + ", message=" + this.message + ", details=" + this.details + ")";
        }

        /**
         * Writes the 25 fields in constructor order. Strings go directly; each nested Parcelable
         * and localAmount is preceded by a 1/0 presence flag. The confirmed field is not written,
         * so an unparcelled copy starts with it false.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.merchantName);
            parcel.writeString(this.merchantCity);
            parcel.writeString(this.merchantCode);
            parcel.writeString(this.visa);
            parcel.writeString(this.origin);
            parcel.writeString(this.mastercard);
            parcel.writeString(this.postalCode);
            parcel.writeString(this.countryCode);
            Acquirer acquire = this.acquire;
            if (acquire != null) {
                parcel.writeInt(1);
                acquire.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.payIndicator);
            // The boolean is stored as an int, 1 for true and 0 for false, and the Creator maps
            // any non-zero value back to true.
            parcel.writeInt(this.isUnSufficientBalance ? 1 : 0);
            parcel.writeString(this.amount);
            Double localAmount = this.localAmount;
            if (localAmount != null) {
                parcel.writeInt(1);
                parcel.writeDouble(localAmount.doubleValue());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.fee);
            parcel.writeString(this.currencyRatio);
            parcel.writeString(this.promo);
            // Held as a Parcelable reference only so that writeToParcel can be called on it; the
            // Creator casts the read result back to ModelTransaction.Currency.
            Parcelable currency = this.currency;
            if (currency != null) {
                parcel.writeInt(1);
                currency.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.transactionId);
            parcel.writeString(this.shortCode);
            Extras extras = this.extras;
            if (extras != null) {
                parcel.writeInt(1);
                extras.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.calcTotal);
            parcel.writeString(this.conversionTotal);
            parcel.writeString(this.calcFee);
            parcel.writeString(this.message);
            // A null list writes a single 0. A non-null list writes 1, its size and then each
            // section, so an empty list comes back as an empty list (1 then 0), not as null.
            ArrayList<ModelBill.BillSection> details = this.details;
            if (details != null) {
                parcel.writeInt(1);
                // The element count goes before the elements so the reader knows how many sections
                // to read and can size its list up front.
                parcel.writeInt(details.size());
                for (ModelBill.BillSection section : details) {
                    section.writeToParcel(parcel, 0);
                }
            } else {
                parcel.writeInt(0);
            }
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                // Each local is read in the same sequence the fields were written; moving one read
                // out of order shifts every later value into the wrong field.
                String merchantName = in.readString();
                String merchantCity = in.readString();
                String merchantCode = in.readString();
                String visa = in.readString();
                String origin = in.readString();
                String mastercard = in.readString();
                String postalCode = in.readString();
                String countryCode = in.readString();
                // Reads the presence flag, then the Acquirer body only when the flag is non-zero.
                // The same pattern is used for localAmount, currency and extras below.
                Acquirer acquirer = in.readInt() != 0 ? (Acquirer) Acquirer.CREATOR.createFromParcel(in) : null;
                String payIndicator = in.readString();
                boolean isUnSufficientBalance = in.readInt() != 0;
                String amount = in.readString();
                Double localAmount = in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null;
                String fee = in.readString();
                String currencyRatio = in.readString();
                String promo = in.readString();
                ModelTransaction.Currency currency = in.readInt() != 0 ? (ModelTransaction.Currency) ModelTransaction.Currency.CREATOR.createFromParcel(in) : null;
                String transactionId = in.readString();
                String shortCode = in.readString();
                Extras extras = in.readInt() != 0 ? (Extras) Extras.CREATOR.createFromParcel(in) : null;
                String calcTotal = in.readString();
                String conversionTotal = in.readString();
                String calcFee = in.readString();
                String message = in.readString();
                ArrayList<ModelBill.BillSection> details = null;
                // Example: bytes 1, 2, then two sections produce a list of two built by
                // BillSection.CREATOR. A leading 0 leaves details null and reads no count.
                if (in.readInt() != 0) {
                    int count = in.readInt();
                    details = new ArrayList<>(count);
                    // Counts down from the stored size, reading one section per pass until count
                    // reaches zero.
                    while (count != 0) {
                        details.add((ModelBill.BillSection) ModelBill.BillSection.CREATOR.createFromParcel(in));
                        count--;
                    }
                }
                // Argument order must match the constructor, which in turn matches writeToParcel.
                return new NationalQR(merchantName, merchantCity, merchantCode, visa, origin, mastercard, postalCode, countryCode, acquirer, payIndicator, isUnSufficientBalance, amount, localAmount, fee, currencyRatio, promo, currency, transactionId, shortCode, extras, calcTotal, conversionTotal, calcFee, message, details);
            }

            public final Object[] newArray(int size) {
                return new NationalQR[size];
            }
        }

        /**
         * Builds the merchant, transaction detail and payment method sections. When the server sent its own
         * sections, the missing ones are added to them and those are returned instead.
         */
        public final List<ModelBill.BillSection> buildBillSections(Context context, boolean isToChangeDetailItem) {
            // Builds three sections in order: merchant (id 1), transaction detail (id 2) and
            // payment method (id 3). The merge step below finds them by these ids, and
            // sections.get(1) is assumed to be the detail section.
            List<ModelBill.BillSection> sections = new ArrayList<>();
            ArrayList<ModelBill.BillKeypair> merchantItems = new ArrayList<>();
            ModelBill.Theme keyOnlyTheme = new ModelBill.Theme(null, CollectionsKt.listOf("KEYONLY"), null, null, 13, null);
            // The merchant section has one row, with the city as its key, no value and a KEYONLY
            // theme. The merchant name becomes the section title.
            merchantItems.add(new ModelBill.BillKeypair(this.merchantCity, null, keyOnlyTheme, null, 10, null));
            sections.add(new ModelBill.BillSection(1, 1, this.merchantName, merchantItems));
            ArrayList<ModelBill.BillKeypair> detailItems = new ArrayList<>();
            ModelBill.BillKeypair lastDetailItem;
            // Chooses the layout. Country code "id", in any letter case, rounds nominal, fee and
            // total to whole numbers and ends with the total row. Any other value, or a null code,
            // keeps decimals and ends with a conversion row.
            if (this.countryCode != null && StringsKt.equals(this.countryCode, "id", true)) {
                String nominalLabel = context.getString(R.string.TCASH_HINT_NOMINAL);
                Object[] nominalArgs = new Object[2];
                nominalArgs[0] = this.currency != null ? this.currency.getSymbol() : null;
                // An amount that is null or fails to parse as a double becomes null here, and the
                // string "0" is then formatted in its place.
                Double parsedAmount = this.amount != null ? StringsKt.toDoubleOrNull(this.amount) : null;
                // Example: amount "15000.6" parses to 15000.6, roundToInt gives 15001, and
                // formatText receives "15001". The currency symbol, which may be null when
                // currency is absent, fills the first placeholder.
                nominalArgs[1] = CurrencyFormatter.formatText(NullUtils.orDefault(parsedAmount != null ? String.valueOf(MathKt.roundToInt(parsedAmount)) : null, "0"));
                String nominalValue = context.getString(R.string.TCASH_FORM_BUILDER_ORIGIN_AMOUNT, nominalArgs);
                detailItems.add(new ModelBill.BillKeypair(nominalLabel, nominalValue, null, null, 12, null));
                String feeLabel = context.getString(R.string.TCASH_HINT_ADMIN_CHARGE);
                Object[] feeArgs = new Object[2];
                feeArgs[0] = this.currency != null ? this.currency.getSymbol() : null;
                // The fee row uses calcFee, not the fee field, through the same parse, round and
                // fall back to "0" steps as the nominal row.
                Double fee = this.calcFee != null ? StringsKt.toDoubleOrNull(this.calcFee) : null;
                Integer roundedFee = fee != null ? Integer.valueOf(MathKt.roundToInt(fee)) : null;
                feeArgs[1] = CurrencyFormatter.formatText(NullUtils.orDefault(roundedFee != null ? String.valueOf(roundedFee) : null, "0"));
                String feeValue = context.getString(R.string.TCASH_FORM_BUILDER_ORIGIN_AMOUNT, feeArgs);
                detailItems.add(new ModelBill.BillKeypair(feeLabel, feeValue, null, null, 12, null));
                // Divider row with empty key and value; the DIVIDER theme alone marks it,
                // separating the charges from the total.
                detailItems.add(new ModelBill.BillKeypair("", "", new ModelBill.Theme(null, CollectionsKt.listOf("DIVIDER"), null, null, 13, null), null, 8, null));
                String totalLabel = context.getString(R.string.TCASH_HINT_TOTAL_PAYMENT);
                Object[] totalArgs = new Object[2];
                totalArgs[0] = this.currency != null ? this.currency.getSymbol() : null;
                // Total comes from calcTotal. Example: "15500.4" rounds to 15500; an unparsable
                // value shows as "0".
                Double total = this.calcTotal != null ? StringsKt.toDoubleOrNull(this.calcTotal) : null;
                Integer roundedTotal = total != null ? Integer.valueOf(MathKt.roundToInt(total)) : null;
                totalArgs[1] = CurrencyFormatter.formatText(NullUtils.orDefault(roundedTotal != null ? String.valueOf(roundedTotal) : null, "0"));
                String totalValue = context.getString(R.string.TCASH_FORM_BUILDER_ORIGIN_AMOUNT, totalArgs);
                ModelBill.Theme totalTheme = new ModelBill.Theme("large", CollectionsKt.listOf("BOLD"), null, null, 12, null);
                // Held back rather than added here; the shared add after the branch appends it as
                // the last row. This gives four detail rows: nominal, fee, divider, total.
                lastDetailItem = new ModelBill.BillKeypair(totalLabel, totalValue, totalTheme, null, 8, null);
            } else {
                String nominalLabel = context.getString(R.string.TCASH_HINT_NOMINAL);
                Object[] nominalArgs = new Object[2];
                nominalArgs[0] = this.currency != null ? this.currency.getSymbol() : null;
                Double parsedAmount = this.amount != null ? StringsKt.toDoubleOrNull(this.amount) : null;
                // Without the country match, the parsed amount is passed to formatAmount as a
                // double and is not rounded. A null or unparsable amount is formatted as 0.0.
                nominalArgs[1] = CurrencyFormatter.formatAmount(parsedAmount != null ? parsedAmount : 0.0);
                String nominalValue = context.getString(R.string.TCASH_FORM_BUILDER_ORIGIN_AMOUNT, nominalArgs);
                detailItems.add(new ModelBill.BillKeypair(nominalLabel, nominalValue, null, null, 12, null));
                String feeLabel = context.getString(R.string.TCASH_HINT_ADMIN_CHARGE);
                Object[] feeArgs = new Object[2];
                feeArgs[0] = this.currency != null ? this.currency.getSymbol() : null;
                // Unlike the other branch, calcFee is not parsed: the raw string, or "0" when
                // null, goes straight to formatText.
                feeArgs[1] = CurrencyFormatter.formatText(NullUtils.orDefault(this.calcFee, "0"));
                String feeValue = context.getString(R.string.TCASH_FORM_BUILDER_ORIGIN_AMOUNT, feeArgs);
                detailItems.add(new ModelBill.BillKeypair(feeLabel, feeValue, null, null, 12, null));
                detailItems.add(new ModelBill.BillKeypair("", "", new ModelBill.Theme(null, CollectionsKt.listOf("DIVIDER"), null, null, 13, null), null, 8, null));
                String totalLabel = context.getString(R.string.TCASH_HINT_TOTAL_PAYMENT);
                Object[] totalArgs = new Object[2];
                totalArgs[0] = this.currency != null ? this.currency.getSymbol() : null;
                Double total = this.calcTotal != null ? StringsKt.toDoubleOrNull(this.calcTotal) : null;
                totalArgs[1] = CurrencyFormatter.formatAmount(total != null ? total : 0.0);
                String totalValue = context.getString(R.string.TCASH_FORM_BUILDER_ORIGIN_AMOUNT, totalArgs);
                ModelBill.Theme totalTheme = new ModelBill.Theme("large", CollectionsKt.listOf("BOLD"), null, null, 12, null);
                // In this branch the total is added right away, because the conversion row below
                // becomes the last row instead.
                detailItems.add(new ModelBill.BillKeypair(totalLabel, totalValue, totalTheme, null, 8, null));
                String conversionLabel = context.getString(R.string.TCASH_FORM_BUILDER_VALUE_IN_RP);
                Object[] conversionArgs = new Object[1];
                // Parses conversionTotal the same way as the other amounts, falling back to 0.0.
                // It is formatted through the one-argument TCASH_FORM_BUILDER_CURRENCY resource,
                // with no currency symbol argument.
                Double conversion = this.conversionTotal != null ? StringsKt.toDoubleOrNull(this.conversionTotal) : null;
                conversionArgs[0] = CurrencyFormatter.formatAmount(conversion != null ? conversion : 0.0);
                String conversionValue = context.getString(R.string.TCASH_FORM_BUILDER_CURRENCY, conversionArgs);
                lastDetailItem = new ModelBill.BillKeypair(conversionLabel, conversionValue, null, null, 12, null);
            }
            // One add serves both branches, giving four detail rows for the "id" layout and five
            // (nominal, fee, divider, total, conversion) for the other.
            detailItems.add(lastDetailItem);
            String detailTitle = context.getString(R.string.TCASH_ACTION_TRANSACTION_DETAIL);
            sections.add(new ModelBill.BillSection(2, 2, detailTitle, detailItems));
            ArrayList<ModelBill.BillKeypair> paymentItems = new ArrayList<>();
            String paymentLabel = context.getString(R.string.TCASH_TITLE_PAYMENT_METHOD);
            // The payment row's text is produced by ObjectFormatter.formatFromFunds from a Funds
            // value built here from origin and calcTotal, so it reflects whatever those fields
            // hold when this method runs.
            ModelFunds.Funds defaultFunds = new ModelFunds.Funds(null, null, "WalletPay", null, null, this.origin, null, null, null, this.calcTotal, null, Boolean.valueOf(true), null, null, null, null, null, null, null, false, null, null, null, false, null, null, 67106267, null);
            paymentItems.add(new ModelBill.BillKeypair(paymentLabel, ObjectFormatter.formatFromFunds(defaultFunds), new ModelBill.Theme(null, CollectionsKt.listOf("NON_ENCRYPTED"), null, null, 13, null), null, 8, null));
            // The section title and the row key both come from TCASH_TITLE_PAYMENT_METHOD.
            String paymentTitle = context.getString(R.string.TCASH_TITLE_PAYMENT_METHOD);
            sections.add(new ModelBill.BillSection(3, 3, paymentTitle, paymentItems));
            // Merge happens only when the server sent a non-empty list. A null or empty details
            // skips this and returns the three sections built above.
            if (this.details != null && !this.details.isEmpty()) {
                // For ids 1 to 3, a built section is appended only if the server list has no
                // section with that id. Example: server list [id 2] becomes [id 2, id 1, id 3]. A
                // second call appends nothing, because all three ids are then present.
                for (int id = 1; id <= 3; id++) {
                    ModelBill.BillSection existing = null;
                    for (ModelBill.BillSection section : this.details) {
                        if (section.getId() == id) {
                            existing = section;
                            break;
                        }
                    }
                    if (existing == null) {
                        ModelBill.BillSection built = null;
                        for (ModelBill.BillSection section : sections) {
                            if (section.getId() == id) {
                                built = section;
                                break;
                            }
                        }
                        if (built != null) {
                            this.details.add(built);
                        }
                    }
                }
                // When requested, the first id-2 section in the merged list is overwritten with
                // the locally built detail section, so the figures computed above replace the
                // server's detail rows while keeping its position in the list.
                if (isToChangeDetailItem) {
                    ArrayList<ModelBill.BillSection> details = this.details;
                    int index = -1;
                    int position = 0;
                    for (ModelBill.BillSection section : details) {
                        if (section.getId() == 2) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    details.set(index, sections.get(1));
                }
                // Returns the stored details list itself, not a copy, so later changes the caller
                // makes to the returned list also change this object's details.
                sections = this.details;
            }
            return sections;
        }
    }

    /**
     * Four acquirer identifiers. Parcel and constructor order is uniqueId, criteria, merchantCode,
     * acquirerId, which differs from the field declaration order.
     */
    public static final class Acquirer implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("acquirerCriteria")
        private final String acquirerCriteria;
        @SerializedName("acquirerId")
        private final String acquirerId;
        @SerializedName("acquirerUniqueId")
        private final String acquirerUniqueId;
        @SerializedName("merchantCode")
        private final String merchantCode;

        public Acquirer(String acquirerUniqueId, String acquirerCriteria, String merchantCode, String acquirerId) {
            this.acquirerUniqueId = acquirerUniqueId;
            this.acquirerCriteria = acquirerCriteria;
            this.merchantCode = merchantCode;
            this.acquirerId = acquirerId;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "Acquirer(acquirerUniqueId=" + this.acquirerUniqueId + ", acquirerCriteria=" + this.acquirerCriteria + ", merchantCode=" + this.merchantCode + ", acquirerId=" + this.acquirerId + ")";
        }

        /**
         * Written in constructor order, which the Creator relies on when it passes four readString
         * results positionally.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.acquirerUniqueId);
            parcel.writeString(this.acquirerCriteria);
            parcel.writeString(this.merchantCode);
            parcel.writeString(this.acquirerId);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                return new Acquirer(in.readString(), in.readString(), in.readString(), in.readString());
            }

            public final Object[] newArray(int size) {
                return new Acquirer[size];
            }
        }
    }

    /**
     * Pairs a serviceId string with an optional Data block taken from the JSON key "data".
     */
    public static final class Extras implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("data")
        private final Data data;
        @SerializedName("serviceId")
        private final String serviceID;

        public Extras(String serviceID, Data data) {
            this.serviceID = serviceID;
            this.data = data;
        }

        public final Data getData() {
            return this.data;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "Extras(serviceID=" + this.serviceID + ", data=" + this.data + ")";
        }

        /**
         * Writes serviceID, then a presence flag. The early return after writing Data keeps the
         * trailing 0 flag for the null case only.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.serviceID);
            Data data = this.data;
            if (data != null) {
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
                return;
            }
            parcel.writeInt(0);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                // Reads serviceID first and then the flag, the same order writeToParcel uses.
                return new Extras(in.readString(), in.readInt() != 0 ? (Data) Data.CREATOR.createFromParcel(in) : null);
            }

            public final Object[] newArray(int size) {
                return new Extras[size];
            }
        }
    }

    /**
     * Content block: image source, a web path (JSON "webUrl"), four localised Content parts (title
     * comes from JSON "bodyTitle") and an optional expiry.
     */
    public static final class Data implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("callToAction")
        private final ModelLanguage.Content callToAction;
        @SerializedName("content")
        private final ModelLanguage.Content content;
        @SerializedName("webUrl")
        private final String contentPath;
        @SerializedName("expired")
        private final Long expired;
        @SerializedName("header")
        private final ModelLanguage.Content header;
        @SerializedName("imgSrc")
        private final String imageSource;
        @SerializedName("bodyTitle")
        private final ModelLanguage.Content title;

        public Data(String imageSource, String contentPath, ModelLanguage.Content header, ModelLanguage.Content content, ModelLanguage.Content callToAction, ModelLanguage.Content title, Long expired) {
            this.imageSource = imageSource;
            this.contentPath = contentPath;
            this.header = header;
            this.content = content;
            this.callToAction = callToAction;
            this.title = title;
            this.expired = expired;
        }

        public final ModelLanguage.Content getCallToAction() {
            return this.callToAction;
        }

        public final ModelLanguage.Content getContent() {
            return this.content;
        }

        public final String getContentPath() {
            return this.contentPath;
        }

        public final Long getExpired() {
            return this.expired;
        }

        public final ModelLanguage.Content getHeader() {
            return this.header;
        }

        public final String getImageSource() {
            return this.imageSource;
        }

        public final ModelLanguage.Content getTitle() {
            return this.title;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "Data(imageSource=" + this.imageSource + ", contentPath=" + this.contentPath + ", header=" + this.header + ", content=" + this.content + ", callToAction=" + this.callToAction + ", title=" + this.title + ", expired=" + this.expired + ")";
        }

        /**
         * One Parcelable variable is reused for header, content, callToAction and title in turn.
         * Each gets its own 1/0 flag, and the order must stay header, content, callToAction, title
         * to match the Creator.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.imageSource);
            parcel.writeString(this.contentPath);
            Parcelable parcelable = this.header;
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcelable = this.content;
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcelable = this.callToAction;
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcelable = this.title;
            if (parcelable != null) {
                parcel.writeInt(1);
                parcelable.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            // The expiry is written last with its own flag; the early return skips the trailing 0
            // that marks a null expiry.
            Long expired = this.expired;
            if (expired != null) {
                parcel.writeInt(1);
                parcel.writeLong(expired.longValue());
                return;
            }
            parcel.writeInt(0);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                // Seven arguments read left to right: two strings, four flag-guarded Content
                // objects in header, content, callToAction, title order, then the flag-guarded
                // expiry. This mirrors writeToParcel one for one.
                return new Data(in.readString(), in.readString(), in.readInt() != 0 ? (ModelLanguage.Content) ModelLanguage.Content.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (ModelLanguage.Content) ModelLanguage.Content.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (ModelLanguage.Content) ModelLanguage.Content.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? (ModelLanguage.Content) ModelLanguage.Content.CREATOR.createFromParcel(in) : null, in.readInt() != 0 ? Long.valueOf(in.readLong()) : null);
            }

            public final Object[] newArray(int size) {
                return new Data[size];
            }
        }
    }

    /**
     * Customer Request
     */
    public static final class RequestParsePersonalQR implements Parcelable {
        /**
         * The input is sent under the JSON key "data", unlike RequestParseNationalQR, which uses
         * "input".
         */
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("data")
        private String input;

        public RequestParsePersonalQR(String input) {
            this.input = input;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "RequestParsePersonalQR(input=" + this.input + ")";
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.input);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                return new RequestParsePersonalQR(in.readString());
            }

            public final Object[] newArray(int size) {
                return new RequestParsePersonalQR[size];
            }
        }
    }

    /**
     * Customer Response
     */
    public static final class PersonalQR implements Parcelable {
        /**
         * Customer details parsed from a personal QR. Only first name, msisdn and photo URL have
         * getters.
         */
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("email")
        private final String email;
        @SerializedName("firstName")
        private final String firstName;
        @SerializedName("lastName")
        private final String lastName;
        @SerializedName("middleName")
        private final String middleName;
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("photoUrl")
        private final String photoUrl;
        @SerializedName("status")
        private final String status;

        public PersonalQR(String firstName, String lastName, String status, String photoUrl, String middleName, String email, String msisdn) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.status = status;
            this.photoUrl = photoUrl;
            this.middleName = middleName;
            this.email = email;
            this.msisdn = msisdn;
        }

        public final String getFirstName() {
            return this.firstName;
        }

        public final String getMsisdn() {
            return this.msisdn;
        }

        public final String getPhotoUrl() {
            return this.photoUrl;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "PersonalQR(firstName=" + this.firstName + ", lastName=" + this.lastName + ", status=" + this.status + ", photoUrl=" + this.photoUrl + ", middleName=" + this.middleName + ", email=" + this.email + ", msisdn=" + this.msisdn + ")";
        }

        /**
         * Order firstName, lastName, status, photoUrl, middleName, email, msisdn follows the
         * constructor, not the field declarations, and the Creator depends on it.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.firstName);
            parcel.writeString(this.lastName);
            parcel.writeString(this.status);
            parcel.writeString(this.photoUrl);
            parcel.writeString(this.middleName);
            parcel.writeString(this.email);
            parcel.writeString(this.msisdn);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                return new PersonalQR(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            }

            public final Object[] newArray(int size) {
                return new PersonalQR[size];
            }
        }
    }

    /**
     * Wraps a PersonalQR under "data" with message and status, using the same flag-then-body
     * layout as the other response wrappers.
     */
    public static final class ResponseParsePersonalQR implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("data")
        private final PersonalQR personalQR;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseParsePersonalQR(PersonalQR personalQR, String message, String status) {
            this.personalQR = personalQR;
            this.message = message;
            this.status = status;
        }

        public final String getMessage() {
            return this.message;
        }

        public final PersonalQR getPersonalQR() {
            return this.personalQR;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "ResponseParsePersonalQR(personalQR=" + this.personalQR + ", message=" + this.message + ", status=" + this.status + ")";
        }

        /**
         * A 0 flag alone stands for a null PersonalQR, followed by message and status.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            PersonalQR personalQR = this.personalQR;
            if (personalQR != null) {
                parcel.writeInt(1);
                personalQR.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                return new ResponseParsePersonalQR(in.readInt() != 0 ? (PersonalQR) PersonalQR.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            public final Object[] newArray(int size) {
                return new ResponseParsePersonalQR[size];
            }
        }
    }

    /**
     * Same shape and parcel layout as ResponsePrivateToken: a VisualCode under "data", then
     * message and status.
     */
    public static final class ResponsePublicQR implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("data")
        private final VisualCode visualCode;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponsePublicQR(VisualCode visualCode, String message, String status) {
            this.visualCode = visualCode;
            this.message = message;
            this.status = status;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "ResponsePublicQR(visualCode=" + this.visualCode + ", message=" + this.message + ", status=" + this.status + ")";
        }

        /**
         * Flag and nested VisualCode first, then message, then status; the Creator reads in this
         * order.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            VisualCode visualCode = this.visualCode;
            if (visualCode != null) {
                parcel.writeInt(1);
                visualCode.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public final String getMessage() {
            return this.message;
        }

        public final VisualCode getVisualCode() {
            return this.visualCode;
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                return new ResponsePublicQR(in.readInt() != 0 ? (VisualCode) VisualCode.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            public final Object[] newArray(int size) {
                return new ResponsePublicQR[size];
            }
        }
    }

    /**
     * QR CPM
     */
    public static final class RequestParseQRCPM implements Parcelable {

        /**
         * Request carrying msisdn, cName and pin under those JSON keys, parcelled in that order.
         */
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("cName")
        private final String cName;
        @SerializedName("pin")
        private final String pin;

        public RequestParseQRCPM(String msisdn, String cName, String pin) {
            this.msisdn = msisdn;
            this.cName = cName;
            this.pin = pin;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "RequestParseQRCPM(msisdn=" + this.msisdn + ", cName=" + this.cName + ", pin=" + this.pin + ")";
        }

        /**
         * Three plain strings with no flags, since null strings are handled by writeString and
         * readString themselves.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.msisdn);
            parcel.writeString(this.cName);
            parcel.writeString(this.pin);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                return new RequestParseQRCPM(in.readString(), in.readString(), in.readString());
            }

            public final Object[] newArray(int size) {
                return new RequestParseQRCPM[size];
            }
        }
    }

    /**
     * Wraps a QrCPM under "data" with message and status.
     */
    public static final class ResponseParseQRCPM implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("data")
        private final QrCPM qr;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public final String getMessage() {
            return this.message;
        }

        public final QrCPM getQr() {
            return this.qr;
        }

        public final String getStatus() {
            return this.status;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "ResponseParseQRCPM(qr=" + this.qr + ", message=" + this.message + ", status=" + this.status + ")";
        }

        /**
         * The flag guards only the nested QrCPM; message and status always follow as strings.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            QrCPM qrCPM = this.qr;
            if (qrCPM != null) {
                parcel.writeInt(1);
                qrCPM.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public ResponseParseQRCPM(QrCPM qr, String message, String status) {
            this.qr = qr;
            this.message = message;
            this.status = status;
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                return new ResponseParseQRCPM(in.readInt() != 0 ? (QrCPM) QrCPM.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            public final Object[] newArray(int size) {
                return new ResponseParseQRCPM[size];
            }
        }
    }

    /**
     * Holds one QR string returned under the JSON key "qr".
     */
    public static final class QrCPM implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("qr")
        private final String qr;

        public QrCPM(String qr) {
            this.qr = qr;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "QrCPM(qr=" + this.qr + ")";
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.qr);
        }

        public final String getQr() {
            return this.qr;
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                return new QrCPM(in.readString());
            }

            public final Object[] newArray(int size) {
                return new QrCPM[size];
            }
        }
    }

    /**
     * Offline QR PERSONAL REQUEST, RESPONSE, OBJECT
     */
    public static final class RequestParsePersonalQROffline implements Parcelable {
        /**
         * The input is sent under the JSON key "p", the same key PersonalQROffline uses for its
         * key field.
         */
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("p")
        private String input;

        public RequestParsePersonalQROffline(String input) {
            this.input = input;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "RequestParsePersonalQROffline(input=" + this.input + ")";
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.input);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                return new RequestParsePersonalQROffline(in.readString());
            }

            public final Object[] newArray(int size) {
                return new RequestParsePersonalQROffline[size];
            }
        }
    }

    /**
     * Wraps a PersonalQROffline under "data" with message and status, using the usual
     * flag-then-body layout.
     */
    public static final class ResponseParsePersonalQROffline implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("data")
        private final PersonalQROffline personalQR;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseParsePersonalQROffline(PersonalQROffline personalQR, String message, String status) {
            this.personalQR = personalQR;
            this.message = message;
            this.status = status;
        }

        public final PersonalQROffline getPersonalQR() {
            return this.personalQR;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "ResponseParsePersonalQROffline(personalQR=" + this.personalQR + ", message=" + this.message + ", status=" + this.status + ")";
        }

        public final void writeToParcel(Parcel parcel, int flags) {
            PersonalQROffline personalQROffline = this.personalQR;
            if (personalQROffline != null) {
                parcel.writeInt(1);
                personalQROffline.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                return new ResponseParsePersonalQROffline(in.readInt() != 0 ? (PersonalQROffline) PersonalQROffline.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            public final Object[] newArray(int size) {
                return new ResponseParsePersonalQROffline[size];
            }
        }
    }

    /**
     * Offline data with a key (JSON "p"), an interval string, a digit count, a t0 value and an
     * expiry (JSON "ts_expired_utc"). Fields are mutable, and key and interval have setters.
     */
    public static final class PersonalQROffline implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Creator();
        @SerializedName("digit")
        private Integer digit;
        @SerializedName("p")
        private String key;
        @SerializedName("interval")
        private String interval;
        @SerializedName("ts_expired_utc")
        private Long expired;
        @SerializedName("t0")
        private Integer t0;

        /**
         * Parameter order key, expired, interval, digit, t0 is the parcel order as well. It
         * differs from the field declaration order.
         */
        public PersonalQROffline(String key, Long expired, String interval, Integer digit, Integer t0) {
            this.key = key;
            this.expired = expired;
            this.interval = interval;
            this.digit = digit;
            this.t0 = t0;
        }

        public final Integer getDigit() {
            return this.digit;
        }

        public final String getInterval() {
            return this.interval;
        }

        public final Long getExpired() {
            return this.expired;
        }

        public final String getKey() {
            return this.key;
        }

        public final Integer getT0() {
            return this.t0;
        }

        public final boolean equals(Object other) {
            return super.equals(other);
        }

        public final int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public final int describeContents() {
            return 0;
        }

        public final String toString() {
            return "PersonalQROffline(key=" + this.key + ", expired=" + this.expired + ", interval=" + this.interval + ", digit=" + this.digit + ", t0=" + this.t0 + ")";
        }

        /**
         * key, flagged expired, interval, flagged digit, flagged t0. Each boxed number gets its
         * own flag so that null and 0 stay distinct.
         */
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(this.key);
            Long expired = this.expired;
            if (expired != null) {
                parcel.writeInt(1);
                parcel.writeLong(expired.longValue());
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(this.interval);
            Integer digit = this.digit;
            if (digit != null) {
                parcel.writeInt(1);
                parcel.writeInt(digit.intValue());
            } else {
                parcel.writeInt(0);
            }
            Integer t0 = this.t0;
            if (t0 != null) {
                parcel.writeInt(1);
                parcel.writeInt(t0.intValue());
            } else {
                parcel.writeInt(0);
            }
        }

        /**
         * Mask 31 sets all five bits (1, 2, 4, 8, 16), so every argument takes its default: key,
         * expired and interval null, digit 6, t0 0. Gson uses a no-argument constructor when one
         * exists, so JSON that omits digit or t0 leaves them at 6 and 0.
         */
        public PersonalQROffline() {
            this(null, null, null, null, null, 31, null);
        }

        public static final class Creator implements Parcelable.Creator {
            public final Object createFromParcel(Parcel in) {
                // Flags are read just before their values: after key comes the expired flag, then
                // interval, then the digit and t0 flags. This matches writeToParcel exactly.
                return new PersonalQROffline(in.readString(), in.readInt() != 0 ? Long.valueOf(in.readLong()) : null, in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null);
            }

            public final Object[] newArray(int size) {
                return new PersonalQROffline[size];
            }
        }

        /**
         * Each bit set in the mask replaces the matching argument with its default value.
         */
        public PersonalQROffline(String key, Long expired, String interval, Integer digit, Integer t0, int mask, DefaultConstructorMarker marker) {
            // Bit 1 clears key, bit 2 clears expired, bit 4 clears interval, bit 8 sets digit to 6
            // and bit 16 sets t0 to 0; bits not set keep the passed value. Example: mask 8 with
            // digit 4 yields digit 6, and the other four arguments are kept. The marker argument
            // is never read.
            this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? null : expired, (mask & 4) == 0 ? interval : null, (mask & 8) != 0 ? Integer.valueOf(6) : digit, (mask & 16) != 0 ? Integer.valueOf(0) : t0);
        }

        public final void setInterval(String interval) {
            this.interval = interval;
        }

        public final void setKey(String key) {
            this.key = key;
        }
    }

    /**
     * Private, so INSTANCE is the only instance the code itself creates.
     */
    private ModelVisualCode() {
    }

    /**
     * Created eagerly when the class is loaded. It has no fields to hold state.
     */
    public static final ModelVisualCode INSTANCE = new ModelVisualCode();
}

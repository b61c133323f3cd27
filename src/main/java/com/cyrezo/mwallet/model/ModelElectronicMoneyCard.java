/*
 * Defines the data holders for reading, updating and reversing stored-value cards, plus a lookup
 * from a bank code to a card vendor. Each holder other than the CardVendor enum follows the same
 * pattern. An all-arguments constructor stores values as given, a masked constructor swaps chosen
 * arguments for defaults, and a no-argument constructor applies every default. Each holder
 * implements Parcelable by writing its fields in a fixed order and reading them back through its
 * CREATOR in that same order. An int presence flag precedes any nullable Long, enum or nested
 * holder. Response holders parcel their nested data holder inline, and ElectronicMoneyCard
 * resolves its vendor through the CardVendor lookup when built from a vendor record.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import common.core.app.utils.objects.HashCodeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts only as a namespace for the nested types; it has no fields of its own, and the private
 * constructor leaves INSTANCE as the only instance.
 */
public final class ModelElectronicMoneyCard {

  public static final ModelElectronicMoneyCard INSTANCE = new ModelElectronicMoneyCard();

  private ModelElectronicMoneyCard() {
  }

  /**
   * Each constant pairs a bank code with a display name; OTHER has empty strings for both and is
   * the lookup's fallback. If two constants ever shared a code, the scan would return whichever is
   * declared first.
   */
  public enum CardVendor {
    MANDIRI("008", "E-MONEY"),
    BRI("002", "BRIZZI"),
    BNI("009", "TAP CASH"),
    OTHER("", "");

    /**
     * Matched by value in findByBankCode, so each constant's code should stay distinct from the
     * others.
     */
    private final String bankCode;
    private final String cardName;

    private CardVendor(String bankCode, String cardName) {
      this.bankCode = bankCode;
      this.cardName = cardName;
    }

    public final String getBankCode() {
      return bankCode;
    }

    /**
     * Created once with a null marker through the public constructor; it keeps no state, so every
     * caller shares it freely.
     */
    public static final Companion Companion = new Companion(null);

    /** The Companion's lookup for Kotlin callers, which can't reach the Companion field. */
    public static CardVendor findByBankCode(String bankCode) {
      // Delegates so that this static entry point and the Companion method share one scan and one
      // fallback rule.
      return Companion.findByBankCode(bankCode);
    }

    public static final class Companion {
      private Companion() {
      }

      /**
       * The marker argument is ignored and null is what gets passed; it only gives this
       * constructor a signature distinct from the private no-argument one.
       */
      public Companion(DefaultConstructorMarker marker) {
        this();
      }

      // Returns the vendor with the given bank code, or OTHER when none matches.
      public final CardVendor findByBankCode(String bankCode) {
        // values() returns a fresh array in declaration order, so the scan cannot disturb the
        // enum, and earlier constants win any tie.
        CardVendor[] vendors = CardVendor.values();
        int length = vendors.length;
        CardVendor found = null;
        int index = 0;

        CardVendor result;
        // Linear scan that stops at the first constant whose code equals the input; with four
        // constants it makes at most four comparisons.
        while (true) {
          if (index >= length) {
            break;
          }

          CardVendor vendor = vendors[index];
          // Intrinsics.areEqual uses equals but tolerates null, and no constant's code is null, so
          // a null input matches nothing and falls through to OTHER. Example: "009" fails at
          // indexes 0 and 1 and matches at index 2, ending the loop there.
          if (Intrinsics.areEqual(vendor.getBankCode(), bankCode)) {
            found = vendor;
            break;
          }

          ++index;
        }

        // Reached with found still null only when the loop ran to length, as for an unknown code
        // like "999". An empty string instead matches OTHER inside the loop, which gives the same
        // result.
        if (found == null) {
          result = CardVendor.OTHER;
        } else {
          result = found;
        }

        return result;
      }
    }
  }

  /**
   * Holds one card's state: balance and last amount as strings, an optional timestamp, the
   * resolved vendor, error details and vendor display data. Only cardNumber and errorMessage have
   * setters, so the other fields keep their constructor values.
   */
  public static final class ElectronicMoneyCard implements Parcelable {
    private String balance;
    private String lastUpdatedAmount;
    private String cardNumber;
    private String errorMessage;
    private String errorCode;
    private String bankName;
    private String cardBin;
    /**
     * Boxed so that "no timestamp" stays distinct from zero; writeToParcel writes a presence flag
     * before it for that reason.
     */
    private Long lastUpdateDate;
    /**
     * Can still be null even though the masked default is OTHER, because the all-arguments
     * constructor stores whatever it receives; the parcel layout carries a flag for it.
     */
    private CardVendor cardVendor;
    private String image;

    public final void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
    }

    public final void setCardNumber(String cardNumber) {
      this.cardNumber = cardNumber;
    }

    public String getBalance() {
      return this.balance;
    }

    public String getBankName() {
      return this.bankName;
    }

    public String getCardNumber() {
      return this.cardNumber;
    }

    public CardVendor getCardVendor() {
      return this.cardVendor;
    }

    public String getErrorMessage() {
      return this.errorMessage;
    }

    public String getImage() {
      return this.image;
    }

    public String getLastUpdatedAmount() {
      return this.lastUpdatedAmount;
    }

    /**
     * Mask 1023 is 1+2+...+512, all ten low bits, so every argument is replaced. Balance becomes
     * "-", cardVendor becomes OTHER, and the other eight fields are null.
     */
    public ElectronicMoneyCard() {
      this((String) null, (String) null, (String) null, (Long) null, (CardVendor) null, (String) null, (String) null, (String) null, (String) null, (String) null, 1023, (DefaultConstructorMarker) null);
    }

    /**
     * Applies no null checks and no defaults; only the masked constructor substitutes "-" or
     * OTHER.
     */
    public ElectronicMoneyCard(String cardNumber, String lastUpdatedAmount, String balance, Long lastUpdateDate, CardVendor cardVendor, String errorMessage, String errorCode, String bankName, String cardBin, String image) {
      this.cardNumber = cardNumber;
      this.lastUpdatedAmount = lastUpdatedAmount;
      this.balance = balance;
      this.lastUpdateDate = lastUpdateDate;
      this.cardVendor = cardVendor;
      this.errorMessage = errorMessage;
      this.errorCode = errorCode;
      this.bankName = bankName;
      this.cardBin = cardBin;
      this.image = image;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ElectronicMoneyCard(String cardNumber, String lastUpdatedAmount, String balance, Long lastUpdateDate, CardVendor cardVendor, String errorMessage, String errorCode, String bankName, String cardBin, String image, int mask, DefaultConstructorMarker constructor_marker) {
      // Bit n stands for the n-th parameter counting from 0. Example: mask 20 = 4 + 16 sets bits 2
      // and 4, so balance becomes "-" and cardVendor becomes OTHER while the other eight arguments
      // pass through unchanged; mask 0 keeps all ten.
      this((mask & 1) != 0 ? null : cardNumber, (mask & 2) != 0 ? null : lastUpdatedAmount, (mask & 4) != 0 ? "-" : balance, (mask & 8) != 0 ? null : lastUpdateDate, (mask & 16) != 0 ? CardVendor.OTHER : cardVendor, (mask & 32) != 0 ? null : errorMessage, (mask & 64) != 0 ? null : errorCode, (mask & 128) != 0 ? null : bankName, (mask & 256) != 0 ? null : cardBin, (mask & 512) != 0 ? null : image);
    }

    /**
     * Builds a card from a vendor record. It starts from all defaults and then overwrites four
     * fields, so card number, amounts, timestamp and error fields keep their defaults.
     */
    public ElectronicMoneyCard(ModelCommon.ElectronicMoneyVendor emVendor) {
      // Same all-defaults start as the no-argument constructor, so a null record leaves a card
      // with balance "-", vendor OTHER and every other field null.
      this((String) null, (String) null, (String) null, (Long) null, (CardVendor) null, (String) null, (String) null, (String) null, (String) null, (String) null, 1023, (DefaultConstructorMarker) null);
      if (emVendor != null) {
        CardVendor.Companion vendorCompanion = CardVendor.Companion;
        String code = emVendor.getCode();
        // Resolves the record's code through the same lookup as the enum, so an unknown or null
        // code yields OTHER rather than null.
        this.cardVendor = vendorCompanion.findByBankCode(code);
        this.bankName = emVendor.getName();
        this.cardBin = emVendor.getValue();
        this.image = emVendor.getImageUrl();
      }

    }

    @Override
    public int describeContents() {
      // No file descriptors or other special objects are written, so no content flags are
      // reported.
      return 0;
    }

    @Override
    public boolean equals(Object o) {
      // Falls back to Object's identity comparison, so two cards holding identical field values
      // compare unequal unless they are the same instance.
      return super.equals(o);
    }

    @Override
    public int hashCode() {
      // The hash is computed by the shared helper; keep in mind that equal objects must produce
      // equal hashes when changing either method.
      return HashCodeHelper.hashCodeOf(this);
    }

    @Override
    public String toString() {
      // Lists all ten fields in constructor order; null fields print as the text "null".
      return "ElectronicMoneyCard(cardNumber=" + cardNumber + ", lastUpdatedAmount=" + lastUpdatedAmount
          + ", balance=" + balance + ", lastUpdateDate=" + lastUpdateDate + ", cardVendor=" + cardVendor
          + ", errorMessage=" + errorMessage + ", errorCode=" + errorCode + ", bankName=" + bankName
          + ", cardBin=" + cardBin + ", image=" + image + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // The write order here defines the parcel layout. Creator.createFromParcel must read the
      // same types in exactly this sequence, or every later value is misread.
      parcel.writeString(this.cardNumber);
      parcel.writeString(this.lastUpdatedAmount);
      parcel.writeString(this.balance);
      Long lastUpdateDate = this.lastUpdateDate;
      // Presence flag for the nullable Long: 1 followed by the long, or 0 alone. Example: a null
      // timestamp writes only the int 0, and the next value written is the vendor flag.
      if (lastUpdateDate != null) {
        parcel.writeInt(1);
        parcel.writeLong(lastUpdateDate);
      } else {
        parcel.writeInt(0);
      }

      CardVendor cardVendor = this.cardVendor;
      if (cardVendor != null) {
        parcel.writeInt(1);
        // Stored by constant name, so the reader's valueOf throws IllegalArgumentException if a
        // constant is renamed between writing and reading.
        parcel.writeString(cardVendor.name());
      } else {
        parcel.writeInt(0);
      }

      parcel.writeString(this.errorMessage);
      parcel.writeString(this.errorCode);
      parcel.writeString(this.bankName);
      parcel.writeString(this.cardBin);
      parcel.writeString(this.image);
    }

    /**
     * Android finds this static field by its name when rebuilding the object from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new ElectronicMoneyCard.Creator();

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // Java evaluates arguments left to right, so these reads happen in the order writeToParcel
        // wrote them, with each flag read just before its optional value. The all-arguments
        // constructor is used, so an absent vendor stays null instead of becoming OTHER.
        return new ElectronicMoneyCard(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? parcel.readLong() : null, parcel.readInt() != 0 ? CardVendor.valueOf(parcel.readString()) : null, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        // Returns an array of nulls for the framework to fill.
        return new ElectronicMoneyCard[size];
      }
    }
  }

  /**
   * Six optional strings fixed at construction; there are no setters.
   */
  public static final class RequestInquiry implements Parcelable {
    private String transactionId;
    private String cardAttribute;
    private String lastBalance;
    private String cardInfo;
    private String cardUUID;
    private String cardNumber;

    public final String getTransactionId() {
      return this.transactionId;
    }

    public RequestInquiry() {
      // Mask 63 = 1+2+4+8+16+32 covers all six arguments, and every default here is null, so this
      // is the same as passing six nulls.
      this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    public RequestInquiry(String transactionId, String cardAttribute, String lastBalance, String cardInfo, String cardUUID, String cardNumber) {
      this.transactionId = transactionId;
      this.cardAttribute = cardAttribute;
      this.lastBalance = lastBalance;
      this.cardInfo = cardInfo;
      this.cardUUID = cardUUID;
      this.cardNumber = cardNumber;
    }

    public RequestInquiry(String transactionId, String cardAttribute, String lastBalance, String cardInfo, String cardUUID, String cardNumber, int mask, DefaultConstructorMarker constructor_marker) {
      // Every default here is null, so a set bit and a null argument give the same field. Example:
      // mask 5 = 1 + 4 nulls transactionId and lastBalance.
      this((mask & 1) != 0 ? null : transactionId, (mask & 2) != 0 ? null : cardAttribute, (mask & 4) != 0 ? null : lastBalance, (mask & 8) != 0 ? null : cardInfo, (mask & 16) != 0 ? null : cardUUID, (mask & 32) != 0 ? null : cardNumber);
    }

    public String getCardInfo() {
      return this.cardInfo;
    }

    public String getCardUUID() {
      return this.cardUUID;
    }

    public String getLastBalance() {
      return this.lastBalance;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(Object o) {
      // Identity comparison, as in ElectronicMoneyCard.
      return super.equals(o);
    }

    @Override
    public int hashCode() {
      return HashCodeHelper.hashCodeOf(this);
    }

    @Override
    public String toString() {
      return "RequestInquiry(transactionId=" + transactionId + ", cardAttribute=" + cardAttribute
          + ", lastBalance=" + lastBalance + ", cardInfo=" + cardInfo + ", cardUUID=" + cardUUID
          + ", cardNumber=" + cardNumber + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // Six strings in field order with no flags. writeString encodes null itself and readString
      // returns it, so the Creator simply reads six strings back in this order.
      parcel.writeString(this.transactionId);
      parcel.writeString(this.cardAttribute);
      parcel.writeString(this.lastBalance);
      parcel.writeString(this.cardInfo);
      parcel.writeString(this.cardUUID);
      parcel.writeString(this.cardNumber);
    }

    /**
     * The nested class is declared before CREATOR, but the order has no effect because it is only
     * instantiated when the CREATOR field is initialized.
     */
    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // Argument order must match the write order above: transactionId first, cardNumber last.
        return new RequestInquiry(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new RequestInquiry[size];
      }
    }


    /**
     * Looked up by name by the Android framework when unparcelling.
     */
    public static final Parcelable.Creator CREATOR = new RequestInquiry.Creator();

  }

  public static final class ResponseInquiry implements Parcelable {
    /**
     * Gson fills these three fields from the JSON keys data, status and message; the nested object
     * is mapped by Inquiry's own annotations.
     */
    @SerializedName("data")
    private Inquiry data;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public ResponseInquiry() {
      // Mask 7 = 1+2+4 nulls all three arguments.
      this((Inquiry) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public ResponseInquiry(Inquiry data, String status, String message) {
      this.data = data;
      this.status = status;
      this.message = message;
    }

    public ResponseInquiry(Inquiry data, String status, String message, int mask, DefaultConstructorMarker constructor_marker) {
      // All three defaults are null; for example, mask 2 clears only status.
      this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : message);
    }

    public Inquiry getData() {
      return this.data;
    }

    public String getMessage() {
      return this.message;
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
      return "ResponseInquiry(data=" + data + ", status=" + status + ", message=" + message + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // The nested holder is written inline after a presence flag. Example: null data writes int
      // 0, then status and message, so the parcel holds three entries.
      Inquiry data = this.data;
      if (data != null) {
        parcel.writeInt(1);
        // Passes 0 as flags whatever the caller passed; Inquiry's writer ignores flags anyway.
        data.writeToParcel(parcel, 0);
      } else {
        parcel.writeInt(0);
      }

      parcel.writeString(this.status);
      parcel.writeString(this.message);
    }

    public static final Parcelable.Creator CREATOR = new ResponseInquiry.Creator();

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // The flag must be read first; Inquiry.CREATOR then consumes exactly its six strings,
        // which leaves the parcel positioned at status. The cast is needed because CREATOR is a
        // raw Parcelable.Creator returning Object.
        return new ResponseInquiry(parcel.readInt() != 0 ? (Inquiry)Inquiry.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new ResponseInquiry[size];
      }
    }
  }

  public static final class Inquiry implements Parcelable {
    @SerializedName("message")
    private String message;
    @SerializedName("apiVersion")
    private String apiVersion;
    /**
     * Gson maps the JSON key pendingTopup onto this field, so the Java name can change freely but
     * the annotation value must match the incoming key.
     */
    @SerializedName("pendingTopup")
    private String pendingBalance;
    @SerializedName("session")
    private String session;
    @SerializedName("lastBalance")
    private String lastBalance;
    /**
     * Mapped from reversalTransactionId; exposed through its getter for callers that build a
     * reversal.
     */
    @SerializedName("reversalTransactionId")
    private String reversalTransactionId;

    public String getApiVersion() {
      return this.apiVersion;
    }

    public String getPendingBalance() {
      return this.pendingBalance;
    }

    public String getReversalTransactionId() {
      return this.reversalTransactionId;
    }

    public String getSession() {
      return this.session;
    }

    public Inquiry() {
      // Mask 63 sets all six bits, so every field starts null.
      this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    public Inquiry(String message, String apiVersion, String pendingBalance, String session, String lastBalance, String reversalTransactionId) {
      this.message = message;
      this.apiVersion = apiVersion;
      this.pendingBalance = pendingBalance;
      this.session = session;
      this.lastBalance = lastBalance;
      this.reversalTransactionId = reversalTransactionId;
    }

    public Inquiry(String message, String apiVersion, String pendingBalance, String session, String lastBalance, String reversalTransactionId, int mask, DefaultConstructorMarker constructor_marker) {
      // Example: mask 48 = 16 + 32 nulls lastBalance and reversalTransactionId and keeps the first
      // four arguments.
      this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : apiVersion, (mask & 4) != 0 ? null : pendingBalance, (mask & 8) != 0 ? null : session, (mask & 16) != 0 ? null : lastBalance, (mask & 32) != 0 ? null : reversalTransactionId);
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
      return "Inquiry(message=" + message + ", apiVersion=" + apiVersion + ", pendingBalance=" + pendingBalance
          + ", session=" + session + ", lastBalance=" + lastBalance + ", reversalTransactionId="
          + reversalTransactionId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // This order must match the Creator below. ResponseInquiry also depends on it, because it
      // reads a nested Inquiry straight from its own parcel.
      parcel.writeString(this.message);
      parcel.writeString(this.apiVersion);
      parcel.writeString(this.pendingBalance);
      parcel.writeString(this.session);
      parcel.writeString(this.lastBalance);
      parcel.writeString(this.reversalTransactionId);
    }

    public static final Parcelable.Creator CREATOR = new Inquiry.Creator();

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // Reads six strings in the field order written above.
        return new Inquiry(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new Inquiry[size];
      }
    }

  }

  /**
   * Five optional strings fixed at construction; only lastBalance has a getter.
   */
  public static final class RequestUpdateNew implements Parcelable {
    private String transactionId;
    private String lastBalance;
    private String dataToSam;
    private String session;
    private String cardNumber;

    public RequestUpdateNew() {
      // Mask 31 = 1+2+4+8+16 covers all five arguments, all defaulting to null.
      this((String) null, (String) null, (String) null, (String) null, (String) null, 31, (DefaultConstructorMarker) null);
    }

    public RequestUpdateNew(String transactionId, String lastBalance, String dataToSam, String session, String cardNumber) {
      this.transactionId = transactionId;
      this.lastBalance = lastBalance;
      this.dataToSam = dataToSam;
      this.session = session;
      this.cardNumber = cardNumber;
    }

    public RequestUpdateNew(String transactionId, String lastBalance, String dataToSam, String session, String cardNumber, int mask, DefaultConstructorMarker constructor_marker) {
      // Example: mask 12 = 4 + 8 nulls dataToSam and session.
      this((mask & 1) != 0 ? null : transactionId, (mask & 2) != 0 ? null : lastBalance, (mask & 4) != 0 ? null : dataToSam, (mask & 8) != 0 ? null : session, (mask & 16) != 0 ? null : cardNumber);
    }

    public String getLastBalance() {
      return this.lastBalance;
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
      return "RequestUpdateNew(transactionId=" + transactionId + ", lastBalance=" + lastBalance + ", dataToSam="
          + dataToSam + ", session=" + session + ", cardNumber=" + cardNumber + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // Five strings with no flags, read back in the same order by the Creator below.
      parcel.writeString(this.transactionId);
      parcel.writeString(this.lastBalance);
      parcel.writeString(this.dataToSam);
      parcel.writeString(this.session);
      parcel.writeString(this.cardNumber);
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // Argument order mirrors the write order, transactionId first and cardNumber last.
        return new RequestUpdateNew(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new RequestUpdateNew[size];
      }
    }

    public static final Parcelable.Creator CREATOR = new RequestUpdateNew.Creator();

  }

  /**
   * Three optional strings with no getters or setters; values only leave the object through
   * parceling and toString.
   */
  public static final class RequestUpdateOld implements Parcelable {
    private String transactionId;
    private String message;
    private String cardNumber;

    public RequestUpdateOld() {
      // Mask 7 = 1+2+4 nulls all three arguments.
      this((String) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public RequestUpdateOld(String transactionId, String message, String cardNumber) {
      this.transactionId = transactionId;
      this.message = message;
      this.cardNumber = cardNumber;
    }

    public RequestUpdateOld(String transactionId, String message, String cardNumber, int mask, DefaultConstructorMarker constructor_marker) {
      // Example: mask 6 = 2 + 4 keeps transactionId and nulls message and cardNumber.
      this((mask & 1) != 0 ? null : transactionId, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : cardNumber);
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
      return "RequestUpdateOld(transactionId=" + transactionId + ", message=" + message + ", cardNumber="
          + cardNumber + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // Three strings in field order, matched one for one by the Creator's reads.
      parcel.writeString(this.transactionId);
      parcel.writeString(this.message);
      parcel.writeString(this.cardNumber);
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        return new RequestUpdateOld(parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new RequestUpdateOld[size];
      }
    }

    public static final Parcelable.Creator CREATOR = new RequestUpdateOld.Creator();

  }

  /**
   * Wraps an UpdateOld with status and message text; parcelled with the same flag-then-inline
   * layout as ResponseInquiry.
   */
  public static final class ResponseUpdateOld implements Parcelable {
    private UpdateOld data;
    private String status;
    private String message;

    public ResponseUpdateOld() {
      // Mask 7 nulls data, status and message.
      this((UpdateOld) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public ResponseUpdateOld(UpdateOld data, String status, String message) {
      this.data = data;
      this.status = status;
      this.message = message;
    }

    public ResponseUpdateOld(UpdateOld data, String status, String message, int mask, DefaultConstructorMarker constructor_marker) {
      this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : message);
    }

    public UpdateOld getData() {
      return this.data;
    }

    public String getMessage() {
      return this.message;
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
      return "ResponseUpdateOld(data=" + data + ", status=" + status + ", message=" + message + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // UpdateOld writes a single string, so a present data object adds the flag 1 plus one string
      // ahead of status and message.
      UpdateOld data = this.data;
      if (data != null) {
        parcel.writeInt(1);
        data.writeToParcel(parcel, 0);
      } else {
        parcel.writeInt(0);
      }

      parcel.writeString(this.status);
      parcel.writeString(this.message);
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // Reads the flag, then, only if it is non-zero, the one string of UpdateOld, then status
        // and message.
        return new ResponseUpdateOld(parcel.readInt() != 0 ? (UpdateOld)UpdateOld.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new ResponseUpdateOld[size];
      }
    }

    public static final Parcelable.Creator CREATOR = new ResponseUpdateOld.Creator();

  }

  /**
   * Wraps an UpdateNew with status and message text, using the same flagged inline layout as the
   * other response holders.
   */
  public static final class ResponseUpdateNew implements Parcelable {
    private UpdateNew data;
    private String status;
    private String message;

    public ResponseUpdateNew() {
      // Mask 7 nulls all three arguments.
      this((UpdateNew) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public ResponseUpdateNew(UpdateNew data, String status, String message) {
      this.data = data;
      this.status = status;
      this.message = message;
    }

    public ResponseUpdateNew(UpdateNew data, String status, String message, int mask, DefaultConstructorMarker constructor_marker) {
      this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : message);
    }

    public UpdateNew getData() {
      return this.data;
    }

    public String getMessage() {
      return this.message;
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
      return "ResponseUpdateNew(data=" + data + ", status=" + status + ", message=" + message + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // A present UpdateNew contributes the flag 1 and its single responseFromSam string before
      // status and message.
      UpdateNew data = this.data;
      if (data != null) {
        parcel.writeInt(1);
        data.writeToParcel(parcel, 0);
      } else {
        parcel.writeInt(0);
      }

      parcel.writeString(this.status);
      parcel.writeString(this.message);
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // The flag decides whether UpdateNew.CREATOR consumes a string before status and message
        // are read.
        return new ResponseUpdateNew(parcel.readInt() != 0 ? (UpdateNew)UpdateNew.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new ResponseUpdateNew[size];
      }
    }

    public static final Parcelable.Creator CREATOR = new ResponseUpdateNew.Creator();

  }

  /**
   * Nine optional strings fixed at construction; it has no getters or setters.
   */
  public static final class RequestReversal implements Parcelable {
    private String lastBalance;
    private String transactionId;
    private String approvalCode;
    private String dataToSam;
    private String cardNumber;
    private String cardInfo;
    private String cardUUID;
    private String appletType;
    private String destinationBankCode;

    public RequestReversal() {
      // Mask 511 = 2^9 − 1 sets all nine bits, so every field is null.
      this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 511, (DefaultConstructorMarker) null);
    }

    public RequestReversal(String lastBalance, String transactionId, String approvalCode, String dataToSam, String cardNumber, String cardInfo, String cardUUID, String appletType, String destinationBankCode) {
      this.lastBalance = lastBalance;
      this.transactionId = transactionId;
      this.approvalCode = approvalCode;
      this.dataToSam = dataToSam;
      this.cardNumber = cardNumber;
      this.cardInfo = cardInfo;
      this.cardUUID = cardUUID;
      this.appletType = appletType;
      this.destinationBankCode = destinationBankCode;
    }

    public RequestReversal(String lastBalance, String transactionId, String approvalCode, String dataToSam, String cardNumber, String cardInfo, String cardUUID, String appletType, String destinationBankCode, int mask, DefaultConstructorMarker constructor_marker) {
      // Example: mask 256 sets only bit 8, so destinationBankCode becomes null and the other eight
      // arguments pass through.
      this((mask & 1) != 0 ? null : lastBalance, (mask & 2) != 0 ? null : transactionId, (mask & 4) != 0 ? null : approvalCode, (mask & 8) != 0 ? null : dataToSam, (mask & 16) != 0 ? null : cardNumber, (mask & 32) != 0 ? null : cardInfo, (mask & 64) != 0 ? null : cardUUID, (mask & 128) != 0 ? null : appletType, (mask & 256) != 0 ? null : destinationBankCode);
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
      return "RequestReversal(lastBalance=" + lastBalance + ", transactionId=" + transactionId + ", approvalCode="
          + approvalCode + ", dataToSam=" + dataToSam + ", cardNumber=" + cardNumber + ", cardInfo="
          + cardInfo + ", cardUUID=" + cardUUID + ", appletType=" + appletType + ", destinationBankCode="
          + destinationBankCode + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // Nine strings in field order; the Creator reads exactly nine back, lastBalance first.
      parcel.writeString(this.lastBalance);
      parcel.writeString(this.transactionId);
      parcel.writeString(this.approvalCode);
      parcel.writeString(this.dataToSam);
      parcel.writeString(this.cardNumber);
      parcel.writeString(this.cardInfo);
      parcel.writeString(this.cardUUID);
      parcel.writeString(this.appletType);
      parcel.writeString(this.destinationBankCode);
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // Argument order matches the write order, which is also the constructor's parameter order.
        return new RequestReversal(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new RequestReversal[size];
      }
    }

    public static final Parcelable.Creator CREATOR = new RequestReversal.Creator();
  }

  /**
   * Wraps a Reversal with status and message text, using the flagged inline layout.
   */
  public static final class ResponseReversal implements Parcelable {
    private Reversal data;
    private String status;
    private String message;

    public ResponseReversal() {
      // Mask 7 nulls data, status and message.
      this((Reversal) null, (String) null, (String) null, 7, (DefaultConstructorMarker) null);
    }

    public ResponseReversal(Reversal data, String status, String message) {
      this.data = data;
      this.status = status;
      this.message = message;
    }

    public ResponseReversal(Reversal data, String status, String message, int mask, DefaultConstructorMarker constructor_marker) {
      this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : message);
    }

    public Reversal getData() {
      return this.data;
    }

    public String getMessage() {
      return this.message;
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
      return "ResponseReversal(data=" + data + ", status=" + status + ", message=" + message + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // A present Reversal contributes the flag 1 and six strings before status and message.
      Reversal data = this.data;
      if (data != null) {
        parcel.writeInt(1);
        data.writeToParcel(parcel, 0);
      } else {
        parcel.writeInt(0);
      }

      parcel.writeString(this.status);
      parcel.writeString(this.message);
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // Reversal.CREATOR consumes exactly the six strings Reversal wrote, so status and message
        // are read from the right position.
        return new ResponseReversal(parcel.readInt() != 0 ? (Reversal)Reversal.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new ResponseReversal[size];
      }
    }

    public static final Parcelable.Creator CREATOR = new ResponseReversal.Creator();

  }

  /**
   * Holds a single message string, parcelled as one string.
   */
  public static final class UpdateOld implements Parcelable {
    private String message;

    public UpdateOld() {
      // Mask 1 sets the only bit, so message starts null.
      this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public UpdateOld(String message) {
      this.message = message;
    }

    public UpdateOld(String message, int mask, DefaultConstructorMarker constructor_marker) {
      // Bit 0 alone decides whether the argument is kept.
      this((mask & 1) != 0 ? null : message);
    }

    public String getMessage() {
      return this.message;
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
      return "UpdateOld(message=" + message + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.message);
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // The single read matches the single write above.
        return new UpdateOld(parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new UpdateOld[size];
      }
    }

    public static final Parcelable.Creator CREATOR = new UpdateOld.Creator();

  }

  /**
   * Holds a single responseFromSam string, parcelled as one string.
   */
  public static final class UpdateNew implements Parcelable {
    private String responseFromSam;

    public UpdateNew() {
      // Mask 1 nulls the only field.
      this((String) null, 1, (DefaultConstructorMarker) null);
    }

    public UpdateNew(String responseFromSam) {
      this.responseFromSam = responseFromSam;
    }

    public UpdateNew(String responseFromSam, int mask, DefaultConstructorMarker constructor_marker) {
      this((mask & 1) != 0 ? null : responseFromSam);
    }

    public String getResponseFromSam() {
      return this.responseFromSam;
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
      return "UpdateNew(responseFromSam=" + responseFromSam + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.responseFromSam);
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // The single read matches the single write above.
        return new UpdateNew(parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new UpdateNew[size];
      }
    }

    public static final Parcelable.Creator CREATOR = new UpdateNew.Creator();

  }

  /**
   * Six optional strings fixed at construction; only message has a getter.
   */
  public static final class Reversal implements Parcelable {
    private String approvalCode;
    private String cardNumber;
    private String message;
    private String messageOut;
    private String amount;
    private String channelId;

    public String getMessage() {
      return this.message;
    }

    public Reversal() {
      // Mask 63 nulls all six fields.
      this((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    public Reversal(String approvalCode, String cardNumber, String message, String messageOut, String amount, String channelId) {
      this.approvalCode = approvalCode;
      this.cardNumber = cardNumber;
      this.message = message;
      this.messageOut = messageOut;
      this.amount = amount;
      this.channelId = channelId;
    }

    public Reversal(String approvalCode, String cardNumber, String message, String messageOut, String amount, String channelId, int mask, DefaultConstructorMarker constructor_marker) {
      // Example: mask 3 = 1 + 2 nulls approvalCode and cardNumber while the other four pass
      // through.
      this((mask & 1) != 0 ? null : approvalCode, (mask & 2) != 0 ? null : cardNumber, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : messageOut, (mask & 16) != 0 ? null : amount, (mask & 32) != 0 ? null : channelId);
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
      return "Reversal(approvalCode=" + approvalCode + ", cardNumber=" + cardNumber + ", message=" + message
          + ", messageOut=" + messageOut + ", amount=" + amount + ", channelId=" + channelId + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
      // Six strings in field order. ResponseReversal's reader depends on this count, so adding a
      // field here changes its layout too.
      parcel.writeString(this.approvalCode);
      parcel.writeString(this.cardNumber);
      parcel.writeString(this.message);
      parcel.writeString(this.messageOut);
      parcel.writeString(this.amount);
      parcel.writeString(this.channelId);
    }

    public static final class Creator implements Parcelable.Creator {
      @Override
      public final Object createFromParcel(Parcel parcel) {
        // Reads the six strings in the same order they were written.
        return new Reversal(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public final Object[] newArray(int size) {
        return new Reversal[size];
      }
    }

    public static final Parcelable.Creator CREATOR = new Reversal.Creator();
  }
}

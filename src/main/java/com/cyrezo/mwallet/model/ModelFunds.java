/*
 * Defines Gson-mapped data types for funding-source records, the two server responses that carry
 * lists of them, and a request to update one, all passable through an Android Parcel. Gson fills
 * the fields from the JSON keys named in @SerializedName. Funds is the shared element: both
 * response wrappers write their lists through Funds.writeToParcel and read them back through
 * Funds.CREATOR, so the field order in Funds is the wire format for all three. Every writeToParcel
 * must match its Creator value for value and in the same order, with a leading int flag marking
 * null for boxed values and lists. Constructors that take an int mask and a
 * DefaultConstructorMarker swap chosen arguments for defaults.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Only groups the nested types; the private constructor and INSTANCE leave a single stateless
 * object.
 */
public final class ModelFunds {
	public static final ModelFunds INSTANCE = new ModelFunds();

	private ModelFunds() {
	}

	/**
	 * Wraps a server reply holding a list of Funds plus message and status strings; only data has
	 * a getter.
	 */
	public static final class ResponseFundsList implements Parcelable {
		@SerializedName("data")
		private final List<Funds> data;
		@SerializedName("message")
		private final String message;
		@SerializedName("status")
		private final String status;

		public ResponseFundsList(List<Funds> data, String message, String status) {
			this.data = data;
			this.message = message;
			this.status = status;
		}

		public final List<Funds> getData() {
			return data;
		}

		public int describeContents() {
			return 0;
		}

		public boolean equals(Object other) {
			return super.equals(other);
		}

		public int hashCode() {
			return HashCodeHelper.hashCodeOf(this);
		}

		public String toString() {
			return "ResponseFundsList(data=" + data + ", message=" + message + ", status=" + status + ")";
		}

		/**
		 * Writes data first as flag 1, the count, then each element through Funds.writeToParcel,
		 * or a lone 0 for a null list, then message and status.
		 */
		public void writeToParcel(Parcel parcel, int flags) {
			List<Funds> list = data;
			if (list != null) {
				parcel.writeInt(1);
				parcel.writeInt(list.size());
				Iterator<Funds> it = list.iterator();
				while (it.hasNext()) {
					it.next().writeToParcel(parcel, 0);
				}
			} else {
				parcel.writeInt(0);
			}
			parcel.writeString(message);
			parcel.writeString(status);
		}

		public static final class Creator implements Parcelable.Creator {
			public final Object createFromParcel(Parcel in) {
				List arrayList;
				// Mirrors the write: a 0 flag gives a null list, otherwise the count is read and
				// counted down to zero, one Funds per step.
				if (in.readInt() != 0) {
					int readInt = in.readInt();
					arrayList = new ArrayList(readInt);
					while (readInt != 0) {
						arrayList.add(Funds.CREATOR.createFromParcel(in));
						readInt--;
					}
				} else {
					arrayList = null;
				}
				// Java evaluates arguments left to right, so the first readString is message and
				// the second is status, matching the write order.
				return new ResponseFundsList(arrayList, in.readString(), in.readString());
			}

			public final Object[] newArray(int size) {
				return new ResponseFundsList[size];
			}
		}

		/**
		 * Android looks up this public static field by name to rebuild the object from a Parcel.
		 */
		public static final Parcelable.Creator CREATOR = new Creator();
	}

	public static final class Funds implements Parcelable {
		/**
		 * Gson accepts either "name" or "alias" when reading, and writes "name".
		 */
		@SerializedName(alternate = "alias", value = "name")
		private String alias;
		@SerializedName("bankCode")
		private String bankCode;
		@SerializedName("bankName")
		private String bankName;
		/**
		 * Read from "cardId" or "maskedCardNumber", written as "cardId".
		 */
		@SerializedName(alternate = "maskedCardNumber", value = "cardId")
		private String cardId;
		@SerializedName("code")
		private String code;
		/**
		 * The JSON key "datas" fills this list; it is parceled last, with its own null flag.
		 */
		@SerializedName("datas")
		private ArrayList<ModelBill.BillKeypair> billKeypair;
		@SerializedName("expiredDate")
		private String expiredDate;
		@SerializedName("amount")
		private String amount;
		@SerializedName("currency")
		private String currency;
		@SerializedName("imageUrl")
		private String imageUrl;
		/**
		 * Read from "limit" or "limitAmount"; it holds an Integer here, unlike the String limit in
		 * RequestUpdateFund.
		 */
		@SerializedName(alternate = "limitAmount", value = "limit")
		private Integer limit;
		@SerializedName("limitText")
		private String limitText;
		/**
		 * The JSON key "maxLimit" lands in bankLimit, so the field name and the key differ.
		 */
		@SerializedName("maxLimit")
		private Integer bankLimit;
		/**
		 * The JSON key "percentFee" lands in fee.
		 */
		@SerializedName("percentFee")
		private Integer fee;
		@SerializedName("sid")
		private String sid;
		@SerializedName("urlFAQ")
		private String urlFAQ;
		@SerializedName("urlInfo")
		private String urlInfo;
		@SerializedName("isBonbal")
		private Boolean isBonbal;
		@SerializedName("isInputPin")
		private Boolean isInputPin;
		/**
		 * Primitive, so it is parceled as a bare 1 or 0 with no null flag, unlike the boxed
		 * Boolean fields.
		 */
		@SerializedName("isLimitChangeable")
		private boolean isLimitChangeable;
		@SerializedName("isPrimary")
		private Boolean isPrimary;
		@SerializedName("isSelected")
		private Boolean isSelected;
		/**
		 * The JSON key "isEnable" fills this, and isValid() reads it.
		 */
		@SerializedName("isEnable")
		private boolean isValid;

		@SerializedName("type")
		private String type;

		/**
		 * Gson calls a no-arg constructor when one exists, so keys missing from the JSON keep the
		 * defaults below rather than null. 67108863 is 2^26−1, setting bits 0 through 25, one for
		 * each of the 26 parameters of the masked constructor.
		 */
		public Funds() {
			// mask 67108863 selects the default for every field
			this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, 67108863, null);
		}

		/**
		 * Stores every argument as given, nulls included; Funds.Creator uses this constructor so
		 * null values survive a parcel round trip.
		 */
		public Funds(String sid, String code, String bankName, String bankCode, String expiredDate, String cardId, Integer limit, Integer bankLimit, String alias, String amount, String currency, Boolean isPrimary, Integer fee, Boolean isSelected, Boolean isBonbal, String thumbnailUrl, String imageUrl, Boolean isNew, String limitText, boolean isLimitChangeable, String urlInfo, String urlFAQ, Boolean isInputPin, boolean isValid, String type, ArrayList<ModelBill.BillKeypair> billKeypair) {
			this.sid = sid;
			this.code = code;
			this.bankName = bankName;
			this.bankCode = bankCode;
			this.expiredDate = expiredDate;
			this.cardId = cardId;
			this.limit = limit;
			this.bankLimit = bankLimit;
			this.alias = alias;
			this.amount = amount;
			this.currency = currency;
			this.isPrimary = isPrimary;
			this.fee = fee;
			this.isSelected = isSelected;
			this.isBonbal = isBonbal;
			this.thumbnailUrl = thumbnailUrl;
			this.imageUrl = imageUrl;
			this.isNew = isNew;
			this.limitText = limitText;
			this.isLimitChangeable = isLimitChangeable;
			this.urlInfo = urlInfo;
			this.urlFAQ = urlFAQ;
			this.isInputPin = isInputPin;
			this.isValid = isValid;
			this.type = type;
			this.billKeypair = billKeypair;
		}

		/**
		 * When bit i of defaultsMask is set, parameter i is replaced by its default and the passed
		 * value is ignored; the marker only tells the signatures apart. For example, mask 512
		 * turns amount into "0" and mask 1024 turns currency into "Rp". Under the no-arg mask, the
		 * false passed for isLimitChangeable and isValid becomes true through bits 524288 and
		 * 8388608. Most strings default to "" and numbers to 0, while limitText, urlInfo, urlFAQ
		 * and isInputPin default to null, and the two image fields share one fixed string.
		 */
		public Funds(String sid, String code, String bankName, String bankCode, String expiredDate, String cardId, Integer limit, Integer bankLimit, String alias, String amount, String currency, Boolean isPrimary, Integer fee, Boolean isSelected, Boolean isBonbal, String thumbnailUrl, String imageUrl, Boolean isNew, String limitText, boolean isLimitChangeable, String urlInfo, String urlFAQ, Boolean isInputPin, boolean isValid, String type, ArrayList billKeypair, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
			this((defaultsMask & 1) != 0 ? "" : sid, (defaultsMask & 2) != 0 ? "" : code, (defaultsMask & 4) != 0 ? "" : bankName, (defaultsMask & 8) != 0 ? "" : bankCode, (defaultsMask & 16) != 0 ? "" : expiredDate, (defaultsMask & 32) != 0 ? "" : cardId, (defaultsMask & 64) != 0 ? Integer.valueOf(0) : limit, (defaultsMask & 128) != 0 ? Integer.valueOf(0) : bankLimit, (defaultsMask & 256) != 0 ? "" : alias, (defaultsMask & 512) != 0 ? "0" : amount, (defaultsMask & 1024) != 0 ? "Rp" : currency, (defaultsMask & 2048) != 0 ? Boolean.valueOf(false) : isPrimary, (defaultsMask & 4096) != 0 ? Integer.valueOf(0) : fee, (defaultsMask & 8192) != 0 ? Boolean.valueOf(false) : isSelected, (defaultsMask & 16384) != 0 ? Boolean.valueOf(false) : isBonbal, (defaultsMask & 32768) != 0 ? "BraneRo_KYC" : thumbnailUrl, (defaultsMask & 65536) != 0 ? "BraneRo_KYC" : imageUrl, (defaultsMask & 131072) != 0 ? Boolean.valueOf(false) : isNew, (defaultsMask & 262144) != 0 ? null : limitText, (defaultsMask & 524288) != 0 ? true : isLimitChangeable, (defaultsMask & 1048576) != 0 ? null : urlInfo, (defaultsMask & 2097152) != 0 ? null : urlFAQ, (defaultsMask & 4194304) != 0 ? null : isInputPin, (defaultsMask & 8388608) != 0 ? true : isValid, (defaultsMask & 16777216) != 0 ? "" : type, (defaultsMask & 33554432) != 0 ? new ArrayList() : billKeypair);
		}

		/**
		 * Declared after the constructors but set in them like the other fields; being final,
		 * thumbnailUrl can only be set at construction.
		 */
		@SerializedName("thumbnailUrl")
		private final String thumbnailUrl;
		@SerializedName("isNew")
		private Boolean isNew;

		public final String getAlias() {
			return this.alias;
		}

		/**
		 * The setters change this instance in place; a Parcel written earlier keeps the old
		 * values.
		 */
		public final void setIsBonbal(Boolean isBonbal) {
			this.isBonbal = isBonbal;
		}

		public final void setLimit(Integer limit) {
			this.limit = limit;
		}

		public final void setAlias(String alias) {
			this.alias = alias;
		}

		public final void setBillKeypair(ArrayList<ModelBill.BillKeypair> billKeypair) {
			this.billKeypair = billKeypair;
		}

		public final void setValid(boolean isValid) {
			this.isValid = isValid;
		}

		public final String getAmount() {
			return this.amount;
		}

		public final void setIsPrimary(Boolean isPrimary) {
			this.isPrimary = isPrimary;
		}

		public final void setAmount(String amount) {
			this.amount = amount;
		}

		public final String getBankCode() {
			return this.bankCode;
		}

		public final void setIsSelected(Boolean isSelected) {
			this.isSelected = isSelected;
		}

		public final void setLimitText(String limitText) {
			this.limitText = limitText;
		}

		public final Integer getBankLimit() {
			return this.bankLimit;
		}

		public int describeContents() {
			return 0;
		}

		public final String getBankName() {
			return this.bankName;
		}

		/**
		 * equals keeps Object's reference identity, so two Funds with the same field values are
		 * not equal.
		 */
		public boolean equals(Object other) {
			return super.equals(other);
		}

		public final ArrayList<ModelBill.BillKeypair> getBillKeypair() {
			return this.billKeypair;
		}

		public final String getCardId() {
			return this.cardId;
		}

		public final String getCode() {
			return this.code;
		}

		public int hashCode() {
			return HashCodeHelper.hashCodeOf(this);
		}

		public final String getCurrency() {
			return this.currency;
		}

		public final String getExpiredDate() {
			return this.expiredDate;
		}

		public final Integer getFee() {
			return this.fee;
		}

		public final Integer getLimit() {
			return this.limit;
		}

		public final String getLimitText() {
			return this.limitText;
		}

		public final String getSid() {
			return this.sid;
		}

		public final String getUrlFAQ() {
			return this.urlFAQ;
		}

		public final String getUrlInfo() {
			return this.urlInfo;
		}

		public final Boolean getIsBonbal() {
			return this.isBonbal;
		}

		public final Boolean getIsInputPin() {
			return this.isInputPin;
		}

		public final boolean isLimitChangeable() {
			return this.isLimitChangeable;
		}

		public final Boolean getIsPrimary() {
			return this.isPrimary;
		}

		public String toString() {
			return "Funds(sid=" + this.sid + ", code=" + this.code + ", bankName=" + this.bankName + ", bankCode=" + this.bankCode + ", expiredDate=" + this.expiredDate + ", cardId=" + this.cardId + ", limit=" + this.limit + ", bankLimit=" + this.bankLimit + ", alias=" + this.alias + ", amount=" + this.amount + ", currency=" + this.currency + ", isPrimary=" + this.isPrimary + ", fee=" + this.fee + ", isSelected=" + this.isSelected + ", isBonbal=" + this.isBonbal + ", thumbnailUrl=" + this.thumbnailUrl + ", imageUrl=" + this.imageUrl + ", isNew=" + this.isNew + ", limitText=" + this.limitText + ", isLimitChangeable=" + this.isLimitChangeable + ", urlInfo=" + this.urlInfo + ", urlFAQ=" + this.urlFAQ + ", isInputPin=" + this.isInputPin + ", isValid=" + this.isValid + ", type=" + this.type + ", billKeypair=" + this.billKeypair + ")";
		}

		public final Boolean getIsSelected() {
			return this.isSelected;
		}

		public final boolean isValid() {
			return this.isValid;
		}

		/**
		 * The Creator below reads the same sequence, so adding or moving any write without the
		 * matching read shifts every later value.
		 */
		public void writeToParcel(Parcel parcel, int flags) {
			parcel.writeString(this.sid);
			parcel.writeString(this.code);
			parcel.writeString(this.bankName);
			parcel.writeString(this.bankCode);
			parcel.writeString(this.expiredDate);
			parcel.writeString(this.cardId);
			// A boxed Integer is written as 1 followed by its value, or as a single 0 for null, so
			// the reader takes either one int or two.
			Integer num = this.limit;
			if (num != null) {
				parcel.writeInt(1);
				parcel.writeInt(num);
			} else {
				parcel.writeInt(0);
			}
			num = this.bankLimit;
			if (num != null) {
				parcel.writeInt(1);
				parcel.writeInt(num);
			} else {
				parcel.writeInt(0);
			}
			parcel.writeString(this.alias);
			parcel.writeString(this.amount);
			parcel.writeString(this.currency);
			Boolean bool = this.isPrimary;
			if (bool != null) {
				parcel.writeInt(1);
				// A present Boolean is written as 1 followed by 1 or 0: isPrimary=false gives 1,0,
				// and null gives just 0.
				parcel.writeInt(bool.booleanValue() ? 1 : 0);
			} else {
				parcel.writeInt(0);
			}
			num = this.fee;
			if (num != null) {
				parcel.writeInt(1);
				parcel.writeInt(num);
			} else {
				parcel.writeInt(0);
			}
			bool = this.isSelected;
			if (bool != null) {
				parcel.writeInt(1);
				parcel.writeInt(bool.booleanValue() ? 1 : 0);
			} else {
				parcel.writeInt(0);
			}
			bool = this.isBonbal;
			if (bool != null) {
				parcel.writeInt(1);
				parcel.writeInt(bool.booleanValue() ? 1 : 0);
			} else {
				parcel.writeInt(0);
			}
			parcel.writeString(this.thumbnailUrl);
			parcel.writeString(this.imageUrl);
			bool = this.isNew;
			if (bool != null) {
				parcel.writeInt(1);
				parcel.writeInt(bool.booleanValue() ? 1 : 0);
			} else {
				parcel.writeInt(0);
			}
			parcel.writeString(this.limitText);
			// Primitive, so it is written as one int with no flag.
			parcel.writeInt(this.isLimitChangeable ? 1 : 0);
			parcel.writeString(this.urlInfo);
			parcel.writeString(this.urlFAQ);
			bool = this.isInputPin;
			if (bool != null) {
				parcel.writeInt(1);
				parcel.writeInt(bool.booleanValue() ? 1 : 0);
			} else {
				parcel.writeInt(0);
			}
			parcel.writeInt(this.isValid ? 1 : 0);
			parcel.writeString(this.type);
			// The list is written as 1, the size, then each BillKeypair in order; the return skips
			// the 0 that marks a null list.
			ArrayList<ModelBill.BillKeypair> arrayList = this.billKeypair;
			if (arrayList != null) {
				parcel.writeInt(1);
				parcel.writeInt(arrayList.size());
				Iterator<ModelBill.BillKeypair> it = arrayList.iterator();
				while (it.hasNext()) {
					it.next().writeToParcel(parcel, 0);
				}
				return;
			}
			parcel.writeInt(0);
		}

		public static final class Creator implements Parcelable.Creator {
			/**
			 * Reads fields in writeToParcel order and calls the plain 26-argument constructor, so
			 * parceled nulls stay null instead of taking the mask defaults.
			 */
			public final Object createFromParcel(Parcel in) {
				ArrayList arrayList;
				String sid = in.readString();
				String code = in.readString();
				String bankName = in.readString();
				String bankCode = in.readString();
				String expiredDate = in.readString();
				String cardId = in.readString();
				// The ternary's condition runs first, so the flag is read before the value; a 0
				// flag leaves no value to read.
				Integer limit = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
				Integer bankLimit = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
				String alias = in.readString();
				String amount = in.readString();
				String currency = in.readString();
				Boolean isPrimary = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
				Integer fee = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
				Boolean isSelected = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
				Boolean isBonbal = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
				String thumbnailUrl = in.readString();
				String imageUrl = in.readString();
				Boolean isNew = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
				String limitText = in.readString();
				boolean isLimitChangeable = in.readInt() != 0;
				String urlInfo = in.readString();
				String urlFAQ = in.readString();
				Boolean isInputPin = in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null;
				boolean isValid = in.readInt() != 0;
				String type = in.readString();
				// Flag 1 with size 3 gives three BillKeypair.CREATOR reads; flag 1 with size 0
				// gives an empty list, which is not the same as the null from flag 0.
				if (in.readInt() != 0) {
					int readInt = in.readInt();
					arrayList = new ArrayList(readInt);
					while (readInt != 0) {
						arrayList.add(ModelBill.BillKeypair.CREATOR.createFromParcel(in));
						readInt--;
					}
				} else {
					arrayList = null;
				}
				return new Funds(sid, code, bankName, bankCode, expiredDate, cardId, limit, bankLimit, alias, amount, currency, isPrimary, fee, isSelected, isBonbal, thumbnailUrl, imageUrl, isNew, limitText, isLimitChangeable, urlInfo, urlFAQ, isInputPin, isValid, type, arrayList);
			}

			public final Object[] newArray(int size) {
				return new Funds[size];
			}
		}

		/**
		 * Both response Creators call this directly for each list element.
		 */
		public static final Parcelable.Creator CREATOR = new Creator();
	}

	/**
	 * Has the same fields and Parcel layout as ResponseFundsList, but exposes message and status
	 * instead of data.
	 */
	public static final class ResponseChangeFundsProperty implements Parcelable {
		@SerializedName("data")
		private final List<Funds> data;
		@SerializedName("message")
		private final String message;
		@SerializedName("status")
		private final String status;

		public int describeContents() {
			return 0;
		}

		public boolean equals(Object other) {
			return super.equals(other);
		}

		public int hashCode() {
			return HashCodeHelper.hashCodeOf(this);
		}

		public String toString() {
			return "ResponseChangeFundsProperty(data=" + this.data + ", message=" + this.message + ", status=" + this.status + ")";
		}

		/**
		 * Uses the same byte layout as ResponseFundsList: a flagged, counted list of Funds, then
		 * message, then status.
		 */
		public void writeToParcel(Parcel parcel, int flags) {
			List<Funds> list = this.data;
			if (list != null) {
				parcel.writeInt(1);
				parcel.writeInt(list.size());
				Iterator<Funds> it = list.iterator();
				while (it.hasNext()) {
					it.next().writeToParcel(parcel, 0);
				}
			} else {
				parcel.writeInt(0);
			}
			parcel.writeString(this.message);
			parcel.writeString(this.status);
		}

		public ResponseChangeFundsProperty(List<Funds> data, String message, String status) {
			this.data = data;
			this.message = message;
			this.status = status;
		}

		public final String getMessage() {
			return this.message;
		}

		public final String getStatus() {
			return this.status;
		}

		public static final class Creator implements Parcelable.Creator {
			public final Object createFromParcel(Parcel in) {
				List arrayList;
				if (in.readInt() != 0) {
					int readInt = in.readInt();
					arrayList = new ArrayList(readInt);
					while (readInt != 0) {
						arrayList.add(Funds.CREATOR.createFromParcel(in));
						readInt--;
					}
				} else {
					arrayList = null;
				}
				// Left-to-right argument evaluation reads message before status, matching
				// writeToParcel.
				return new ResponseChangeFundsProperty(arrayList, in.readString(), in.readString());
			}

			public final Object[] newArray(int size) {
				return new ResponseChangeFundsProperty[size];
			}
		}

		public static final Parcelable.Creator CREATOR = new Creator();
	}

	/**
	 * Request body that identifies a fund by sid; Gson writes securityPin under the key
	 * "jamblang".
	 */
	public static final class RequestUpdateFund implements Parcelable {
		@SerializedName("action")
		private Integer action;
		@SerializedName("alias")
		private String alias;
		@SerializedName("jamblang")
		private final String securityPin;
		@SerializedName("sid")
		private String sid;
		@SerializedName("isPrimary")
		private Boolean isPrimary;
		@SerializedName("limit")
		private String limit;

		public RequestUpdateFund(String sid, Integer action, String securityPin, String alias, Boolean isPrimary, String limit) {
			this.sid = sid;
			this.action = action;
			this.securityPin = securityPin;
			this.alias = alias;
			this.isPrimary = isPrimary;
			this.limit = limit;
		}

		/**
		 * Defaults start at bit 4, so sid and action have no default and are always passed
		 * through. Mask 60 (4+8+16+32) gives "", "", false and "" for securityPin, alias,
		 * isPrimary and limit.
		 */
		public RequestUpdateFund(String sid, Integer action, String securityPin, String alias, Boolean isPrimary, String limit, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
			this(sid, action, (defaultsMask & 4) != 0 ? "" : securityPin, (defaultsMask & 8) != 0 ? "" : alias, (defaultsMask & 16) != 0 ? Boolean.valueOf(false) : isPrimary, (defaultsMask & 32) != 0 ? "" : limit);
		}

		public int describeContents() {
			return 0;
		}

		public boolean equals(Object other) {
			return super.equals(other);
		}

		public int hashCode() {
			return HashCodeHelper.hashCodeOf(this);
		}

		public String toString() {
			return "RequestUpdateFund(sid=" + this.sid + ", action=" + this.action + ", securityPin=" + this.securityPin + ", alias=" + this.alias + ", isPrimary=" + this.isPrimary + ", limit=" + this.limit + ")";
		}

		/**
		 * Order: sid, action with its null flag, securityPin, alias, isPrimary with its null flag,
		 * then limit.
		 */
		public void writeToParcel(Parcel parcel, int flags) {
			parcel.writeString(this.sid);
			Integer num = this.action;
			if (num != null) {
				parcel.writeInt(1);
				parcel.writeInt(num);
			} else {
				parcel.writeInt(0);
			}
			parcel.writeString(this.securityPin);
			parcel.writeString(this.alias);
			Boolean bool = this.isPrimary;
			if (bool != null) {
				parcel.writeInt(1);
				parcel.writeInt(bool.booleanValue() ? 1 : 0);
			} else {
				parcel.writeInt(0);
			}
			parcel.writeString(this.limit);
		}

		public static final class Creator implements Parcelable.Creator {
			public final Object createFromParcel(Parcel in) {
				// Arguments are evaluated left to right, so the reads run in writeToParcel order,
				// and each ternary reads its flag before its value.
				return new RequestUpdateFund(in.readString(), in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null, in.readString(), in.readString(), in.readInt() != 0 ? Boolean.valueOf(in.readInt() != 0) : null, in.readString());
			}

			public final Object[] newArray(int size) {
				return new RequestUpdateFund[size];
			}
		}

		public static final Parcelable.Creator CREATOR = new Creator();
	}
}

/*
 * Holds a set of denomination records that Gson fills from JSON through their SerializedName keys
 * and that move between Android components as Parcelables. ModelDenom itself has one instance and
 * no state; the nested classes carry the data. Each nested class pairs a writeToParcel, which
 * flattens its fields in a fixed order, with a Creator, which reads them back in that same order
 * to rebuild the object. Nullable Integer and Boolean fields travel as a presence int followed by
 * the value, while strings and string lists use Parcel's own null handling. Data and Airtime embed
 * a counted list of Bonus records, which are written and read through Bonus's own parcel code.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Has no fields or behaviour beyond the single INSTANCE. The nested classes are what callers
 * construct, parse and parcel.
 */
public final class ModelDenom {
   /**
    * Created once when the class initialises. The private constructor below keeps it the only
    * instance.
    */
   public static final ModelDenom INSTANCE = new ModelDenom();

   private ModelDenom() {
   }

   /**
    * The smallest record here, and the only one nested inside others. Data and Airtime write each
    * bonus entry by calling this writeToParcel and read it back through this CREATOR, so this
    * layout is also part of theirs.
    */
   public static final class Bonus implements Parcelable {
      /**
       * Android finds this static field by name when unparcelling. It rebuilds a Bonus from the
       * layout that writeToParcel produces.
       */
      public static final Parcelable.Creator CREATOR = new Creator();
      @SerializedName("id")
      private final Integer id;
      @SerializedName("title")
      private final String title;
      @SerializedName("desc")
      private final String desc;

      /**
       * Returning 0 declares that the flattened form holds no file descriptors.
       */
      public int describeContents() {
         return 0;
      }

      /**
       * Falls back to Object.equals, so equality is by reference. Two Bonus objects with the same
       * id, title and desc compare unequal unless they are the same instance.
       */
      public boolean equals(Object other) {
         return super.equals(other);
      }

      public int hashCode() {
         return HashCodeHelper.hashCodeOf(this);
      }

      /**
       * Any argument may be null. Nothing is checked here, and the parcel code relies on that by
       * passing nulls straight through.
       */
      public Bonus(Integer id, String title, String desc) {
         this.id = id;
         this.title = title;
         this.desc = desc;
      }

      /**
       * Lists all three fields. Through string concatenation, a null field prints as the text
       * null.
       */
      public String toString() {
         return "Bonus(id=" + this.id + ", title=" + this.title + ", desc=" + this.desc + ")";
      }

      /**
       * The layout is a presence int for id, then id if present, then title and desc as strings.
       * An id of 7 gives 1, 7, title, desc. A null id gives 0, title, desc, which is one int
       * shorter, so the reader must test the flag before it reads a value.
       */
      public void writeToParcel(Parcel parcel, int flags) {
         // Throws an exception naming the parcel parameter if it is null, before anything is
         // written.
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         // Copying the field into a local means the null test and the unboxing in writeInt use the
         // same value.
         Integer number = this.id;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         // Parcel.writeString accepts null and readString returns it as null, so strings need no
         // presence flag of their own.
         parcel.writeString(this.title);
         parcel.writeString(this.desc);
      }

      /**
       * Stateless, so one shared instance serves every Bonus unparcel, including those nested in
       * Data and Airtime lists.
       */
      public static final class Creator implements android.os.Parcelable.Creator {
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates constructor arguments left to right, and a ternary's condition before
            // its branch. The reads therefore happen in write order: flag, optional id, title,
            // desc. A flag of 0 yields a null id without consuming another int.
            return new Bonus(in.readInt() != 0 ? in.readInt() : null, in.readString(), in.readString());
         }

         /**
          * Parcelable.Creator requires this so that a typed Bonus array can be allocated. Its
          * slots start as null.
          */
         public final Object[] newArray(int size) {
            return new Bonus[size];
         }
      }
   }
   /**
    * A denomination record with a string amount and five nullable Integers (price, fee,
    * originalPrice, id and order). Each Integer is parcelled behind its own presence int.
    */
   public static final class Cardless implements Parcelable {
      /**
       * Resolved by name when a Cardless is unparcelled. It reads the layout that writeToParcel
       * below produces.
       */
      public static final Parcelable.Creator CREATOR = new Creator();
      @SerializedName("title")
      private final String title;
      @SerializedName("shortcode")
      private final String shortcode;
      @SerializedName("isInput")
      private final String isInput;
      @SerializedName("desc")
      private final String desc;
      @SerializedName("price")
      private final Integer price;
      @SerializedName("amount")
      private final String amount;
      @SerializedName("fee")
      private final Integer fee;
      @SerializedName("originalPrice")
      private final Integer originalPrice;
      @SerializedName("promoCode")
      private final List<String> promoCode;
      @SerializedName("id")
      private final Integer id;
      @SerializedName("order")
      private final Integer order;

      public int describeContents() {
         return 0;
      }

      public boolean equals(Object other) {
         return super.equals(other);
      }

      public int hashCode() {
         return HashCodeHelper.hashCodeOf(this);
      }

      /**
       * Stores the references as given. The promoCode list is not copied, so later changes the
       * caller makes to that list show through this object.
       */
      public Cardless(String title, String shortcode, String isInput, String desc, Integer price, String amount, Integer fee, Integer originalPrice, List<String> promoCode, Integer id, Integer order) {
         this.title = title;
         this.shortcode = shortcode;
         this.isInput = isInput;
         this.desc = desc;
         this.price = price;
         this.amount = amount;
         this.fee = fee;
         this.originalPrice = originalPrice;
         this.promoCode = promoCode;
         this.id = id;
         this.order = order;
      }

      public final String getAmount() {
         return this.amount;
      }

      public final Integer getFee() {
         return this.fee;
      }

      public final Integer getId() {
         return this.id;
      }

      public final Integer getPrice() {
         return this.price;
      }

      public final String getTitle() {
         return this.title;
      }

      /**
       * Prints all eleven fields in declaration order, with null ones shown as null.
       */
      public String toString() {
         return "Cardless(title=" + this.title + ", shortcode=" + this.shortcode + ", isInput=" + this.isInput + ", desc=" + this.desc + ", price=" + this.price + ", amount=" + this.amount + ", fee=" + this.fee + ", originalPrice=" + this.originalPrice + ", promoCode=" + this.promoCode + ", id=" + this.id + ", order=" + this.order + ")";
      }

      /**
       * The write order is title, shortcode, isInput, desc, price, amount, fee, originalPrice,
       * promoCode, id, order, and the Creator must read in exactly this order. A price of 5000
       * writes 1 then 5000, and a null price writes only 0. One misplaced read shifts every field
       * after it.
       */
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         parcel.writeString(this.title);
         parcel.writeString(this.shortcode);
         parcel.writeString(this.isInput);
         parcel.writeString(this.desc);
         // The local number is reused for each nullable Integer in turn. Every block follows the
         // same pattern: flag 1 and the value, or a lone 0.
         Integer number = this.price;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         // amount sits between price and fee, and the Creator reads it as a string in the same
         // slot.
         parcel.writeString(this.amount);
         number = this.fee;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         number = this.originalPrice;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         // promoCode comes after the three money Integers and before id and order.
         parcel.writeStringList(this.promoCode);
         number = this.id;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         number = this.order;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

      }

      /**
       * Rebuilds a Cardless from a parcel that writeToParcel above produced.
       */
      public static final class Creator implements android.os.Parcelable.Creator {
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A single expression does every read, and left-to-right argument evaluation
            // reproduces the write order. With price null and fee 100, the reads after desc are 0
            // (price absent), amount's string, then 1 and 100 for fee, and then originalPrice's
            // flag.
            return new Cardless(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? in.readInt() : null, in.readString(), in.readInt() != 0 ? in.readInt() : null, in.readInt() != 0 ? in.readInt() : null, in.createStringArrayList(), in.readInt() != 0 ? in.readInt() : null, in.readInt() != 0 ? in.readInt() : null);
         }

         public final Object[] newArray(int size) {
            return new Cardless[size];
         }
      }
   }
   /**
    * Similar to Cardless, but it adds a recentType string and has no originalPrice or promoCode.
    * Here id comes first in the parcel, behind its presence int.
    */
   public static final class Chip implements Parcelable {
      /**
       * Resolved by name when a Chip is unparcelled.
       */
      public static final Parcelable.Creator CREATOR = new Creator();
      @SerializedName("id")
      private final Integer id;
      @SerializedName("title")
      private final String title;
      @SerializedName("desc")
      private final String desc;
      @SerializedName("shortcode")
      private final String shortcode;
      @SerializedName("amount")
      private final String amount;
      @SerializedName("price")
      private final Integer price;
      @SerializedName("fee")
      private final Integer fee;
      @SerializedName("isInput")
      private final String isInput;
      @SerializedName("recentType")
      private final String recentType;
      @SerializedName("order")
      private final Integer order;

      public int describeContents() {
         return 0;
      }

      public boolean equals(Object other) {
         return super.equals(other);
      }

      public int hashCode() {
         return HashCodeHelper.hashCodeOf(this);
      }

      /**
       * Stores every argument as given, in declaration order, with no checks.
       */
      public Chip(Integer id, String title, String desc, String shortcode, String amount, Integer price, Integer fee, String isInput, String recentType, Integer order) {
         this.id = id;
         this.title = title;
         this.desc = desc;
         this.shortcode = shortcode;
         this.amount = amount;
         this.price = price;
         this.fee = fee;
         this.isInput = isInput;
         this.recentType = recentType;
         this.order = order;
      }

      public final Integer getId() {
         return this.id;
      }

      public final String getTitle() {
         return this.title;
      }

      /**
       * Prints all ten fields in declaration order.
       */
      public String toString() {
         return "Chip(id=" + this.id + ", title=" + this.title + ", desc=" + this.desc + ", shortcode=" + this.shortcode + ", amount=" + this.amount + ", price=" + this.price + ", fee=" + this.fee + ", isInput=" + this.isInput + ", recentType=" + this.recentType + ", order=" + this.order + ")";
      }

      /**
       * Writes id behind a presence int, then four strings, then price and fee each flagged, then
       * isInput and recentType, then a flagged order. If all four Integers are null, four single 0
       * ints take the place of the four flag-and-value pairs.
       */
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         Integer number = this.id;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         // These four strings follow id directly. Their order must match the four readString calls
         // that come after id in the Creator.
         parcel.writeString(this.title);
         parcel.writeString(this.desc);
         parcel.writeString(this.shortcode);
         parcel.writeString(this.amount);
         number = this.price;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         // fee is flagged separately from price, so either one may be null without the other.
         number = this.fee;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         // isInput and recentType sit between fee and order, and the Creator reads them in the
         // same slot.
         parcel.writeString(this.isInput);
         parcel.writeString(this.recentType);
         number = this.order;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

      }

      /**
       * Rebuilds a Chip from a parcel that writeToParcel above produced.
       */
      public static final class Creator implements android.os.Parcelable.Creator {
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // The read order is id, title, desc, shortcode, amount, price, fee, isInput,
            // recentType, order, which is the sequence writeToParcel used. Each flagged Integer
            // consumes one int when absent and two when present.
            return new Chip(in.readInt() != 0 ? in.readInt() : null, in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? in.readInt() : null, in.readInt() != 0 ? in.readInt() : null, in.readString(), in.readString(), in.readInt() != 0 ? in.readInt() : null);
         }

         public final Object[] newArray(int size) {
            return new Chip[size];
         }
      }
   }
   /**
    * A denomination record with Integer amount and price, optional promo and enabled flags, and a
    * nested list of Bonus records. Its JSON keys, field types and parcel layout match Airtime's
    * field for field.
    */
   public static final class Data implements Parcelable {
      /**
       * Resolved by name when a Data is unparcelled. It also drives Bonus.CREATOR for the nested
       * list.
       */
      public static final Parcelable.Creator CREATOR = new Creator();
      @SerializedName("id")
      private final String id;
      @SerializedName("title")
      private final String title;
      @SerializedName("desc")
      private final String desc;
      @SerializedName("shortcode")
      private final String shortcode;
      @SerializedName("amount")
      private final Integer amount;
      @SerializedName("originalPrice")
      private final Integer originalPrice;
      @SerializedName("price")
      private final Integer price;
      @SerializedName("productLength")
      private final String productLength;
      @SerializedName("institutionCode")
      private final String institutionCode;
      @SerializedName("promoCode")
      private final List<String> promoCode;
      @SerializedName("bonus")
      private final List<Bonus> bonus;
      @SerializedName("order")
      private final Integer order;
      @SerializedName("isPromo")
      private final Boolean isPromo;
      @SerializedName("isEnabled")
      private Boolean isDenomEnabled;

      public int describeContents() {
         return 0;
      }

      public boolean equals(Object other) {
         return super.equals(other);
      }

      public int hashCode() {
         return HashCodeHelper.hashCodeOf(this);
      }

      /**
       * Stores both lists by reference and all other values as given, with no checks.
       */
      public Data(String id, String title, String desc, String shortcode, Integer amount, Integer originalPrice, Integer price, String productLength, String institutionCode, List<String> promoCode, List<Bonus> bonus, Integer order, Boolean isPromo, Boolean isDenomEnabled) {
         this.id = id;
         this.title = title;
         this.desc = desc;
         this.shortcode = shortcode;
         this.amount = amount;
         this.originalPrice = originalPrice;
         this.price = price;
         this.productLength = productLength;
         this.institutionCode = institutionCode;
         this.promoCode = promoCode;
         this.bonus = bonus;
         this.order = order;
         this.isPromo = isPromo;
         this.isDenomEnabled = isDenomEnabled;
      }

      public final String getDesc() {
         return this.desc;
      }

      public final String getId() {
         return this.id;
      }

      public final Integer getOriginalPrice() {
         return this.originalPrice;
      }

      public final Integer getPrice() {
         return this.price;
      }

      public final String getShortcode() {
         return this.shortcode;
      }

      public final String getTitle() {
         return this.title;
      }

      /**
       * Returns the boxed value. Unboxing it to a primitive boolean throws NullPointerException
       * when it is null.
       */
      public final Boolean isPromo() {
         return this.isPromo;
      }

      public String toString() {
         return "Data(id=" + this.id + ", title=" + this.title + ", desc=" + this.desc + ", shortcode=" + this.shortcode + ", amount=" + this.amount + ", originalPrice=" + this.originalPrice + ", price=" + this.price + ", productLength=" + this.productLength + ", institutionCode=" + this.institutionCode + ", promoCode=" + this.promoCode + ", bonus=" + this.bonus + ", order=" + this.order + ", isPromo=" + this.isPromo + ", isDenomEnabled=" + this.isDenomEnabled + ")";
      }

      /**
       * The write order is id, title, desc, shortcode, then flagged amount, originalPrice and
       * price, then productLength, institutionCode, promoCode, the bonus block, a flagged order,
       * and finally the two flagged Booleans.
       */
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         parcel.writeString(this.id);
         parcel.writeString(this.title);
         parcel.writeString(this.desc);
         parcel.writeString(this.shortcode);
         // amount, originalPrice and price are each written as 1 and the value, or as a lone 0
         // when null.
         Integer number = this.amount;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         number = this.originalPrice;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         number = this.price;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         parcel.writeString(this.productLength);
         parcel.writeString(this.institutionCode);
         parcel.writeStringList(this.promoCode);
         // The bonus block is a presence int, then the element count, then each Bonus's own layout
         // back to back. Two bonuses give 1, 2, bonus one, bonus two. An empty list gives 1, 0,
         // and a null list gives just 0, so empty and null stay distinct.
         List<Bonus> bonusList = this.bonus;
         if (bonusList != null) {
            parcel.writeInt(1);
            // The size is written before the elements, which lets the reader size its list and
            // know when to stop.
            parcel.writeInt(bonusList.size());
            Iterator<Bonus> iterator = bonusList.iterator();

            while(iterator.hasNext()) {
               // Each element is written with flags 0. A null element throws NullPointerException
               // at this call, because the method is invoked on it directly.
               iterator.next().writeToParcel(parcel, 0);
            }
         } else {
            parcel.writeInt(0);
         }

         number = this.order;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         // A present Boolean becomes two ints: 1 then 1 for true, or 1 then 0 for false. A null
         // Boolean becomes a single 0.
         Boolean flag = this.isPromo;
         if (flag != null) {
            parcel.writeInt(1);
            parcel.writeInt(flag ? 1 : 0);
         } else {
            parcel.writeInt(0);
         }

         flag = this.isDenomEnabled;
         if (flag != null) {
            parcel.writeInt(1);
            parcel.writeInt(flag ? 1 : 0);
         } else {
            parcel.writeInt(0);
         }

      }

      /**
       * Rebuilds a Data from a parcel that writeToParcel above produced, including the nested
       * Bonus records.
       */
      public static final class Creator implements android.os.Parcelable.Creator {
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Reads into locals one field at a time, in the exact order writeToParcel wrote them.
            String id = in.readString();
            String title = in.readString();
            String desc = in.readString();
            String shortcode = in.readString();
            Integer amount;
            if (in.readInt() != 0) {
               amount = in.readInt();
            } else {
               amount = null;
            }

            Integer originalPrice;
            if (in.readInt() != 0) {
               originalPrice = in.readInt();
            } else {
               originalPrice = null;
            }

            Integer price;
            if (in.readInt() != 0) {
               price = in.readInt();
            } else {
               price = null;
            }

            String productLength = in.readString();
            String institutionCode = in.readString();
            ArrayList<String> promoCode = in.createStringArrayList();
            ArrayList<Bonus> bonus;
            // The presence int chooses between a null list and a list of count Bonus entries,
            // which may be empty.
            if (in.readInt() != 0) {
               int count = in.readInt();
               // count sizes the ArrayList up front. A negative count from a malformed parcel
               // makes this constructor throw IllegalArgumentException.
               ArrayList<Bonus> bonusList = new ArrayList<>(count);

               // Counts down to zero. Each pass consumes one full Bonus layout through
               // Bonus.CREATOR, so when the loop ends the parcel is positioned at the order field.
               while(count != 0) {
                  // The cast is needed because CREATOR is declared as a raw Parcelable.Creator
                  // whose createFromParcel returns Object.
                  bonusList.add((Bonus) ModelDenom.Bonus.CREATOR.createFromParcel(in));
                  --count;
               }

               bonus = bonusList;
            } else {
               bonus = null;
            }

            Integer order;
            if (in.readInt() != 0) {
               order = in.readInt();
            } else {
               order = null;
            }

            Boolean isPromo;
            if (in.readInt() != 0) {
               isPromo = in.readInt() != 0;
            } else {
               isPromo = null;
            }

            // isDenomEnabled is decoded inside the argument list. Every earlier value is already
            // in a local and this is the last argument, so its flag and value are still the final
            // two reads. A leading 0 gives null; otherwise the next int gives false when 0 and
            // true for any other value.
            return new Data(id, title, desc, shortcode, amount, originalPrice, price, productLength, institutionCode, promoCode, bonus, order, isPromo, in.readInt() == 0 ? null : in.readInt() != 0);
         }

         public final Object[] newArray(int size) {
            return new Data[size];
         }
      }
   }
   /**
    * A denomination record whose JSON price key fills a field named value. Here amount is an
    * Integer, and there is no bonus list.
    */
   public static final class Electric implements Parcelable {
      /**
       * Resolved by name when an Electric is unparcelled.
       */
      public static final Parcelable.Creator CREATOR = new Creator();
      @SerializedName("title")
      private final String title;
      @SerializedName("shortcode")
      private final String shortcode;
      @SerializedName("isInput")
      private final String isInput;
      @SerializedName("desc")
      private final String desc;
      @SerializedName("price")
      private final Integer value;
      @SerializedName("amount")
      private final Integer amount;
      @SerializedName("originalPrice")
      private final Integer originalPrice;
      @SerializedName("promoCode")
      private final List<String> promoCode;
      @SerializedName("id")
      private final Integer id;
      @SerializedName("order")
      private final Integer order;
      @SerializedName("isPromo")
      private final Boolean isPromo;
      @SerializedName("isEnabled")
      private Boolean isDenomEnabled;

      public int describeContents() {
         return 0;
      }

      public boolean equals(Object other) {
         return super.equals(other);
      }

      public int hashCode() {
         return HashCodeHelper.hashCodeOf(this);
      }

      /**
       * Stores every argument as given. The promoCode list is kept by reference.
       */
      public Electric(String title, String shortcode, String isInput, String desc, Integer value, Integer amount, Integer originalPrice, List<String> promoCode, Integer id, Integer order, Boolean isPromo, Boolean isDenomEnabled) {
         this.title = title;
         this.shortcode = shortcode;
         this.isInput = isInput;
         this.desc = desc;
         this.value = value;
         this.amount = amount;
         this.originalPrice = originalPrice;
         this.promoCode = promoCode;
         this.id = id;
         this.order = order;
         this.isPromo = isPromo;
         this.isDenomEnabled = isDenomEnabled;
      }

      /**
       * Prints the price-backed field under the label value.
       */
      public String toString() {
         return "Electric(title=" + this.title + ", shortcode=" + this.shortcode + ", isInput=" + this.isInput + ", desc=" + this.desc + ", value=" + this.value + ", amount=" + this.amount + ", originalPrice=" + this.originalPrice + ", promoCode=" + this.promoCode + ", id=" + this.id + ", order=" + this.order + ", isPromo=" + this.isPromo + ", isDenomEnabled=" + this.isDenomEnabled + ")";
      }

      /**
       * The write order is four strings, then flagged value, amount and originalPrice, then
       * promoCode, then flagged id and order, then flagged isPromo and isDenomEnabled. If all
       * seven Integers and Booleans are null, the parcel holds seven lone 0 ints in their places.
       */
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         parcel.writeString(this.title);
         parcel.writeString(this.shortcode);
         parcel.writeString(this.isInput);
         parcel.writeString(this.desc);
         Integer number = this.value;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         number = this.amount;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         number = this.originalPrice;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         // promoCode sits between originalPrice and id. A null list and an empty list are encoded
         // differently, so both survive.
         parcel.writeStringList(this.promoCode);
         number = this.id;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         number = this.order;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         // isPromo and isDenomEnabled close the layout, each as a presence int followed by 0 or 1.
         Boolean flag = this.isPromo;
         if (flag != null) {
            parcel.writeInt(1);
            parcel.writeInt(flag ? 1 : 0);
         } else {
            parcel.writeInt(0);
         }

         flag = this.isDenomEnabled;
         if (flag != null) {
            parcel.writeInt(1);
            parcel.writeInt(flag ? 1 : 0);
         } else {
            parcel.writeInt(0);
         }

      }

      /**
       * Rebuilds an Electric from a parcel that writeToParcel above produced.
       */
      public static final class Creator implements android.os.Parcelable.Creator {
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String title = in.readString();
            String shortcode = in.readString();
            String isInput = in.readString();
            String desc = in.readString();
            Integer value;
            if (in.readInt() != 0) {
               value = in.readInt();
            } else {
               value = null;
            }

            Integer amount;
            if (in.readInt() != 0) {
               amount = in.readInt();
            } else {
               amount = null;
            }

            Integer originalPrice;
            if (in.readInt() != 0) {
               originalPrice = in.readInt();
            } else {
               originalPrice = null;
            }

            // Read at the same point it was written, after the three flagged Integers.
            ArrayList<String> promoCode = in.createStringArrayList();
            Integer id;
            if (in.readInt() != 0) {
               id = in.readInt();
            } else {
               id = null;
            }

            Integer order;
            if (in.readInt() != 0) {
               order = in.readInt();
            } else {
               order = null;
            }

            Boolean isPromo;
            if (in.readInt() != 0) {
               isPromo = in.readInt() != 0;
            } else {
               isPromo = null;
            }

            // Unlike in Data and Airtime, this last flag is read into a local before the
            // constructor call. The read order is the same either way.
            Boolean isDenomEnabled;
            if (in.readInt() != 0) {
               isDenomEnabled = in.readInt() != 0;
            } else {
               isDenomEnabled = null;
            }

            // The arguments follow constructor order, which here also matches the read order
            // above.
            return new Electric(title, shortcode, isInput, desc, value, amount, originalPrice, promoCode, id, order, isPromo, isDenomEnabled);
         }

         public final Object[] newArray(int size) {
            return new Electric[size];
         }
      }
   }
   /**
    * A record with a display name and image URL, plus three mutable fields (amount, note and
    * denomId) that have setters. The parcel carries whatever those fields hold when writeToParcel
    * runs.
    */
   public static final class GiftCard implements Parcelable {
      /**
       * Resolved by name when a GiftCard is unparcelled.
       */
      public static final Parcelable.Creator CREATOR = new Creator();
      @SerializedName("title")
      private final String title;
      @SerializedName("name")
      private final String name;
      @SerializedName("code")
      private final String shortcode;
      @SerializedName("isInput")
      private final String isInput;
      @SerializedName("desc")
      private final String desc;
      @SerializedName("price")
      private final Integer price;
      @SerializedName("imageUrl")
      private final String imageUrl;
      @SerializedName("amount")
      private String amount;
      @SerializedName("fee")
      private final Integer fee;
      @SerializedName("note")
      private String note;
      @SerializedName("denomId")
      private String denomId;
      @SerializedName("originalPrice")
      private final Integer originalPrice;
      @SerializedName("promoCode")
      private final List<String> promoCode;
      @SerializedName("id")
      private final String id;
      @SerializedName("order")
      private final Integer order;

      public final String getAmount() {
         return this.amount;
      }

      /**
       * Replaces the amount with no checks. A later writeToParcel or toString shows the new value.
       */
      public final void setAmount(String amount) {
         this.amount = amount;
      }

      public final String getDenomId() {
         return this.denomId;
      }

      public final void setDenomId(String denomId) {
         this.denomId = denomId;
      }

      public final String getId() {
         return this.id;
      }

      /**
       * Replaces the note with no checks. Null is accepted and is parcelled as null.
       */
      public final void setNote(String note) {
         this.note = note;
      }

      public final String getImageUrl() {
         return this.imageUrl;
      }

      public int describeContents() {
         return 0;
      }

      public final String getName() {
         return this.name;
      }

      public boolean equals(Object other) {
         return super.equals(other);
      }

      public final String getNote() {
         return this.note;
      }

      public final String getTitle() {
         return this.title;
      }

      public int hashCode() {
         return HashCodeHelper.hashCodeOf(this);
      }

      /**
       * Stores all fifteen arguments as given. The promoCode list is kept by reference.
       */
      public GiftCard(String title, String name, String shortcode, String isInput, String desc, Integer price, String imageUrl, String amount, Integer fee, String note, String denomId, Integer originalPrice, List<String> promoCode, String id, Integer order) {
         this.title = title;
         this.name = name;
         this.shortcode = shortcode;
         this.isInput = isInput;
         this.desc = desc;
         this.price = price;
         this.imageUrl = imageUrl;
         this.amount = amount;
         this.fee = fee;
         this.note = note;
         this.denomId = denomId;
         this.originalPrice = originalPrice;
         this.promoCode = promoCode;
         this.id = id;
         this.order = order;
      }

      public String toString() {
         return "GiftCard(title=" + this.title + ", name=" + this.name + ", shortcode=" + this.shortcode + ", isInput=" + this.isInput + ", desc=" + this.desc + ", price=" + this.price + ", imageUrl=" + this.imageUrl + ", amount=" + this.amount + ", fee=" + this.fee + ", note=" + this.note + ", denomId=" + this.denomId + ", originalPrice=" + this.originalPrice + ", promoCode=" + this.promoCode + ", id=" + this.id + ", order=" + this.order + ")";
      }

      /**
       * Writes fifteen fields, of which only four are flagged Integers: price, fee, originalPrice
       * and order. All strings, including the mutable amount, note and denomId, go through
       * writeString and may be null.
       */
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         parcel.writeString(this.title);
         parcel.writeString(this.name);
         parcel.writeString(this.shortcode);
         parcel.writeString(this.isInput);
         parcel.writeString(this.desc);
         Integer number = this.price;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         // imageUrl and amount follow price. amount is written as text because it is a String
         // field here.
         parcel.writeString(this.imageUrl);
         parcel.writeString(this.amount);
         number = this.fee;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         // note and denomId are written with their current values, so values set through the
         // setters survive parcelling.
         parcel.writeString(this.note);
         parcel.writeString(this.denomId);
         number = this.originalPrice;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         parcel.writeStringList(this.promoCode);
         // id is written as a plain string between promoCode and order.
         parcel.writeString(this.id);
         number = this.order;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

      }

      /**
       * Rebuilds a GiftCard from a parcel that writeToParcel above produced.
       */
      public static final class Creator implements android.os.Parcelable.Creator {
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Reads back in write order. Strings come back as null wherever null was written.
            String title = in.readString();
            String name = in.readString();
            String shortcode = in.readString();
            String isInput = in.readString();
            String desc = in.readString();
            Integer price;
            if (in.readInt() != 0) {
               price = in.readInt();
            } else {
               price = null;
            }

            String imageUrl = in.readString();
            String amount = in.readString();
            Integer fee;
            if (in.readInt() != 0) {
               fee = in.readInt();
            } else {
               fee = null;
            }

            String note = in.readString();
            String denomId = in.readString();
            Integer originalPrice;
            if (in.readInt() != 0) {
               originalPrice = in.readInt();
            } else {
               originalPrice = null;
            }

            ArrayList<String> promoCode = in.createStringArrayList();
            String id = in.readString();
            Integer order;
            if (in.readInt() != 0) {
               order = in.readInt();
            } else {
               order = null;
            }

            // The rebuilt object starts with the parcelled amount, note and denomId, which the
            // setters can then change again.
            return new GiftCard(title, name, shortcode, isInput, desc, price, imageUrl, amount, fee, note, denomId, originalPrice, promoCode, id, order);
         }

         public final Object[] newArray(int size) {
            return new GiftCard[size];
         }
      }
   }
   /**
    * Has the same JSON keys, field types and parcel layout as Data, including the nested Bonus
    * list. It differs from Data in its toString label and in having no desc getter.
    */
   public static final class Airtime implements Parcelable {
      /**
       * Resolved by name when an Airtime is unparcelled. It drives Bonus.CREATOR for the nested
       * list.
       */
      public static final Parcelable.Creator CREATOR = new Creator();
      @SerializedName("id")
      private final String id;
      @SerializedName("title")
      private final String title;
      @SerializedName("desc")
      private final String desc;
      @SerializedName("shortcode")
      private final String shortcode;
      @SerializedName("amount")
      private final Integer amount;
      @SerializedName("originalPrice")
      private final Integer originalPrice;
      @SerializedName("price")
      private final Integer price;
      @SerializedName("productLength")
      private final String productLength;
      @SerializedName("institutionCode")
      private final String institutionCode;
      @SerializedName("promoCode")
      private final List<String> promoCode;
      @SerializedName("bonus")
      private final List<Bonus> bonus;
      @SerializedName("order")
      private final Integer order;
      @SerializedName("isPromo")
      private final Boolean isPromo;
      @SerializedName("isEnabled")
      private Boolean isDenomEnabled;

      public final String getId() {
         return this.id;
      }

      public final Integer getOriginalPrice() {
         return this.originalPrice;
      }

      public final Integer getPrice() {
         return this.price;
      }

      public final String getShortcode() {
         return this.shortcode;
      }

      public int describeContents() {
         return 0;
      }

      public final String getTitle() {
         return this.title;
      }

      public boolean equals(Object other) {
         return super.equals(other);
      }

      /**
       * Returns the boxed value, which may be null. Unboxing a null throws NullPointerException.
       */
      public final Boolean isPromo() {
         return this.isPromo;
      }

      public int hashCode() {
         return HashCodeHelper.hashCodeOf(this);
      }

      /**
       * Stores both lists by reference and every other value as given.
       */
      public Airtime(String id, String title, String desc, String shortcode, Integer amount, Integer originalPrice, Integer price, String productLength, String institutionCode, List<String> promoCode, List<Bonus> bonus, Integer order, Boolean isPromo, Boolean isDenomEnabled) {
         this.id = id;
         this.title = title;
         this.desc = desc;
         this.shortcode = shortcode;
         this.amount = amount;
         this.originalPrice = originalPrice;
         this.price = price;
         this.productLength = productLength;
         this.institutionCode = institutionCode;
         this.promoCode = promoCode;
         this.bonus = bonus;
         this.order = order;
         this.isPromo = isPromo;
         this.isDenomEnabled = isDenomEnabled;
      }

      public String toString() {
         return "Airtime(id=" + this.id + ", title=" + this.title + ", desc=" + this.desc + ", shortcode=" + this.shortcode + ", amount=" + this.amount + ", originalPrice=" + this.originalPrice + ", price=" + this.price + ", productLength=" + this.productLength + ", institutionCode=" + this.institutionCode + ", promoCode=" + this.promoCode + ", bonus=" + this.bonus + ", order=" + this.order + ", isPromo=" + this.isPromo + ", isDenomEnabled=" + this.isDenomEnabled + ")";
      }

      /**
       * Mirrors Data.writeToParcel field for field: four strings, three flagged Integers, two
       * strings, promoCode, the bonus block, a flagged order and two flagged Booleans.
       */
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         parcel.writeString(this.id);
         parcel.writeString(this.title);
         parcel.writeString(this.desc);
         parcel.writeString(this.shortcode);
         Integer number = this.amount;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         number = this.originalPrice;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         number = this.price;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         parcel.writeString(this.productLength);
         parcel.writeString(this.institutionCode);
         parcel.writeStringList(this.promoCode);
         // A null list writes 0. Otherwise it writes 1, the size and each Bonus inline, and the
         // count written must equal the number of elements that follow.
         List<Bonus> bonusList = this.bonus;
         if (bonusList != null) {
            parcel.writeInt(1);
            parcel.writeInt(bonusList.size());
            Iterator<Bonus> iterator = bonusList.iterator();

            while(iterator.hasNext()) {
               iterator.next().writeToParcel(parcel, 0);
            }
         } else {
            parcel.writeInt(0);
         }

         number = this.order;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

         // A present Boolean is written as 1 and then 0 or 1. Null is written as a single 0.
         Boolean flag = this.isPromo;
         if (flag != null) {
            parcel.writeInt(1);
            parcel.writeInt(flag ? 1 : 0);
         } else {
            parcel.writeInt(0);
         }

         flag = this.isDenomEnabled;
         if (flag != null) {
            parcel.writeInt(1);
            parcel.writeInt(flag ? 1 : 0);
         } else {
            parcel.writeInt(0);
         }

      }

      /**
       * Rebuilds an Airtime from a parcel that writeToParcel above produced, including the nested
       * Bonus records.
       */
      public static final class Creator implements android.os.Parcelable.Creator {
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            String id = in.readString();
            String title = in.readString();
            String desc = in.readString();
            String shortcode = in.readString();
            Integer amount;
            if (in.readInt() != 0) {
               amount = in.readInt();
            } else {
               amount = null;
            }

            Integer originalPrice;
            if (in.readInt() != 0) {
               originalPrice = in.readInt();
            } else {
               originalPrice = null;
            }

            Integer price;
            if (in.readInt() != 0) {
               price = in.readInt();
            } else {
               price = null;
            }

            String productLength = in.readString();
            String institutionCode = in.readString();
            ArrayList<String> promoCode = in.createStringArrayList();
            ArrayList<Bonus> bonus;
            // A presence int of 0 leaves bonus null. A count of 0 gives an empty list, and any
            // other count reads that many Bonus layouts.
            if (in.readInt() != 0) {
               int count = in.readInt();
               ArrayList<Bonus> bonusList = new ArrayList<>(count);

               while(count != 0) {
                  // Each call consumes exactly one Bonus layout: a flag, an optional id, then
                  // title and desc.
                  bonusList.add((Bonus) ModelDenom.Bonus.CREATOR.createFromParcel(in));
                  --count;
               }

               bonus = bonusList;
            } else {
               bonus = null;
            }

            Integer order;
            if (in.readInt() != 0) {
               order = in.readInt();
            } else {
               order = null;
            }

            Boolean isPromo;
            if (in.readInt() != 0) {
               isPromo = in.readInt() != 0;
            } else {
               isPromo = null;
            }

            // The final argument reads isDenomEnabled last, after every other value is already in
            // a local. It gives null on a 0 flag; otherwise it gives false for 0 and true for any
            // other value.
            return new Airtime(id, title, desc, shortcode, amount, originalPrice, price, productLength, institutionCode, promoCode, bonus, order, isPromo, in.readInt() == 0 ? null : in.readInt() != 0);
         }

         public final Object[] newArray(int size) {
            return new Airtime[size];
         }
      }
   }
   /**
    * A denomination record whose price, amount, originalPrice and order fields are Strings. Apart
    * from the two Booleans, every field is therefore parcelled with writeString or writeStringList
    * and needs no presence flag.
    */
   public static final class Generic implements Parcelable {
      /**
       * Resolved by name when a Generic is unparcelled.
       */
      public static final Parcelable.Creator CREATOR = new Creator();
      @SerializedName("id")
      private final String id;
      @SerializedName("title")
      private final String title;
      @SerializedName("shortcode")
      private final String shortcode;
      @SerializedName("isInput")
      private final String string;
      @SerializedName("desc")
      private final String desc;
      @SerializedName("price")
      private final String price;
      @SerializedName("amount")
      private final String amount;
      @SerializedName("promoCode")
      private final List<String> promoCode;
      @SerializedName("originalPrice")
      private final String originalPrice;
      @SerializedName("order")
      private final String order;
      @SerializedName("url")
      private final String imageUrl;
      @SerializedName("institutionCode")
      private final String institutionCode;
      @SerializedName("isPromo")
      private final Boolean isPromo;
      @SerializedName("isEnabled")
      private Boolean isDenomEnabled;

      public final String getDesc() {
         return this.desc;
      }

      public final String getId() {
         return this.id;
      }

      public final String getOriginalPrice() {
         return this.originalPrice;
      }

      public final String getPrice() {
         return this.price;
      }

      public int describeContents() {
         return 0;
      }

      /**
       * Returns the stored list itself, so callers see the same list the object holds.
       */
      public final List<String> getPromoCode() {
         return this.promoCode;
      }

      public boolean equals(Object other) {
         return super.equals(other);
      }

      public final String getShortcode() {
         return this.shortcode;
      }

      public final String getTitle() {
         return this.title;
      }

      public final Boolean isPromo() {
         return this.isPromo;
      }

      public int hashCode() {
         return HashCodeHelper.hashCodeOf(this);
      }

      /**
       * Stores every argument as given. The Creator calls this constructor, so no defaults apply
       * there.
       */
      public Generic(String id, String title, String shortcode, String string, String desc, String price, String amount, List<String> promoCode, String originalPrice, String order, String imageUrl, String institutionCode, Boolean isPromo, Boolean isDenomEnabled) {
         this.id = id;
         this.title = title;
         this.shortcode = shortcode;
         this.string = string;
         this.desc = desc;
         this.price = price;
         this.amount = amount;
         this.promoCode = promoCode;
         this.originalPrice = originalPrice;
         this.order = order;
         this.imageUrl = imageUrl;
         this.institutionCode = institutionCode;
         this.isPromo = isPromo;
         this.isDenomEnabled = isDenomEnabled;
      }

      // Default-arguments constructor: set bits in defaultMask replace imageUrl and institutionCode with null
      // and isDenomEnabled with true.
      public Generic(String id, String title, String shortcode, String string, String desc, String price, String amount, List promoCode, String originalPrice, String order, String imageUrl, String institutionCode, Boolean isPromo, Boolean isDenomEnabled, int defaultMask, DefaultConstructorMarker marker) {
         // Bit n of defaultMask stands for parameter n, counting from zero: 0x400 is 1<<10 for
         // imageUrl, 0x800 is 1<<11 for institutionCode, and 0x2000 is 1<<13 for isDenomEnabled. A
         // mask of 0x2400 nulls imageUrl, sets isDenomEnabled to true and keeps institutionCode.
         // Other bits and the marker have no effect.
         this(id, title, shortcode, string, desc, price, amount, promoCode, originalPrice, order, (defaultMask & 0x400) != 0 ? null : imageUrl, (defaultMask & 0x800) != 0 ? null : institutionCode, isPromo, (defaultMask & 0x2000) != 0 ? Boolean.valueOf(true) : isDenomEnabled);
      }

      /**
       * Prints the isInput-backed field under the label string.
       */
      public String toString() {
         return "Generic(id=" + this.id + ", title=" + this.title + ", shortcode=" + this.shortcode + ", string=" + this.string + ", desc=" + this.desc + ", price=" + this.price + ", amount=" + this.amount + ", promoCode=" + this.promoCode + ", originalPrice=" + this.originalPrice + ", order=" + this.order + ", imageUrl=" + this.imageUrl + ", institutionCode=" + this.institutionCode + ", isPromo=" + this.isPromo + ", isDenomEnabled=" + this.isDenomEnabled + ")";
      }

      /**
       * Writes eleven strings and one string list, with promoCode in eighth place, then the two
       * Booleans, each as a presence int followed by 0 or 1.
       */
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         parcel.writeString(this.id);
         parcel.writeString(this.title);
         parcel.writeString(this.shortcode);
         parcel.writeString(this.string);
         parcel.writeString(this.desc);
         parcel.writeString(this.price);
         parcel.writeString(this.amount);
         parcel.writeStringList(this.promoCode);
         parcel.writeString(this.originalPrice);
         parcel.writeString(this.order);
         parcel.writeString(this.imageUrl);
         parcel.writeString(this.institutionCode);
         // Only isPromo and isDenomEnabled need flags, because writeString already encodes a null
         // string.
         Boolean flag = this.isPromo;
         if (flag != null) {
            parcel.writeInt(1);
            parcel.writeInt(flag ? 1 : 0);
         } else {
            parcel.writeInt(0);
         }

         flag = this.isDenomEnabled;
         if (flag != null) {
            parcel.writeInt(1);
            parcel.writeInt(flag ? 1 : 0);
         } else {
            parcel.writeInt(0);
         }

      }

      /**
       * Rebuilds a Generic from a parcel that writeToParcel above produced.
       */
      public static final class Creator implements android.os.Parcelable.Creator {
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Reads the eleven strings and the list in write order, with no flag checks until the
            // Booleans.
            String id = in.readString();
            String title = in.readString();
            String shortcode = in.readString();
            String string = in.readString();
            String desc = in.readString();
            String price = in.readString();
            String amount = in.readString();
            ArrayList<String> promoCode = in.createStringArrayList();
            String originalPrice = in.readString();
            String order = in.readString();
            String imageUrl = in.readString();
            String institutionCode = in.readString();
            Boolean isPromo;
            if (in.readInt() != 0) {
               isPromo = in.readInt() != 0;
            } else {
               isPromo = null;
            }

            Boolean isDenomEnabled;
            if (in.readInt() != 0) {
               isDenomEnabled = in.readInt() != 0;
            } else {
               isDenomEnabled = null;
            }

            // Goes through the plain constructor, so a null isDenomEnabled from the parcel stays
            // null. The true default applies only through the mask constructor.
            return new Generic(id, title, shortcode, string, desc, price, amount, promoCode, originalPrice, order, imageUrl, institutionCode, isPromo, isDenomEnabled);
         }

         public final Object[] newArray(int size) {
            return new Generic[size];
         }
      }
   }
   /**
    * A named value with a currency and promo codes. value is the only field that needs a presence
    * flag in the parcel.
    */
   public static final class Tip implements Parcelable {
      /**
       * Resolved by name when a Tip is unparcelled.
       */
      public static final Parcelable.Creator CREATOR = new Creator();
      @SerializedName("id")
      private final String id;
      @SerializedName("name")
      private final String name;
      @SerializedName("currency")
      private final String currency;
      @SerializedName("promoCode")
      private final List<String> promoCode;
      @SerializedName("value")
      private final Integer value;

      public final String getName() {
         return this.name;
      }

      public final Integer getValue() {
         return this.value;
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

      /**
       * Stores every argument as given. The promoCode list is kept by reference.
       */
      public Tip(String id, String name, String currency, List<String> promoCode, Integer value) {
         this.id = id;
         this.name = name;
         this.currency = currency;
         this.promoCode = promoCode;
         this.value = value;
      }

      public String toString() {
         return "Tip(id=" + this.id + ", name=" + this.name + ", currency=" + this.currency + ", promoCode=" + this.promoCode + ", value=" + this.value + ")";
      }

      /**
       * The write order is id, name, currency, promoCode, then a flagged value. A value of 2000
       * ends the parcel with 1, 2000, and a null value ends it with a single 0.
       */
      public void writeToParcel(Parcel parcel, int flags) {
         Intrinsics.checkParameterIsNotNull(parcel, "parcel");
         parcel.writeString(this.id);
         parcel.writeString(this.name);
         parcel.writeString(this.currency);
         parcel.writeStringList(this.promoCode);
         Integer number = this.value;
         if (number != null) {
            parcel.writeInt(1);
            parcel.writeInt(number);
         } else {
            parcel.writeInt(0);
         }

      }

      /**
       * Rebuilds a Tip from a parcel that writeToParcel above produced.
       */
      public static final class Creator implements android.os.Parcelable.Creator {
         public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Reads the four leading fields, then the flag. The second int is read only when the
            // flag is nonzero, which matches the write side.
            return new Tip(in.readString(), in.readString(), in.readString(), in.createStringArrayList(), in.readInt() != 0 ? in.readInt() : null);
         }

         public final Object[] newArray(int size) {
            return new Tip[size];
         }
      }
   }
}

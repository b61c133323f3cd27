/*
 * Defines request and response data holders whose fields map to JSON keys through Gson's
 * SerializedName, grouped as create, change, refresh-token and access-validation pairs.
 * ResponseCreate, ResponseChange and ResponseAccessValidation nest Data, and ResponseRefreshToken
 * nests RefreshToken, each under the JSON key data. Every nested class is Parcelable:
 * writeToParcel writes fields in a fixed order and the CREATOR reads them back in that order, so
 * both sides must change together. Nested objects and the Boolean are preceded by an int presence
 * flag, 1 for present and 0 for null. Strings need no flag.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

/**
 * Holder with a private constructor; INSTANCE is assigned once in the static block at the end of
 * the class.
 */
public final class ModelSecurityPin {
    public static final ModelSecurityPin INSTANCE;

    private ModelSecurityPin() {

    }

    /**
     * Four nullable Strings parcelled in declaration order, referenceToken, msisdn, securityPIN,
     * rePin, with no presence flags.
     */
    public static final class RequestCreate implements Parcelable {

        public static final Creator<RequestCreate>CREATOR =
                new Creator<RequestCreate>(){
                    // Reads the four Strings in the order writeToParcel wrote them. Java evaluates
                    // the arguments left to right, so swapping two arguments here would swap
                    // values without any error.
                    @Override
                    public final RequestCreate createFromParcel(Parcel parcel){
                        return new RequestCreate(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        );
                    }

                    @Override
                    public final RequestCreate[]newArray(int size){
                        return new RequestCreate[size];
                    }
                };

        /**
         * Sent under the JSON key refId, the same key that ModelQuestionPinReset.State reads into
         * its referenceToken.
         */
        @SerializedName("refId")
        private final String referenceToken;

        @SerializedName("msisdn")
        private final String msisdn;

        /**
         * The PIN is sent under JSON key pin and its repeat under rePin; both are parcelled as
         * plain Strings.
         */
        @SerializedName("pin")
        private final String securityPIN;

        @SerializedName("rePin")
        private final String rePin;

        public RequestCreate(String referenceToken, String msisdn, String securityPIN, String rePin)  {
            this.referenceToken = referenceToken;
            this.msisdn=msisdn;
            this.securityPIN=securityPIN;
            this.rePin=rePin;
        }

        /**
         * Returns 0, declaring no special contents such as file descriptors in the parcelled data;
         * every class in this file returns the same.
         */
        @Override
        public int describeContents()  {
            return 0;
        }

        @Override
        public boolean equals(Object other){
            return super.equals(other);
        }

        /**
         * Delegates to HashCodeHelper.hashCodeOf with the whole object; that helper, not this
         * class, decides what the value is derived from.
         */
        @Override
        public int hashCode()  {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString()  {
            StringBuilder sb = new StringBuilder();
            sb.append("RequestCreate(referenceToken=");
            sb.append(this.referenceToken);
            sb.append(", msisdn=");
            sb.append(this.msisdn);
            sb.append(", securityPIN=");
            sb.append(this.securityPIN);
            sb.append(", rePin=");
            sb.append(this.rePin);
            sb.append(")");
            return sb.toString();
        }

        /**
         * The order here is the parcel contract that CREATOR above reads back.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags){
            parcel.writeString(this.referenceToken);
            parcel.writeString(this.msisdn);
            parcel.writeString(this.securityPIN);
            parcel.writeString(this.rePin);
        }
    }

    /**
     * Parcel layout is an int flag, Data's fields when the flag is 1, then message and status.
     */
    public static final class ResponseCreate implements Parcelable {

        public static final Creator<ResponseCreate>CREATOR =
                new Creator<ResponseCreate>(){
                    // The flag is read before anything else. When it is non-zero, Data.CREATOR
                    // reads Data's seven Strings and Boolean encoding from the same parcel, which
                    // leaves the position at message. Example: a null body parcels as [0, message,
                    // status].
                    @Override
                    public final ResponseCreate createFromParcel(Parcel parcel){
                        return new ResponseCreate(
                                parcel.readInt() == 0 ? null : Data.CREATOR.createFromParcel(parcel),
                                parcel.readString(),
                                parcel.readString()
                        );
                    }

                    @Override
                    public final ResponseCreate[]newArray(int size){
                        return new ResponseCreate[size];
                    }
        };

        /**
         * JSON key data fills the field named body, which is read through getBody.
         */
        @SerializedName("data")
        private final ModelSecurityPin.Data body;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        /**
         * May return null when the constructor got null or the parcel flag was 0, so callers need
         * to check before using Data's getters.
         */
        public final ModelSecurityPin.Data getBody() {
            return this.body;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        /**
         * Accepts a null body; writeToParcel and createFromParcel keep it null through the flag.
         */
        public ResponseCreate(Data body, String message, String status) {
            this.body=body;
            this.message=message;
            this.status=status;
        }

        @Override
        public int describeContents()  {
            return 0;
        }

        @Override
        public boolean equals(Object other){
            return super.equals(other);
        }

        @Override
        public int hashCode()  {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString()  {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseCreate(body=");
            sb.append(this.body);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags){
            // Data is written inline without a class name, so only a reader that calls
            // Data.CREATOR itself, as createFromParcel does, can read it back.
            ModelSecurityPin.Data data = this.body;
            if(data!=null){
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else{
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }
    }

    /**
     * Three nullable Strings parcelled as msisdn, securityPIN, newPin, with no presence flags.
     */
    public static final class RequestChange implements Parcelable {

        public static final Creator<RequestChange>CREATOR =
                new Creator<RequestChange>(){
                    // Reads in the same order that writeToParcel writes. Because all three are
                    // Strings, a reordering here would not fail; it would silently swap the old
                    // and new PIN values.
                    @Override
                    public final RequestChange createFromParcel(Parcel parcel){
                        return new RequestChange(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        );
                    }

                    @Override
                    public final RequestChange[]newArray(int size){
                        return new RequestChange[size];
                    }
        };

        @SerializedName("msisdn")
        private final String msisdn;

        /**
         * JSON key oldPin fills securityPIN, so the field name and the wire key differ.
         */
        @SerializedName("oldPin")
        private final String securityPIN;

        @SerializedName("newPin")
        private final String newPin;

        public RequestChange(String msisdn, String securityPIN, String newPin){
            this.msisdn=msisdn;
            this.securityPIN=securityPIN;
            this.newPin=newPin;
        }

        @Override
        public int describeContents()  {
            return 0;
        }

        @Override
        public boolean equals(Object other){
            return super.equals(other);
        }

        @Override
        public int hashCode()  {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString()  {
            StringBuilder sb = new StringBuilder();
            sb.append("RequestChange(msisdn=");
            sb.append(this.msisdn);
            sb.append(", securityPIN=");
            sb.append(this.securityPIN);
            sb.append(", newPin=");
            sb.append(this.newPin);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags){
            // Order is msisdn, securityPIN, newPin. Both PIN fields are plain Strings, so only
            // this order keeps old and new apart.
            parcel.writeString(this.msisdn);
            parcel.writeString(this.securityPIN);
            parcel.writeString(this.newPin);
        }
    }

    /**
     * Same parcel layout as ResponseCreate: flag, Data when present, message, status. Only message
     * and status have getters; body travels through Gson and the parcel but is not exposed here.
     */
    public static final class ResponseChange implements Parcelable {

        public static final Creator<ResponseChange>CREATOR =
                new Creator<ResponseChange>(){
                    // Example: a present body parcels as [1, Data's fields, message, status]. The
                    // flag decides whether Data.CREATOR runs before the two Strings are read.
                    @Override
                    public final ResponseChange createFromParcel(Parcel parcel){
                        return new ResponseChange(
                                parcel.readInt() == 0 ? null : Data.CREATOR.createFromParcel(parcel),
                                parcel.readString(),
                                parcel.readString()
                        );
                    }

                    @Override
                    public final ResponseChange[]newArray(int size){
                        return new ResponseChange[size];
                    }
        };

        @SerializedName("data")
        private final ModelSecurityPin.Data body;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        public ResponseChange(Data body, String message, String status)  {
            this.body=body;
            this.message=message;
            this.status=status;
        }

        @Override
        public int describeContents()  {
            return 0;
        }

        @Override
        public boolean equals(Object other){
            return super.equals(other);
        }

        @Override
        public int hashCode()  {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString()  {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseChange(body=");
            sb.append(this.body);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags){
            // Mirrors createFromParcel: flag 1 followed by Data's fields, or flag 0 alone, then
            // message and status.
            ModelSecurityPin.Data data = this.body;
            if(data!=null){
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else{
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }
    }

    /**
     * Two nullable Strings parcelled as referenceToken then token.
     */
    public static final class RequestRefreshToken implements Parcelable {

        public static final Creator<RequestRefreshToken>CREATOR =
                new Creator<RequestRefreshToken>(){
                    @Override
                    public final RequestRefreshToken createFromParcel(Parcel parcel){
                        return new RequestRefreshToken(
                                parcel.readString(),
                                parcel.readString()
                        );
                    }

                    @Override
                    public final RequestRefreshToken[]newArray(int size){
                        return new RequestRefreshToken[size];
                    }
        };

        /**
         * Sent under the JSON key refreshToken even though the field is named referenceToken.
         * Renaming the field leaves the key unchanged; editing the annotation changes the wire
         * format.
         */
        @SerializedName("refreshToken")
        private final String referenceToken;

        @SerializedName("token")
        private final String token;

        public RequestRefreshToken(String referenceToken, String token){
            this.referenceToken=referenceToken;
            this.token=token;
        }

        @Override
        public int describeContents()  {
            return 0;
        }

        @Override
        public boolean equals(Object other){
            return super.equals(other);
        }

        @Override
        public int hashCode()  {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString()  {
            StringBuilder sb = new StringBuilder();
            sb.append("RequestRefreshToken(referenceToken=");
            sb.append(this.referenceToken);
            sb.append(", token=");
            sb.append(this.token);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags){
            // Two writeString calls and no flags, because Parcel handles null Strings itself.
            parcel.writeString(this.referenceToken);
            parcel.writeString(this.token);
        }
    }

    /**
     * Parcel layout is an int flag, RefreshToken's three Strings when the flag is 1, then message
     * and status. Only refreshToken has a getter.
     */
    public static final class ResponseRefreshToken implements Parcelable {

        public static final Creator<ResponseRefreshToken>CREATOR =
                new Creator<ResponseRefreshToken>(){
                    // The flag is read first. A non-zero value hands the parcel to
                    // RefreshToken.CREATOR, which consumes exactly three Strings before message
                    // and status are read.
                    @Override
                    public final ResponseRefreshToken createFromParcel(Parcel parcel){
                        return new ResponseRefreshToken(
                                parcel.readInt() == 0 ? null : RefreshToken.CREATOR.createFromParcel(parcel),
                                parcel.readString(),
                                parcel.readString()
                        );
                    }

                    @Override
                    public final ResponseRefreshToken[]newArray(int size){
                        return new ResponseRefreshToken[size];
                    }
        };

        /**
         * JSON key data holds the whole RefreshToken object, not a token String.
         */
        @SerializedName("data")
        private final RefreshToken refreshToken;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        /**
         * Returns the nested RefreshToken object, or null when the constructor got null or the
         * parcel flag was 0.
         */
        public final RefreshToken getRefreshToken() {
            return this.refreshToken;
        }

        public ResponseRefreshToken(RefreshToken refreshToken, String message, String status) {
            this.refreshToken = refreshToken;
            this.message=message;
            this.status=status;
        }

        @Override
        public int describeContents()  {
            return 0;
        }

        @Override
        public boolean equals(Object other){
            return super.equals(other);
        }

        @Override
        public int hashCode()  {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString()  {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseRefreshToken(refreshToken=");
            sb.append(this.refreshToken);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags){
            // Example: a present RefreshToken writes [1, auth, refreshToken, msisdn, message,
            // status], and null writes [0, message, status].
            RefreshToken refreshToken = this.refreshToken;
            if(refreshToken!=null){
                parcel.writeInt(1);
                refreshToken.writeToParcel(parcel, 0);
            } else{
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }
    }

    /**
     * Two nullable Strings parcelled as referenceToken then msisdn.
     */
    public static final class RequestAccessValidation implements Parcelable {

        public static final Creator<RequestAccessValidation>CREATOR =
                new Creator<RequestAccessValidation>(){
                    @Override
                    public final RequestAccessValidation createFromParcel(Parcel parcel){
                        return new RequestAccessValidation(
                                parcel.readString(),
                                parcel.readString()
                        );
                    }

                    @Override
                    public final RequestAccessValidation[]newArray(int size){
                        return new RequestAccessValidation[size];
                    }
                };

        @SerializedName("refId")
        private final String referenceToken;

        /**
         * The msisdn value is sent under the JSON key rendang, unlike the other classes here that
         * use msisdn, so the key must stay as written for the wire format to match.
         */
        @SerializedName("rendang")
        private final String msisdn;

        public RequestAccessValidation(String referenceToken, String msisdn)  {
            this.referenceToken = referenceToken;
            this.msisdn=msisdn;
        }

        @Override
        public int describeContents()  {
            return 0;
        }

        @Override
        public boolean equals(Object other){
            return super.equals(other);
        }

        @Override
        public int hashCode()  {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString()  {
            StringBuilder sb = new StringBuilder();
            sb.append("RequestAccessValidation(referenceToken=");
            sb.append(this.referenceToken);
            sb.append(", msisdn=");
            sb.append(this.msisdn);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags){
            parcel.writeString(this.referenceToken);
            parcel.writeString(this.msisdn);
        }
    }

    /**
     * Same layout as ResponseCreate (flag, Data when present, message, status), with getters for
     * all three fields.
     */
    public static final class ResponseAccessValidation implements Parcelable {

        public static final Creator<ResponseAccessValidation>CREATOR =
                new Creator<ResponseAccessValidation>(){
                    // Reads the presence flag before anything else. Data.CREATOR runs only on a
                    // non-zero flag, and its reads must finish before message and status are
                    // taken.
                    @Override
                    public final ResponseAccessValidation createFromParcel(Parcel parcel){
                        return new ResponseAccessValidation(
                                parcel.readInt() == 0 ? null : Data.CREATOR.createFromParcel(parcel),
                                parcel.readString(),
                                parcel.readString()
                        );
                    }

                    @Override
                    public final ResponseAccessValidation[]newArray(int size){
                        return new ResponseAccessValidation[size];
                    }
                };

        @SerializedName("data")
        private final ModelSecurityPin.Data body;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        public final ModelSecurityPin.Data getBody() {
            return this.body;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        public ResponseAccessValidation(Data body, String message, String status)  {
            this.body=body;
            this.message=message;
            this.status=status;
        }

        @Override
        public int describeContents()  {
            return 0;
        }

        @Override
        public boolean equals(Object other){
            return super.equals(other);
        }

        @Override
        public int hashCode()  {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString()  {
            StringBuilder sb = new StringBuilder();
            sb.append("ResponseAccessValidation(body=");
            sb.append(this.body);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags){
            // Example: a present body writes [1, Data's seven Strings, Data's Boolean flag and
            // value if any, message, status].
            ModelSecurityPin.Data data = this.body;
            if(data!=null){
                parcel.writeInt(1);
                data.writeToParcel(parcel, 0);
            } else{
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }
    }

    /**
     * Three nullable Strings parcelled as auth, refreshToken, msisdn, the order
     * ResponseRefreshToken relies on when it calls RefreshToken.CREATOR.
     */
    public static final class RefreshToken implements Parcelable {

        public static final Creator<RefreshToken>CREATOR =
                new Creator<RefreshToken>(){
                    @Override
                    public final RefreshToken createFromParcel(Parcel parcel){
                        return new RefreshToken(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString()
                        );
                    }

                    @Override
                    public final RefreshToken[]newArray(int size){
                        return new RefreshToken[size];
                    }
                };

        /**
         * JSON key token fills the field named auth, which is read through getAuth.
         */
        @SerializedName("token")
        private final String auth;

        @SerializedName("refreshToken")
        private final String refreshToken;

        @SerializedName("msisdn")
        private final String msisdn;

        public final String getAuth() {
            return this.auth;
        }

        public final String getRefreshToken() {
            return this.refreshToken;
        }

        /**
         * Argument order matches the parcel order used by CREATOR.
         */
        public RefreshToken(String auth, String refreshToken, String msisdn)  {
            this.auth = auth;
            this.refreshToken=refreshToken;
            this.msisdn=msisdn;
        }

        @Override
        public int describeContents()  {
            return 0;
        }

        @Override
        public boolean equals(Object other){
            return super.equals(other);
        }

        @Override
        public int hashCode()  {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString()  {
            StringBuilder sb = new StringBuilder();
            sb.append("RefreshToken(auth=");
            sb.append(this.auth);
            sb.append(", refreshToken=");
            sb.append(this.refreshToken);
            sb.append(", msisdn=");
            sb.append(this.msisdn);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags){
            // The order auth, refreshToken, msisdn is what RefreshToken.CREATOR reads, and
            // ResponseRefreshToken's parcel embeds exactly these three Strings.
            parcel.writeString(this.auth);
            parcel.writeString(this.refreshToken);
            parcel.writeString(this.msisdn);
        }
    }

    /**
     * Payload nested by ResponseCreate, ResponseChange and ResponseAccessValidation. Parcel layout
     * is seven Strings in declaration order, then an int presence flag and, when present, an int
     * of 1 for true or 0 for false.
     */
    public static final class Data implements Parcelable {

        /**
         * Called directly by the three response classes' readers, which is why Data writes no
         * class name into the parcel.
         */
        public static final Creator<Data>CREATOR =
                new Creator<Data>(){
                    // The first seven reads are Strings in field order. The nested ternary then
                    // reads the presence flag and reads a second int only when the flag is
                    // non-zero, mapping 0 to false and anything else to true. Example: [1, 1]
                    // gives true, [1, 0] gives false, and [0] gives null without consuming a
                    // second int.
                    @Override
                    public final Data createFromParcel(Parcel parcel){
                            return new Data(
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readString(),
                                    parcel.readInt() == 0 ? null : parcel.readInt() == 0 ? Boolean.valueOf(false) : Boolean.valueOf(true)
                        );
                    }

                    @Override
                    public final Data[]newArray(int size){
                        return new Data[size];
                    }
                };

        /**
         * JSON key err fills error, which has no getter and appears only in toString and the
         * parcel.
         */
        @SerializedName("err")
        private final String error;

        @SerializedName("auth")
        private final String auth;

        @SerializedName("email")
        private final String email;

        @SerializedName("emailStatus")
        private final String emailStatus;

        @SerializedName("refreshToken")
        private final String refreshToken;

        @SerializedName("state")
        private final String state;

        @SerializedName("status")
        private final String status;

        /**
         * JSON key question fills this Boolean. A null here stays distinct from false through the
         * parcel's presence flag.
         */
        @SerializedName("question")
        private final Boolean hasSecurityQuestion;

        /**
         * Data's auth comes from JSON key auth, while RefreshToken's getAuth reads a field filled
         * from key token.
         */
        public final String getAuth() {
            return this.auth;
        }

        public final String getEmailStatus() {
            return this.emailStatus;
        }

        /**
         * Returns the boxed value, so unboxing it directly throws NullPointerException when it is
         * null.
         */
        public final Boolean getHasSecurityQuestion() {
            return this.hasSecurityQuestion;
        }

        /**
         * Returns a String, unlike ResponseRefreshToken.getRefreshToken, which returns a
         * RefreshToken object.
         */
        public final String getRefreshToken() {
            return this.refreshToken;
        }

        public final String getState() {
            return this.state;
        }

        public final String getStatus() {
            return this.status;
        }

        /**
         * Argument order matches the parcel order, so createFromParcel can pass its reads straight
         * through.
         */
        public Data(String error, String auth, String email, String emailStatus, String refreshToken, String state, String status, Boolean hasSecurityQuestion)  {
            this.error=error;
            this.auth = auth;
            this.email=email;
            this.emailStatus=emailStatus;
            this.refreshToken=refreshToken;
            this.state=state;
            this.status=status;
            this.hasSecurityQuestion=hasSecurityQuestion;
        }

        @Override
        public int describeContents()  {
            return 0;
        }

        @Override
        public boolean equals(Object other){
            return super.equals(other);
        }

        @Override
        public int hashCode()  {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public String toString()  {
            StringBuilder sb = new StringBuilder();
            sb.append("Data(error=");
            sb.append(this.error);
            sb.append(", auth=");
            sb.append(this.auth);
            sb.append(", email=");
            sb.append(this.email);
            sb.append(", emailStatus=");
            sb.append(this.emailStatus);
            sb.append(", refreshToken=");
            sb.append(this.refreshToken);
            sb.append(", state=");
            sb.append(this.state);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(", hasSecurityQuestion=");
            sb.append(this.hasSecurityQuestion);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags){
            // The seven Strings must stay in the order that createFromParcel passes them to the
            // constructor, since a swap between two Strings would go unnoticed.
            parcel.writeString(this.error);
            parcel.writeString(this.auth);
            parcel.writeString(this.email);
            parcel.writeString(this.emailStatus);
            parcel.writeString(this.refreshToken);
            parcel.writeString(this.state);
            parcel.writeString(this.status);
            Boolean hasSecurityQuestion = this.hasSecurityQuestion;
            // Writes two ints when present (flag 1, then 1 or 0 for the value) and a single int 0
            // when null; createFromParcel's nested ternary reads the same shape.
            if(hasSecurityQuestion!=null){
                parcel.writeInt(1);
                parcel.writeInt(hasSecurityQuestion.booleanValue()? 1 : 0);
            } else{
                parcel.writeInt(0);
            }
        }
    }

    static{
        // Creates the single INSTANCE when the class is initialised.
        INSTANCE=new ModelSecurityPin();
    }
}

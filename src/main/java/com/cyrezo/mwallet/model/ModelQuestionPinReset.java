/*
 * Defines three Parcelable data holders whose fields map to JSON keys through Gson's
 * SerializedName. ResponseQuestionResetPin wraps a State with a message and a status,
 * RequestQuestionResetPin carries origin, id and qna, and State carries state, email, counter and
 * the refId value exposed as getReferenceToken. Each writeToParcel writes its fields in a fixed
 * order, and the matching CREATOR reads them back in that same order, so the two sides must be
 * edited together. Nullable nested objects and Integer values are preceded by an int presence
 * flag, 1 when present and 0 when null. Strings rely on Parcel's own null handling.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

/**
 * Holder type with a private constructor, so INSTANCE is its only instance and the class otherwise
 * serves as a namespace for the nested types.
 */
public final class ModelQuestionPinReset {

    public static final ModelQuestionPinReset INSTANCE = new ModelQuestionPinReset();

    private ModelQuestionPinReset() {

    }

    /**
     * Parcel layout is an int flag, then State's four fields when the flag is 1, then message,
     * then status.
     */
    public static final class ResponseQuestionResetPin implements Parcelable {

        public static final Creator<ResponseQuestionResetPin>CREATOR =
                new Creator<ResponseQuestionResetPin>(){
                    // Java evaluates constructor arguments left to right, so the flag is read
                    // first. When the flag is non-zero, State.CREATOR consumes State's fields from
                    // the same parcel before message and status are read. Example: a response with
                    // null data parcels as [0, message, status] and comes back with data null.
                    @Override
                    public final ResponseQuestionResetPin createFromParcel(Parcel parcel){
                        return new ResponseQuestionResetPin(
                                parcel.readInt() == 0 ? null : State.CREATOR.createFromParcel(parcel),
                                parcel.readString(),
                                parcel.readString()
                        );
                    }

                    @Override
                    public final ResponseQuestionResetPin[]newArray(int size){
                        return new ResponseQuestionResetPin[size];
                    }
        };

        /**
         * Gson key data; the constructor accepts null here, and writeToParcel records that case
         * with a 0 flag instead of nested fields.
         */
        @SerializedName("data")
        private final ModelQuestionPinReset.State data;

        @SerializedName("message")
        private final String message;

        @SerializedName("status")
        private final String status;

        public final ModelQuestionPinReset.State getData()  {
            return this.data;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus()  {
            return this.status;
        }

        public ResponseQuestionResetPin(ModelQuestionPinReset.State data, String message, String status){

            this.data=data;
            this.message=message;
            this.status=status;
        }

        @Override
        public int describeContents()  {
            return 0;
        }

        /**
         * Returns super.equals, which compares references, so two instances with equal fields are
         * not equal under this method; the other classes in this file do the same.
         */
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
            sb.append("ResponseQuestionResetPin(data=");
            sb.append(this.data);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags){
            // State is written inline without its class name, which is why createFromParcel calls
            // State.CREATOR directly rather than reading a type from the parcel.
            ModelQuestionPinReset.State state = this.data;
            if(state!=null){
                parcel.writeInt(1);
                state.writeToParcel(parcel, 0);
            } else{
                parcel.writeInt(0);
            }
            parcel.writeString(this.message);
            parcel.writeString(this.status);
        }
    }

    /**
     * Parcel layout is origin, an int flag, the id value only when the flag is 1, then qna.
     */
    public static final class RequestQuestionResetPin implements Parcelable {

        public static final Creator<RequestQuestionResetPin>CREATOR =
                new Creator<RequestQuestionResetPin>(){
                    // Reads origin, then the flag, then the id only when the flag is non-zero,
                    // then qna. Example: id 7 parcels as [origin, 1, 7, qna] and id null as
                    // [origin, 0, qna], so a missing id moves qna up one slot.
                    @Override
                    public final RequestQuestionResetPin createFromParcel(Parcel parcel){
                        return new RequestQuestionResetPin(
                                parcel.readString(),
                                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                                parcel.readString()
                        );
                    }

                    @Override
                    public final RequestQuestionResetPin[]newArray(int size){
                        return new RequestQuestionResetPin[size];
                    }
        };

        @SerializedName("origin")
        private String origin;

        /**
         * Boxed so that a missing id stays null, both through Gson and through the parcel's
         * presence flag.
         */
        @SerializedName("id")
        private final Integer id;

        @SerializedName("qna")
        private final String qna;

        public RequestQuestionResetPin(String origin, Integer id, String qna){
            this.origin=origin;
            this.id=id;
            this.qna=qna;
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
            sb.append("RequestQuestionResetPin(origin=");
            sb.append(this.origin);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", qna=");
            sb.append(this.qna);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags){
            parcel.writeString(this.origin);
            Integer id = this.id;
            // presence flag first, then the value when present
            if(id!=null){
                parcel.writeInt(1);
                parcel.writeInt(id.intValue());
            } else{
                parcel.writeInt(0);
            }
            parcel.writeString(this.qna);

        }
    }

    /**
     * Parcel layout is state, email, an int flag with counter following only when present, then
     * referenceToken.
     */
    public static final class State implements Parcelable {

        public static final Creator<State>CREATOR =
                new Creator<State>(){
                    // Mirrors writeToParcel. The ternary reads counter's value int only after a
                    // non-zero flag, so a null counter consumes one int and a present counter
                    // consumes two.
                    @Override
                    public final State createFromParcel(Parcel parcel){
                        return new State(
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                                parcel.readString()
                        );
                    }

                    @Override
                    public final State[]newArray(int size){
                        return new State[size];
                    }
                };

        @SerializedName("state")
        private final String state;

        @SerializedName("email")
        private final String email;

        @SerializedName("counter")
        private final Integer counter;

        /**
         * The JSON key refId fills referenceToken, the only State field with a getter here.
         */
        @SerializedName("refId")
        private final String referenceToken;

        public final String getReferenceToken()  {
            return this.referenceToken;
        }

        public State(String state, String email, Integer counter, String referenceToken){
            this.state=state;
            this.email=email;
            this.counter=counter;
            this.referenceToken=referenceToken;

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
            sb.append("State(state=");
            sb.append(this.state);
            sb.append(", email=");
            sb.append(this.email);
            sb.append(", counter=");
            sb.append(this.counter);
            sb.append(", referenceToken=");
            sb.append(this.referenceToken);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Example: counter 3 writes [state, email, 1, 3, referenceToken], and counter null writes
         * [state, email, 0, referenceToken].
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags){
            parcel.writeString(this.state);
            parcel.writeString(this.email);
            Integer num = this.counter;
            if(num!=null){
                parcel.writeInt(1);
                parcel.writeInt(num.intValue());
            } else{
                parcel.writeInt(0);
            }
            parcel.writeString(this.referenceToken);
        }
    }

}

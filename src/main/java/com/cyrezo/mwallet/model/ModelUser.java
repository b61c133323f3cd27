/*
 * Defines the request and response bodies for the user calls (avatar upload, profile update,
 * registration, login, logout, archive and user detail) as immutable nested classes, grouped under
 * a holder that nothing outside can instantiate. Gson fills or writes each field through its
 * @SerializedName key. Each Response type holds the payload from the JSON key data as a nested
 * object, next to plain message and status strings. Every type also implements Parcelable.
 * writeToParcel lays the fields out in a fixed order, and the matching Creator reads them back in
 * that same order. A nullable nested object, Integer or Boolean is preceded by an int presence
 * flag, so writer and reader must change together.
 */
package com.cyrezo.mwallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import common.core.app.utils.objects.HashCodeHelper;

/**
 * Holds nothing but the nested model classes and the shared INSTANCE; it has no state of its own.
 */
public final class ModelUser {

    /**
     * The only instance that can exist, because the private constructor below blocks construction
     * from outside this class.
     */
    public static final ModelUser INSTANCE = new ModelUser();

    private ModelUser() {
        super();
    }

    /**
     * Outgoing avatar-upload body. Gson emits the keys type, base64 and msisdn, and the parcel
     * form is those same three strings in that order.
     */
    public final static class RequestUploadAvatar implements Parcelable {
        @SerializedName("type")
        private final String type;
        @SerializedName("base64")
        private final String base64;
        @SerializedName("msisdn")
        private final String msisdn;

        /**
         * Any argument may be null. Parcel.writeString and readString carry a null string through
         * as null, so nulls survive a parcel round trip unchanged.
         */
        public RequestUploadAvatar(String type, String base64, String msisdn) {
            this.type = type;
            this.base64 = base64;
            this.msisdn = msisdn;
        }

        /**
         * This write order is the parcel layout: type, then base64, then msisdn. Creator reads
         * positionally, so reordering or adding a field here without the same change in
         * createFromParcel shifts every later value into the wrong field.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(type);
            parcel.writeString(base64);
            parcel.writeString(msisdn);
        }

        /**
         * Zero means no file descriptors or other special objects are written into the parcel.
         * This holds for every type here, since they write only strings and ints.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android finds the unparceling factory through a public static field named CREATOR, so
         * the name and modifiers must stay as they are.
         */
        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Java evaluates constructor arguments left to right, so the three inline
                // readString calls consume type, base64 and msisdn in exactly the order
                // writeToParcel wrote them.
                return new RequestUploadAvatar(in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                // Used by Parcel to build typed arrays; every slot starts as null.
                return new RequestUploadAvatar[size];
            }
        }

        @Override
        public String toString() {
            // Prints every field verbatim; a null field shows as the text null.
            return "RequestUploadAvatar(type=" + this.type + ", base64=" + this.base64 + ", msisdn=" + this.msisdn + ")";
        }

        @Override
        public int hashCode() {
            // The hash value comes entirely from HashCodeHelper.hashCodeOf(this); which fields it
            // reflects depends on that helper.
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            // Delegates to Object.equals, so two instances are equal only when they are the same
            // reference, whatever their field values.
            return super.equals(other);
        }
    }

    /**
     * Reply to the avatar upload. The JSON object under data is parsed into an Image, next to the
     * message and status strings.
     */
    public final static class ResponseUploadAvatar implements Parcelable {
        @SerializedName("data")
        private final Image image;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseUploadAvatar(Image image, String message, String status) {
            this.image = image;
            this.message = message;
            this.status = status;
        }

        /**
         * With an image the parcel holds [1, imagePath, type, message, status]; without one it
         * holds [0, message, status].
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Presence flag followed by the nested object, if any
            if (image != null) {
                parcel.writeInt(1);
                // Image appends its two strings inline with no header of its own, which is why the
                // Creator below must call Image.CREATOR right after reading the flag. Passing 0 as
                // flags does not matter, because Image ignores the flags argument.
                image.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Null when the reply had no data object, or when this was rebuilt from a parcel whose
         * flag was 0.
         */
        public final ModelUser.Image getImage() {
            return image;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The flag is consumed first. Only a non-zero flag lets Image.CREATOR read the
                // next two strings; otherwise those strings are message and status.
                return new ResponseUploadAvatar(in.readInt() != 0 ? (Image) Image.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseUploadAvatar[size];
            }
        }

        @Override
        public String toString() {
            return "ResponseUploadAvatar(image=" + this.image + ", message=" + this.message + ", status=" + this.status + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Picture reference from the server. The JSON key imageUrl fills imagePath, and type is kept
     * as an unvalidated string.
     */
    public final static class Image implements Parcelable {
        @SerializedName("imageUrl")
        private final String imagePath;
        @SerializedName("type")
        private final String type;

        public Image(String imagePath, String type) {
            this.imagePath = imagePath;
            this.type = type;
        }

        /**
         * Returns whatever string arrived under imageUrl. Nothing here checks that it is a
         * well-formed URL or path.
         */
        public final String getImagePath() {
            return this.imagePath;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Exactly two strings, imagePath then type. ResponseUploadAvatar embeds this layout
            // with no length prefix, so adding a field here changes how its message and status are
            // read.
            parcel.writeString(imagePath);
            parcel.writeString(type);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads imagePath then type. Besides normal unparceling, ResponseUploadAvatar's
                // Creator calls this directly after its presence flag.
                return new Image(in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Image[size];
            }
        }

        @Override
        public String toString() {
            return "Image(imagePath=" + this.imagePath + ", type=" + this.type + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Profile edit body. urlProfilePic is sent under the key urlProPic, the same key UserDetail
     * reads into its imagePath.
     */
    public final static class RequestUpdateUser implements Parcelable {
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("name")
        private final String name;
        @SerializedName("email")
        private final String email;
        @SerializedName("urlProPic")
        private final String urlProfilePic;

        public RequestUpdateUser(String msisdn, String name, String email, String urlProfilePic) {
            this.msisdn = msisdn;
            this.name = name;
            this.email = email;
            this.urlProfilePic = urlProfilePic;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Four strings in declaration order: msisdn, name, email, urlProfilePic. The Creator
            // below mirrors this order.
            parcel.writeString(msisdn);
            parcel.writeString(name);
            parcel.writeString(email);
            parcel.writeString(urlProfilePic);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Four reads, consumed left to right to match the write order.
                return new RequestUpdateUser(in.readString(), in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestUpdateUser[size];
            }
        }

        @Override
        public String toString() {
            return "RequestUpdateUser(msisdn=" + this.msisdn + ", name=" + this.name + ", email=" + this.email + ", urlProfilePic=" + this.urlProfilePic + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Reply to the profile update. Its data payload is parsed into the same Login shape used by
     * the login, logout and archive replies.
     */
    public final static class ResponseUpdate implements Parcelable {
        @SerializedName("data")
        private final Login body;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseUpdate(Login body, String message, String status) {
            this.body = body;
            this.message = message;
            this.status = status;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Same flag-then-inline scheme as ResponseUploadAvatar. For example, a Login with
            // chance 5 gives [1, auth, email, 1, 5, refreshToken, state, message, status].
            if (body != null) {
                parcel.writeInt(1);
                body.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Login.CREATOR consumes Login's own nested chance flag as well, so it reads
                // either four or five values before message and status.
                return new ResponseUpdate(in.readInt() != 0 ? (Login) Login.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseUpdate[size];
            }
        }

        @Override
        public String toString() {
            return "ResponseUpdate(body=" + this.body + ", message=" + this.message + ", status=" + this.status + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Sign-up body. securityPIN goes out under the JSON key pin, and sharia is a boxed Boolean, so
     * it can hold null as well as true or false.
     */
    public final static class RequestRegister implements Parcelable {
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("fullName")
        private final String fullName;
        @SerializedName("email")
        private final String email;
        @SerializedName("urlProfile")
        private final String urlProfile;
        @SerializedName("pushId")
        private final String pushId;
        @SerializedName("pin")
        private final String securityPIN;
        @SerializedName("sharia")
        private final Boolean sharia;

        public RequestRegister(String msisdn, String fullName, String email, String urlProfile, String pushId, String securityPIN, Boolean sharia) {
            this.msisdn = msisdn;
            this.fullName = fullName;
            this.email = email;
            this.urlProfile = urlProfile;
            this.pushId = pushId;
            this.securityPIN = securityPIN;
            this.sharia = sharia;
        }

        /**
         * Six strings come first, then sharia as a presence flag plus a value. A null Boolean
         * takes one int in the parcel; a set one takes two.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(msisdn);
            parcel.writeString(fullName);
            parcel.writeString(email);
            parcel.writeString(urlProfile);
            parcel.writeString(pushId);
            parcel.writeString(securityPIN);
            // Encoding: null becomes [0], true becomes [1, 1] and false becomes [1, 0]. The
            // leading int only marks presence and is separate from the value.
            if (sharia != null) {
                parcel.writeInt(1);
                parcel.writeInt(sharia ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The last argument reads the presence int, then the value int only when it is
                // present, so [1, 0] yields Boolean.FALSE and [0] yields null. Mixing boolean with
                // null in the ternary gives type Boolean, so the null branch never unboxes.
                return new RequestRegister(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readInt() != 0 ? in.readInt() != 0 : null);
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestRegister[size];
            }
        }

        @Override
        public String toString() {
            return "RequestRegister(msisdn=" + this.msisdn + ", fullName=" + this.fullName + ", email=" + this.email + ", urlProfile=" + this.urlProfile + ", pushId=" + this.pushId + ", securityPIN=" + this.securityPIN + ", sharia=" + this.sharia + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Reply to registration. Its data payload becomes a ResponseDataRegister carrying auth,
     * refreshToken, chance, state and sharia.
     */
    public final static class ResponseRegister implements Parcelable {
        @SerializedName("data")
        private final ResponseDataRegister body;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseRegister(ResponseDataRegister body, String message, String status) {
            this.body = body;
            this.message = message;
            this.status = status;
        }

        /**
         * Null when the reply had no data key or the parcel flag was 0. Callers must check it
         * before reading auth or refreshToken.
         */
        public final ResponseDataRegister getBody() {
            return this.body;
        }

        /**
         * Flag, then ResponseDataRegister's fields written inline, then message and status. The
         * nested object's two presence flags travel inside that inline block.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            if (body != null) {
                parcel.writeInt(1);
                body.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "ResponseRegister(body=" + this.body + ", message=" + this.message + ", status=" + this.status + ")";
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }

        public final String getMessage() {
            return this.message;
        }

        /**
         * status is kept as the raw string from the reply; nothing here maps it to a fixed set of
         * values.
         */
        public final String getStatus() {
            return this.status;
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads the presence int, then lets ResponseDataRegister.CREATOR consume its own
                // fields, then the two trailing strings.
                return new ResponseRegister(parcel.readInt() != 0 ? (ResponseDataRegister) ResponseDataRegister.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseRegister[size];
            }
        }
    }

    /**
     * Registration payload: the Login fields plus a sharia flag. Its parcel form carries two
     * independent presence flags, one for chance and one for sharia.
     */
    public final static class ResponseDataRegister implements Parcelable {
        @SerializedName("auth")
        private final String auth;
        @SerializedName("email")
        private final String email;
        @SerializedName("chance")
        private final Integer chance;
        @SerializedName("refreshToken")
        private final String refreshToken;
        @SerializedName("state")
        private final String state;
        @SerializedName("sharia")
        private final Boolean sharia;

        public ResponseDataRegister(String auth, String email, Integer chance, String refreshToken, String state, Boolean sharia) {
            this.auth = auth;
            this.email = email;
            this.chance = chance;
            this.refreshToken = refreshToken;
            this.state = state;
            this.sharia = sharia;
        }

        public final String getAuth() {
            return this.auth;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getRefreshToken() {
            return refreshToken;
        }

        /**
         * Example: auth, email, chance 2, refreshToken, state, sharia null is written as [auth,
         * email, 1, 2, refreshToken, state, 0].
         */
        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(auth);
            parcel.writeString(email);
            // A chance of 0 is written as [1, 0], so it stays distinct from null, which is [0].
            if (chance != null) {
                parcel.writeInt(1);
                parcel.writeInt(chance);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(refreshToken);
            parcel.writeString(state);
            // Same one-or-two-int Boolean encoding as RequestRegister, placed after state.
            if (sharia != null) {
                parcel.writeInt(1);
                parcel.writeInt(sharia ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "ResponseDataRegister(auth=" + this.auth + ", email=" + this.email + ", chance=" + this.chance + ", refreshToken=" + this.refreshToken + ", state=" + this.state + ", sharia=" + this.sharia + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        /**
         * Returns the boxed value. Unboxing it straight into a boolean throws NullPointerException
         * when no sharia came back.
         */
        public final Boolean getSharia() {
            return this.sharia;
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // Reads auth, email, the chance flag and its optional value, refreshToken, state,
                // then the sharia flag and its optional value. The int-or-null ternary has type
                // Integer, so a 0 flag yields null rather than 0.
                return new ResponseDataRegister(parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? parcel.readInt() : null, parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? parcel.readInt() != 0 : null);
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseDataRegister[size];
            }
        }
    }

    /**
     * Login body: msisdn, securityPIN sent under the key pin, and pushId.
     */
    public final static class RequestLogin implements Parcelable {
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("pin")
        private final String securityPIN;
        @SerializedName("pushId")
        private final String pushId;

        public RequestLogin(String msisdn, String securityPIN, String pushId) {
            this.msisdn = msisdn;
            this.securityPIN = securityPIN;
            this.pushId = pushId;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Three strings in the order msisdn, securityPIN, pushId; the Creator reads them back
            // positionally.
            parcel.writeString(msisdn);
            parcel.writeString(securityPIN);
            parcel.writeString(pushId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Left-to-right argument evaluation keeps these reads aligned with the write
                // order.
                return new RequestLogin(in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestLogin[size];
            }
        }

        @Override
        public String toString() {
            return "RequestLogin(msisdn=" + this.msisdn + ", securityPIN=" + this.securityPIN + ", pushId=" + this.pushId + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Reply to login. data becomes a Login, and it exposes getters for body, message and status.
     */
    public final static class ResponseLogin implements Parcelable {
        @SerializedName("data")
        private final Login body;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseLogin(Login body, String message, String status) {
            this.body = body;
            this.message = message;
            this.status = status;
        }

        /**
         * Null when the reply had no data key or was unparceled from a 0 flag.
         */
        public final Login getBody() {
            return body;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Presence int, then Login's inline fields, then message and status; the layout
            // matches ResponseUpdate.
            if (body != null) {
                parcel.writeInt(1);
                body.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Login.CREATOR reads four or five values depending on Login's chance flag before
                // message and status follow.
                return new ResponseLogin(in.readInt() != 0 ? (Login) Login.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseLogin[size];
            }
        }

        @Override
        public String toString() {
            return "ResponseLogin(body=" + this.body + ", message=" + this.message + ", status=" + this.status + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Session data shared by the update, login, logout and archive replies: auth and refreshToken
     * strings, an optional chance count and a state string.
     */
    public final static class Login implements Parcelable {
        @SerializedName("auth")
        private final String auth;
        @SerializedName("email")
        private final String email;
        @SerializedName("chance")
        private final Integer chance;
        @SerializedName("refreshToken")
        private final String refreshToken;
        @SerializedName("state")
        private final String state;

        public Login(String auth, String email, Integer chance, String refreshToken, String state) {
            this.auth = auth;
            this.email = email;
            this.chance = chance;
            this.refreshToken = refreshToken;
            this.state = state;
        }

        public final String getAuth() {
            return this.auth;
        }

        /**
         * Boxed and null when absent. Compare it with equals, or unbox only after a null check.
         */
        public final Integer getChance() {
            return chance;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getRefreshToken() {
            return refreshToken;
        }

        public final String getState() {
            return state;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(auth);
            parcel.writeString(email);
            // chance 3 is written as [1, 3] and null as [0]. The flag is what lets 0 and null stay
            // apart after a round trip.
            if (chance != null) {
                parcel.writeInt(1);
                parcel.writeInt(chance);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(refreshToken);
            parcel.writeString(state);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The four strings are read directly. chance takes one int when the flag is 0
                // (giving null) or two ints when the flag is set.
                return new Login(in.readString(), in.readString(), in.readInt() != 0 ? in.readInt() : null, in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Login[size];
            }
        }

        @Override
        public String toString() {
            return "Login(auth=" + this.auth + ", email=" + this.email + ", chance=" + this.chance + ", refreshToken=" + this.refreshToken + ", state=" + this.state + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Logout body carrying only msisdn; its parcel form is a single string.
     */
    public final static class RequestLogout implements Parcelable {
        @SerializedName("msisdn")
        private final String msisdn;

        public RequestLogout(String msisdn) {
            this.msisdn = msisdn;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // One string, so the Creator below consumes exactly one readString.
            parcel.writeString(msisdn);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                return new RequestLogout(in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestLogout[size];
            }
        }

        @Override
        public String toString() {
            return "RequestLogout(msisdn=" + this.msisdn + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Reply to logout. data is parsed as a Login, and this type declares no getters.
     */
    public final static class ResponseLogout implements Parcelable {
        @SerializedName("data")
        private final Login body;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseLogout(Login body, String message, String status) {
            this.body = body;
            this.message = message;
            this.status = status;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Same flag-then-inline Login layout as the login and update replies.
            if (body != null) {
                parcel.writeInt(1);
                body.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // The flag decides whether Login.CREATOR runs before message and status are read.
                return new ResponseLogout(in.readInt() != 0 ? (Login) Login.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseLogout[size];
            }
        }

        @Override
        public String toString() {
            return "ResponseLogout(body=" + this.body + ", message=" + this.message + ", status=" + this.status + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Session shape without chance: four strings, written and read in the order auth, email,
     * refreshToken, state, with no presence flags.
     */
    public final static class Logout implements Parcelable {
        @SerializedName("auth")
        private final String auth;
        @SerializedName("email")
        private final String email;
        @SerializedName("refreshToken")
        private final String refreshToken;
        @SerializedName("state")
        private final String state;

        public Logout(String auth, String email, String refreshToken, String state) {
            this.auth = auth;
            this.email = email;
            this.refreshToken = refreshToken;
            this.state = state;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // No flags here, unlike Login, so the parcel is exactly four strings.
            parcel.writeString(auth);
            parcel.writeString(email);
            parcel.writeString(refreshToken);
            parcel.writeString(state);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Reads match the four writes one to one, in order.
                return new Logout(in.readString(), in.readString(), in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new Logout[size];
            }
        }

        @Override
        public String toString() {
            return "Logout(auth=" + this.auth + ", email=" + this.email + ", refreshToken=" + this.refreshToken + ", state=" + this.state + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Archive body carrying only msisdn, sent under the same key as the other request bodies.
     */
    public final static class RequestArchive implements Parcelable {
        @SerializedName("msisdn")
        private final String msisdn;

        public RequestArchive(String msisdn) {
            this.msisdn = msisdn;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Single-string parcel, mirrored by one readString in the Creator.
            parcel.writeString(msisdn);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                return new RequestArchive(in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new RequestArchive[size];
            }
        }

        @Override
        public String toString() {
            return "RequestArchive(msisdn=" + this.msisdn + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Reply to archive. data becomes a Login, but only message and status have getters.
     */
    public final static class ResponseArchive implements Parcelable {
        @SerializedName("data")
        private final Login body;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseArchive(Login body, String message, String status) {
            this.body = body;
            this.message = message;
            this.status = status;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Presence int, Login's inline fields, then message and status, as in the other
            // Login-wrapping replies.
            if (body != null) {
                parcel.writeInt(1);
                body.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Login.CREATOR runs only on a non-zero flag; otherwise the next strings are
                // message and status.
                return new ResponseArchive(in.readInt() != 0 ? (Login) Login.CREATOR.createFromParcel(in) : null, in.readString(), in.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseArchive[size];
            }
        }

        @Override
        public String toString() {
            return "ResponseArchive(body=" + this.body + ", message=" + this.message + ", status=" + this.status + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Reply to the user-detail request. data is parsed into a UserDetail, next to message and
     * status.
     */
    public final static class ResponseUserDetail implements Parcelable {
        @SerializedName("data")
        private final UserDetail detail;
        @SerializedName("message")
        private final String message;
        @SerializedName("status")
        private final String status;

        public ResponseUserDetail(UserDetail detail, String message, String status) {
            this.detail = detail;
            this.message = message;
            this.status = status;
        }

        /**
         * Null when the reply had no data key or the parcel flag was 0, so check it before calling
         * the UserDetail getters.
         */
        public final UserDetail getDetail() {
            return this.detail;
        }

        public final String getMessage() {
            return this.message;
        }

        public final String getStatus() {
            return this.status;
        }

        /**
         * Presence int, then UserDetail's nine inline values, then message and status.
         */
        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            if (detail != null) {
                parcel.writeInt(1);
                detail.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            parcel.writeString(message);
            parcel.writeString(status);
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public String toString() {
            return "ResponseUserDetail(detail=" + this.detail + ", message=" + this.message + ", status=" + this.status + ")";
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                // UserDetail.CREATOR consumes eight strings and one or two ints before the
                // wrapper's own two strings are read.
                return new ResponseUserDetail(parcel.readInt() != 0 ? (UserDetail) UserDetail.CREATOR.createFromParcel(parcel) : null, parcel.readString(), parcel.readString());
            }

            @Override
            public final Object[] newArray(int size) {
                return new ResponseUserDetail[size];
            }
        }

        @Override
        public boolean equals(Object other) {
            return super.equals(other);
        }
    }

    /**
     * Profile read back from the server: eight strings plus the boolean under the key question,
     * held as a boxed Boolean.
     */
    public final static class UserDetail implements Parcelable {
        @SerializedName("name")
        private final String name;
        @SerializedName("msisdn")
        private final String msisdn;
        @SerializedName("email")
        private final String email;
        @SerializedName("emailStatus")
        private final String emailStatus;
        /**
         * The JSON key urlProPic maps to imagePath; RequestUpdateUser writes this same key when
         * updating the profile.
         */
        @SerializedName("urlProPic")
        private final String imagePath;
        @SerializedName("type")
        private final String type;
        @SerializedName("uuid")
        private final String uuid;
        /**
         * This is the profile's own status, separate from the wrapper status in
         * ResponseUserDetail, and no getter exposes it.
         */
        @SerializedName("status")
        private final String status;
        /**
         * Filled from the JSON key question; null when that key is absent.
         */
        @SerializedName("question")
        private final Boolean isSecurityQuestionSet;

        public UserDetail(String name, String msisdn, String email, String emailStatus, String imagePath, String type, String uuid, String status, Boolean isSecurityQuestionSet) {
            this.name = name;
            this.msisdn = msisdn;
            this.email = email;
            this.emailStatus = emailStatus;
            this.imagePath = imagePath;
            this.type = type;
            this.uuid = uuid;
            this.status = status;
            this.isSecurityQuestionSet = isSecurityQuestionSet;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getEmailStatus() {
            return this.emailStatus;
        }

        public final String getImagePath() {
            return this.imagePath;
        }

        public final String getMsisdn() {
            return this.msisdn;
        }

        public final String getName() {
            return this.name;
        }

        public final String getType() {
            return this.type;
        }

        public final String getUuid() {
            return this.uuid;
        }

        /**
         * Boxed result, so a null check is needed before using it as a primitive boolean.
         */
        public final Boolean getSecurityQuestionSet() {
            return this.isSecurityQuestionSet;
        }

        /**
         * Eight strings in declaration order, then the flag pair for isSecurityQuestionSet.
         * ResponseUserDetail embeds this layout inline, so the string count must match the Creator
         * exactly.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(name);
            parcel.writeString(msisdn);
            parcel.writeString(email);
            parcel.writeString(emailStatus);
            parcel.writeString(imagePath);
            parcel.writeString(type);
            parcel.writeString(uuid);
            parcel.writeString(status);
            // null becomes [0], true becomes [1, 1] and false becomes [1, 0], the same encoding as
            // sharia.
            if (isSecurityQuestionSet != null) {
                parcel.writeInt(1);
                parcel.writeInt(isSecurityQuestionSet ? 1 : 0);
            } else {
                parcel.writeInt(0);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator CREATOR = new Creator();

        public static final class Creator implements Parcelable.Creator {
            @Override
            public final Object createFromParcel(Parcel in) {
                // Nine constructor arguments from nine or ten parcel reads: eight strings, the
                // presence int, and the value int only when the presence int is non-zero.
                return new UserDetail(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), (in.readInt() != 0) ? in.readInt() != 0 : null);
            }

            @Override
            public final Object[] newArray(int size) {
                return new UserDetail[size];
            }
        }

        @Override
        public String toString() {
            // Lists all nine fields, including status, which has no getter.
            return "UserDetail(name=" + this.name + ", msisdn=" + this.msisdn + ", email=" + this.email + ", emailStatus=" + this.emailStatus + ", imagePath=" + this.imagePath + ", type=" + this.type + ", uuid=" + this.uuid + ", status=" + this.status + ", isSecurityQuestionSet=" + this.isSecurityQuestionSet + ")";
        }

        @Override
        public int hashCode() {
            return HashCodeHelper.hashCodeOf(this);
        }

        @Override
        public boolean equals(Object other) {
            // Reference equality through Object.equals, as in the other nested types.
            return super.equals(other);
        }
    }
}

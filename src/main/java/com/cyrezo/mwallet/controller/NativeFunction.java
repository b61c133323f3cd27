/*
 * Declares JNI entry points whose bodies live in three native libraries. A static block loads
 * those libraries when the class is first initialized, so native methods called afterwards resolve
 * against them. Several methods share one eight-string signature, and others take an encoded
 * string plus a key or token.
 */
package com.cyrezo.mwallet.controller;

public final class NativeFunction {

    static {
        // Creates the single Companion instance; it is not kept in any field.
        new Companion();
        try {
            // The libraries load in this order. System.loadLibrary maps each name to the
            // platform's library file, which on Android is lib<name>.so.
            System.loadLibrary("CredentialKey");
            System.loadLibrary("HappyBus");
            System.loadLibrary("BaseKey");
        } catch (Exception exception) {
            exception.toString();
        }
    }

    /**
     * Each call fails with UnsatisfiedLinkError if no loaded library exports a matching symbol.
     */
    public final native int e();
    public final native String f();
    public final native String g();
    public final native String h();
    public final native String i();
    public final native String j();
    public final native String k();
    public final native String l(String encoded, String keyOne);
    public final native String m(String encoded, String keyTwo);
    public final native String n(String encoded, String token);
    public final native String o(String accessToken, String contentType, String signature, String timeStamp, String mobileNumber, String channelId, String fcmId, String appInfo);
    public final native String p(String accessToken, String contentType, String signature, String timeStamp, String mobileNumber, String channelId, String fcmId, String appInfo);
    public final native String q(String accessToken, String contentType, String signature, String timeStamp, String mobileNumber, String channelId, String fcmId, String appInfo);
    public final native String r(String accessToken, String contentType, String signature, String timeStamp, String mobileNumber, String channelId, String fcmId, String appInfo);
    public final native String s(String token);
    public final native String t();
    public final native String u(String accessToken, String timeStamp, String url);
    public final native String v();
    public final native String w(String path, String request, long appsId, int module, int format, int version);
    public final native String x();
    public final native String y();
    public final native String z();
    public final native String ab();
    public final native String b();
    public final native String c();
    public final native String d();

    /**
     * Has no members. Its private constructor lets only the outer class create it.
     */
    public static final class Companion {

        private Companion() {
        }
    }
}

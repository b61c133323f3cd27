/*
 * Stand-in for the app's native libraries libHappyBus, libBaseKey (module.libraries.coresec.ExternalFun),
 * libCredentialKey / libCredentialKeyDev (CredentialKey) and libCustomerKey
 * (module.libraries.security.customer.CustomerExternalFun), which are not in the tree. Each external
 * fun hands its arguments to the static method of the same name in stubs.nativelib.Crypto
 * (stubs/sdk) and returns its result; an exception thrown there reaches the caller.
 * Built under all five names by scripts/native-stubs.sh.
 */
#include <jni.h>
#include <stdarg.h>

#define S "Ljava/lang/String;"
#define ARGS8 "(" S S S S S S S S ")"
#define EF(name) Java_module_libraries_coresec_ExternalFun_##name

static jmethodID find(JNIEnv *env, jclass *cls, const char *name, const char *sig) {
    *cls = (*env)->FindClass(env, "stubs/nativelib/Crypto");
    return *cls ? (*env)->GetStaticMethodID(env, *cls, name, sig) : NULL;
}

static jobject call(JNIEnv *env, const char *name, const char *sig, ...) {
    jclass cls;
    jmethodID m = find(env, &cls, name, sig);
    if (!m) return NULL;
    va_list args;
    va_start(args, sig);
    jobject r = (*env)->CallStaticObjectMethodV(env, cls, m, args);
    va_end(args);
    return r;
}

JNIEXPORT jstring JNICALL EF(payload)(JNIEnv *e, jobject o, jstring p, jstring t) {
    return call(e, "payload", "(" S S ")" S, p, t);
}

JNIEXPORT jstring JNICALL EF(preferenceKey)(JNIEnv *e, jobject o, jstring p) {
    return call(e, "preferenceKey", "(" S ")" S, p);
}

JNIEXPORT jstring JNICALL EF(preferenceValueEncrypt)(JNIEnv *e, jobject o, jstring p, jstring k) {
    return call(e, "preferenceValueEncrypt", "(" S S ")" S, p, k);
}

JNIEXPORT jstring JNICALL EF(preferenceValueDecrypt)(JNIEnv *e, jobject o, jstring p, jstring k) {
    return call(e, "preferenceValueDecrypt", "(" S S ")" S, p, k);
}

JNIEXPORT jstring JNICALL EF(encryptPlainText)(JNIEnv *e, jobject o, jstring p, jstring k, jstring t) {
    return call(e, "encryptPlainText", "(" S S S ")" S, p, k, t);
}

JNIEXPORT jstring JNICALL EF(hashMacUID)(JNIEnv *e, jobject o) {
    return call(e, "hashMacUID", "()" S);
}

JNIEXPORT jint JNICALL EF(encryptionLength)(JNIEnv *e, jobject o) {
    jclass cls;
    jmethodID m = find(e, &cls, "encryptionLength", "()I");
    return m ? (*e)->CallStaticIntMethod(e, cls, m) : 0;
}

JNIEXPORT jstring JNICALL EF(defaultAlgorithm)(JNIEnv *e, jobject o) {
    return call(e, "defaultAlgorithm", "()" S);
}

#define EIGHT(name, ret, sig) \
JNIEXPORT ret JNICALL EF(name)(JNIEnv *e, jobject o, jstring a, jstring b, jstring c, jstring d, \
                               jstring f, jstring g, jstring h, jstring i) { \
    return call(e, #name, ARGS8 sig, a, b, c, d, f, g, h, i); \
}

EIGHT(encryptJson, jstring, S)
EIGHT(decryptJson, jstring, S)
EIGHT(encryptHmacRaw, jobjectArray, "[" S)
EIGHT(encryptHmacWar, jobjectArray, "[" S)

JNIEXPORT jstring JNICALL EF(generateQr)(JNIEnv *e, jobject o, jstring u, jstring k, jlong ts, jint interval,
                                         jint length, jint t0) {
    return call(e, "generateQr", "(" S S "JIII)" S, u, k, ts, interval, length, t0);
}

JNIEXPORT jstring JNICALL Java_module_libraries_coresec_CredentialKey_encryptionKEY(JNIEnv *e, jobject o) {
    return call(e, "encryptionKEY", "()" S);
}

JNIEXPORT jstring JNICALL Java_module_libraries_coresec_CredentialKey_buildName(JNIEnv *e, jobject o) {
    return call(e, "buildName", "()" S);
}

JNIEXPORT jstring JNICALL Java_module_libraries_security_customer_CustomerExternalFun_appName(JNIEnv *e, jobject o) {
    return call(e, "appName", "()" S);
}

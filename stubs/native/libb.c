/*
 * Stand-in for the Kredivo partner SDK's native library libb (com.welsanex.kredivolibrary), which is
 * not in the tree. It holds no signature and no key, so its licence checks always refuse:
 * Utils.checkSignature and PresignedToSquidRequest.init return 0 for any input (1 would pass).
 */
#include <jni.h>

JNIEXPORT jint JNICALL Java_com_welsanex_kredivolibrary_util_Utils_checkSignature(JNIEnv *e, jobject o, jobject context) {
    return 0;
}

JNIEXPORT jint JNICALL Java_com_welsanex_kredivolibrary_bean_PresignedToSquidRequest_init(JNIEnv *e, jobject o, jobject activity) {
    return 0;
}

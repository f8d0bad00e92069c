/* Stand-in for the game's native library libcoineyouol (the cocos2d-x build, not in this repository).
 * The game credits a bought lives pack in payN; here each payN only logs its own name through
 * android.util.Log, tag "coineyouol", so that the pack reaching the game shows in logcat. */
#include <jni.h>

static void logPack(JNIEnv *env, const char *name) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "coineyouol"), (*env)->NewStringUTF(env, name));
}

JNIEXPORT void JNICALL Java_store_eyouol_com_storecoin_pay6(JNIEnv *env, jclass c) { logPack(env, "pay6"); }
JNIEXPORT void JNICALL Java_store_eyouol_com_storecoin_pay12(JNIEnv *env, jclass c) { logPack(env, "pay12"); }
JNIEXPORT void JNICALL Java_store_eyouol_com_storecoin_pay18(JNIEnv *env, jclass c) { logPack(env, "pay18"); }
JNIEXPORT void JNICALL Java_store_eyouol_com_storecoin_pay24(JNIEnv *env, jclass c) { logPack(env, "pay24"); }

/* Stand-in for the game's native cocos2d-x library: logs through android.util.Log what reaches it. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_dravitra_parking_Parking_sendInfo(JNIEnv *env, jclass cls, jint id)
{
	char text[32];
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	snprintf(text, sizeof text, "sendInfo %d", id);
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "cocos2dcpp"), (*env)->NewStringUTF(env, text));
}

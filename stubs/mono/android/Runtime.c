/*
 * Stand-in for the Mono runtime's native side: binds each native method that a peer's table names to a
 * trampoline slot, and hands every call to mono.android.Runtime.dispatch, which plays the managed code.
 * One shape serves every signature of the peers (at most two parameters, each an int or a reference).
 */
#include <jni.h>
#include <stdint.h>

#define SLOTS 32

static jclass runtime;
static jmethodID dispatch, longValue;
static jint masks[SLOTS];

/* Bit 0 and 1: parameter 1 and 2 are not references; bit 2: the return is primitive */
static jlong call (JNIEnv *env, int slot, jobject self, jlong a, jlong b)
{
	jint m = masks[slot];
	jobject r = (*env)->CallStaticObjectMethod (env, runtime, dispatch, slot, self,
		(m & 1) ? NULL : (jobject) (intptr_t) a, (m & 2) ? NULL : (jobject) (intptr_t) b, a, b);
	if ((*env)->ExceptionCheck (env) || r == NULL)
		return 0;
	return (m & 4) ? (*env)->CallLongMethod (env, r, longValue) : (jlong) (intptr_t) r;
}

#define T(n) static jlong t##n (JNIEnv *env, jobject self, jlong a, jlong b) { return call (env, n, self, a, b); }
T(0) T(1) T(2) T(3) T(4) T(5) T(6) T(7) T(8) T(9) T(10) T(11) T(12) T(13) T(14) T(15)
T(16) T(17) T(18) T(19) T(20) T(21) T(22) T(23) T(24) T(25) T(26) T(27) T(28) T(29) T(30) T(31)

static void *trampolines[SLOTS] = {
	t0, t1, t2, t3, t4, t5, t6, t7, t8, t9, t10, t11, t12, t13, t14, t15,
	t16, t17, t18, t19, t20, t21, t22, t23, t24, t25, t26, t27, t28, t29, t30, t31
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass rt, jclass c, jstring name, jstring sig, jint slot, jint mask)
{
	if (runtime == NULL)
	{
		runtime = (*env)->NewGlobalRef (env, rt);
		dispatch = (*env)->GetStaticMethodID (env, rt, "dispatch", "(ILjava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;JJ)Ljava/lang/Object;");
		longValue = (*env)->GetMethodID (env, (*env)->FindClass (env, "java/lang/Long"), "longValue", "()J");
	}
	masks[slot] = mask;
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, NULL), (char *) (*env)->GetStringUTFChars (env, sig, NULL), trampolines[slot] };
	(*env)->RegisterNatives (env, c, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, sig, method.signature);
}

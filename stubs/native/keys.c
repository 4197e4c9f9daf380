/*
 * Stand-in for the app's native library "keys" (loaded by
 * com.calralio.riims.Network_Utills.BaseActivity with System.loadLibrary("keys")).
 * The original library is not part of this tree and its strings are not recovered here.
 * Each getter returns a setting of the machine it runs on: the environment variable named
 * below if it is set, else the Java system property, else the default (loopback services or
 * no value). The licence-key getters return no key (an empty string).
 * Built by tools/native.sh.
 */
#include <jni.h>
#include <stdlib.h>

/* Looks up env, then System.getProperty(prop), then def; returns a new Java string. */
static jstring setting(JNIEnv *env, const char *var, const char *prop, const char *def) {
    const char *value = getenv(var);
    if (value != NULL) {
        return (*env)->NewStringUTF(env, value);
    }
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) {
        return NULL;
    }
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    if (getProperty == NULL) {
        return NULL;
    }
    jstring key = (*env)->NewStringUTF(env, prop);
    if (key == NULL) {
        return NULL;
    }
    jobject result = (*env)->CallStaticObjectMethod(env, system, getProperty, key);
    (*env)->DeleteLocalRef(env, key);
    (*env)->DeleteLocalRef(env, system);
    if ((*env)->ExceptionCheck(env)) {
        return NULL;
    }
    if (result != NULL) {
        return (jstring) result;
    }
    return (*env)->NewStringUTF(env, def);
}

#define GETTER(name, var, prop, def) \
    JNIEXPORT jstring JNICALL Java_com_calralio_riims_Network_1Utills_BaseActivity_##name(JNIEnv *env, jobject self) { \
        (void) self; \
        return setting(env, var, prop, def); \
    }

GETTER(getBaseUrl, "RIIMS_BASE_URL", "riims.base.url", "http://127.0.0.1:8089/")
GETTER(getHelpUrl, "RIIMS_HELP_URL", "riims.help.url", "http://127.0.0.1:8089/help")
GETTER(getSDCAccessKey, "RIIMS_OBJECT_STORE_ACCESS_KEY", "riims.objectstore.accesskey", "local-access")
GETTER(getSDCSecretKey, "RIIMS_OBJECT_STORE_SECRET_KEY", "riims.objectstore.secretkey", "local-secret")
GETTER(getSDCRegion, "RIIMS_OBJECT_STORE_REGION", "riims.objectstore.region", "us-east-1")
GETTER(getMinioBucketForInspections, "RIIMS_OBJECT_STORE_BUCKET", "riims.objectstore.bucket", "inspections")
GETTER(getDBEncpass, "RIIMS_DB_PASSPHRASE", "riims.db.passphrase", "")
GETTER(getAlgorithmName, "RIIMS_CIPHER_NAME", "riims.cipher.name", "")
GETTER(getAlgorithmSecretKey, "RIIMS_CIPHER_KEY", "riims.cipher.key", "")
GETTER(getAlgorithmIVKey, "RIIMS_CIPHER_IV", "riims.cipher.iv", "")

/* Licence keys of the face SDKs: none on this machine. */
JNIEXPORT jstring JNICALL Java_com_calralio_riims_Network_1Utills_BaseActivity_getFaceRegKey(JNIEnv *env, jobject self) {
    (void) self;
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_calralio_riims_Network_1Utills_BaseActivity_getNewLivenessKey(JNIEnv *env, jobject self) {
    (void) self;
    return (*env)->NewStringUTF(env, "");
}

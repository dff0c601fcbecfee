/*
 * Stand-in for the native engine libscanwrap (JNI), minimal version of the licence branch: only
 * the natives of the registration screens. The scan branch's full stand-in replaces this file.
 *
 *   InitDatabase()  WizardActivity, FamilyPackRegistration, KeyVerifyActivity: loads the signature
 *                   files m*.db from the app's files folder (the activity's getFilesDir()) and
 *                   returns how many signature lines they hold.
 *   GetInst(s, n)   WizardActivity, FamilyPackRegistration: a 16-digit installation code derived
 *                   from the input and n (64-bit FNV-1a).
 */
#include <jni.h>
#include <dirent.h>
#include <stdint.h>
#include <stdio.h>
#include <string.h>

static jstring init_database(JNIEnv *e, jobject activity) {
    long lines = 0;
    jclass cls = (*e)->GetObjectClass(e, activity);
    jmethodID getFilesDir = (*e)->GetMethodID(e, cls, "getFilesDir", "()Ljava/io/File;");
    jobject dir = (*e)->CallObjectMethod(e, activity, getFilesDir);
    if ((*e)->ExceptionCheck(e) || dir == NULL) { (*e)->ExceptionClear(e); return (*e)->NewStringUTF(e, "0"); }
    jmethodID getPath = (*e)->GetMethodID(e, (*e)->GetObjectClass(e, dir), "getAbsolutePath", "()Ljava/lang/String;");
    jstring jpath = (jstring) (*e)->CallObjectMethod(e, dir, getPath);
    const char *path = (*e)->GetStringUTFChars(e, jpath, NULL);
    DIR *d = opendir(path);
    if (d != NULL) {
        struct dirent *ent;
        while ((ent = readdir(d)) != NULL) {
            size_t len = strlen(ent->d_name);
            if (ent->d_name[0] != 'm' || len < 4 || strcmp(ent->d_name + len - 3, ".db") != 0) continue;
            char file[4096];
            snprintf(file, sizeof file, "%s/%s", path, ent->d_name);
            FILE *f = fopen(file, "r");
            if (f == NULL) continue;
            char line[1024];
            while (fgets(line, sizeof line, f) != NULL) if (strchr(line, ':') != NULL) lines++;
            fclose(f);
        }
        closedir(d);
    }
    (*e)->ReleaseStringUTFChars(e, jpath, path);
    char out[32];
    snprintf(out, sizeof out, "%ld", lines);
    return (*e)->NewStringUTF(e, out);
}

static jstring get_inst(JNIEnv *e, jobject o, jstring s, jint n) {
    const char *in = (*e)->GetStringUTFChars(e, s, NULL);
    uint64_t h = 1469598103934665603ULL;
    for (const char *p = in; *p; p++) { h ^= (unsigned char) *p; h *= 1099511628211ULL; }
    h ^= (uint64_t) n; h *= 1099511628211ULL;
    (*e)->ReleaseStringUTFChars(e, s, in);
    char out[17];
    for (int i = 15; i >= 0; i--) { out[i] = (char) ('0' + h % 10); h /= 10; }
    out[16] = 0;
    return (*e)->NewStringUTF(e, out);
}

JNIEXPORT jstring JNICALL Java_com_peltario_mobilesecuritypremium_verification_WizardActivity_InitDatabase(JNIEnv *e, jobject o) { return init_database(e, o); }
JNIEXPORT jstring JNICALL Java_com_peltario_mobilesecuritypremium_familypack_FamilyPackRegistration_InitDatabase(JNIEnv *e, jobject o) { return init_database(e, o); }
JNIEXPORT jstring JNICALL Java_com_peltario_mobilesecuritypremium_familypack_verifykey_KeyVerifyActivity_InitDatabase(JNIEnv *e, jobject o) { return init_database(e, o); }
JNIEXPORT jstring JNICALL Java_com_peltario_mobilesecuritypremium_verification_WizardActivity_GetInst(JNIEnv *e, jobject o, jstring s, jint n) { return get_inst(e, o, s, n); }
JNIEXPORT jstring JNICALL Java_com_peltario_mobilesecuritypremium_familypack_FamilyPackRegistration_GetInst(JNIEnv *e, jobject o, jstring s, jint n) { return get_inst(e, o, s, n); }

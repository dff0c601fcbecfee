/*
 * Stand-in for the native scan engine libscanwrap (the vendor's library cannot be had).
 * JNI, built by gcc during the build into target/native/libscanwrap.so.
 *
 * It exports exactly the natives the app declares:
 *   InitDatabase()  FragmentDashboard, FragmentActualScanning, ScanClass, WizardActivity,
 *                   FamilyPackRegistration, KeyVerifyActivity: loads the signature files m*.db
 *                   from the app's files folder (ActivityThread.currentApplication().getFilesDir()).
 *                   A signature line is "md5hex:size:name" (ClamAV .hdb style).
 *   Scan(path)      FragmentActualScanning, ScanClass: "VIRUS FOUND" when the file's MD5 and size
 *                   are listed, otherwise "MARLOWE" (ScanClass's word for a clean file).
 *   isApk(path)     FragmentActualScanning: 1 when the file is a zip archive holding an
 *                   AndroidManifest.xml entry, otherwise 0.
 *   GetInst(s, n)   WizardActivity, FamilyPackRegistration: a 16-digit installation code derived
 *                   from the MD5 of the input and n.
 */
#include <jni.h>
#include <dirent.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* ---- MD5 (RFC 1321) ---- */
typedef struct { uint32_t s[4]; uint64_t len; unsigned char buf[64]; size_t n; } md5_ctx;

static const uint32_t K[64] = {
    0xd76aa478, 0xe8c7b756, 0x242070db, 0xc1bdceee, 0xf57c0faf, 0x4787c62a, 0xa8304613, 0xfd469501,
    0x698098d8, 0x8b44f7af, 0xffff5bb1, 0x895cd7be, 0x6b901122, 0xfd987193, 0xa679438e, 0x49b40821,
    0xf61e2562, 0xc040b340, 0x265e5a51, 0xe9b6c7aa, 0xd62f105d, 0x02441453, 0xd8a1e681, 0xe7d3fbc8,
    0x21e1cde6, 0xc33707d6, 0xf4d50d87, 0x455a14ed, 0xa9e3e905, 0xfcefa3f8, 0x676f02d9, 0x8d2a4c8a,
    0xfffa3942, 0x8771f681, 0x6d9d6122, 0xfde5380c, 0xa4beea44, 0x4bdecfa9, 0xf6bb4b60, 0xbebfbc70,
    0x289b7ec6, 0xeaa127fa, 0xd4ef3085, 0x04881d05, 0xd9d4d039, 0xe6db99e5, 0x1fa27cf8, 0xc4ac5665,
    0xf4292244, 0x432aff97, 0xab9423a7, 0xfc93a039, 0x655b59c3, 0x8f0ccc92, 0xffeff47d, 0x85845dd1,
    0x6fa87e4f, 0xfe2ce6e0, 0xa3014314, 0x4e0811a1, 0xf7537e82, 0xbd3af235, 0x2ad7d2bb, 0xeb86d391};
static const int R[64] = {7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22, 7, 12, 17, 22,
                          5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20, 5, 9, 14, 20,
                          4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23, 4, 11, 16, 23,
                          6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21, 6, 10, 15, 21};

static void md5_block(md5_ctx *c, const unsigned char *p) {
    uint32_t m[16], a = c->s[0], b = c->s[1], cc = c->s[2], d = c->s[3];
    for (int i = 0; i < 16; i++)
        m[i] = p[i * 4] | (p[i * 4 + 1] << 8) | (p[i * 4 + 2] << 16) | ((uint32_t) p[i * 4 + 3] << 24);
    for (int i = 0; i < 64; i++) {
        uint32_t f; int g;
        if (i < 16) { f = (b & cc) | (~b & d); g = i; }
        else if (i < 32) { f = (d & b) | (~d & cc); g = (5 * i + 1) % 16; }
        else if (i < 48) { f = b ^ cc ^ d; g = (3 * i + 5) % 16; }
        else { f = cc ^ (b | ~d); g = (7 * i) % 16; }
        uint32_t t = d; d = cc; cc = b;
        uint32_t x = a + f + K[i] + m[g];
        b = b + ((x << R[i]) | (x >> (32 - R[i])));
        a = t;
    }
    c->s[0] += a; c->s[1] += b; c->s[2] += cc; c->s[3] += d;
}

static void md5_init(md5_ctx *c) {
    c->s[0] = 0x67452301; c->s[1] = 0xefcdab89; c->s[2] = 0x98badcfe; c->s[3] = 0x10325476;
    c->len = 0; c->n = 0;
}

static void md5_update(md5_ctx *c, const unsigned char *p, size_t len) {
    c->len += len;
    while (len > 0) {
        size_t k = 64 - c->n < len ? 64 - c->n : len;
        memcpy(c->buf + c->n, p, k);
        c->n += k; p += k; len -= k;
        if (c->n == 64) { md5_block(c, c->buf); c->n = 0; }
    }
}

static void md5_hex(md5_ctx *c, char out[33]) {
    uint64_t bits = c->len * 8;
    unsigned char pad = 0x80, zero = 0, lenb[8];
    md5_update(c, &pad, 1);
    while (c->n != 56) md5_update(c, &zero, 1);
    for (int i = 0; i < 8; i++) lenb[i] = (unsigned char) (bits >> (8 * i));
    md5_update(c, lenb, 8);
    for (int i = 0; i < 16; i++) sprintf(out + 2 * i, "%02x", (c->s[i / 4] >> (8 * (i % 4))) & 0xff);
}

/* ---- signature table ---- */
typedef struct { char md5[33]; long size; } sig;
static sig *sigs;
static int nsigs;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

static void load_file(const char *path, sig **tab, int *n, int *cap) {
    FILE *f = fopen(path, "r");
    char line[1024];
    if (!f) return;
    while (fgets(line, sizeof line, f)) {
        char *c1 = strchr(line, ':');
        if (!c1 || c1 - line != 32) continue;
        if (*n == *cap) { *cap = *cap ? *cap * 2 : 64; *tab = realloc(*tab, *cap * sizeof(sig)); }
        memcpy((*tab)[*n].md5, line, 32);
        (*tab)[*n].md5[32] = 0;
        for (int i = 0; i < 32; i++) if ((*tab)[*n].md5[i] >= 'A' && (*tab)[*n].md5[i] <= 'F') (*tab)[*n].md5[i] += 32;
        (*tab)[*n].size = atol(c1 + 1);
        (*n)++;
    }
    fclose(f);
}

/* The app's files folder, asked of the running application through JNI. */
static int files_dir(JNIEnv *env, char *out, size_t len) {
    jclass at = (*env)->FindClass(env, "android/app/ActivityThread");
    if (!at) { (*env)->ExceptionClear(env); return 0; }
    jmethodID cur = (*env)->GetStaticMethodID(env, at, "currentApplication", "()Landroid/app/Application;");
    jobject app = cur ? (*env)->CallStaticObjectMethod(env, at, cur) : NULL;
    if ((*env)->ExceptionCheck(env) || !app) { (*env)->ExceptionClear(env); return 0; }
    jclass ctx = (*env)->GetObjectClass(env, app);
    jobject dir = (*env)->CallObjectMethod(env, app, (*env)->GetMethodID(env, ctx, "getFilesDir", "()Ljava/io/File;"));
    if ((*env)->ExceptionCheck(env) || !dir) { (*env)->ExceptionClear(env); return 0; }
    jclass fc = (*env)->GetObjectClass(env, dir);
    jstring p = (*env)->CallObjectMethod(env, dir, (*env)->GetMethodID(env, fc, "getAbsolutePath", "()Ljava/lang/String;"));
    if ((*env)->ExceptionCheck(env) || !p) { (*env)->ExceptionClear(env); return 0; }
    const char *s = (*env)->GetStringUTFChars(env, p, NULL);
    snprintf(out, len, "%s", s);
    (*env)->ReleaseStringUTFChars(env, p, s);
    return 1;
}

static jstring init_database(JNIEnv *env, jobject self) {
    char dir[4096], path[4200], msg[64];
    sig *tab = NULL;
    int n = 0, cap = 0;
    (void) self;
    if (files_dir(env, dir, sizeof dir)) {
        DIR *d = opendir(dir);
        struct dirent *e;
        while (d && (e = readdir(d))) {
            size_t l = strlen(e->d_name);
            if (e->d_name[0] == 'm' && l > 3 && strcmp(e->d_name + l - 3, ".db") == 0) {
                snprintf(path, sizeof path, "%s/%s", dir, e->d_name);
                load_file(path, &tab, &n, &cap);
            }
        }
        if (d) closedir(d);
    }
    pthread_mutex_lock(&lock);
    free(sigs);
    sigs = tab;
    nsigs = n;
    pthread_mutex_unlock(&lock);
    snprintf(msg, sizeof msg, "%d signatures loaded", n);
    return (*env)->NewStringUTF(env, msg);
}

static jstring scan(JNIEnv *env, jobject self, jstring jpath) {
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    FILE *f = fopen(path, "rb");
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    (void) self;
    if (!f) return (*env)->NewStringUTF(env, "MARLOWE");
    md5_ctx c;
    unsigned char buf[8192];
    size_t k;
    char hex[33];
    md5_init(&c);
    while ((k = fread(buf, 1, sizeof buf, f)) > 0) md5_update(&c, buf, k);
    fclose(f);
    long size = (long) c.len;
    md5_hex(&c, hex);
    int found = 0;
    pthread_mutex_lock(&lock);
    for (int i = 0; i < nsigs && !found; i++) found = sigs[i].size == size && strcmp(sigs[i].md5, hex) == 0;
    pthread_mutex_unlock(&lock);
    return (*env)->NewStringUTF(env, found ? "VIRUS FOUND" : "MARLOWE");
}

static jint is_apk(JNIEnv *env, jobject self, jstring jpath) {
    static const char name[] = "AndroidManifest.xml";
    const size_t nl = sizeof name - 1;
    const char *path = (*env)->GetStringUTFChars(env, jpath, NULL);
    FILE *f = fopen(path, "rb");
    (*env)->ReleaseStringUTFChars(env, jpath, path);
    (void) self;
    if (!f) return 0;
    unsigned char buf[8192 + 32];
    size_t keep = 0, k;
    int zip = 0, found = 0, first = 1;
    while (!found && (k = fread(buf + keep, 1, 8192, f)) > 0) {
        if (first) {
            zip = k >= 4 && memcmp(buf, "PK\x03\x04", 4) == 0;
            first = 0;
            if (!zip) break;
        }
        size_t len = keep + k;
        for (size_t i = 0; i + nl <= len && !found; i++) found = memcmp(buf + i, name, nl) == 0;
        keep = len < nl - 1 ? len : nl - 1;
        memmove(buf, buf + len - keep, keep);
    }
    fclose(f);
    return zip && found ? 1 : 0;
}

static jstring get_inst(JNIEnv *env, jobject self, jstring jdata, jint n) {
    const char *data = (*env)->GetStringUTFChars(env, jdata, NULL);
    md5_ctx c;
    char hex[33], code[17], num[16];
    (void) self;
    md5_init(&c);
    md5_update(&c, (const unsigned char *) data, strlen(data));
    snprintf(num, sizeof num, "#%d", (int) n);
    md5_update(&c, (const unsigned char *) num, strlen(num));
    (*env)->ReleaseStringUTFChars(env, jdata, data);
    md5_hex(&c, hex);
    for (int i = 0; i < 16; i++) {
        int v = (hex[2 * i] <= '9' ? hex[2 * i] - '0' : hex[2 * i] - 'a' + 10) * 16
                + (hex[2 * i + 1] <= '9' ? hex[2 * i + 1] - '0' : hex[2 * i + 1] - 'a' + 10);
        code[i] = (char) ('0' + v % 10);
    }
    code[16] = 0;
    return (*env)->NewStringUTF(env, code);
}

#define PKG Java_com_peltario_mobilesecuritypremium_
#define CAT2(a, b) a##b
#define CAT(a, b) CAT2(a, b)
#define INIT(cls) JNIEXPORT jstring JNICALL CAT(PKG, cls##_InitDatabase)(JNIEnv *e, jobject o) { return init_database(e, o); }

INIT(fragment_FragmentDashboard)
INIT(fragment_FragmentActualScanning)
INIT(avscanner_ScanClass)
INIT(verification_WizardActivity)
INIT(familypack_FamilyPackRegistration)
INIT(familypack_verifykey_KeyVerifyActivity)

JNIEXPORT jstring JNICALL CAT(PKG, fragment_FragmentActualScanning_Scan)(JNIEnv *e, jobject o, jstring p) { return scan(e, o, p); }
JNIEXPORT jstring JNICALL CAT(PKG, avscanner_ScanClass_Scan)(JNIEnv *e, jobject o, jstring p) { return scan(e, o, p); }
JNIEXPORT jint JNICALL CAT(PKG, fragment_FragmentActualScanning_isApk)(JNIEnv *e, jobject o, jstring p) { return is_apk(e, o, p); }
JNIEXPORT jstring JNICALL CAT(PKG, verification_WizardActivity_GetInst)(JNIEnv *e, jobject o, jstring s, jint n) { return get_inst(e, o, s, n); }
JNIEXPORT jstring JNICALL CAT(PKG, familypack_FamilyPackRegistration_GetInst)(JNIEnv *e, jobject o, jstring s, jint n) { return get_inst(e, o, s, n); }

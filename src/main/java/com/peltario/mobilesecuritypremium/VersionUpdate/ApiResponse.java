package com.peltario.mobilesecuritypremium.VersionUpdate;

/** Reply of the version check: the newest version code and where its APK is. */
public class ApiResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String version_code;
        private String apk_url;

        public String getVersion_code() {
            return version_code;
        }

        public String getApk_url() {
            return apk_url;
        }
    }
}

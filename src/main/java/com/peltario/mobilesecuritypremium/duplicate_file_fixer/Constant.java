/*
 * Shared constants for the duplicate-file screens: category keys, dialog button and message texts,
 * scan titles, type-section headings, a storage root path and preference keys.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

public class Constant {
    /**
     * The category keys differ in case ("image" but "Video"), so any case-sensitive comparison
     * must use these exact spellings.
     */
    public static String IMAGE="image";
    public static String VIDEO="Video";
    public static String AUDIO="Audio";
    public static String DOCUMENT="document";

    public static String OK="OK";
    public static String CANCEL="CANCEL";
    public static String DELETE_TITLE="Delete Duplicates";
    public static String DELETE_MSG ="This will delete file permanently.";
    public static String SELECT_FIRST ="Please first select file to perform delete operation.";
    /**
     * This field is not final, so its value can be reassigned at run time and every reader sees
     * the change.
     */
    public static long FILE_TOTAL_SIZE = 0;

    public static String SCANAll="ScanAll";
    /**
     * It ends with a slash, so a relative name can be appended directly.
     */
    public static String INTERNAL_PATH ="/storage/emulated/0/";

    public static String IMAGE_TITLE ="Scan Duplicate Images";
    public static String VIDEO_TITLE ="Scan Duplicate Videos";
    public static String AUDIO_TITLE ="Scan Duplicate Audios";
    public static String DOCS_TITLE ="Scan Duplicate Documents";
    public static String OTHER_TITLE ="Scan All Duplicate";

    public static String IMAGE_TYPES ="IMAGE TYPES";
    public static String VIDEO_TYPES ="VIDEO TYPES";
    public static String AUDIO_TYPES ="AUDIO TYPES";
    public static String DOCS_TYPES ="DOCUMENT TYPES";

    public static String DIRECTORY_PATH ="directory_path";
    /**
     * This is the only final field here.
     */
    public static final String SHARED_PREF = "my_prefs";

}

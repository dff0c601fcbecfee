/*
 * Gathers, for the duplicate finder, the files of one type below the primary shared storage or a
 * removable volume, and turns each into a MyFile row with its size and MD5. It also supplies
 * storage totals, size formatting, the saved path and long-press menus listing each type's
 * suffixes. The four suffix arrays feed the file walk, the type given to each row and the menu
 * entries alike. A walk starts at a root, goes depth-first through folders whose names don't start
 * with a dot, and keeps files by lower-case suffix; a missing root gives an empty array.
 */
package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.view.ContextMenu;
import android.view.View;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Helpers of the duplicate finder: file lists per type on internal storage and the SD card, memory
 * sizes, size formatting, the saved scan type and the long-press type menus.
 */
public class UtilityMethods {

    // The suffixes AnalyzeActivity types its results by
    public static final String[] IMAGE_EXTENSIONS = {".png", ".jpg", ".gif", ".ico", ".tiff"};
    /**
     * Like the image list above, every suffix here and below is lower case with its leading dot,
     * because hasExtension compares them with the lower-cased file name and addTypes strips the
     * first character for the menu title.
     */
    public static final String[] DOCUMENT_EXTENSIONS = {".pdf", ".doc", ".docx", ".txt", ".xls", ".xlsx", ".ppt", ".pptx", ".rtf", ".csv"};
    public static final String[] AUDIO_EXTENSIONS = {".aac", ".mp3", ".wav", ".ogg", ".wma"};
    public static final String[] VIDEO_EXTENSIONS = {".mp4", ".wmv", ".mov", ".avi"};

    public static void getImageTypes(ContextMenu menu, View v) {
        addTypes(menu, v, Constant.IMAGE_TYPES, IMAGE_EXTENSIONS);
    }

    public static void getDocumentTypes(ContextMenu menu, View v) {
        addTypes(menu, v, Constant.DOCS_TYPES, DOCUMENT_EXTENSIONS);
    }

    public static void getAudioTypes(ContextMenu menu, View v) {
        addTypes(menu, v, Constant.AUDIO_TYPES, AUDIO_EXTENSIONS);
    }

    public static void getVideoTypes(ContextMenu menu, View v) {
        addTypes(menu, v, Constant.VIDEO_TYPES, VIDEO_EXTENSIONS);
    }

    private static void addTypes(ContextMenu menu, View v, String header, String[] extensions) {
        menu.setHeaderTitle(header);
        for (String extension : extensions) {
            // Every item uses group 0, the view's id as item id and order 0, so items differ only
            // by title. The title drops the dot and is upper-cased with Locale.ROOT, so ".docx"
            // becomes "DOCX" without locale case rules such as the Turkish dotted I.
            menu.add(0, v.getId(), 0, extension.substring(1).toUpperCase(Locale.ROOT));
        }
    }

    public static long getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Total bytes of the data partition are block count times block size, both long, so large
        // volumes don't overflow an int.
        return stat.getBlockCountLong() * stat.getBlockSizeLong();
    }

    public static long getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Counts only the blocks available to apps, which can be fewer than the free blocks.
        return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
    }

    /**
     * Human-readable size with up to two decimals, e.g. 1536 -> "1.5 KB", 0 -> "0 B".
     */
    public static String getSize(long size) {
        // Zero and negative sizes stop here, since log10 would give -Infinity or NaN for them.
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // group is the whole power of 1024 below size, taken from its base-1024 logarithm and
        // capped at TB. For 5,000,000 the log ratio is 2.22, so group 2, and 5,000,000 / 1,048,576
        // formats as "4.77 MB". Anything of 1024 TB or more stays in TB, for example "4,096 TB".
        int group = Math.min((int) (Math.log10(size) / Math.log10(1024)), units.length - 1);
        return new DecimalFormat("#,##0.##").format(size / Math.pow(1024, group)) + " " + units[group];
    }

    public static void storeMpathInPref(Context context, String mPath) {
        SharedPreferences.Editor editor = context.getSharedPreferences(Constant.SHARED_PREF, Context.MODE_PRIVATE).edit();
        editor.putString("mPath", mPath);
        // apply() writes to disk asynchronously, so the call returns before the value is on disk.
        editor.apply();
    }

    /**
     * Root path of a removable volume (the SD card) when isRemovable, else of the primary
     * storage; null when there is no such volume.
     */
    public static String getExternalStoragePath(Context context, boolean isRemovable) {
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (storageManager == null) {
            return null;
        }
        // Volumes are checked in the manager's order, and the first one of the wanted kind that
        // yields a path wins. A volume with no directory (API 30+), or a removable one below API
        // 30 with no UUID, is passed over.
        for (StorageVolume volume : storageManager.getStorageVolumes()) {
            if (volume.isRemovable() != isRemovable) {
                continue;
            }
            // From Android 11 (API 30) a volume reports its mount directory. Earlier, the primary
            // volume is taken as the public external storage directory, and a removable one is
            // mapped to /storage/ plus its UUID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (volume.getDirectory() != null) {
                    return volume.getDirectory().getAbsolutePath();
                }
            } else if (!isRemovable) {
                return Environment.getExternalStorageDirectory().getAbsolutePath();
            } else if (volume.getUuid() != null) {
                return "/storage/" + volume.getUuid();
            }
        }
        return null;
    }

    public static File[] getInternalStorageImages(Context context) {
        // These "internal" lists walk the root of the primary shared storage, not the app's
        // private data folder.
        return listFiles(Environment.getExternalStorageDirectory(), IMAGE_EXTENSIONS);
    }

    public static File[] getInternalStorageDocuments(Context context) {
        return listFiles(Environment.getExternalStorageDirectory(), DOCUMENT_EXTENSIONS);
    }

    public static File[] getInternalStorageAudio(Context context) {
        return listFiles(Environment.getExternalStorageDirectory(), AUDIO_EXTENSIONS);
    }

    public static File[] getInternalStorageVideo(Context context) {
        return listFiles(Environment.getExternalStorageDirectory(), VIDEO_EXTENSIONS);
    }

    public static File[] getSdCardImages(Context context) {
        // sdCardRoot is null when no removable volume is found, and listFiles then returns an
        // empty array.
        return listFiles(sdCardRoot(context), IMAGE_EXTENSIONS);
    }

    public static File[] getSdCardDocuments(Context context) {
        return listFiles(sdCardRoot(context), DOCUMENT_EXTENSIONS);
    }

    public static File[] getSdCardAudios(Context context) {
        return listFiles(sdCardRoot(context), AUDIO_EXTENSIONS);
    }

    public static File[] getSdCardVideos(Context context) {
        return listFiles(sdCardRoot(context), VIDEO_EXTENSIONS);
    }

    private static File sdCardRoot(Context context) {
        String path = getExternalStoragePath(context, true);
        return path != null ? new File(path) : null;
    }

    /**
     * All files below root whose lower-case name ends with one of the suffixes; hidden folders
     * (thumbnails, caches) are skipped. Never null.
     */
    private static File[] listFiles(File root, String[] extensions) {
        List<File> result = new ArrayList<>();
        if (root != null) {
            collect(root, extensions, result);
        }
        return result.toArray(new File[0]);
    }

    private static void collect(File dir, String[] extensions, List<File> result) {
        // listFiles returns null for a folder that can't be read or on an I/O error; such a folder
        // is left out.
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Only dot-named folders are skipped; dot-named files are still matched by suffix.
                if (!child.getName().startsWith(".")) {
                    collect(child, extensions, result);
                }
            } else if (hasExtension(child.getName(), extensions)) {
                result.add(child);
            }
        }
    }

    private static boolean hasExtension(String name, String[] extensions) {
        // Lower-casing the name lets "IMG.JPG" match ".jpg".
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : extensions) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A MyFile row for a file on disk, unselected, typed by its suffix.
     */
    public static MyFile getMyFile(File file) {
        // The size is read twice: once formatted for display and once as raw bytes through
        // setFileSize1.
        MyFile myFile = new MyFile(file.getName(), getFileType(file.getName()), getSize(file.length()), file.getPath(), false);
        myFile.setFileSize1(file.length());
        myFile.setFileMD5(MD5.calculateMD5(file));
        return myFile;
    }

    private static String getFileType(String name) {
        // Image is tested first, then audio, then video; any other suffix, including one in no
        // list, counts as a document.
        if (hasExtension(name, IMAGE_EXTENSIONS)) {
            return Constant.IMAGE;
        } else if (hasExtension(name, AUDIO_EXTENSIONS)) {
            return Constant.AUDIO;
        } else if (hasExtension(name, VIDEO_EXTENSIONS)) {
            return Constant.VIDEO;
        }
        return Constant.DOCUMENT;
    }

    /**
     * Span that draws text in a font from the app's assets/fonts folder.
     */
    public static class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface mTypeface;

        public TypefaceSpan(Context context, String typefaceName) {
            // The font file must be under the assets/fonts folder, named by typefaceName.
            mTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), "fonts/" + typefaceName);
        }

        @Override
        public void updateMeasureState(TextPaint p) {
            // Measuring and drawing use the same typeface, so the measured line widths match what
            // is drawn.
            apply(p);
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            apply(tp);
        }

        private void apply(Paint paint) {
            paint.setTypeface(mTypeface);
            // The subpixel flag is OR-ed in, so the paint's other flags stay set.
            paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }
}

package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * PLACEHOLDER from the scan branch (issue 4) with only the two members EICAR/FileUtils calls:
 * the real UtilityMethods is issue 8's; take issue 8's file over this one when merging.
 */
public class UtilityMethods {
    private static final String[] DOCUMENTS = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".txt", ".rtf", ".odt"};

    /** Document files under the primary shared storage. */
    public static File[] getInternalStorageDocuments(Context context) {
        List<File> found = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), found);
        return found.toArray(new File[0]);
    }

    /** Document files on removable storage volumes (the roots of the app's secondary external dirs). */
    public static File[] getSdCardDocuments(Context context) {
        List<File> found = new ArrayList<>();
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] != null) {
                String path = dirs[i].getAbsolutePath();
                int android = path.indexOf("/Android/");
                collect(android > 0 ? new File(path.substring(0, android)) : dirs[i], found);
            }
        }
        return found.toArray(new File[0]);
    }

    private static void collect(File dir, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, found);
            } else {
                for (String ext : DOCUMENTS) {
                    if (file.getName().toLowerCase().endsWith(ext)) {
                        found.add(file);
                        break;
                    }
                }
            }
        }
    }
}

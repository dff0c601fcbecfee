package com.peltario.mobilesecuritypremium.duplicate_file_fixer;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;

import java.io.File;

/**
 * Turns a storage-access-framework tree URI (content://...externalstorage.documents/tree/VOLUME:PATH)
 * into the file-system path it stands for, e.g. "primary:DCIM" -> /storage/emulated/0/DCIM.
 * Used by the duplicate fixer and the photo vault to match persisted tree grants to files.
 */
public final class FileUtil {
    private static final String PRIMARY_VOLUME_NAME = "primary";

    private FileUtil() {
    }

    /**
     * Returns the absolute path without a trailing separator, or null when the volume is unknown.
     */
    public static String getFullPathFromTreeUri(Uri treeUri, Context context) {
        if (treeUri == null) {
            return null;
        }
        String documentId;
        try {
            documentId = DocumentsContract.getTreeDocumentId(treeUri);
        } catch (IllegalArgumentException e) {
            return null;
        }
        String[] split = documentId.split(":", 2);
        String volumePath = getVolumePath(split[0], context);
        if (volumePath == null) {
            return null;
        }
        if (volumePath.endsWith(File.separator)) {
            volumePath = volumePath.substring(0, volumePath.length() - 1);
        }
        String documentPath = split.length > 1 ? split[1] : "";
        if (documentPath.endsWith(File.separator)) {
            documentPath = documentPath.substring(0, documentPath.length() - 1);
        }
        if (documentPath.length() > 0) {
            return documentPath.startsWith(File.separator)
                    ? volumePath + documentPath
                    : volumePath + File.separator + documentPath;
        }
        return volumePath;
    }

    private static String getVolumePath(String volumeId, Context context) {
        if (PRIMARY_VOLUME_NAME.equals(volumeId)) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        if (storageManager == null) {
            return null;
        }
        for (StorageVolume volume : storageManager.getStorageVolumes()) {
            if (volumeId.equals(volume.getUuid())) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return volume.getDirectory() != null ? volume.getDirectory().getAbsolutePath() : null;
                }
                // Before Android 11 removable volumes are mounted under /storage/<uuid>
                return "/storage/" + volumeId;
            }
        }
        return null;
    }
}

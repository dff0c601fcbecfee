/*
 * Reports the size of the file system that holds a given path, using StatFs block counts
 * multiplied by the block size. Four methods return a bare megabyte figure, and four others pick
 * TB, GB or MB by magnitude and append the unit. formatSize turns a raw byte count into a number
 * with thousands commas and a KB, MB or GB suffix. The external variants differ from the internal
 * ones only in passing the path through a File first. Every call reads fresh statistics.
 */
package com.peltario.mobilesecuritypremium.helper;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.text.DecimalFormat;

public class KBMemoryData {

    public static String getFreeInternalSpace(String path) {

        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Integer division to whole KB comes before the double division, so leftover bytes are
        // dropped. Example: 3 blocks of 4096 bytes give 12288 / 1024 = 12, then 12 / 1024d ≈
        // 0.0117, which formats as "0.01".
        double freespacemb = ((availableBlocks * blockSize) / 1024) / 1024d;

        // The pattern "#.##" prints at most two decimals and drops trailing zeros, so 1.50 prints
        // as "1.5" and 2.0 as "2".
        DecimalFormat f = new DecimalFormat("#.##");
        return f.format(freespacemb);
    }

    public static String getTotalInternalSpace(String path) {

        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        // Same computation as the free figure, using the count of all blocks instead of the
        // available ones.
        double totalspacemb = ((totalBlocks * blockSize) / 1024) / 1024d;

        DecimalFormat f = new DecimalFormat("#.##");
        return f.format(totalspacemb);
    }

    public static String getFreeExternalSpace(String path) {

        File file = new File(path);

        // StatFs takes a path string, so the File is turned back into one.
        StatFs stat = new StatFs(file.toString());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        double freespacemb = ((availableBlocks * blockSize) / 1024) / 1024d;

        DecimalFormat f = new DecimalFormat("#.##");
        return f.format(freespacemb);
    }

    public static String getTotalExternalSpace(String path) {

        File file = new File(path);

        StatFs stat = new StatFs(file.toString());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        double totalspacemb = ((totalBlocks * blockSize) / 1024) / 1024d;

        DecimalFormat f = new DecimalFormat("#.##");
        return f.format(totalspacemb);
    }

    public static boolean externalMemoryAvailable() {
        // True only for a read-write mount; a read-only mount reports a different state and gives
        // false.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    public static String getAvailableInternalMemorySize(String path) {

        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        // The long product is divided as an integer, so freespacekb holds whole KB before it is
        // stored as a double; each larger unit is derived from it.
        double freespacekb = (availableBlocks * blockSize) / 1024;
        double freespacemb = freespacekb / 1024;
        double freespacegb = freespacekb / 1024 / 1024;
        double freespacetb = freespacekb / 1024 / 1024 / 1024;

        String freespace;
        DecimalFormat f = new DecimalFormat("#.##");

        // The tests are strictly greater than 1, so exactly 1 GB free prints as "1024 MB".
        // Example: 500,000,000 KB gives about 0.47 TB, which fails the first test, and about
        // 476.84 GB, which passes the second, so the result is "476.84 GB".
        if (freespacetb > 1) {
            freespace = f.format(freespacetb).concat(" TB");
        } else if (freespacegb > 1) {
            freespace = f.format(freespacegb).concat(" GB");
        } else {
            freespace = f.format(freespacemb).concat(" MB");
        }
        return freespace;
    }

    public static String getTotalInternalMemorySize(String path) {

        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();

        double totalspacekb = (totalBlocks * blockSize) / 1024;
        double totalspacemb = totalspacekb / 1024;
        double totalspacegb = totalspacekb / 1024 / 1024;
        double totalspacetb = totalspacekb / 1024 / 1024 / 1024;

        String totalspace;
        DecimalFormat f = new DecimalFormat("#.##");

        // Chooses the unit the same way as getAvailableInternalMemorySize, applied to the total
        // block count.
        if (totalspacetb > 1) {
            totalspace = f.format(totalspacetb).concat(" TB");
        } else if (totalspacegb > 1) {
            totalspace = f.format(totalspacegb).concat(" GB");
        } else {
            totalspace = f.format(totalspacemb).concat(" MB");
        }
        return totalspace;
    }

    public static String getAvailableExternalMemorySize(String path) {

        File file = new File(path);

        StatFs stat = new StatFs(file.toString());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        // Same unit selection as the internal variant; only the way the path reaches StatFs
        // differs.
        double freespacekb = (availableBlocks * blockSize) / 1024;
        double freespacemb = freespacekb / 1024;
        double freespacegb = freespacekb / 1024 / 1024;
        double freespacetb = freespacekb / 1024 / 1024 / 1024;

        String freespace;
        DecimalFormat f = new DecimalFormat("#.##");

        if (freespacetb > 1) {
            freespace = f.format(freespacetb).concat(" TB");
        } else if (freespacegb > 1) {
            freespace = f.format(freespacegb).concat(" GB");
        } else {
            freespace = f.format(freespacemb).concat(" MB");
        }
        return freespace;
    }

    public static String getTotalExternalMemorySize(String path) {

        File file = new File(path);

        StatFs stat = new StatFs(file.toString());
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();

        double totalspacekb = (totalBlocks * blockSize) / 1024;
        double totalspacemb = totalspacekb / 1024;
        double totalspacegb = totalspacekb / 1024 / 1024;
        double totalspacetb = totalspacekb / 1024 / 1024 / 1024;

        String totalspace;
        DecimalFormat f = new DecimalFormat("#.##");

        if (totalspacetb > 1) {
            totalspace = f.format(totalspacetb).concat(" TB");
        } else if (totalspacegb > 1) {
            totalspace = f.format(totalspacegb).concat(" GB");
        } else {
            totalspace = f.format(totalspacemb).concat(" MB");
        }
        return totalspace;
    }

    public static String formatSize(long v) {
        String sizeUnit = null;
        // Each step divides by 1024 as an integer, so remainders are lost. Example: 1,500,000
        // bytes become 1464 KB, then 1 MB, so the result is "1MB". Values under 1024 get no unit
        // at all, so 500 prints as "500".
        if (v >= 1024) {
            v /= 1024;
            sizeUnit = "KB";
        }
        if (v >= 1024) {
            v /= 1024;
            sizeUnit = "MB";
        }
        // GB is the largest unit, so larger sizes stay in GB. Example: 5 TB in bytes becomes 5120
        // GB and prints as "5,120GB".
        if (v >= 1024) {
            v /= 1024;
            sizeUnit = "GB";
        }
        StringBuilder resultBuffer = new StringBuilder(Long.toString(v));

        // Add thousand separators
        int commaOffset = resultBuffer.length() - 3;
        // Commas are inserted from right to left, so each insert leaves the earlier offsets valid.
        // Example: "1234567" gets commas at offsets 4 and then 1, giving "1,234,567".
        while (commaOffset > 0) {
            resultBuffer.insert(commaOffset, ',');
            commaOffset -= 3;
        }

        if (sizeUnit != null) {
            // The unit is appended with no space between it and the number.
            resultBuffer.append(sizeUnit);
        }
        return resultBuffer.toString();
    }
}

/*
 * Builds readable size strings for device memory and storage: total RAM read from /proc/meminfo,
 * and total space on the external storage volume. Both methods work in kilobytes. Each picks the
 * largest unit whose value is above 1 and formats it with at most two decimals.
 */
package com.peltario.mobilesecuritypremium.familypack.sendHardwareInfo;

import android.os.Environment;
import android.os.StatFs;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SysHardwareInfo {
    public static String ramSize() {
        try {
            DecimalFormat df = new DecimalFormat("#.##");
            // The first line of /proc/meminfo holds the total memory in kB
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            // Only the first line is read. The loop keeps the last run of digits on it, so a line
            // such as "MemTotal: 3882752 kB" yields 3882752.
            String load = reader.readLine();
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(load);
            String value = "";
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();
            // If that line holds no digits, value stays empty and parseDouble throws a
            // NumberFormatException, which neither catch block handles.
            double totRam = Double.parseDouble(value);
            // Example: 3882752 kB gives mb 3791.75, gb about 3.703 and tb below 1, so the result
            // is "3.7 GB".
            double mb = totRam / 1024.0;
            double gb = totRam / 1048576.0;
            double tb = totRam / 1073741824.0;

            // The tests use a strict > 1, so exactly 1048576 kB gives gb 1 and falls through to
            // "1024 MB".
            if (tb > 1) {
                return df.format(tb).concat(" TB");
            } else if (gb > 1) {
                return df.format(gb).concat(" GB");
            } else if (mb > 1) {
                return df.format(mb).concat(" MB");
            } else {
                return df.format(totRam).concat(" KB");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String internalTotalSpace() {
        // Despite the method name, the figures come from the volume that holds the external
        // storage directory.
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        // Sizes in kB
        long total = (((long) statFs.getBlockSize() * (long) statFs.getBlockCount()) / 1024);
        long availableSpace = ((long) statFs.getAvailableBlocks() * (long) statFs.getBlockSize()) / 1024;

        double mbTotal = total / 1024.0;
        double gbTotal = total / 1048576.0;
        double tbTotal = total / 1073741824.0;
        // The *Used values are derived from available, meaning free, blocks.
        double mbUsed = availableSpace / 1024.0;
        double gbUsed = availableSpace / 1048576.0;
        double tbUsed = availableSpace / 1073741824.0;

        DecimalFormat df = new DecimalFormat("#.##");
        String internalSpace = "";

        // Every branch formats the total, and free space cannot exceed the total, so the text
        // depends only on the total. Example: 62914560 kB gives gbTotal 60 with tbTotal below 1,
        // which produces "60 GB".
        if (tbTotal > 1 && tbUsed > 1) {
            internalSpace = df.format(tbTotal).concat(" TB");
        } else if (tbTotal > 1 && gbTotal > 1) {
            internalSpace = df.format(tbTotal).concat(" TB");
        } else if (tbTotal > 1 && mbTotal > 1) {
            internalSpace = df.format(tbTotal).concat(" TB");
        } else if (gbTotal > 1 && tbUsed > 1) {
            internalSpace = df.format(gbTotal).concat(" GB");
        } else if (mbTotal > 1 && tbUsed > 1) {
            internalSpace = df.format(mbTotal).concat(" MB");
        } else if (gbTotal > 1 && gbUsed > 1) {
            internalSpace = df.format(gbTotal).concat(" GB");
        } else if (gbTotal > 1) {
            internalSpace = df.format(gbTotal).concat(" GB");
        } else if (mbTotal > 1 && gbUsed > 1) {
            internalSpace = df.format(mbTotal).concat(" MB");
        } else if (mbTotal > 1) {
            internalSpace = df.format(mbTotal).concat(" MB");
        } else {
            // Totals of 1024 kB or less reach this branch and are shown in KB.
            internalSpace = df.format(total).concat(" KB");
        }

        return internalSpace;
    }
}

/*
 * Builds a date-and-device code string and offers two fixed string transforms: a per-digit
 * substitution and a ten-character reordering. getShuffle joins four day/month digits, four device
 * characters and a trailing "25", giving the ten characters that shuffleData reads. scrumble and
 * shuffleData each return a new string from their input and keep no state. The context is used
 * only for the telephony lookup on older API levels.
 */
package com.peltario.mobilesecuritypremium.verification;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.text.SimpleDateFormat;
import java.util.Date;

public class KBShuffler {
    /**
     * Read only on API levels below 29, where getShuffle asks the telephony service for the device
     * ID.
     */
    Context context;

    public KBShuffler(Context context) {
        this.context = context;
    }

    public String getShuffle() {
        Date date = new Date();
        // The "ddMM" pattern gives four digits, e.g. the fifth of March gives "0503".
        String datePart = new SimpleDateFormat("ddMM").format(date);
        // On API 29 and up the code is "25", then one digit for each build string (its length mod
        // 10), then "4". Only the first four characters are kept below, so only "25" and the board
        // and brand digits reach the result. For example, a board length of 13 gives 3 and a brand
        // length of 7 gives 7, so the kept part is "2537".
        String deviceCode = Build.VERSION.SDK_INT >= 29 ? ("25" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10)) + "4" : ((TelephonyManager) this.context.getSystemService("phone")).getDeviceId();
        // With four date characters, four device characters and "25", the result has ten
        // characters, e.g. "0503" + "2537" + "25" = "0503253725".
        return datePart.concat(deviceCode.substring(0, 4).concat("25"));
    }

    // Fixed digit substitution used by scrumble; other characters pass through unchanged.
    private static char replace(char c) {
        switch (c) {
            case '0':
                return '3';
            case '1':
                return '5';
            case '2':
                return '7';
            case '3':
                return '9';
            case '4':
                return '1';
            case '5':
                return '8';
            case '6':
                return '0';
            case '7':
                return '4';
            case '8':
                return '6';
            case '9':
                return '2';
            default:
                return c;
        }
    }

    /**
     * Passes each character through replace, so "0503" becomes "3839" and non-digits stay as they
     * are. An empty input returns "". Each character and every intermediate state is printed to
     * standard output.
     */
    public String scrumble(String input) {
        char[] charArray = input.toCharArray();
        String result = "";
        for (int i = 0; i < charArray.length; i++) {
            System.out.println(" " + charArray[i]);
        }
        int length = charArray.length;
        System.out.println("Length: " + length);
        for (int i = 0; i < length; i++) {
            charArray[i] = replace(charArray[i]);
            // The string is rebuilt after every substitution, so after the last pass it holds all
            // of the replaced characters.
            result = String.valueOf(charArray);
            System.out.println(result);
        }
        return result;
    }

    // Reorders the first ten characters into a fixed permutation.
    public String shuffleData(String input) {
        // Output position k takes the input character at index 7, 1, 8, 9, 2, 0, 5, 4, 3 and 6 in
        // turn, so "0123456789" becomes "7189205436". The input needs at least ten characters, or
        // charAt throws.
        return "" + input.charAt(7) + input.charAt(1) + input.charAt(8) + input.charAt(9) + input.charAt(2) + input.charAt(0) + input.charAt(5) + input.charAt(4) + input.charAt(3) + input.charAt(6);
    }
}

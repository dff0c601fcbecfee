/*
 * Holds static file and crypto helpers. getAllDocsFiles merges internal and SD card document
 * lists, and decryptMsg turns Base64 AES/ECB ciphertext back into UTF-8 text for EicarDetector.
 */
package com.peltario.mobilesecuritypremium.EICAR;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;

import com.peltario.mobilesecuritypremium.duplicate_file_fixer.UtilityMethods;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.apache.commons.lang3.ArrayUtils;

public class FileUtils {

    public static boolean isFileReadable(File file) {
        // A null file gives false, not an exception.
        return file != null && file.exists() && file.canRead();
    }

    /**
     * An empty suffix array gives false, and a null str or array throws.
     */
    public static boolean endsWithAny(String str, String[] strArr) {
        for (String endsWith : strArr) {
            if (str.endsWith(endsWith)) {
                return true;
            }
        }
        return false;
    }

    public static File[] getAllDocsFiles(Context context) {
        File[] internalStorageDocuments;
        // The external list is used only when storage reports "mounted" and the SDK is neither 26
        // nor 27. Otherwise it stays the empty array set at 92.
        boolean externalMounted = Environment.getExternalStorageState().equals("mounted");
        File[] files;
        try {

            internalStorageDocuments = UtilityMethods.getInternalStorageDocuments(context);

            files = new File[0];
            File[] documents2 = files;
                if (externalMounted && Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27) {
                    documents2 = UtilityMethods.getSdCardDocuments(context);
                }


            // addAll returns a new array, so with an empty external list the result holds just the
            // internal documents.
            File[] allDocsFile = (File[]) ArrayUtils.addAll(internalStorageDocuments,documents2);
            return allDocsFile;

        } catch (Exception e) {
            e.printStackTrace();
            // Callers must handle a null result when either lookup throws.
            return null;
        }

    }


    public static String decryptMsg(String cipherText, SecretKey secret) throws NoSuchPaddingException,
            NoSuchAlgorithmException, InvalidParameterSpecException, InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException,
            UnsupportedEncodingException {
        // ECB mode takes no IV, so init needs only the key.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secret);
        // Decode base64 to get bytes
        byte[] dec = Base64.decode(cipherText, Base64.NO_WRAP);
        // A wrong key or corrupted input usually surfaces here as BadPaddingException.
        byte[] utf8 = cipher.doFinal(dec);
        // Create new string based on the specified charset
        return new String(utf8, "UTF-8");
    }
}

/*
 * Checks whether a text file contains a reference string that is stored only as Base64 AES
 * ciphertext. Each call builds a key from the fixed passphrase, decrypts the string through
 * FileUtils.decryptMsg, and then scans the file line by line.
 */
package com.peltario.mobilesecuritypremium.EICAR;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileReader;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class EicarDetector {

    //EICAR ANTIVIRUS DETETION
    public static String eicarTestStringEnc = "90WP9gkReR5No99TtyhaxQLVS0TRBbxJkzwwu9RqKd8S/Wig8aunzdRFHnWjuk1PXoU3EekHFkyqPzrSXjAtQfFCFMIIfD6WCcF9maEHcvg=";
    public static String increyptionKey = "abcdefghijklerty";
    String dstring;

    public boolean isEicarFile(String infectedFilePath, Context context, String from){

        try (BufferedReader br = new BufferedReader(new FileReader(infectedFilePath))) {
            String line;
            SecretKey key = generateKey(increyptionKey);
            // The decrypted text is kept in the instance field dstring, which is overwritten on
            // every call.
            dstring = FileUtils.decryptMsg(eicarTestStringEnc, key);
            while ((line = br.readLine()) != null) {
                // Backslashes are removed from both sides, so a match ignores them, and the string
                // must sit within a single line to be found.
                if (line.replace("\\","").contains(dstring.replace("\\",""))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing file or a decryption error, is only logged, and the
            // method returns false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The key bytes use the platform default charset. AES accepts only 16, 24 or 32 bytes, and
     * another length fails later in cipher.init rather than here.
     */
    public static SecretKey generateKey(String passphrase) throws NoSuchAlgorithmException, InvalidKeySpecException {
        SecretKey key = new SecretKeySpec(passphrase.getBytes(),"AES");
        return key;
    }

}

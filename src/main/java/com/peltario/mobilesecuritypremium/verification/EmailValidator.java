package com.peltario.mobilesecuritypremium.verification;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Email address check used by the registration wizard.
 */
public class EmailValidator {

    public static boolean isValidEmail(CharSequence email) {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}

/*
 * Shows short toasts for an Activity held in a field. The overloads that take an Activity replace
 * that field before showing. The no-argument constructor leaves it null until one of them is
 * called.
 */
package com.peltario.mobilesecuritypremium.verification;

import android.app.Activity;
import android.widget.Toast;

public class CreateToast {
    private Activity activity;

    public CreateToast(Activity activity)
    {
        this.activity = activity;
    }

    public CreateToast()
    {
    }

    public void showToast(Activity activity, String str, int duration)
    {
        this.activity = activity;
        showToast(str, duration);
    }

    public void showServerErrorMessage(Activity activity, int code)
    {
        this.activity = activity;
        serverResponse(code);
    }

    /**
     * Uses the stored activity. An exception from makeText, such as one caused by a null activity,
     * is printed rather than thrown.
     */
    public void showToast(String str,int duration)
    {
        try
        {
            Toast.makeText(activity,str,duration).show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only 404, 502 and 500 produce a message, and any other code shows nothing. Unlike showToast,
     * this is not wrapped in a try.
     */
    public void serverResponse(int code)
    {
        switch (code) {

            case 404:
                Toast.makeText(activity,
                        "File not found.",Toast.LENGTH_SHORT).show();
                break;
            case 502:
                Toast.makeText(activity,
                        "Wasn't able to serve the requested object.",Toast.LENGTH_SHORT).show();
                break;
            case 500:
                Toast.makeText(activity,
                        "Internal server error.",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

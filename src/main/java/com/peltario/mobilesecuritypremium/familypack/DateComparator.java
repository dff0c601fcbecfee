/*
 * Converts dates to and from dd/MM/yyyy strings and classifies a stored date against today. Both
 * methods use the same pattern and default locale, so a string from saveTodayDate parsed later the
 * same day compares as IsSameAsTodayDate.
 */
package com.peltario.mobilesecuritypremium.familypack;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateComparator {

    /**
     * Returns one of three marker strings, or an empty string when the text cannot be parsed. A
     * null argument is not caught, because only ParseException is handled.
     */
    public static String compareDates(String savedDate) {
        // Define the date format for parsing
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

        String return_str = "";

        try {
            // Parse the saved date string into a Date object
            Date savedDateTime = dateFormat.parse(savedDate);

            // Get today's date and set the time to 00:00:00
            Calendar calendar = Calendar.getInstance();
            // Clearing the time fields puts today at midnight, matching the parsed value. Without
            // this, a saved date of today would always compare as before now.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date today = calendar.getTime();

            // Compare the saved date with today's date (ignoring time of day)
            if (savedDateTime.before(today)) {
                return_str = "IsBeforeThanTodayDate";
                System.out.println(savedDate + " is before today's date (" + dateFormat.format(today) + ")");
            } else if (savedDateTime.after(today)) {
                System.out.println(savedDate + " is after today's date (" + dateFormat.format(today) + ")");
                return_str = "IsAfterThanTodayDate";
            } else {
                return_str = "IsSameAsTodayDate";
                System.out.println(savedDate + " is the same as today's date (" + dateFormat.format(today) + ")");
            }

        } catch (ParseException e) {
            System.err.println("Error parsing date: " + e.getMessage());
        }

        return return_str ;
    }


    /**
     * The returned string uses the same format that compareDates parses, and the caller is
     * responsible for storing it.
     */
    public static String saveTodayDate(Context context) {
        // Get the current date and time
        Date today = new Date();

        // Format the date as dd/MM/yyyy
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String todayDate = dateFormat.format(today);

        System.out.println("Saving today's date: " + todayDate);

        return todayDate ;

    }
}

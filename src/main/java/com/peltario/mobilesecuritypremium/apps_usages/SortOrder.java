package com.peltario.mobilesecuritypremium.apps_usages;

/**
 * The usage periods, in the order of R.array.duration (the spinner position is the ordinal).
 */
public enum SortOrder {
    TODAY,
    YESTERDAY,
    THIS_WEEK,
    MONTH
}

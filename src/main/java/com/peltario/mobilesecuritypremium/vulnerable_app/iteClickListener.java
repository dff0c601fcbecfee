/*
 * A callback contract for a list item click that passes a string value and the row position.
 */
package com.peltario.mobilesecuritypremium.vulnerable_app;

public interface iteClickListener {
    void itemClicked(String value, int position);
}

/*
 * Holds no state or behaviour and declares only an empty public constructor.
 */
package com.peltario.mobilesecuritypremium;

public class NotificationView {

    public NotificationView() {

    }
}

/*
 * Event object that names one of four main tabs by the int constants below; the chosen value is
 * held in the public type field.
 */
package com.zalvolin.face.event;

public class MainTabEvent {

    public static final int HOMEPAGE = 1;
    public static final int CUSTOMER_FLOW = 2;
    public static final int MARKETING = 3;
    public static final int ACCOUNT = 4;

    public int type;

    public MainTabEvent(int type) {
        this.type = type;
    }
}

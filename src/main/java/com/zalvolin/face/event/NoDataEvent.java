/*
 * Event object that carries a single int, max, set once by the constructor.
 */
package com.zalvolin.face.event;

public class NoDataEvent {
    public int max;

    public NoDataEvent(int max) {
        this.max = max;
    }
}

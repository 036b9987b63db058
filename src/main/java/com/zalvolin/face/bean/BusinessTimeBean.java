/*
 * Wraps a millisecond time-of-day offset and renders it as hours and minutes text.
 */
package com.zalvolin.face.bean;

import java.util.concurrent.TimeUnit;

public class BusinessTimeBean {
    public long timestamp;

    public BusinessTimeBean(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Minutes are total minutes minus the whole hours in minutes, so 5,400,000 ms gives 1 hour
        // and 90 - 60 = 30 minutes, shown as 01:30; hours are not wrapped at 24.
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toHours(timestamp),
                TimeUnit.MILLISECONDS.toMinutes(timestamp) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(timestamp)));
    }
}

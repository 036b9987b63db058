/*
 * Business area id and name; toString returns just the name for display.
 */
package com.zalvolin.face.bean;

public class BusinessAreaBean {
    public int business_area_id;
    public String business_area_name;

    @Override
    public String toString() {
        return business_area_name;
    }
}

/*
 * City id and name; toString returns only city_name for display.
 */
package com.zalvolin.face.bean;

public class CityBean {
    public int city_id;
    public String city_name;

    @Override
    public String toString() {
        return city_name;
    }
}

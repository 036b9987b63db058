/*
 * Province with its city list; toString returns only province_name for display.
 */
package com.zalvolin.face.bean;

import java.util.List;

public class ProvinceBean {
    public int province_id;
    public String province_name;
    public List<CityBean> cityInfoList;

    @Override
    public String toString() {
        return province_name;
    }
}

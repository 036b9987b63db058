/*
 * Area entry holding its business areas; toString returns area_name alone, so anything displaying
 * it through toString shows just the name.
 */
package com.zalvolin.face.bean;

import java.util.List;

// 商圈列表
public class AreaBean {
    public int area_id;
    public String area_name;
    public List<BusinessAreaBean> businessAreaInfoList;

    @Override
    public String toString() {
        return area_name;
    }
}

/*
 * Industry type tree node: each entry may hold child types in rspIndutrySons, and toString shows
 * only its name.
 */
package com.zalvolin.face.bean;

import java.util.List;

public class IndustryTypeBean {
    public int id;
    public String industry_type_name;
    public List<IndustryTypeBean> rspIndutrySons;

    @Override
    public String toString() {
        return industry_type_name;
    }
}

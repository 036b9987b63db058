/*
 * Ad type entry with a name and sort order; toString returns only the name, so list widgets show
 * it as the label.
 */
package com.zalvolin.face.bean;

// 发送广告 广告类型
public class AdTypeBean {
    public String ad_name;
    public int sort;

    @Override
    public String toString() {
        return ad_name;
    }
}

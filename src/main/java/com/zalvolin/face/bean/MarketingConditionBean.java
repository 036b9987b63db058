/*
 * Condition tree node with its matching count; toString joins title and count with four spaces, so
 * "New" and 12 give "New    12".
 */
package com.zalvolin.face.bean;

import java.util.List;

// 营销-符合条件的人数
public class MarketingConditionBean {
    public int id;
    public int count;
    public String title;
    public List<MarketingConditionBean> child_list;

    @Override
    public String toString() {
        return String.format("%s    %d", title, count);
    }
}

/*
 * Menu entry for choosing a marketing type: int type, display name and an int icon, all set by the
 * constructor.
 */
package com.zalvolin.face.bean;

// 营销分析->选择营销类型
public class MarketingMenuBean {
    public int icon;
    public String name;
    public int type;

    /**
     * Argument order is type, name, icon, which differs from field order.
     */
    public MarketingMenuBean(int type, String name, int icon) {
        this.icon = icon;
        this.name = name;
        this.type = type;
    }
}

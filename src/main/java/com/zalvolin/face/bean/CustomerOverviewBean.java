/*
 * Customer overview totals: all users, monthly repeat-visit and pass-by buckets, 30, 60 and 90-day
 * absence counts and a per-phone-type breakdown. The menus1 to menus3 lists carry MenuBean entries
 * alongside the counts.
 */
package com.zalvolin.face.bean;

import java.util.List;

// 用户信息-用户概况
public class CustomerOverviewBean {
    public int total_count;       // 总用户数',
    public int month_coming_2_time;   // 两次进店,
    public int month_coming_3_time;   // 三次进店,
    public int not_come_30_day;       // 30天未来,
    public int month_coming_4_time;   // 四次进店,
    public int month_round_4_time;    // 四次路过,
    public int not_come_60_day;       // 60天未来,
    public int month_round_8_time;    // 8次路过,
    public int not_come_90_day;       // 90天未来,
    public int month_round_12_time;   // 12次路过,
    public List<PhoneTypeCountBean> phoneTypeCountList;

    /**
     * One count per phone_type code.
     */
    public static class PhoneTypeCountBean {
        public int phone_type;      // '品牌1:IPhone 2：Andriod',
        public int count;
    }

    public List<MenuBean> menus1;
    public List<MenuBean> menus2;
    public List<MenuBean> menus3;
}

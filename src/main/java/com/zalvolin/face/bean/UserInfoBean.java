package com.zalvolin.face.bean;

import java.util.List;

// 登录用户信息 -> 用户信息
public class UserInfoBean {
    public int id;              //   '代理商ID',
    public String head_url;     //   '头像URL',
    public String name;         //   '名字',
    public int type;            //   '类型1品牌运营商 2区域代理商',
    public String account;      //   '账号',
    public String mobile;       //   '手机号',
    /**
     * remarks and contacts_name are typed Object, so their JSON type is not fixed here.
     */
    public Object remarks;      //   '备注',
    public Object contacts_name;
    public String contacts_mobile; //   '代理联系电话',
    /**
     * money is a float, while all_money is an int.
     */
    public float money;         //   '余额',
    public int all_money;       //    充值余额,
    public int province_id;     //   '省ID',
    public int call_price;      //   '电话拜访单价',
    public int match_price;     //   '匹配脸库单价',
    public int city_id;         //   '地级市ID',
    public int address_province_id; //  关联地区省ID',
    public int address_city_id;     //   '关联地区地级市ID',
    public int address_area_id;     //   '关联地区区县ID',
    public String contacts_address; //   '代理商地址',
    public int is_child;            //   '是否是管理员1 是 2 否',
    public int status;              //   状态1正常 2 禁用',
    public float portray_price;     //    画像单价,
    public float msg_price;         //    短信单价,
    public String mac_key;
    public int machine_all_count;   //    设备总数（已经废弃）,
    public int machine_use_count;   //    正常设备总数,
    public int machine_init_count;  //   未激活设备总数,
    /**
     * Two levels of permissions: each MenuListBean holds ChildrenListBean entries, each with its
     * own id and title.
     */
    public List<MenuListBean> menu_list;  // 权限

    public static class MenuListBean {
        public int id;
        public List<ChildrenListBean> children_list;
        public String title;

        public static class ChildrenListBean {
            public int id;
            public String title;
        }
    }
}

/*
 * Customer profile row read from JSON and passed between Android components as a Parcelable. Gson
 * fills arrive_shop_total and pass_shop_total from any of several key names, so responses using
 * different keys map onto the same fields. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order; changing one side only would shift every value after it.
 */
package com.zalvolin.face.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CustomerInfoBean implements Parcelable {
    // 到店
    @SerializedName(value = "arrive_shop_total", alternate = {"coming_count", "reach_num"})
    public int arrive_shop_total;
    // 路过
    @SerializedName(value = "pass_shop_total", alternate = {"round_count"})
    public int pass_shop_total;
    // 活跃天数
    public int active_day;
    // 电话
    public String mobile;
    // 购机
    public String phone_name;
    public int user_id;
    public int day_count;
    // 活跃次数
    public int active_num;
    //消费次数
    public int consume_day;
    // 平均消费
    public int avg_cosume;
    // 客户创建时间
    public long create_time;
    //1正常 2新客户
    public int is_new_user;

    /**
     * Reads in exactly writeToParcel's order, which is not declaration order: day_count comes
     * third, before the two strings, and create_time is the only long.
     */
    protected CustomerInfoBean(Parcel in) {
        arrive_shop_total = in.readInt();
        pass_shop_total = in.readInt();
        day_count = in.readInt();
        mobile = in.readString();
        phone_name = in.readString();
        user_id = in.readInt();
        active_day = in.readInt();
        active_num = in.readInt();
        avg_cosume = in.readInt();
        consume_day = in.readInt();
        create_time = in.readLong();
        is_new_user = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(arrive_shop_total);
        parcel.writeInt(pass_shop_total);
        parcel.writeInt(day_count);
        parcel.writeString(mobile);
        parcel.writeString(phone_name);
        parcel.writeInt(user_id);
        parcel.writeInt(active_day);
        parcel.writeInt(active_num);
        parcel.writeInt(avg_cosume);
        parcel.writeInt(consume_day);
        parcel.writeLong(create_time);
        parcel.writeInt(is_new_user);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances; newArray only allocates an array
     * of nulls.
     */
    public static final Creator<CustomerInfoBean> CREATOR = new Creator<CustomerInfoBean>() {
        @Override
        public CustomerInfoBean createFromParcel(Parcel in) {
            return new CustomerInfoBean(in);
        }

        @Override
        public CustomerInfoBean[] newArray(int size) {
            return new CustomerInfoBean[size];
        }
    };
}

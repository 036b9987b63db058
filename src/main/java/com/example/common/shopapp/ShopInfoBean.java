/*
 * Holds one shop's details as parsed by Gson and lets them travel between Android components as a
 * Parcelable. Gson fills the public fields from JSON. writeToParcel flattens them into a Parcel,
 * and the protected Parcel constructor, reached through CREATOR, rebuilds them by reading back in
 * exactly the same order. Each boxed number is preceded by a presence byte so that null survives
 * the round trip, while Strings rely on Parcel's own null handling.
 */
package com.example.common.shopapp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopInfoBean implements Parcelable {

    /**
     * Gson fills this from either the shop_id or the id key and always writes it back out as
     * shop_id; if both keys appear in one object, the one read last wins.
     */
    @SerializedName(value = "shop_id", alternate = "id")
    public Integer shop_id;
    /**
     * This is a separate field from shop_id; Gson maps it only from a JSON key spelled shopId.
     */
    public Integer shopId;
    public Integer admin_id;
    public Long business_end_time;
    public Long business_start_time;
    public String create_time;
    public String industry_type;
    public Integer industry_type_id;
    /**
     * Unlike the boxed fields around them, these primitive ints default to 0 when the JSON omits
     * them and are parcelled without a presence byte.
     */
    public int instore_distance;
    public int collect_distance;
    public Integer is_consume;
    public Integer latitude;
    public Integer longitude;
    public String mobile;
    public Integer per_consume;
    public String shop_address;
    public Integer shop_area;
    public String shop_name;
    public Integer province_id;
    public String province_name;
    public Integer city_id;
    public String city_name;
    public Integer area_id;
    public String area_name;
    public Integer shop_business_id;
    public String shop_business_name;
    public String token;

    /**
     * No-argument constructor for Gson and for callers who build a bean by hand.
     */
    public ShopInfoBean() {
    }

    @Override
    public String toString() {
        return shop_name;
    }


    /**
     * Reads fields in the same sequence that writeToParcel wrote them; for each boxed field, a
     * byte of 0 means null and anything else means the value follows. Moving, adding or removing
     * one read without the matching write shifts every later field, so values land in the wrong
     * members.
     */
    protected ShopInfoBean(Parcel in) {
        if (in.readByte() == 0) {
            shop_id = null;
        } else {
            shop_id = in.readInt();
        }
        if (in.readByte() == 0) {
            admin_id = null;
        } else {
            admin_id = in.readInt();
        }
        if (in.readByte() == 0) {
            business_end_time = null;
        } else {
            business_end_time = in.readLong();
        }
        if (in.readByte() == 0) {
            business_start_time = null;
        } else {
            business_start_time = in.readLong();
        }
        // readString returns null when a null String was written, so nullable strings need no
        // presence byte.
        create_time = in.readString();
        industry_type = in.readString();
        if (in.readByte() == 0) {
            industry_type_id = null;
        } else {
            industry_type_id = in.readInt();
        }
        // collect_distance comes before instore_distance here, matching the write order rather
        // than the declaration order.
        collect_distance = in.readInt();
        instore_distance = in.readInt();
        if (in.readByte() == 0) {
            is_consume = null;
        } else {
            is_consume = in.readInt();
        }
        if (in.readByte() == 0) {
            latitude = null;
        } else {
            latitude = in.readInt();
        }
        if (in.readByte() == 0) {
            longitude = null;
        } else {
            longitude = in.readInt();
        }
        mobile = in.readString();
        if (in.readByte() == 0) {
            per_consume = null;
        } else {
            per_consume = in.readInt();
        }
        shop_address = in.readString();
        if (in.readByte() == 0) {
            shop_area = null;
        } else {
            shop_area = in.readInt();
        }
        shop_name = in.readString();
        if (in.readByte() == 0) {
            province_id = null;
        } else {
            province_id = in.readInt();
        }
        province_name = in.readString();
        if (in.readByte() == 0) {
            city_id = null;
        } else {
            city_id = in.readInt();
        }
        city_name = in.readString();
        if (in.readByte() == 0) {
            area_id = null;
        } else {
            area_id = in.readInt();
        }
        area_name = in.readString();
        if (in.readByte() == 0) {
            shop_business_id = null;
        } else {
            shop_business_id = in.readInt();
        }
        shop_business_name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (shop_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shop_id);
        }
        if (admin_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(admin_id);
        }
        if (business_end_time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(business_end_time);
        }
        if (business_start_time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(business_start_time);
        }
        dest.writeString(create_time);
        dest.writeString(industry_type);
        if (industry_type_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(industry_type_id);
        }
        dest.writeInt(collect_distance);
        dest.writeInt(instore_distance);
        if (is_consume == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_consume);
        }
        if (latitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(latitude);
        }
        if (longitude == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(longitude);
        }
        dest.writeString(mobile);
        if (per_consume == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(per_consume);
        }
        dest.writeString(shop_address);
        if (shop_area == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shop_area);
        }
        dest.writeString(shop_name);
        if (province_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(province_id);
        }
        dest.writeString(province_name);
        if (city_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(city_id);
        }
        dest.writeString(city_name);
        if (area_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(area_id);
        }
        dest.writeString(area_name);
        if (shop_business_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shop_business_id);
        }
        dest.writeString(shop_business_name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays when the bean is read from
     * a Parcel or an Intent extra.
     */
    public static final Creator<ShopInfoBean> CREATOR = new Creator<ShopInfoBean>() {
        @Override
        public ShopInfoBean createFromParcel(Parcel in) {
            return new ShopInfoBean(in);
        }

        @Override
        public ShopInfoBean[] newArray(int size) {
            // Returns an empty array of the requested size; its elements start as null.
            return new ShopInfoBean[size];
        }
    };
}

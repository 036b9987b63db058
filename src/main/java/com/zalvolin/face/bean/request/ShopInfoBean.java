/*
 * Holds one shop's details as public fields, filled from JSON through Gson and passed between
 * Android components through a Parcel. writeToParcel and the Parcel constructor walk the fields in
 * the same fixed order. They put a presence byte before each nullable Integer or Long, and none
 * before the two primitive distances or the strings. CREATOR rebuilds instances through the Parcel
 * constructor, and toString exposes only the shop name.
 */
package com.zalvolin.face.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopInfoBean implements Parcelable {

    /**
     * Gson fills this field from a JSON key named either shop_id or id, and writes it back under
     * shop_id.
     */
    @SerializedName(value = "shop_id", alternate = "id")
    public Integer shop_id;
    public Integer admin_id;
    public Long business_end_time;
    public Long business_start_time;
    public String create_time;
    public String industry_type;
    public Integer industry_type_id;
    /**
     * Primitive, so these default to 0 when absent from the JSON and are parcelled as bare ints
     * without a flag.
     */
    public int collect_distance;
    public int instore_distance;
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

    public ShopInfoBean() {

    }

    /**
     * Returns only shop_name, so any text built from this object shows the name, or null when
     * shop_name is unset.
     */
    @Override
    public String toString() {
        return shop_name;
    }

    /**
     * Reads fields in the order writeToParcel writes them; one misplaced read shifts every later
     * value.
     */
    protected ShopInfoBean(Parcel in) {
        // Byte 0 means null with no value following; any other byte means the value comes next, so
        // shop_id = 12 arrives as byte 1 then int 12.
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
            // Long fields use the same flag but a readLong, which must match the writeLong on the
            // writing side.
            business_end_time = in.readLong();
        }
        if (in.readByte() == 0) {
            business_start_time = null;
        } else {
            business_start_time = in.readLong();
        }
        create_time = in.readString();
        industry_type = in.readString();
        if (in.readByte() == 0) {
            industry_type_id = null;
        } else {
            industry_type_id = in.readInt();
        }
        // No flag precedes these two ints, matching the unconditional writeInt calls in
        // writeToParcel.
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
        // The region and business fields alternate an optional id with its name string, in the
        // same pairs as the writer.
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

    /**
     * Android finds this public static field by its exact name when unmarshalling the class.
     */
    public static final Creator<ShopInfoBean> CREATOR = new Creator<ShopInfoBean>() {
        @Override
        public ShopInfoBean createFromParcel(Parcel in) {
            return new ShopInfoBean(in);
        }

        @Override
        public ShopInfoBean[] newArray(int size) {
            return new ShopInfoBean[size];
        }
    };

    /**
     * Returns 0 because nothing written is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null boxed value cannot be unboxed for writeInt, so it is written as a lone 0 byte;
        // otherwise byte 1 precedes the value.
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
        // Written without a flag because primitives are never null.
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
        // writeString handles null itself, so strings such as shop_name need no flag byte.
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
        // This is the last optional id and name pair; a new field goes after it here and at the
        // same place in the constructor.
        if (shop_business_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shop_business_id);
        }
        dest.writeString(shop_business_name);
    }
}

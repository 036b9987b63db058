/*
 * Device record parsed from JSON and passed between Android components as a Parcelable. Several
 * fields accept either of two JSON key names through Gson's SerializedName, such as machine_mac
 * from mac_no. The nullable Integer fields shop_id, machine_id and remainDay are written as a
 * presence byte, 0 for null or 1 followed by the int, and the Parcel constructor reads them back
 * the same way. Write and read sequences must match field for field; remainDay comes after
 * create_time there, not in declaration order.
 */
package com.zalvolin.face.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

// 设备管理
public class MachineBean implements Parcelable {
    /**
     * Boxed so null can mean absent; the parcel code keeps that null through a presence byte.
     */
    public Integer shop_id;
    public Integer machine_id;

    // 剩余天数
    @SerializedName(alternate = "remain_day", value = "remainDay")
    public Integer remainDay;

    public long end_time;
    @SerializedName(alternate = "mac_no", value = "machine_mac")
    public String machine_mac;
    @SerializedName(alternate = "sn_no", value = "machine_sn")
    public String machine_sn;
    @SerializedName(alternate = "start_time", value = "create_time")
    public long create_time;
    public String machine_name; // 设备名
    public int openPeoplePicture;

    public int status;

    public String shop_name; // 店铺名称
    public String new_machine_mac;

    /**
     * Mirrors writeToParcel step for step; any mismatch in order or type would misread every later
     * field.
     */
    protected MachineBean(Parcel in) {
        // A 0 byte means null was written and no int follows; bytes 1 then 7 give shop_id 7.
        if (in.readByte() == 0) {
            shop_id = null;
        } else {
            shop_id = in.readInt();
        }
        if (in.readByte() == 0) {
            machine_id = null;
        } else {
            machine_id = in.readInt();
        }
        end_time = in.readLong();
        machine_mac = in.readString();
        machine_sn = in.readString();
        create_time = in.readLong();
        if (in.readByte() == 0) {
            remainDay = null;
        } else {
            remainDay = in.readInt();
        }
        machine_name = in.readString();
        openPeoplePicture = in.readInt();
        shop_name = in.readString();
        new_machine_mac = in.readString();
        status = in.readInt();
    }

    /**
     * No-argument constructor for building instances outside a Parcel; boxed fields and strings
     * start null.
     */
    public MachineBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Checking first matters: passing a null Integer to writeInt would throw on unboxing, and
        // the marker keeps null distinct from 0.
        if (shop_id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(shop_id);
        }
        if (machine_id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(machine_id);
        }
        parcel.writeLong(end_time);
        parcel.writeString(machine_mac);
        parcel.writeString(machine_sn);
        parcel.writeLong(create_time);
        if (remainDay == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(remainDay);
        }
        parcel.writeString(machine_name);
        parcel.writeInt(openPeoplePicture);
        parcel.writeString(shop_name);
        parcel.writeString(new_machine_mac);
        parcel.writeInt(status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild devices from a Parcel.
     */
    public static final Creator<MachineBean> CREATOR = new Creator<MachineBean>() {
        @Override
        public MachineBean createFromParcel(Parcel in) {
            return new MachineBean(in);
        }

        @Override
        public MachineBean[] newArray(int size) {
            return new MachineBean[size];
        }
    };
}

/*
 * Holds one message template as public fields and moves it through an Android Parcel. The Parcel
 * constructor and writeToParcel share one field order, with a presence byte before each nullable
 * Integer. CREATOR hands incoming parcels to that constructor.
 */
package com.zalvolin.face.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageTemplateBean implements Parcelable {


    public Integer admin_id;
    public String content;
    public String create_time;
    public Integer id;
    public Integer is_check;
    public String name;
    public String oem_pid;
    public String oem_title;
    public String reason;
    public Integer shop_id;
    public String title;

    public MessageTemplateBean() {

    }

    /**
     * Reads in parcel order, not declaration order: content is declared second but read last,
     * matching writeToParcel.
     */
    protected MessageTemplateBean(Parcel in) {
        // Byte 0 leaves the field null; any other byte means an int follows, so admin_id = 5
        // arrives as byte 1 then int 5.
        if (in.readByte() == 0) {
            admin_id = null;
        } else {
            admin_id = in.readInt();
        }
        create_time = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            is_check = null;
        } else {
            is_check = in.readInt();
        }
        name = in.readString();
        oem_pid = in.readString();
        oem_title = in.readString();
        reason = in.readString();
        if (in.readByte() == 0) {
            shop_id = null;
        } else {
            shop_id = in.readInt();
        }
        title = in.readString();
        content = in.readString();
    }

    public static final Creator<MessageTemplateBean> CREATOR = new Creator<MessageTemplateBean>() {
        @Override
        public MessageTemplateBean createFromParcel(Parcel in) {
            return new MessageTemplateBean(in);
        }

        @Override
        public MessageTemplateBean[] newArray(int size) {
            return new MessageTemplateBean[size];
        }
    };

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes admin_id, create_time, id, is_check, the four strings from name through reason,
     * shop_id, title and then content; changing this order without changing the constructor breaks
     * reading.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (admin_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(admin_id);
        }
        dest.writeString(create_time);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (is_check == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(is_check);
        }
        dest.writeString(name);
        dest.writeString(oem_pid);
        dest.writeString(oem_title);
        dest.writeString(reason);
        if (shop_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(shop_id);
        }
        dest.writeString(title);
        dest.writeString(content);
    }
}

/*
 * Describes one marketing record as public fields and moves it between Android components through
 * a Parcel. writeToParcel and the Parcel constructor must visit the fields in exactly the same
 * order. Each nullable boxed field is preceded by a one-byte presence flag that the reader checks
 * before reading the value. CREATOR is the entry point the platform calls to rebuild the object,
 * and it delegates to the Parcel constructor. The Status constants name values for status, but
 * nothing here enforces them.
 */
package com.zalvolin.face.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

public class MarketingInfoBean implements Parcelable {


    /**
     * Primitive, so it defaults to 0 and is written to the parcel without a presence flag.
     */
    public int marketing_type;


    /**
     * Holds constants only; status is a nullable Integer and is never checked against these values
     * in this class.
     */
    public static final class Status {
        /**
         * 未发送
         */
        public static final int NO_SEND = 0;
        /**
         * 发送中
         */
        public static final int SENDING = 1;
        /**
         * 发送完成
         */
        public static final int COMPLETED = 2;

        /**
         * 短信已发送完成
         */
        public static final int MESSAGE_COMPLETED = 3;
    }

    public int shop_id;
    public Integer relate_id;
    public String ad_type;
    public String conditionIds;
    public String content;
    public Long coupon_end_date;
    public Long coupon_start_date;

    public Integer flow_type;
    public Long start_date;
    public Long start_time;
    public Long end_time;
    public Integer id;
    public Integer admin_id;
    public Integer all_count;
    public Long create_time;
    public Integer status;
    public Integer browse_count;
    public Integer arrive_count;
    public String contact;
    public String mobile;
    /**
     * Marked transient, which keeps them out of Java serialization and out of Gson's default field
     * handling, yet both are still written to and read from the parcel at the end of the record.
     */
    public transient String message_title = null;
    public transient String message_content = null;


    public MarketingInfoBean() {

    }

    /**
     * Rebuilds the object in the order writeToParcel wrote it; reading one field out of place
     * shifts every later read and corrupts the rest of the record.
     */
    protected MarketingInfoBean(Parcel in) {
        marketing_type = in.readInt();
        shop_id = in.readInt();
        // A 0 byte means null and no value follows; any other byte means the int comes next. For
        // example, relate_id = 7 was written as byte 1 then int 7, while null was written as a
        // lone byte 0.
        if (in.readByte() == 0) {
            relate_id = null;
        } else {
            relate_id = in.readInt();
        }
        // Strings carry no separate flag because Parcel.readString returns null for a string
        // written as null.
        ad_type = in.readString();
        conditionIds = in.readString();
        content = in.readString();
        if (in.readByte() == 0) {
            coupon_end_date = null;
        } else {
            coupon_end_date = in.readLong();
        }
        if (in.readByte() == 0) {
            coupon_start_date = null;
        } else {
            coupon_start_date = in.readLong();
        }
        if (in.readByte() == 0) {
            flow_type = null;
        } else {
            flow_type = in.readInt();
        }
        if (in.readByte() == 0) {
            start_date = null;
        } else {
            start_date = in.readLong();
        }
        if (in.readByte() == 0) {
            start_time = null;
        } else {
            start_time = in.readLong();
        }
        if (in.readByte() == 0) {
            end_time = null;
        } else {
            end_time = in.readLong();
        }
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            admin_id = null;
        } else {
            admin_id = in.readInt();
        }
        if (in.readByte() == 0) {
            all_count = null;
        } else {
            all_count = in.readInt();
        }
        if (in.readByte() == 0) {
            create_time = null;
        } else {
            create_time = in.readLong();
        }
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        if (in.readByte() == 0) {
            browse_count = null;
        } else {
            browse_count = in.readInt();
        }
        if (in.readByte() == 0) {
            arrive_count = null;
        } else {
            arrive_count = in.readInt();
        }
        contact = in.readString();
        mobile = in.readString();
        message_title = in.readString();
        message_content = in.readString();
    }

    /**
     * Writes the fields in the fixed order the Parcel constructor reads them; a new field must be
     * added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(marketing_type);
        dest.writeInt(shop_id);
        // A null boxed value cannot be unboxed for writeInt, so a flag byte 0 stands in for null
        // and byte 1 precedes the unboxed value.
        if (relate_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(relate_id);
        }
        dest.writeString(ad_type);
        dest.writeString(conditionIds);
        dest.writeString(content);
        if (coupon_end_date == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(coupon_end_date);
        }
        if (coupon_start_date == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(coupon_start_date);
        }
        if (flow_type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(flow_type);
        }
        if (start_date == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(start_date);
        }
        if (start_time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(start_time);
        }
        if (end_time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(end_time);
        }
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (admin_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(admin_id);
        }
        if (all_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(all_count);
        }
        if (create_time == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(create_time);
        }
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        if (browse_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(browse_count);
        }
        if (arrive_count == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(arrive_count);
        }
        // These four strings close the record; message_title and message_content are included even
        // though they are transient.
        dest.writeString(contact);
        dest.writeString(mobile);
        dest.writeString(message_title);
        dest.writeString(message_content);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to unmarshal the class, so it must keep
     * the name CREATOR.
     */
    public static final Creator<MarketingInfoBean> CREATOR = new Creator<MarketingInfoBean>() {
        @Override
        public MarketingInfoBean createFromParcel(Parcel in) {
            return new MarketingInfoBean(in);
        }

        // Only allocates the array; its slots start as null.
        @Override
        public MarketingInfoBean[] newArray(int size) {
            return new MarketingInfoBean[size];
        }
    };


}

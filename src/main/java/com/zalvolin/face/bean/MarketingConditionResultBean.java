/*
 * Parcelable result of a marketing condition query: type text, count, content and flow_type.
 * writeToParcel and the Parcel constructor must keep the same string, int, string, int order, or
 * values land in the wrong fields.
 */
package com.zalvolin.face.bean;

import android.os.Parcel;
import android.os.Parcelable;

// 符合条件的人数
public class MarketingConditionResultBean implements Parcelable {
    public String type;
    public int count;
    public String content;
    public int flow_type; // 营销受众的Id 1:现在、2：过去、3:将来'

    /**
     * Reads in write order; a string written as null comes back null.
     */
    protected MarketingConditionResultBean(Parcel in) {
        type = in.readString();
        count = in.readInt();
        content = in.readString();
        flow_type = in.readInt();
    }

    /**
     * Empty constructor for building results in code; strings start null and ints 0.
     */
    public MarketingConditionResultBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeInt(count);
        parcel.writeString(content);
        parcel.writeInt(flow_type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild results; newArray only allocates an array of
     * nulls.
     */
    public static final Creator<MarketingConditionResultBean> CREATOR = new Creator<MarketingConditionResultBean>() {
        @Override
        public MarketingConditionResultBean createFromParcel(Parcel in) {
            return new MarketingConditionResultBean(in);
        }

        @Override
        public MarketingConditionResultBean[] newArray(int size) {
            return new MarketingConditionResultBean[size];
        }
    };
}

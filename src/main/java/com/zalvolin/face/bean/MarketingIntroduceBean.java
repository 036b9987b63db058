/*
 * Parcelable description of one marketing type: intro text, type code, flow step strings, an int
 * list img, and state, cost and time strings. The Parcel constructor reads fields in the same
 * order writeToParcel writes them; type is first and introduce second on both sides, unlike
 * declaration order.
 */
package com.zalvolin.face.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MarketingIntroduceBean implements Parcelable {
    public String introduce;
    public int type;
    public List<String> flow;
    public List<Integer> img;
    public String state;
    public String cost;
    public String time;

    protected MarketingIntroduceBean(Parcel in) {
        type = in.readInt();
        introduce = in.readString();
        // img is allocated first because readList appends into an existing list, so a null img
        // that was written comes back as an empty list; a null class loader is enough for Integer
        // items.
        img = new ArrayList<>();
        in.readList(img, null);
        // createStringArrayList builds its own list and returns null when null was written, unlike
        // img.
        flow = in.createStringArrayList();
        state = in.readString();
        cost = in.readString();
        time = in.readString();
    }

    /**
     * Empty constructor for building entries in code; every list and string starts null.
     */
    public MarketingIntroduceBean() {
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here sets the layout the Parcel constructor depends on; change both together.
        parcel.writeInt(type);
        parcel.writeString(introduce);
        parcel.writeList(img);
        parcel.writeStringList(flow);
        parcel.writeString(state);
        parcel.writeString(cost);
        parcel.writeString(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild entries from a Parcel.
     */
    public static final Creator<MarketingIntroduceBean> CREATOR = new Creator<MarketingIntroduceBean>() {
        @Override
        public MarketingIntroduceBean createFromParcel(Parcel in) {
            return new MarketingIntroduceBean(in);
        }

        @Override
        public MarketingIntroduceBean[] newArray(int size) {
            return new MarketingIntroduceBean[size];
        }
    };
}

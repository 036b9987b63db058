/*
 * Binds each machine as a single TextView holding its name and, two lines below, its MAC address.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.utils.Spanny;
import com.example.common.utils.ValueUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.MachineBean;

public class MachineAdapter extends BaseRecyclerAdapter<MachineBean> {

    public MachineAdapter(Context context) {
        super(context);

        putItemLayoutId(R.layout.recycler_item_machine);
    }

    @Override
    public void onBind(ViewHolder holder, MachineBean data, int position) {
        Spanny spanny = new Spanny();
        // The name is drawn at 1.33 times the text size in common_app_text1, while the MAC line
        // keeps the view's default style; ValueUtil.null2Value is given 无 as the fallback for
        // machine_mac.
        spanny.append(data.machine_name, new RelativeSizeSpan(1.33f), new ForegroundColorSpan(
                ContextCompat.getColor(mContext, R.color.common_app_text1)))
                .append("\n\n")
                .append(ValueUtil.null2Value(data.machine_mac, "无"));
        ((TextView) holder.getView()).setText(spanny);
    }
}

/*
 * Renders menu rows whose root TextView shows either a title alone, or a title followed by a value
 * aligned to the opposite side. Text size and background colour are fixed per adapter instance.
 * They are applied to every row on each bind, before the text is set.
 */
package com.zalvolin.face.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.ViewHolder;
import com.example.common.utils.Spanny;
import com.example.common.utils.ViewUtil;
import com.example.common.widget.span.CustomVerticalCenterSpan;
import com.example.common.widget.span.LineOverlapSpan;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.MenuBean;

/**
 * 菜单
 *
 */
public class MenuAdapter extends BaseRecyclerAdapter<MenuBean> {

    /**
     * The value is passed straight to TextView.setTextSize(float), which reads it in sp units.
     */
    private int textSize;
    private int bgColor;

    public MenuAdapter(Context context, int textSize, int bgColor) {
        super(context);
        this.textSize = textSize;
        this.bgColor = bgColor;
        putItemLayoutId(R.layout.recycler_item_menu);
    }

    @Override
    public void onBind(ViewHolder holder, MenuBean item, int position) {
        // The item view itself is cast to TextView, so the root of recycler_item_menu must be a
        // TextView or the cast throws ClassCastException.
        holder.getView().setBackgroundColor(bgColor);
        ((TextView) holder.getView()).setTextSize(textSize);

        // When value is empty only title is shown. Otherwise title is coloured text1 and value follows
        // after a newline. value is aligned to the opposite side and vertically centred with a 15sp
        // span.
        if (TextUtils.isEmpty(item.value)) {
            ((TextView) holder.getView()).setText(item.title);
        } else {
            Spanny spanny = new Spanny();
            // The colour span covers only the title, so the value keeps the TextView's own text
            // colour. The 15sp centring height is converted to pixels here before it is handed to
            // CustomVerticalCenterSpan.
            spanny.append(item.title, new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.common_app_text1)))
                    .append("\n", new LineOverlapSpan())
                    .append(item.value, new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                            new CustomVerticalCenterSpan(ViewUtil.sp2px(mContext, 15)));
            ((TextView) holder.getView()).setText(spanny);
        }
    }
}

/*
 * Fixed-size 280×140dp message dialog with a single ok action. Tapping ok only calls Callback.ok
 * and does not dismiss, so closing is up to the callback. The constructor turns outside touches
 * off.
 */
package com.zalvolin.face.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.common.utils.ViewUtil;
import com.example.common.widget.dialog.BaseDialog;
import com.zalvolin.face.R;

/**
 * 确认 dialog
 */

public class OkDialog extends BaseDialog {

    public interface Callback {
        void ok();
    }

    private Callback callback;
    private String text;

    public OkDialog(Context context, String text, Callback callback) {
        super(context, R.layout.dialog_ok, ViewUtil.dp2px(context, 280), ViewUtil.dp2px(context, 140));
        setOutsideTouchable(false);
        this.callback = callback;
        this.text = text;
    }

    @Override
    public void initContentView() {
        ((TextView) getView(R.id.tv_info)).setText(text);
        getView(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a non-null Callback is required.
                callback.ok();
            }
        });
    }
}

/*
 * Confirmation dialog 280dp wide showing a prompt, an optional title and a configurable ok label.
 * The constructors only store these values. initContentView applies them to the views and wires
 * the buttons: cancel just dismisses, while ok dismisses and then calls Callback.ok.
 */
package com.zalvolin.face.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.example.common.utils.ViewUtil;
import com.example.common.widget.dialog.BaseDialog;
import com.zalvolin.face.R;

/**
 * 确认/取消 dialog
 */

public class OkCancelDialog extends BaseDialog {

    public interface Callback {
        void ok();
    }

    private Callback callback;
    private String text;
    private String okText;
    private boolean showTitle;

    public OkCancelDialog(Context context, String text, boolean showTitle, Callback callback) {
        // Short form that labels the ok button with the default text 确定.
        this(context, text, "确定", showTitle, callback);
    }

    public OkCancelDialog(Context context, String text, String okText, boolean showTitle, Callback callback) {
        super(context, R.layout.dialog_ok_cancel, ViewUtil.dp2px(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        this.callback = callback;
        this.text = text;
        this.okText = okText;
        this.showTitle = showTitle;
    }

    @Override
    public void initContentView() {
        // GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
        getView(R.id.tv_title).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        ((TextView) getView(R.id.tv_prompt)).setText(text);
        getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Button btn = getView(R.id.btn_ok);
        btn.setText(okText);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Called without a null check, so callers must pass a non-null Callback.
                callback.ok();
            }
        });
    }

    /**
     * Changes the prompt text on the existing view and returns the dialog so calls can be chained.
     */
    public BaseDialog setText(String text) {
        ((TextView) getView(R.id.tv_prompt)).setText(text);
        return this;
    }
}

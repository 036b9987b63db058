/*
 * Dialog offering three actions, each mapped to one ClickListener method. initContentView looks up
 * the three text views and then wires them. Every tap dismisses the dialog first and then reports
 * the choice to the listener.
 */
package com.zalvolin.face.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.common.widget.dialog.BaseDialog;
import com.zalvolin.face.R;

/**
 * 机器解绑dialog
 */

public class MachineUnbindDialog extends BaseDialog {

    /**
     * Used only by the click handlers wired in initEvent.
     */
    private ClickListener mListener;

    public interface ClickListener {
        void onUnbind();

        void onChange();

        void onCancel();
    }

    private TextView mTvUnbind, mTvChange, mTvCancel;

    public MachineUnbindDialog(Context context, ClickListener listener) {
        super(context, R.layout.dialog_machine_unbind);
        mListener = listener;
    }

    @Override
    public void initContentView() {
        mTvUnbind = getView(R.id.tv_unbind);
        mTvChange = getView(R.id.tv_change);
        mTvCancel = getView(R.id.tv_cancel);

        initEvent();
    }

    private void initEvent() {
        // With a null listener no click handlers are attached, so the three texts stay inert when
        // tapped.
        if (mListener != null) {
            mTvUnbind.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each handler dismisses before calling the listener, so the listener's code
                    // runs after the dismiss request has been made.
                    MachineUnbindDialog.this.dismiss();
                    mListener.onUnbind();
                }
            });

            mTvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MachineUnbindDialog.this.dismiss();
                    mListener.onChange();
                }
            });

            mTvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MachineUnbindDialog.this.dismiss();
                    mListener.onCancel();
                }
            });
        }
    }
}

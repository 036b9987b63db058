/*
 * Dialog 300dp wide that collects an old and a new password and hands both strings to a Callback.
 * Neither button dismisses the dialog itself, so closing it after ok or cancel is left to whoever
 * implements the callback.
 */
package com.zalvolin.face.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.example.common.utils.ViewUtil;
import com.example.common.widget.dialog.BaseDialog;
import com.zalvolin.face.R;

public class ModifyPasswordDialog extends BaseDialog {

    private EditText etOldPwd, etNewPwd;
    private Button btnCancel, btnOk;

    public interface Callback {
        void ok(String oldPassword, String newPassword);

        void cancel();
    }

    private Callback mCallback;

    public ModifyPasswordDialog(Context context, Callback callback) {
        super(context, R.layout.dialog_modify_password, ViewUtil.dp2px(context, 300), ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        mCallback = callback;
    }

    @Override
    public void initContentView() {
        etOldPwd = getView(R.id.et_old_password);
        etNewPwd = getView(R.id.et_new_password);
        btnCancel = getView(R.id.btn_cancel);
        btnOk = getView(R.id.btn_ok);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback makes both buttons do nothing.
                if (mCallback != null) {
                    mCallback.cancel();
                }
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // Passes the raw text of both fields unchecked, so any validation, such as
                    // rejecting blanks or identical values, belongs in the callback.
                    mCallback.ok(etOldPwd.getText().toString(), etNewPwd.getText().toString());
                }
            }
        });
    }
}

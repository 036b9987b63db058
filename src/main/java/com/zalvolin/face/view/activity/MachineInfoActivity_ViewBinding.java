/*
 * Binds MachineInfoActivity's views by id from a given root, by default the window's decor view,
 * and routes the unbind button's clicks to target.btnUnbind through a debouncing listener. unbind
 * reverses this: it nulls every bound field and detaches the click listener. A second call throws
 * because target has already been cleared.
 */
package com.zalvolin.face.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvolin.face.R;

public class MachineInfoActivity_ViewBinding implements Unbinder {
    private MachineInfoActivity target;

    /**
     * The button is kept so unbind can remove the click listener from the same view.
     */
    private View view7f070043;

    @UiThread
    public MachineInfoActivity_ViewBinding(MachineInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MachineInfoActivity_ViewBinding(final MachineInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or has the wrong type,
        // so the layout and the field declarations must stay in step.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvMac = Utils.findRequiredViewAsType(source, R.id.tv_mac, "field 'tvMac'", TextView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_unbind, "field 'btnUnbind' and method 'btnUnbind'");
        target.btnUnbind = Utils.castView(view, R.id.btn_unbind, "field 'btnUnbind'", Button.class);
        view7f070043 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
        // unbind sheet twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnUnbind();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MachineInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.tvMac = null;
        target.tvShop = null;
        target.tvTime = null;
        target.tvPrompt = null;
        target.tvDays = null;
        target.btnUnbind = null;

        view7f070043.setOnClickListener(null);
        view7f070043 = null;
    }
}

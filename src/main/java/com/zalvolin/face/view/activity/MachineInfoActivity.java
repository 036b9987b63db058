/*
 * Shows one machine's details and lets the user rename it, save it, unbind it, or swap it for a
 * newly scanned device. With a nonzero machineId the presenter loads the detail and calls
 * fillMachineDetail back; with machineId 0 the MachineBean passed in is shown directly, and saving
 * adds it instead of editing. The title bar's right button checks the name, writes it into bean
 * and sends bean to the presenter, whose success callbacks show a toast and finish. The unbind
 * button opens a bottom sheet whose choices pass through confirmation dialogs to either delete the
 * machine or start a scan, whose result arrives in onActivityResult.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.TextUtils;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.utils.Spanny;
import com.example.common.utils.TimeUtil;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.init.T;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.example.common.widget.span.CustomVerticalCenterSpan;
import com.example.common.widget.span.LineOverlapSpan;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.consts.CommonTimeConst;
import com.zalvolin.face.presenter.IMachineInfoPresenter;
import com.zalvolin.face.presenter.impl.MachineInfoPresenter;
import com.zalvolin.face.widget.dialog.MachineUnbindDialog;
import com.zalvolin.face.widget.dialog.OkCancelDialog;

import java.util.Date;

@Route(path = "/app/activity/machine_info")
public class MachineInfoActivity extends BaseActivity<MachineInfoPresenter> implements IMachineInfoPresenter.IView {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.btn_unbind)
    Button btnUnbind;


    @Autowired
    int         machineId;
    @Autowired
    MachineBean bean;
    /**
     * The three dialogs are built lazily on first use and then reused, so their callbacks stay the
     * ones created on the first click.
     */
    private MachineUnbindDialog mMachineUnbindDialog;
    private OkCancelDialog      mUnbindDialog;
    private OkCancelDialog      mChangeDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_machine_info;
    }

    @Override
    protected MachineInfoPresenter createPresenter() {
        return new MachineInfoPresenter(this);
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();
        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected void initView() {
        super.initView();

        if (machineId == 0) {
            btnUnbind.setVisibility(View.GONE);
        } else {
            btnUnbind.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();

        titleBar.setOnClickListener(new TitleBarView.OnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
                // Nothing is sent while the name field is empty; check shows a toast instead.
                if (check()) {
                    bean.machine_name = etName.getText().toString();

                    if (machineId == 0) {
                        mPresenter.addNewMachine(bean);
                    } else {
                        mPresenter.editMachine(bean);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // Existing machines load asynchronously, and the views are filled only when the presenter
        // calls fillMachineDetail.
        if (machineId != 0) {
            mPresenter.getMachineDetail(machineId);
        } else {
            fillMachineDetail(bean);
        }
    }

    @OnClick(R.id.btn_unbind)
    void btnUnbind() {
        if (mMachineUnbindDialog == null) {
            mMachineUnbindDialog = new MachineUnbindDialog(this, new MachineUnbindDialog.ClickListener() {
                @Override
                public void onUnbind() {
                    if (mUnbindDialog == null) {
                        mUnbindDialog = new OkCancelDialog(MachineInfoActivity.this, "解绑后此设备无法再次使用", true, new OkCancelDialog.Callback() {
                            @Override
                            public void ok() {
                                // A confirmed unbind deletes by the current bean's machine_id;
                                // deleteMachineSuccess then closes the screen.
                                mPresenter.deleteMachine(bean.machine_id);
                            }
                        });
                    }
                    mUnbindDialog.show();
                }

                @Override
                public void onChange() {
                    if (mChangeDialog == null) {
                        mChangeDialog = new OkCancelDialog(MachineInfoActivity.this, "新设备将扣除已使用时间", true, new OkCancelDialog.Callback() {
                            @Override
                            public void ok() {
                                // A confirmed change opens ScanMachineActivity through the ZXing
                                // integrator, and the scanned code comes back in onActivityResult.
                                IntentIntegrator integrator = new IntentIntegrator(MachineInfoActivity.this);
                                integrator.setCaptureActivity(ScanMachineActivity.class);
                                integrator.initiateScan();
                            }
                        });
                    }

                    mChangeDialog.show();
                }

                @Override
                public void onCancel() {

                }
            });
        }

        mMachineUnbindDialog.showAtBottom();
    }

    /**
     * Builds the title in the primary text color, a newline carrying LineOverlapSpan, then the
     * value aligned to the opposite edge with CustomVerticalCenterSpan sized from 15sp converted
     * to pixels.
     */
    public Spanny createOppositionSpanny(String title, String value) {
        Spanny sp = new Spanny();
        sp.append(title, new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text1)))
                .append("\n", new LineOverlapSpan())
                .append(value, new AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE), new CustomVerticalCenterSpan(ViewUtil.sp2px(this, 15)));

        return sp;
    }

    private boolean check() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            T.showShort("请输入设备名称");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's, so such
        // results are ignored here. Null contents mean the scan was cancelled, and nothing
        // changes.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {

            } else {
                // The scanned code is stored on the current bean and is only sent when the user
                // next saves through the title bar.
                bean.new_machine_mac = result.getContents();
                if (!TextUtils.isEmpty(bean.new_machine_mac)) {
                    // Only the first half of the code is shown. For example, a 12-character code
                    // shows its first 6 characters followed by "...".
                    tvMac.setText(createOppositionSpanny("设备号", String.format("%s...", bean.new_machine_mac.substring(0, bean.new_machine_mac.length() / 2))));
                }

                // The unbind button is hidden while a non-empty replacement code is pending.
                btnUnbind.setVisibility(TextUtils.isEmpty(bean.new_machine_mac) ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void fillMachineDetail(MachineBean bean) {
        // The field is replaced so that later saves and deletes act on this copy.
        this.bean = bean;

        // The title and name field are set only when a name exists, so a new machine built from a
        // scan leaves the field empty for the user to fill.
        if (!TextUtils.isEmpty(this.bean.machine_name)) {
            titleBar.setTitleText(String.format("%s%s", this.bean.shop_name, this.bean.machine_name));

            etName.setText(this.bean.machine_name);
        }

        // machine_mac must be non-null here or substring throws; it uses the same half-length
        // masking as onActivityResult.
        tvMac.setText(createOppositionSpanny("设备号", String.format("%s...", this.bean.machine_mac.substring(0, this.bean.machine_mac.length() / 2))));

        tvShop.setText(createOppositionSpanny("所属店铺", this.bean.shop_name));

        // Both timestamps are formatted with a pattern made of the CommonTimeConst year, month and
        // day parts joined by dashes.
        tvTime.setText(createOppositionSpanny("使用期限", String.format("%s至%s", TimeUtil.long2Str(this.bean.create_time, String.format("%s-%s-%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY)), TimeUtil.long2Str(this.bean.end_time, String.format("%s-%s-%s", CommonTimeConst.YEAR, CommonTimeConst.MONTH, CommonTimeConst.DAY)))));

        Spanny sp = new Spanny();
        sp.append("距离下次续费还剩", new ForegroundColorSpan(ContextCompat.getColor(this, R.color.common_app_text2)))
                .append("\n\n", new RelativeSizeSpan(0.5f))
                .append("续费问题请咨询上级代理商");

        tvPrompt.setText(sp);

        // A server-supplied remainDay takes priority. Otherwise the day difference from now to
        // end_time is computed locally, giving about 365 for a machine just built by
        // MachineManagerActivity's scan.
        if (this.bean.remainDay == null) {
            long days = TimeUtil.dayDiff(new Date(System.currentTimeMillis()), new Date(this.bean.end_time));
            tvDays.setText(String.format("%d天", days));
        } else {
            tvDays.setText(String.format("%d天", this.bean.remainDay));
        }
    }

    /**
     * Each success callback shows a toast and closes the screen. The machine list then reloads
     * page 1 in its onResume.
     */
    @Override
    public void addNewMachineSuccess() {
        T.showShort("添加成功");
        finish();
    }

    @Override
    public void editMachineSuccess() {
        T.showShort("修改成功");
        finish();
    }

    @Override
    public void deleteMachineSuccess() {
        T.showShort("删除成功");
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }
}

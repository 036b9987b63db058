/*
 * Runs a shop form that either creates a shop (id 0) or shows an existing one read-only and
 * unlocks part of it for editing. Every input writes straight into one ShopInfoBean: text
 * watchers, two seek bars, two option pickers and a consume-time grid. The presenter answers
 * picker clicks through the fill*List callbacks and answers loading through fillShopDetail, which
 * replaces that bean. One picker serves industry type, city and business area, and it tells them
 * apart by the view it was shown for. Submit runs check() and then addNewShop or editShop, and the
 * success callbacks close the screen or reroute.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.divider.GridSpacingItemDecoration;
import com.example.common.adapter.recycler.layout_manager.CustomGridLayoutManager;
import com.example.common.shopapp.ShopInfoBean;
import com.example.common.utils.DensityUtil;
import com.example.common.utils.SoftKeyBoardUtil;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.utils.init.T;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.ConsumeTimeAdapter;
import com.zalvolin.face.bean.AreaBean;
import com.zalvolin.face.bean.BusinessAreaBean;
import com.zalvolin.face.bean.BusinessTimeBean;
import com.zalvolin.face.bean.CityBean;
import com.zalvolin.face.bean.IndustryTypeBean;
import com.zalvolin.face.bean.ProvinceBean;
import com.zalvolin.face.bean.TwoLevelBean;
import com.zalvolin.face.presenter.IShopInfoPresenter;
import com.zalvolin.face.presenter.impl.ShopInfoPresenter;
import com.zalvolin.face.utils.TasteCheck;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Other screens open this path with "id" and "firstAdd" extras, which the injector copies into the
 * two fields below before they are read.
 */
@Route(path = "/app/activity/shop_info")
public class ShopInfoActivity extends BaseActivity<ShopInfoPresenter> implements IShopInfoPresenter.IView {

    /**
     * Zero means a new shop is being added; any other value puts the screen in read-only detail
     * mode and makes initData load that shop.
     */
    @Autowired
    int id;
    /**
     * When true, a successful add opens the main screen on a cleared task instead of only closing
     * this one.
     */
    @Autowired
    boolean firstAdd;

    @BindView(R.id.tv_industry_type_content) TextView tvIndustryTypeContent;
    @BindView(R.id.et_name) TextView etName;
    @BindView(R.id.et_tel) EditText etTel;
    @BindView(R.id.tv_business_time_content) TextView tvBusinessTimeContent;
    @BindView(R.id.et_acreage) EditText etAcreage;
    @BindView(R.id.et_per_consume) EditText etPerConsume;
    @BindView(R.id.tv_city_content) TextView tvCityContent;
    @BindView(R.id.tv_business_area_content) TextView tvBusinessAreaContent;
    @BindView(R.id.et_address) EditText etAddress;
    @BindView(R.id.btn_submit) Button btnSubmit;
    @BindView(R.id.seek_bar_outstore) SeekBar mSeekBarOutstore;
    @BindView(R.id.seek_bar_instore) SeekBar mSeekBarInstore;
    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;

    @BindView(R.id.cl1)
    ConstraintLayout cl1;
    /**
     * Value labels floating above the two seek bars; each is created on its bar's first progress
     * change and afterwards only re-texted and moved.
     */
    TextView tvCurrentDistanceOutstore;
    TextView tvCurrentDistanceInstore;

    private TwoLevelBean<IndustryTypeBean, IndustryTypeBean> twoLevelIndustryType;  // 类型
    /**
     * The last lists delivered by the presenter, kept so the shared picker's selection indexes can
     * be mapped back to ids.
     */
    private TwoLevelBean<ProvinceBean, CityBean> twoLevelCity;
    private TwoLevelBean<AreaBean, BusinessAreaBean> twoLevelBusinessArea;

    /**
     * The model that every input writes into and that submit sends: a fresh instance for a new
     * shop, or the presenter's object once fillShopDetail runs, so in edit mode it is null until
     * the detail arrives.
     */
    ShopInfoBean bean;

    /**
     * The first picker is reused for three two-level lists; the second shows businessTimes on two
     * independent wheels for start and end.
     */
    private OptionsPickerView twoLevelPickerView, twoLevelNPickerView;

    List<BusinessTimeBean> businessTimes;

    private ConsumeTimeAdapter mAdapter;

    /**
     * Gates clicks on the consume grid; it is false in view mode until the Edit button unlocks the
     * form.
     */
    private boolean consumeClick = true;

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();

        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void init() {
        super.init();

    }

    @Override
    protected void initView() {
        super.initView();
        if (id == 0) {
            bean = new ShopInfoBean();
            titleBar.setTitleText("添加店铺");
            btnSubmit.setText("保存");
        } else {
            titleBar.setTitleText("店铺信息");
            titleBar.setRightText("设备");
            btnSubmit.setText("编辑");

            // Locks the inputs in view mode; the industry type, city and business area fields are
            // locked later by fillShopDetail instead.
            etName.setEnabled(false);
            etTel.setEnabled(false);
            tvBusinessTimeContent.setEnabled(false);
            etAcreage.setEnabled(false);
            etPerConsume.setEnabled(false);
            etAddress.setEnabled(false);
            mSeekBarOutstore.setEnabled(false);
            mSeekBarInstore.setEnabled(false);
            consumeClick = false;
        }

        twoLevelPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // show() is handed the view that asked for the picker, so v says which stored list
                // options1 and options2 index into.
                if (v == tvCityContent) {
                    ProvinceBean provinceBean = twoLevelCity.level1.get(options1);
                    CityBean cityBean = twoLevelCity.level2.get(options1).get(options2);
                    bean.province_id = provinceBean.province_id;
                    bean.city_id = cityBean.city_id;
                    tvCityContent.setText(String.format("%s，%s", provinceBean.province_name, cityBean.city_name));

                    // Area and business area belong to the previous city, so they are cleared and
                    // must be picked again; tvBusinessAreaContentClick refuses to open until
                    // city_id is set.
                    bean.area_id = null;
                    bean.shop_business_id = null;
                    tvBusinessAreaContent.setText("");
                } else if (v == tvBusinessAreaContent) {
                    AreaBean areaBean = twoLevelBusinessArea.level1.get(options1);
                    BusinessAreaBean businessAreaBean = twoLevelBusinessArea.level2.get(options1).get(options2);
                    bean.area_id = areaBean.area_id;
                    bean.shop_business_id = businessAreaBean.business_area_id;
                    tvBusinessAreaContent.setText(String.format("%s，%s", areaBean.area_name, businessAreaBean.business_area_name));
                } else if (v == tvIndustryTypeContent) {
                    // The stored id comes from the second-level entry; level1 only supplies the
                    // parent's name for the label.
                    IndustryTypeBean industryTypeBean = twoLevelIndustryType.level2.get(options1).get(options2);
                    bean.industry_type_id = industryTypeBean.id;
                    tvIndustryTypeContent.setText(String.format("%s，%s", twoLevelIndustryType.level1.get(options1).industry_type_name, industryTypeBean.industry_type_name));
                }
            }
        }).setTitleBgColor(0xFFFFFFFF)
                .setCancelColor(ContextCompat.getColor(this, R.color.common_app_text3))
                .setSubCalSize(18)
                .setSubmitText("完成")
                .setSubCalSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.common_app_gradient1))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.common_app_text1))
                .setContentTextSize(15)
                .build();

        twoLevelNPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (v == tvBusinessTimeContent) {
                    // Both wheels index the same businessTimes list, so options1 gives the start
                    // and options2 the end; the label uses BusinessTimeBean's string form.
                    bean.business_start_time = businessTimes.get(options1).timestamp;
                    bean.business_end_time = businessTimes.get(options2).timestamp;
                    tvBusinessTimeContent.setText(String.format("%s - %s", businessTimes.get(options1), businessTimes.get(options2)));
                }
            }
        }).setTitleBgColor(0xFFFFFFFF)
                .setCancelColor(ContextCompat.getColor(this, R.color.common_app_text3))
                .setSubCalSize(18)
                .setSubmitText("完成")
                .setSubCalSize(18)
                .setSubmitColor(ContextCompat.getColor(this, R.color.common_app_gradient1))
                .setTextColorCenter(ContextCompat.getColor(this, R.color.common_app_text1))
                .setContentTextSize(15)
                .build();

        // half-hour steps from 00:30 to 23:00
        businessTimes = new ArrayList<>();
        // Index k holds (k + 1) × 1,800,000 ms; for example, index 17 is 32,400,000 ms, which is
        // 09:00.
        for (int i = 1; i <= 46; i++) {
            businessTimes.add(new BusinessTimeBean(i * 1800000L));
        }

        mAdapter = new ConsumeTimeAdapter(this);
        mRecyclerView.setLayoutManager(new CustomGridLayoutManager(this, 4));
        // Four columns with 20dp spacing between items.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ViewUtil.dp2px(this, 20), ViewUtil.dp2px(this, 20), true));
        mRecyclerView.setAdapter(mAdapter);
        // The consume options are 10, 20 … 120, twelve values filling three rows of four; the
        // clicked value itself is stored as is_consume.
        List<Integer> list = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            list.add(10 * i);
        }
        mAdapter.add(list);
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
                // Hands the current bean to the machine manager screen; the right text that makes
                // this reachable is set only in edit mode.
                ARouter.getInstance().build("/app/activity/machine_manager").withParcelable("bean", bean).navigation();
            }
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke goes straight into bean. Because fillShopDetail assigns this.bean
                // before calling setText, its setText calls also land in the loaded bean.
                bean.shop_name = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                bean.mobile = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etAcreage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text becomes null, so check() reports the field as missing instead of
                // keeping a stale number.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    bean.shop_area = null;
                } else {
                    bean.shop_area = Integer.valueOf(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etPerConsume.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    bean.per_consume = null;
                } else {
                    bean.per_consume = Integer.valueOf(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                bean.shop_address = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Touching a seek bar moves focus to the content view so an EditText loses it; returning
        // false still lets the bar handle the drag.
        mSeekBarOutstore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mContentView.requestFocus();
                return false;
            }
        });

        mSeekBarInstore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mContentView.requestFocus();
                return false;
            }
        });

        mSeekBarOutstore.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress to metres in steps of 5, starting at 20: progress 0 gives 20 m,
                // and the new-shop default of 6 gives 50 m. fillShopDetail inverts this as
                // collect_distance / 5 - 4.
                int distance = 5 * (progress + 4);
                bean.collect_distance = distance;

                // The label is anchored with its bottom above the bar and a 4dp margin, then
                // positioned horizontally only through translationX.
                if (tvCurrentDistanceOutstore == null) {
                    tvCurrentDistanceOutstore = new TextView(ShopInfoActivity.this);
                    tvCurrentDistanceOutstore.setTextColor(ContextCompat.getColor(ShopInfoActivity.this, R.color.common_app_gradient1));
                    tvCurrentDistanceOutstore.setTextSize(10);
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomToTop = R.id.seek_bar_outstore;
                    params.bottomMargin = ViewUtil.dp2px(ShopInfoActivity.this, 4);
                    cl1.addView(tvCurrentDistanceOutstore, params);
                }
                tvCurrentDistanceOutstore.setText(String.format("%d米", distance));

                // The label follows the thumb: screen width minus 30dp is split into 16 steps,
                // plus a 7dp offset. For example, at 1080 px wide and density 3, that is 990 / 16
                // = 61.875 px per step, so progress 6 sits at 371.25 + 21 = 392.25 px.
                float perWidth = (float) ((DensityUtil.appDisplayMetrics.widthPixels - ViewUtil.dp2px(ShopInfoActivity.this, 30)) * 1.0 / 16);
                tvCurrentDistanceOutstore.setTranslationX(progress * perWidth + ViewUtil.dp2px(ShopInfoActivity.this, 7));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mSeekBarInstore.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // One metre per step, starting at 3: progress 0 gives 3 m, and the new-shop
                // default of 2 gives 5 m; fillShopDetail subtracts 3 to invert it.
                int distance = progress + 3;
                bean.instore_distance = distance;

                if (tvCurrentDistanceInstore == null) {
                    tvCurrentDistanceInstore = new TextView(ShopInfoActivity.this);
                    tvCurrentDistanceInstore.setTextColor(ContextCompat.getColor(ShopInfoActivity.this, R.color.common_app_gradient1));
                    tvCurrentDistanceInstore.setTextSize(10);
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomToTop = R.id.seek_bar_instore;
                    params.bottomMargin = ViewUtil.dp2px(ShopInfoActivity.this, 4);
                    cl1.addView(tvCurrentDistanceInstore, params);
                }
                tvCurrentDistanceInstore.setText(String.format("%d米", distance));

                // Same placement as the outstore label, but the width is split into 12 steps.
                float perWidth = (float) ((DensityUtil.appDisplayMetrics.widthPixels - ViewUtil.dp2px(ShopInfoActivity.this, 30)) * 1.0 / 12);
                tvCurrentDistanceInstore.setTranslationX(progress * perWidth + ViewUtil.dp2px(ShopInfoActivity.this, 7));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mAdapter.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<Integer>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, Integer is_consume, int position) {
                // In view mode consumeClick is false, so taps are ignored until the form is
                // unlocked.
                if (consumeClick) {
                    mContentView.requestFocus();
                    bean.is_consume = is_consume;
                    // adapter.selected drives which item is highlighted, and notifyDataSetChanged
                    // redraws every item so the old highlight clears.
                    mAdapter.selected = is_consume;
                    adapter.notifyDataSetChanged();
                }
            }
        });


        SoftKeyBoardUtil.setListener(this, new SoftKeyBoardUtil.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {

                // Hiding the keyboard also takes focus off whichever input had it.
                mContentView.requestFocus();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Edit mode fetches the shop, which arrives in fillShopDetail. Add mode sets default
        // positions, and through the seek bar listeners this writes 50 m and 5 m into the new bean
        // and shows both labels.
        if (id != 0) {
            mPresenter.getShopDetail(id);
        } else {
            mSeekBarOutstore.setProgress(6);
            mSeekBarInstore.setProgress(2);
        }
    }

    @OnClick(R.id.tv_business_time_content) void tvBusinessTimeContentClick() {
        SoftKeyBoardUtil.hideSoftKeyboard(this);
        mContentView.requestFocus();
        // Preselects index 17 (09:00) as the start and index 43 (44 × 1,800,000 = 79,200,000 ms,
        // that is 22:00) as the end.
        twoLevelNPickerView.setNPicker(businessTimes, businessTimes, null);
        twoLevelNPickerView.setSelectOptions(17, 43);
        twoLevelNPickerView.show(tvBusinessTimeContent);
    }

    @OnClick(R.id.tv_industry_type_content) void tvIndustryTypeContentClick() {
        SoftKeyBoardUtil.hideSoftKeyboard(this);
        mContentView.requestFocus();
        // The picker opens only when the presenter answers through fillIndustryTypeList; the list
        // is requested again on each click.
        mPresenter.getIndustryTypeList();
    }

    @OnClick(R.id.tv_city_content) void tvCityContentClick() {
        SoftKeyBoardUtil.hideSoftKeyboard(this);
        mContentView.requestFocus();
        mPresenter.getProvinceAndCityList();
    }

    @OnClick(R.id.tv_business_area_content) void tvBusinessAreaContentClick() {
        SoftKeyBoardUtil.hideSoftKeyboard(this);
        mContentView.requestFocus();
        // Business areas are listed per city, so a city must be picked first.
        if (bean.city_id == null) {
            T.showShort("请选择所在城市");
        } else {
            mPresenter.getAreaAndBusinessList(bean.city_id);
        }

    }

    @OnClick(R.id.btn_submit) void btnSubmitClick() {
        // The button text marks the mode: "编辑" while viewing. Once unlocked, the text becomes "保存"
        // and the next press falls through to validation.
        if (btnSubmit.getText().equals("编辑")) {
            // Fields unlock only when TasteCheck.check() returns false. Name and address stay
            // locked, and industry type, city and area stay as fillShopDetail left them.
            if (!TasteCheck.check()) {
                etName.setEnabled(false);
                etTel.setEnabled(true);
                tvBusinessTimeContent.setEnabled(true);
                etAcreage.setEnabled(true);
                etPerConsume.setEnabled(true);
                etAddress.setEnabled(false);
                mSeekBarOutstore.setEnabled(true);
                mSeekBarInstore.setEnabled(true);
                consumeClick = true;
                btnSubmit.setText("保存");
            }

            return;
        }

        if (check()) {
            if (id != 0) {
                // An existing shop is updated by id, so shop_id is copied from the route extra
                // before sending.
                bean.shop_id = id;
                mPresenter.editShop(bean);
            } else {
                mPresenter.addNewShop(bean);
            }
        }

    }

    @Override
    public void fillIndustryTypeList(TwoLevelBean twoLevelIndustryType) {
        // A null list only shows a toast and leaves the picker closed.
        if (twoLevelIndustryType != null) {
            this.twoLevelIndustryType = twoLevelIndustryType;
            twoLevelPickerView.setPicker(twoLevelIndustryType.level1, twoLevelIndustryType.level2);
            twoLevelPickerView.show(tvIndustryTypeContent);
        } else {
            T.showShort("类别为空");
        }
    }

    @Override
    public void fillProvinceAndCityList(TwoLevelBean<ProvinceBean, CityBean> twoLevelCity) {
        if (twoLevelCity != null) {
            this.twoLevelCity = twoLevelCity;
            twoLevelPickerView.setPicker(twoLevelCity.level1, twoLevelCity.level2);
            twoLevelPickerView.show(tvCityContent);
        } else {
            T.showShort("省市列表为空");
        }
    }

    @Override
    public void fillAreaAndBusinessList(TwoLevelBean<AreaBean, BusinessAreaBean> twoLevelBusinessArea) {
        if (twoLevelBusinessArea != null) {
            this.twoLevelBusinessArea = twoLevelBusinessArea;
            twoLevelPickerView.setPicker(twoLevelBusinessArea.level1, twoLevelBusinessArea.level2);
            twoLevelPickerView.show(tvBusinessAreaContent);
        } else {
            T.showShort("商圈列表为空");
        }

    }

    @Override
    public void addNewShopSuccess() {
        if (firstAdd) {
            // New task plus clear task drops this form and everything under it, so Back cannot
            // return here after the first shop is created.
            ARouter.getInstance().build("/app/activity/main").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        } else {
            T.showShort("创建成功");
            finish();
        }
    }

    @Override
    public void fillShopDetail(ShopInfoBean bean) {
        // Assigned before any setText so the text watchers triggered below write into this loaded
        // bean.
        this.bean = bean;
        tvIndustryTypeContent.setText(bean.industry_type);
        tvIndustryTypeContent.setEnabled(false);
        etName.setText(bean.shop_name);
        etName.setEnabled(false);
        etTel.setText(bean.mobile);

        if (bean.business_start_time != null && bean.business_end_time != null)  {
            // Splits milliseconds into hours and leftover minutes. For example, 34,200,000 ms
            // gives 9 hours and 570 - 540 = 30 minutes, shown as "09:30"; this label uses "-"
            // without the spaces the picker puts around it.
            tvBusinessTimeContent.setText(String.format("%s-%s", String.format("%02d:%02d", TimeUnit.MILLISECONDS.toHours(bean.business_start_time),
                    TimeUnit.MILLISECONDS.toMinutes(bean.business_start_time) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(bean.business_start_time))),
                    String.format("%02d:%02d", TimeUnit.MILLISECONDS.toHours(bean.business_end_time),
                    TimeUnit.MILLISECONDS.toMinutes(bean.business_end_time) -
                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(bean.business_end_time)))));
        } else {
            tvBusinessTimeContent.setText("");
        }


        etAcreage.setText(String.valueOf(bean.shop_area));
        etPerConsume.setText(String.valueOf(bean.per_consume));
        tvCityContent.setText(String.format("%s，%s", bean.province_name, bean.city_name));
        tvCityContent.setEnabled(false);
        tvBusinessAreaContent.setText(String.format("%s，%s", bean.area_name, bean.shop_business_name));
        tvBusinessAreaContent.setEnabled(false);

        // An exception in any step here skips the steps after it and is only printed, leaving the
        // screen open with whatever was already filled.
        try {
            etAddress.setText(this.bean.shop_address);
            // Inverse of the outstore mapping: 50 m gives 50 / 5 - 4 = 6. Integer division rounds
            // down values that are not multiples of 5, so 52 m also gives 6.
            mSeekBarOutstore.setProgress((bean.collect_distance / 5) - 4);
            mSeekBarInstore.setProgress(bean.instore_distance - 3);
            mAdapter.selected = bean.is_consume;
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void editShopSuccess() {
        finish();
        T.showShort("修改成功");
    }

    /**
     * Tests fields in on-screen order and stops at the first missing one, so each press shows at
     * most one message. Only the start time is tested because the time picker always sets start
     * and end together.
     */
    private boolean check() {
        if (bean.industry_type_id == null) {
            T.showShort("请选择店铺类别");
            return false;
        }

        if (TextUtils.isEmpty(bean.shop_name)) {
            T.showShort("请填写店铺名称");
            return false;
        }

        if (TextUtils.isEmpty(bean.mobile)) {
            T.showShort("请填写店铺电话");
            return false;
        }

        if (bean.business_start_time == null) {
            T.showShort("请选择选择营业时间");
            return false;
        }

        if (bean.shop_area == null) {
            T.showShort("请填写本店铺面积");
            return false;
        }

        if (bean.per_consume == null) {
            T.showShort("请填写人均消费金额");
            return false;
        }

        if (bean.city_id == null) {
            T.showShort("请选择所在城市");
            return false;
        }

        if (bean.shop_business_id == null) {
            T.showShort("请选择所在商圈");
            return false;
        }

        if (TextUtils.isEmpty(bean.shop_address)) {
            T.showShort("请填写店铺地址");
            return false;
        }

        if (bean.is_consume == null) {
            T.showShort("请选择消费时间");
            return false;
        }

        return true;

    }

    @Override
    protected ShopInfoPresenter createPresenter() {
        return new ShopInfoPresenter(this);
    }

    @Override
    public Context getContext() {
        return this;
    }
}

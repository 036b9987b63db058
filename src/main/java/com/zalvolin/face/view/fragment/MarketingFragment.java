/*
 * Shows a shop's marketing services as a horizontal menu, plus a paged list of its marketing
 * records filtered by time range and marketing type. The shop id always comes from the hosting
 * MainActivity, so this fragment only works inside that activity. Requests go through
 * MarketingPresenter, which calls back fillMessageStatus to build the menu and
 * fillMarketingInfoList to fill the list. The filters, custom dates and mPageNum are shared by the
 * dialogs, the pull-to-refresh handlers and those callbacks. refresh() is the common reload path:
 * it resets to page 1 and clears the list before requesting both the menu status and the first
 * page.
 */
package com.zalvolin.face.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.adapter.recycler.layout_manager.CustomLinearLayoutManager;
import com.example.common.utils.DensityUtil;
import com.example.common.utils.ValueUtil;
import com.example.common.utils.ViewUtil;
import com.example.common.view.fragment.BaseFragment;
import com.example.common.widget.pull2refresh.TaobaoHeader;
import com.rich.library.DayTimeEntity;
import com.rich.library.Util;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.MarketingInfoAdapter;
import com.zalvolin.face.adapter.MarketingMenuAdapter;
import com.zalvolin.face.bean.KeyValueBean;
import com.zalvolin.face.bean.MarketingIntroduceBean;
import com.zalvolin.face.bean.MarketingMenuBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.enums.MarketingType;
import com.zalvolin.face.enums.TimeScope;
import com.zalvolin.face.event.ShopChangeEvent;
import com.zalvolin.face.presenter.IMarketingPresenter;
import com.zalvolin.face.presenter.impl.MarketingPresenter;
import com.zalvolin.face.utils.UserInfoManager;
import com.zalvolin.face.view.activity.DateRangeActivity;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.widget.dialog.TypeDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/app/fragment/marketing")
public class MarketingFragment extends BaseFragment<MarketingPresenter> implements IMarketingPresenter.IView {
    /**
     * Request code for DateRangeActivity, matched again in onActivityResult so the picked range is
     * read only for that request.
     */
    public static final int DATE_RANGE_REQUEST_CODE = 124;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler_view1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(R.id.view_nodata)
    View viewNodata;

    MarketingMenuAdapter mMarketingMenuAdapter;
    MarketingInfoAdapter mMarketingInfoAdapter;
    TypeDialog<Integer,String> mTimeTypeDialog;//时间筛选
    TypeDialog<Integer,String> mMarketingTypeDialog;//营销类型筛选
    /**
     * Next page to request, starting at 1. fillMarketingInfoList advances it, and it goes back to
     * 1 on every filter change or refresh.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;

    //筛选条件
    Integer mTimeType;// 时间类型 1今天 2近三天 3近七天 4近三十天 5自定义 null全部
    Long startDate;// 自定义开始时间
    Long endDate;// 自定义结束时间
    Integer mMarketingType;// 营销类型 1朋友圈 2互联网广告 3短信 null全部

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_marketing;
    }

    /**
     * 快速创建presenter
     */
    @Override
    protected MarketingPresenter createPresenter() {
        return new MarketingPresenter(this);
    }

    /**
     * Runs on the main thread because refresh() touches the adapter. A shop change reloads
     * everything for the new shop id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopChangeEvent event) {
        refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so shop change events also arrive while
        // the fragment is stopped but not yet destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        mRefresh.setRefreshHeader(new TaobaoHeader(mContext));
        mRefresh.setRefreshFooter(new ClassicsFooter(mContext));

        //营销菜单
        mMarketingMenuAdapter = new MarketingMenuAdapter(mContext, (DensityUtil.appDisplayMetrics.widthPixels - ViewUtil.dp2px(mContext, 31)) / 3);
        mRecyclerView1.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView1.addItemDecoration(new LinearLayoutColorDivider(getResources(),
                R.color.common_app_divider2, R.dimen.divider_thin,LinearLayoutManager.HORIZONTAL, ViewUtil.dp2px(mContext, 19), false));
        mRecyclerView1.setAdapter(mMarketingMenuAdapter);
        //营销记录
        mMarketingInfoAdapter = new MarketingInfoAdapter(mContext);
        mRecyclerView2.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Adds a 15dp gap under every record card, including the last one.
        mRecyclerView2.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = ViewUtil.dp2px(mContext, 15);
            }
        });
        mRecyclerView2.setAdapter(mMarketingInfoAdapter);


        List<KeyValueBean<Integer,String>> timeTypeList = new ArrayList<>();
        timeTypeList.add(new KeyValueBean(null,"全部时间"));
        timeTypeList.add(new KeyValueBean(TimeScope.TODAY,"今天"));
        timeTypeList.add(new KeyValueBean(TimeScope.THREE,"近三天"));
        timeTypeList.add(new KeyValueBean(TimeScope.WEEK,"近七天"));
        timeTypeList.add(new KeyValueBean(TimeScope.MONTH,"近三十天"));
        timeTypeList.add(new KeyValueBean(TimeScope.SCOPE,"时间范围"));

        mTimeTypeDialog = new TypeDialog<>(mContext, new BaseRecyclerAdapter.OnRecyclerItemClickListener<KeyValueBean<Integer,String>>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, KeyValueBean<Integer,String> bean, int position) {
                // Every pick restarts at page 1, even the custom-range pick that makes no request
                // here.
                mPageNum = 1;
                mTimeTypeDialog.adapter.selectedType = bean.key;
                // Null means "all time": the custom dates are dropped so the request carries no
                // range.
                if(bean.key==null){
                    mTimeType = bean.key;
                    startDate = endDate = null;
                    tvTime.setText("全部时间");
                    mPresenter.getMarketingInfoList(mPageNum,mPageSize,((MainActivity)mContext).shop.shop_id,
                            mMarketingType,mTimeType,startDate,endDate);
                }else if(bean.key==TimeScope.SCOPE){
                    Intent intent = new Intent(mContext,DateRangeActivity.class);
                    startActivityForResult(intent, DATE_RANGE_REQUEST_CODE);
                }else{
                    // Preset scopes keep startDate and endDate as they are and send them along
                    // with the new mTimeType.
                    mTimeType = bean.key;
                    tvTime.setText(bean.value);
                    mPresenter.getMarketingInfoList(mPageNum,mPageSize,((MainActivity)mContext).shop.shop_id,
                            mMarketingType,mTimeType,startDate,endDate);
                }
                mTimeTypeDialog.dismiss();
            }
        },timeTypeList);

        List<KeyValueBean<Integer,String>> marketingTypeList = new ArrayList<>();
        marketingTypeList.add(new KeyValueBean(null,"全部类型"));
        marketingTypeList.add(new KeyValueBean(MarketingType.WECHAT_MOMENTS,"朋友圈"));
        marketingTypeList.add(new KeyValueBean(MarketingType.APP,"互联网广告"));
        marketingTypeList.add(new KeyValueBean(MarketingType.MESSAGE,"短信"));

        mMarketingTypeDialog = new TypeDialog<>(mContext, new BaseRecyclerAdapter.OnRecyclerItemClickListener<KeyValueBean<Integer,String>>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, KeyValueBean<Integer,String> bean, int position) {
                // Changing the type keeps the current time filter and dates, and reloads from page
                // 1.
                mMarketingTypeDialog.adapter.selectedType = bean.key;
                mMarketingType = bean.key;
                tvType.setText(bean.value);
                mMarketingTypeDialog.dismiss();
                mPageNum = 1;
                mPresenter.getMarketingInfoList(mPageNum,mPageSize,((MainActivity)mContext).shop.shop_id,
                        mMarketingType,mTimeType,startDate,endDate);
            }
        },marketingTypeList);

        tvTime.setText("全部时间");
        tvType.setText("全部类型");
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // Both callbacks do nothing until a presenter exists.
        mRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mPresenter != null) {
                    // Gives the footer a 10-second timeout. fillMarketingInfoList closes it sooner
                    // once a page arrives. The request uses the current mPageNum, which only grows
                    // after a full page.
                    refreshlayout.finishLoadmore(10000);
                    mPresenter.getMarketingInfoList(mPageNum,mPageSize,((MainActivity)mContext).shop.shop_id,
                            mMarketingType,mTimeType,startDate,endDate);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter != null) {
                    // Sets a 10-second fallback on the header. refresh() then clears the list and
                    // reloads page 1.
                    refreshlayout.finishRefresh(10000);
                    mPageNum = 1;
                    refresh();
                }
            }
        });
        mMarketingMenuAdapter.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<MarketingMenuBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, MarketingMenuBean bean, int position) {
                // A new intro is built on each tap. A type outside the three cases leaves all of
                // its fields null.
                MarketingIntroduceBean introduceBean = new MarketingIntroduceBean();
                introduceBean.type = bean.type;
                switch (bean.type){
                    case MarketingType.WECHAT_MOMENTS:
                        introduceBean.introduce = "朋友圈广告是在顾客的微信朋友圈中以图文并茂的形式展现广告内容，示例如下：";
                        introduceBean.img = new ArrayList<>();
                        introduceBean.img.add(R.drawable.wechat_moments_img1);
                        introduceBean.img.add(R.drawable.wechat_moments_img2);
                        introduceBean.flow = new ArrayList<>();
                        introduceBean.flow.add("提交需求");
                        introduceBean.flow.add("广告制作");
                        introduceBean.flow.add("广告投放");
                        introduceBean.flow.add("效果报告");
                        introduceBean.state = "您只需要提交广告需求，将有专业人员与您沟通广告的具体内容并制作广告所需的图片、文案等素材，经您确认后投放至朋友圈，活动结束后将向您提供一份广告效果报告。";
                        introduceBean.cost = "服务费100元+0.1元/浏览用户。";
                        introduceBean.time = "3～6个工作日";
                        break;
                    case MarketingType.APP:
                        introduceBean.introduce = "互联网广告是在头条、抖音、爱奇艺等近10万腾讯联盟优质APP的信息流中以图文并茂的形式展现广告内容，示例如下：";
                        introduceBean.img = new ArrayList<>();
                        introduceBean.img.add(R.drawable.app_img1);
                        introduceBean.flow = new ArrayList<>();
                        introduceBean.flow.add("提交需求");
                        introduceBean.flow.add("广告制作");
                        introduceBean.flow.add("广告投放");
                        introduceBean.flow.add("效果报告");
                        introduceBean.state = "您只需要提交广告需求，将有专业人员与您沟通广告的具体内容并制作广告所需的图片、文案等素材，经您确认后投放至朋友圈，活动结束后将向您提供一份广告效果报告。";
                        introduceBean.cost = "服务费100元+0.08元/浏览用户。";
                        introduceBean.time = "3～6个工作日";
                        break;
                    case MarketingType.MESSAGE:
                        introduceBean.introduce = "短信广告是以群发短信的方式向顾客以文字的形式展现广告内容，示例如下：";
                        introduceBean.img = new ArrayList<>();
                        introduceBean.img.add(R.drawable.message_img1);
                        introduceBean.flow = new ArrayList<>();
                        introduceBean.flow.add("提交需求");
                        introduceBean.flow.add("短信设计");
                        introduceBean.flow.add("群发短信");
                        introduceBean.flow.add("效果报告");
                        // msg_price fills both %.2f slots, so it must be a float or double. Any
                        // other type makes String.format throw IllegalFormatConversionException.
                        introduceBean.state = String.format("短信70个字算一条(%.2f/条)，超出部分按多条计算，中文英文符号统一计算为一个字符。\n"+
                                "短信字数<=70个字，按照一条计算。\n"+
                                "短信字数>70个字，按照字数除以64计算，余数进一。\n"+
                                "例如：\n" +
                                "1、70字扣费1条。\n" +
                                "2、128字扣费2条 128/64=2。\n" +
                                "3、129字 扣费3条 129/64=2.015625。\n"+
                                "短信内容总长度=签名长度+回T退订+短信内容长度，短信最大长度300个字符，最小长度20个字符。", UserInfoManager.get().msg_price);
                        introduceBean.cost = String.format("%.2f/条", UserInfoManager.get().msg_price);
                        introduceBean.time = "2～5个工作日";
                        break;
                }
                // The intro screen gets the type, the current shop id and the parcelable intro
                // built above.
                ARouter.getInstance().build("/app/activity/marketing_introduce")
                        .withInt("type",bean.type)
                        .withInt("shopId",((MainActivity)mContext).shop.shop_id)
                        .withParcelable("bean",introduceBean).navigation();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1. That includes returning from
        // DateRangeActivity, so the new range is applied here rather than in onActivityResult.
        mPageNum = 1;
        refresh();
    }

    @OnClick(R.id.tv_time)
    void tvTimeClick() {
        // The dialog is opened with the current time filter, which is null for all time.
        mTimeTypeDialog.showInSelect(mTimeType);
    }

    @OnClick(R.id.tv_type)
    void tvTypeClick() {
        // Same as the time dialog, but for the marketing type filter.
        mMarketingTypeDialog.showInSelect(mMarketingType);
    }

    @Override
    public void fillMessageStatus(Boolean status) {
        // The two ad types are always listed. SMS is added only when status is true, and status
        // must not be null because if(status) unboxes it.
        List<MarketingMenuBean> list = new ArrayList<>();
        list.add(new MarketingMenuBean(MarketingType.WECHAT_MOMENTS,"朋友圈", R.drawable.wechat_moments_big));
        list.add(new MarketingMenuBean(MarketingType.APP,"互联网广告", R.drawable.app_big));
        if(status){
            list.add(new MarketingMenuBean(MarketingType.MESSAGE,"短信", R.drawable.message_big));
        }
        // Items share the screen width minus 31dp. For example, a 1080px screen at density 3 gives
        // 1080 - 93 = 987px: 329px each for three items, or 493px each for two.
        if(list.size()<3){
            mMarketingMenuAdapter.width = (DensityUtil.appDisplayMetrics.widthPixels - ViewUtil.dp2px(mContext, 31)) / list.size();
        } else {
            mMarketingMenuAdapter.width = (DensityUtil.appDisplayMetrics.widthPixels - ViewUtil.dp2px(mContext, 31)) / 3;
        }
        mMarketingMenuAdapter.set(list);
    }

    @Override
    public void fillMarketingInfoList(PageBean<MarketingInfoBean> pageBean) {
        // Skipped once the views are unbound, but the adapter below is still updated.
        if(mRefresh!=null){
            mRefresh.finishRefresh();
            // total_num is compared with the adapter's count before this page is applied by
            // setWithPaging further down. When they match, the footer shows "no more data".
            if(pageBean.total_num==mMarketingInfoAdapter.getData().size()){
                mRefresh.finishLoadmoreWithNoMoreData();
                // Clears the no-more-data state after 4 seconds so pulling up can load again. The
                // null check covers the views being unbound in the meantime.
                mRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mRefresh != null) mRefresh.resetNoMoreData();
                    }
                },4 * 1000);
            }else{
                mRefresh.finishLoadmore();
            }
        }

        // An empty result with no type filter hides the filter bar as well as showing the empty
        // view. Only mMarketingType is checked, not the time filter.
        if(ValueUtil.isEmpty(pageBean.data_list)&&mMarketingType == null){
            view1.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tvType.setVisibility(View.GONE);
            viewNodata.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.VISIBLE);
        }else if(ValueUtil.isEmpty(pageBean.data_list)){
            view1.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvType.setVisibility(View.VISIBLE);
            viewNodata.setVisibility(View.VISIBLE);
            tvNodata.setVisibility(View.VISIBLE);
        }else{
            view1.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvType.setVisibility(View.VISIBLE);
            viewNodata.setVisibility(View.GONE);
            tvNodata.setVisibility(View.GONE);
        }
        mMarketingInfoAdapter.setWithPaging(mPageNum,mPageSize,pageBean.data_list);
        // The page advances only when a full page of 20 comes back. A short page, say 12 rows,
        // leaves mPageNum unchanged, so the next load-more asks for the same page again.
        if(pageBean.data_list!=null&&pageBean.data_list.size()==mPageSize){
            mPageNum++;
        }
    }

    /**
     * Both the menu status and the first page are requested with the current filters. Clearing the
     * adapter first stops rows from the previous shop or filter from staying on screen.
     */
    private void refresh() {
        mPageNum = 1;
        mMarketingInfoAdapter.removeAll();
        mPresenter.getMessageStatus();
        mPresenter.getMarketingInfoList(mPageNum,mPageSize,((MainActivity)mContext).shop.shop_id,
                mMarketingType,mTimeType,startDate,endDate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancelled date picker, leaves the filters untouched.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case DATE_RANGE_REQUEST_CODE:
                    DayTimeEntity startDay = data.getParcelableExtra("start");
                    DayTimeEntity endDay = data.getParcelableExtra("end");
                    // A range is applied only when both ends are present; otherwise the previous
                    // time filter stays.
                    if(startDay!=null&&endDay!=null){
                        Calendar startCal = Calendar.getInstance();
                        Calendar endCal = Calendar.getInstance();
                        Util.setCalendarZero(startCal);
                        Util.setCalendarZero(endCal);
                        // set(year, month, day) changes only the date fields, so the time of day
                        // left by Util.setCalendarZero carries over to the chosen days.
                        startCal.set(startDay.year,startDay.month,startDay.day);
                        endCal.set(endDay.year,endDay.month,endDay.day);
                        // startDate and endDate keep their last custom values until 全部时间
                        // clears them.
                        startDate = startCal.getTimeInMillis();
                        // 结束时间取所选日期当天的最后一秒
                        endDate = endCal.getTimeInMillis()+1000*60*60*24-1000;
                        // No request is made here; the refresh() in onResume, which runs after
                        // this result is delivered, loads page 1 with the new range.
                        mTimeType = TimeScope.SCOPE;// 自定义日期
                        tvTime.setText("自定义日期");
                    }
                    break;
            }
        }

    }
}

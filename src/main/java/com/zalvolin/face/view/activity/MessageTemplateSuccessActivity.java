/*
 * Shows a paged list of message templates and returns the tapped one to the caller. initData
 * requests page 1 once, and pull-to-refresh and load-more request further pages. The presenter
 * replies through fillMessageTemplateSuccessList, which fills the adapter and moves mPageNum
 * forward after a full page, so the next load-more asks for the following page. Tapping an item
 * puts it in the "bean" extra, sets RESULT_OK and closes the screen.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.widget.TitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.MessageTemplateSuccessAdapter;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.request.MessageTemplateBean;
import com.zalvolin.face.presenter.IMessageTemplateSuccessPresenter;
import com.zalvolin.face.presenter.impl.MessageTemplateSuccessPresenter;

@Route(path = "/app/activity/message_template_success")
public class MessageTemplateSuccessActivity extends com.example.common.view.activity.BaseActivity<MessageTemplateSuccessPresenter> implements IMessageTemplateSuccessPresenter.IView {
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * This is the 1-based page to request next. Refresh resets it, and
     * fillMessageTemplateSuccessList moves it forward after a page of exactly mPageSize items.
     */
    private int mPageNum = 1;
    /**
     * This is the request size, and also the count that marks a page as full.
     */
    private int mPageSize = 20;

    MessageTemplateSuccessAdapter mAdapter;

    @Override
    protected MessageTemplateSuccessPresenter createPresenter() {
        return new MessageTemplateSuccessPresenter(this);
    }

    @Override
    protected void beforeSetContentView() {
        super.beforeSetContentView();

        BarUtil.hideActionBar(this);
        BarUtil.statusBarDarkMode(this, true);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_message_template_success;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initView() {
        super.initView();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MessageTemplateSuccessAdapter(this);
        // This decoration puts a 20 dp gap above every item.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = ViewUtil.dp2px(MessageTemplateSuccessActivity.this, 20.0F);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // The right title-bar button is given no action here.
        titleBar.setOnClickListener(new TitleBarView.OnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        mRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if(mPresenter != null) {
                    // The footer is told to close after 10000 ms if no response comes;
                    // fillMessageTemplateSuccessList closes it sooner.
                    refreshLayout.finishLoadmore(10000);
                    mPresenter.getMessageTemplateSuccessList(
                            mPageNum,
                            mPageSize
                    );
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(mPresenter != null) {
                    refreshLayout.finishRefresh(10000);
                    // Refresh restarts from page 1 so that the adapter's paging starts over.
                    mPageNum = 1;
                    mPresenter.getMessageTemplateSuccessList(
                            mPageNum,
                            mPageSize
                    );
                }
            }
        });

        // The caller reads the chosen template from the "bean" extra of a RESULT_OK result; the
        // screen closes straight away.
        mAdapter.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<MessageTemplateBean>() {
            @Override
            public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, MessageTemplateBean bean, int position) {
                Intent intent = new Intent();
                intent.putExtra("bean", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        mPresenter.getMessageTemplateSuccessList(
                mPageNum,
                mPageSize
        );
    }

    @Override
    public void fillMessageTemplateSuccessList(PageBean<MessageTemplateBean> pb) {
        // After unbind, mRefresh is null, so only the adapter is updated.
        if(mRefresh != null) {
            mRefresh.finishRefresh();
            // The count is compared before this page is added. For example, with total 25, page 1
            // of 20 is compared against 0 and finishes normally. Page 2 brings 5 items compared
            // against 20, which also finishes normally. The next load-more asks for page 2 again,
            // since 5 < 20, finds 25 equal to 25, and shows no more data.
            if(pb.total_num == mAdapter.getData().size()) {
                mRefresh.finishLoadmoreWithNoMoreData();

                // Clearing the no-more-data flag after 4000 ms lets load-more run again.
                mRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefresh.resetNoMoreData();
                    }
                }, 4000);
            } else {
                mRefresh.finishLoadmore();
            }
        }

        // mPageNum is still the page this data was requested with, because it only moves forward
        // below.
        mAdapter.setWithPaging(mPageNum, mPageSize, pb.data_list);
        // A short or null page leaves mPageNum unchanged, so the next load-more asks for the same
        // page again.
        if(pb.data_list != null && pb.data_list.size() == mPageSize) {
            ++mPageNum;
        }
    }
}

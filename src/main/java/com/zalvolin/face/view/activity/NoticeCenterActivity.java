/*
 * Shows a paged, pull-to-refresh list of notices. The presenter is asked for a page on resume, on
 * pull-down and on pull-up, and it answers through fillNoticeInfoList. That method hands the rows
 * to the adapter, closes the refresh or load-more animation, and advances mPageNum only when a
 * full page came back. mPageNum is the shared cursor: refresh and onResume reset it to 1, while
 * load-more reuses whatever value it holds.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.example.common.widget.pull2refresh.TaobaoHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.NoticeInfoAdapter;
import com.zalvolin.face.bean.NoticeInfoBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.presenter.INoticeCenterPresenter;
import com.zalvolin.face.presenter.impl.NoticeCenterPresenter;

@Route(path = "/app/activity/notice_center")
public class NoticeCenterActivity extends BaseActivity<NoticeCenterPresenter> implements INoticeCenterPresenter.IView {
	@BindView(R.id.refresh)
	SmartRefreshLayout mRefresh;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	
	/**
	 * Next page to request, starting at 1; only a reply of exactly mPageSize rows moves it on.
	 */
	private int mPageNum=1;
	private int mPageSize=20;
	NoticeInfoAdapter mAdapter;
	
	@Override
	protected NoticeCenterPresenter createPresenter() {
		return new NoticeCenterPresenter(this);
	}
	
	@Override
	protected void beforeSetContentView() {
		super.beforeSetContentView();
		BarUtil.hideActionBar(this);
		BarUtil.statusBarDarkMode(this,true);
	}
	
	@Override
	protected void initView() {
		super.initView();
		mRefresh.setRefreshHeader(new TaobaoHeader(this));
		mRefresh.setRefreshFooter(new ClassicsFooter(this));
		
		mAdapter=new NoticeInfoAdapter(this);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin,
			LinearLayoutManager.VERTICAL, 0, false));
		mRecyclerView.setAdapter(mAdapter);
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
				
			}
		});
		
		mRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				if(mPresenter!=null){
					// Asks the footer to close after 10000 ms, so the spinner stops even without a
					// reply; fillNoticeInfoList closes it sooner when data arrives.
					refreshlayout.finishLoadmore(10000);
					mPresenter.getNoticeInfoList(mPageNum,mPageSize);
				}
			}
			
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				if(mPresenter!=null){
					// Pull-down restarts at page 1, and the header gets the same timed close as
					// the footer does in load-more.
					mPageNum=1;
					refreshlayout.finishRefresh(10000);
					mPresenter.getNoticeInfoList(mPageNum,mPageSize);
				}
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Every return to the foreground resets the cursor and reloads the first page.
		mPageNum=1;
		mPresenter.getNoticeInfoList(mPageNum,mPageSize);
	}
	
	@Override
	public Context getContext() {
		return this;
	}
	
	@Override
	protected int getContentViewId() {
		return R.layout.activity_notice_center;
	}
	
	@Override
	public void fillNoticeInfoList(PageBean<NoticeInfoBean> bean) {
		if(mRefresh!=null){
			mRefresh.finishRefresh();
			// Compares the server total with the rows the adapter already holds, before this page
			// is added; e.g. total_num 40 with 40 rows shown marks the footer as out of data.
			if(bean.total_num==mAdapter.getData().size()){
				mRefresh.finishLoadmoreWithNoMoreData();
				// After 4000 ms the no-more-data state is cleared, so pulling up can send a
				// request again.
				mRefresh.postDelayed(new Runnable() {
					@Override
					public void run() {
						mRefresh.resetNoMoreData();
					}
				},4000);
			}else{
				mRefresh.finishLoadmore();
			}
		}
		// The page number and size are passed along so the adapter can place this page's rows.
		mAdapter.setWithPaging(mPageNum,mPageSize,bean.data_list);
		// With mPageSize 20, a reply of 20 rows moves page 1 to 2. A reply of 13 rows, or a null
		// list, keeps the cursor, so the next pull-up asks for the same page again.
		if(bean.data_list!=null&&bean.data_list.size()==mPageSize){
			mPageNum++;
		}
	}
}

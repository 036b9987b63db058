/*
 * Shows one notice: its title and creation time in a styled header, and its HTML body in a
 * WebView. initView builds the WebView in code and places it under the title. initData asks the
 * presenter for the notice named by the routed id, and fillNoticeDetail renders the reply. The
 * lifecycle overrides pause and resume the WebView and finally tear it down; onDestroy nulls the
 * field so the later null checks skip it.
 */
package com.zalvolin.face.view.activity;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.BaseAppProfile;
import com.example.common.utils.Spanny;
import com.example.common.utils.TimeUtil;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.NoticeInfoBean;
import com.zalvolin.face.consts.CommonTimeConst;
import com.zalvolin.face.presenter.INoticeDetailPresenter;
import com.zalvolin.face.presenter.impl.NoticeDetailPresenter;

@Route(path = "/app/activity/notice_detail")
public class NoticeDetailActivity extends BaseActivity<NoticeDetailPresenter> implements INoticeDetailPresenter.IView {
	@BindView(R.id.cl1)
	ConstraintLayout cl1;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	
	WebView mWebView;
	
	/**
	 * Notice id filled from the intent extra "id" and passed to the presenter in initData; it
	 * stays 0 if the caller passed none.
	 */
	@Autowired
	int id;
	
	@Override
	protected NoticeDetailPresenter createPresenter() {
		return new NoticeDetailPresenter(this);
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
		
		// Built with the application context rather than this activity, then attached to cl1 by
		// hand below.
		mWebView = new WebView(BaseAppProfile.getApplication());
		mWebView.setOverScrollMode(View.OVER_SCROLL_NEVER);//关闭webview上下滑动的时候阴影效果
		mWebView.setHorizontalScrollBarEnabled(false);//是否显示水平滚动条
		//设置是否显示垂直滚动条
		mWebView.setVerticalScrollBarEnabled(false);
		
		// A size of 0 in ConstraintLayout means match constraints, so the view stretches from 15dp
		// below tv_title down to the parent's bottom, and across the full width.
		ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0,0);
		params.topToBottom=R.id.tv_title;
		params.topMargin= ViewUtil.dp2px(this,15);
		params.leftToLeft=ConstraintLayout.LayoutParams.PARENT_ID;
		params.rightToRight=ConstraintLayout.LayoutParams.PARENT_ID;
		params.bottomToBottom=ConstraintLayout.LayoutParams.PARENT_ID;
		cl1.addView(mWebView, params);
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
	}
	
	@Override
	protected void initData() {
		super.initData();
		mPresenter.getNoticeDetail(id);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if(mWebView != null){
			mWebView.onResume();
			mWebView.resumeTimers();
		}
	}
	
	@Override
	public void onPause() {
		if(mWebView != null){
			mWebView.onPause();
			// pauseTimers applies to the whole process, pausing the timers of every WebView;
			// resumeTimers in onResume undoes it.
			mWebView.pauseTimers();
		}
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		if(mWebView != null){
			// Loading an empty page and clearing the history stop the current content first; the
			// view is then detached from its parent before destroy is called.
			mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
			mWebView.clearHistory();
			((ViewGroup)mWebView.getParent()).removeView(mWebView);
			mWebView.destroy();
			// Set to null so that onResume and onPause skip the released view.
			mWebView = null;
		}
		super.onDestroy();
	}
	
	@Override
	public Context getContext() {
		return this;
	}
	
	@Override
	protected int getContentViewId() {
		return R.layout.activity_notice_detail;
	}
	
	@Override
	public void fillNoticeDetail(NoticeInfoBean bean) {
		Spanny spanny=new Spanny();
		// Builds the header as title, blank line, then time. The title is drawn at 1.33 times the
		// text size in the text1 color. The time uses a year-month-day hour:minute:second pattern
		// assembled from CommonTimeConst.
		spanny.append(bean.title,new RelativeSizeSpan(1.33f),new ForegroundColorSpan(ContextCompat.getColor(this,R.color.common_app_text1)))
			.append("\n\n")
			.append(TimeUtil.long2Str(bean.create_time, String.format("%s-%s-%s %s:%s:%s", CommonTimeConst.YEAR,CommonTimeConst.MONTH ,CommonTimeConst.DAY,
				CommonTimeConst.HOUR,CommonTimeConst.MINUTE ,CommonTimeConst.SECOND)));
		tvTitle.setText(spanny);
		// The body is loaded as UTF-8 HTML with no base URL.
		mWebView.loadDataWithBaseURL(null, bean.content, "text/html", "utf-8", null);
	}
}

/*
 * Shows two swipeable pages, titled cooperation agreement and about us, with a tab indicator bound
 * to the pager. The indicator first gets its titles and bar drawing rule, then the pager gets its
 * adapter, and only then are the two linked at page 0. There is no presenter; the title bar's left
 * button closes the screen.
 */
package com.zalvolin.face.view.activity;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.example.common.widget.viewpager_indicator.ViewPagerIndicator;
import com.example.common.widget.viewpager_indicator.draw_rule.BarDrawRuleListener;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.viewpager.ProtocolAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/activity/protocol")
public class ProtocolActivity extends BaseActivity{
	@BindView(R.id.indicator)
	ViewPagerIndicator mIndicator;
	@BindView(R.id.view_pager)
	ViewPager mViewPager;
	
	ProtocolAdapter mAdapter;
	
	@Override
	protected void beforeSetContentView() {
		super.beforeSetContentView();
		BarUtil.hideActionBar(this);
		BarUtil.statusBarDarkMode(this,true);
	}
	
	@Override
	protected void initView() {
		super.initView();
		List<String> titles=new ArrayList<>();
		titles.add("合作协议");
		titles.add("关于我们");
		mIndicator.addTitles(titles);
		// The two sizes, 60.5dp and 3dp, are converted to pixels for this device before they are
		// handed to the bar rule.
		mIndicator.setOnDrawRuleListener(new BarDrawRuleListener(ViewUtil.dp2px(this, 60.5f), ViewUtil.dp2px(this, 3)));
		
		// With a limit of 2, the pages on either side of the current one are kept alive, so with
		// two pages neither is rebuilt when swiping between them.
		mViewPager.setOffscreenPageLimit(2);
		mAdapter=new ProtocolAdapter(getSupportFragmentManager());
		mViewPager.setAdapter(mAdapter);
		// The adapter is set before this call, so the indicator is linked to a pager that already
		// has its pages; 0 selects the first tab.
		mIndicator.setViewPager(mViewPager,0);
		
	}
	
	@Override
	protected BasePresenter createPresenter() {
		return null;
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
	protected int getContentViewId() {
		return R.layout.activity_protocol;
	}
}

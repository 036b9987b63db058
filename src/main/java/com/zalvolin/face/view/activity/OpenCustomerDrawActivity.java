/*
 * Shows a large image bundled in assets and, when the launcher asks for it, a button that opens a
 * price notice dialog. There is no presenter. While that dialog is showing, touches to the
 * activity are dropped.
 */
package com.zalvolin.face.view.activity;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.shizhefei.view.largeimage.LargeImageView;
import com.shizhefei.view.largeimage.factory.InputStreamBitmapDecoderFactory;
import com.zalvolin.face.R;
import com.zalvolin.face.utils.UserInfoManager;
import com.zalvolin.face.widget.dialog.OkDialog;

import java.io.IOException;

@Route(path= "/app/activity/open_customer_draw")
public class OpenCustomerDrawActivity extends BaseActivity {
	
	@BindView(R.id.iv_content) LargeImageView ivContent;
	@BindView(R.id.btn_open) Button btnOpen;
	
	@Autowired boolean showBtn;
	
	private OkDialog dialog;
	
	@Override
	protected void beforeSetContentView() {
		super.beforeSetContentView();
		BarUtil.hideActionBar(this);
		BarUtil.statusBarDarkMode(this,true);
	}
	
	@Override
	protected void initView() {
		super.initView();
		// showBtn decides the button's visibility once; GONE also removes the button's space from
		// the layout.
		btnOpen.setVisibility(showBtn?View.VISIBLE:View.GONE);
		try {
			// The asset is handed over as a stream decoder factory so LargeImageView decodes it
			// from the stream. If opening fails, the stack trace is printed and the view stays
			// empty.
			ivContent.setImage(new InputStreamBitmapDecoderFactory(getAssets().open("customer_draw.png")));
		} catch (IOException e) {
			e.printStackTrace();
		}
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
	
	@OnClick(R.id.btn_open)
	void openClick(){
		// The dialog is built once and then reused, so its text holds the portray_price read at
		// the first click, formatted to two decimals.
		if(dialog==null){
			dialog=new OkDialog(this, String.format("开通人群画像每个盒子%.2f元/年（从余额扣除），需要开通请联系上级代理。" , UserInfoManager.get().portray_price), new OkDialog.Callback() {
				@Override
				public void ok() {
					dialog.dismiss();
				}
			});
		}
		dialog.show();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Returning false while the dialog is showing keeps taps from reaching the activity's
		// views.
		if(dialog!=null&&dialog.isShowing())return false;
		return super.dispatchTouchEvent(ev);
	}
	
	@Override
	protected int getContentViewId() {
		return R.layout.activity_open_customer_draw;
	}
}

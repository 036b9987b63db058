/*
 * Scans a barcode with the camera and lets the user toggle the flashlight. A CaptureManager
 * created in onCreate drives the scan from the intent's settings and is kept in step with each
 * lifecycle callback. The torch state lives in isLightOn, which only the view's torch callbacks
 * change. The flash button reads it to decide which way to switch.
 */
package com.zalvolin.face.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.bar.BarUtil;
import com.example.common.view.activity.BaseActivity;
import com.example.common.widget.TitleBarView;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zalvolin.face.R;

@Route(path = "/app/activity/scan_machine")
public class ScanMachineActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener{
	
	@BindView(R.id.zxing_barcode_scanner)
	DecoratedBarcodeView mBarcodeView;
	@BindView(R.id.tv_flash)
	TextView tvFlash;
	
	private CaptureManager mCaptureManager;
	private boolean isLightOn=false;
	
	@Override
	protected void beforeSetContentView() {
		super.beforeSetContentView();
		BarUtil.hideActionBar(this);
		BarUtil.statusBarDarkMode(this,true);
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, which must already have bound mBarcodeView, because the
		// manager is built around that view.
		mCaptureManager=new CaptureManager(this,mBarcodeView);
		// Reads scan options from the intent and restores any state from savedInstanceState;
		// decode then starts one scan.
		mCaptureManager.initializeFromIntent(getIntent(),savedInstanceState);
		mCaptureManager.decode();
		
		mBarcodeView.setTorchListener(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		mCaptureManager.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mCaptureManager.onPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mCaptureManager.onDestroy();
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets the manager store its own state, so initializeFromIntent can restore it after the
		// activity is recreated.
		mCaptureManager.onSaveInstanceState(outState);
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
	
	@OnClick(R.id.tv_flash)
	void flashClick(){
		// The button's selected look is set to the state being requested. isLightOn itself changes
		// only when onTorchOn or onTorchOff reports back.
		tvFlash.setSelected(!isLightOn);
		if(isLightOn){
			mBarcodeView.setTorchOff();
		}else{
			mBarcodeView.setTorchOn();
		}
	}
	
	@Override
	public void onTorchOn() {
		isLightOn=true;
	}
	
	@Override
	public void onTorchOff() {
		isLightOn=false;
	}
	
	@Override
	protected BasePresenter createPresenter() {
		return null;
	}
	
	@Override
	protected int getContentViewId() {
		return R.layout.activity_scan_machine;
	}
}

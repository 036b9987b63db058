/*
 * Shows the signed-in user's profile screen: avatar, name over a phone or taste account, balance,
 * app version and a fixed six-entry menu. Data comes from MinePresenter, which answers through the
 * fill and success callbacks here. User info is fetched on first data load, on pull-to-refresh and
 * whenever the fragment is shown again. Changing the avatar is a chain: source dialog, camera or
 * album, crop, then setImageViewByUri, which stores mImageFile and requests an upload token.
 * fillQiniuToken uploads that file and sends its URL to modifyUserInfo, and modifyUserInfoSuccess
 * shows the file. mImageFile is the state shared by these steps, so it must be set before the
 * token arrives.
 */
package com.zalvolin.face.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.BaseAppProfile;
import com.example.common.adapter.recycler.BaseRecyclerAdapter;
import com.example.common.adapter.recycler.divider.LinearLayoutColorDivider;
import com.example.common.adapter.recycler.layout_manager.CustomLinearLayoutManager;
import com.example.common.image.ImageWrapper;
import com.example.common.utils.FileUtil;
import com.example.common.utils.PictureUtil;
import com.example.common.utils.Spanny;
import com.example.common.utils.ViewUtil;
import com.example.common.utils.init.T;
import com.example.common.utils.wrapper.IntentWrapper;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.example.common.view.fragment.BaseFragment;
import com.example.common.widget.dialog.ImageSourceDialog;
import com.example.common.widget.pull2refresh.TaobaoHeader;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zalvolin.face.R;
import com.zalvolin.face.adapter.MenuAdapter;
import com.zalvolin.face.bean.MenuBean;
import com.zalvolin.face.bean.QiniuBean;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.bean.VersionInfoBean;
import com.zalvolin.face.bean.request.ModifyUserInfoRequest;
import com.zalvolin.face.presenter.IMinePresenter;
import com.zalvolin.face.presenter.impl.MinePresenter;
import com.zalvolin.face.utils.TasteCheck;
import com.zalvolin.face.utils.UserInfoManager;
import com.zalvolin.face.widget.dialog.OkCancelDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Registered with ARouter under this path so other code can build the fragment by path.
 */
@Route(path = "/app/fragment/mine")
public class MineFragment extends BaseFragment<MinePresenter> implements IMinePresenter.IView {
	@BindView(R.id.refresh)
	SmartRefreshLayout mRefresh;
	
	@BindView(R.id.iv_avatar)
	ImageView ivAvatar;
	@BindView(R.id.tv_info)
	TextView tvInfo;
	@BindView(R.id.tv_balance)
	TextView tvBalance;
	
	@BindView(R.id.tv_version)
	TextView tvVersion;
	@BindView(R.id.recycler_view)
	RecyclerView mRecyclerView;
	
	/**
	 * Bit flags combined by configuration(): CROP is bit 0 and SQUARE is bit 1, so each can be
	 * tested independently with a mask.
	 */
	public static final int CROP = 1;  //裁剪 1， 0001
	public static final int SQUARE = 2;  //正方形 2 0010
	
	/**
	 * The picked or cropped image awaiting upload; written by setImageViewByUri and read by
	 * fillQiniuToken and modifyUserInfoSuccess.
	 */
	private File mImageFile;
	MenuAdapter mMenuAdapter;
	
	/**
	 * updateDialog is rebuilt for every update prompt, while callDialog is built once and then
	 * reused.
	 */
	private OkCancelDialog updateDialog, callDialog;
	
	private ImageSourceDialog mWindow; //修改头像
	
	@Override
	protected int getContentViewId() {
		return R.layout.fragment_mine;
	}
	
	@Override
	protected void initView() {
		super.initView();
		
		mRefresh.setRefreshHeader(new TaobaoHeader(mContext));
		
		// The camera and album choices pass this fragment to PictureUtil, so their results come
		// back through onActivityResult; cancel does nothing.
		mWindow = new ImageSourceDialog(mContext, new ImageSourceDialog.ClickListener() {
			@Override
			public void onCamera() {
				PictureUtil.takePicture(MineFragment.this);
			}
			
			@Override
			public void onAlbum() {
				PictureUtil.pickPicture(MineFragment.this);
			}
			
			@Override
			public void onCancel() {
			
			}
		});
		
		mMenuAdapter = new MenuAdapter(mContext, 18, Color.WHITE);
		mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
		// Dividers are inset by 15dp, and the override adds extra space below one row.
		mRecyclerView.addItemDecoration(new LinearLayoutColorDivider(getResources(), R.color.common_app_divider2, R.dimen.divider_thin, LinearLayoutManager.VERTICAL, ViewUtil.dp2px(mContext, 15), false) {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				
				// Layout position 1 is the second menu entry, so a 13.5dp gap separates the first
				// two entries from the rest.
				int index = parent.getChildLayoutPosition(view);
				if (index == 1) {
					outRect.bottom = ViewUtil.dp2px(mContext, 13.5f);
				}
			}
		});
		mRecyclerView.setAdapter(mMenuAdapter);
		List<MenuBean> menu = new ArrayList<>();
		menu.add(new MenuBean(1, "店铺管理"));
		menu.add(new MenuBean(2, "消费记录"));
		menu.add(new MenuBean(3, "分享给朋友"));
		menu.add(new MenuBean(4, "联系我们"));
		menu.add(new MenuBean(5, "合作协议"));
		menu.add(new MenuBean(6, "检测更新"));
		mMenuAdapter.set(menu);
		mMenuAdapter.setOnRecyclerItemClickListener(new BaseRecyclerAdapter.OnRecyclerItemClickListener<MenuBean>() {
			@Override
			public void onRecyclerItemClicked(BaseRecyclerAdapter adapter, View view, MenuBean data, int position) {
				// Dispatches on MenuBean.type, matching ids 1 to 6 set above. Types 4 and 6 go
				// through the presenter, which answers via fillServiceTel and checkVersionSuccess.
				// Type 3 shares the download link saved in preferences, passing the entry title
				// along.
				switch (data.type) {
					case 1:  //店铺管理
						ARouter.getInstance().build("/app/activity/shop_manager").navigation();
						break;
					case 2:  //消费记录
						ARouter.getInstance().build("/app/activity/cost_record").navigation();
						break;
					case 3:  //分享给朋友
						IntentWrapper.share(mContext, PreferenceWrapper.getString(BaseAppProfile.getApplication(), "PreferenceFileMain", "download_link", null), data.title);
						break;
					case 4:  //联系我们
						mPresenter.getServiceTel();
						break;
					case 5:  //合作协议
						ARouter.getInstance().build("/app/activity/protocol").navigation();
						break;
					case 6:  //检测更新
						mPresenter.checkVersion();
						break;
				}
			}
		});
		
		tvVersion.setText(String.format("当前版本号：%s", BaseAppProfile.getAppVersionName()));
	}
	
	@Override
	protected void initEvent() {
		super.initEvent();
		
		mRefresh.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// Nothing happens before the presenter exists. finishRefresh(10000) schedules the
				// header to close after 10 seconds as a fallback, and fillUserInfo closes it
				// sooner when data arrives.
				if (mPresenter != null) {
					refreshLayout.finishRefresh(10000);
					mPresenter.getUserInfo();
				}
			}
		});
	}
	
	@Override
	protected MinePresenter createPresenter() {
		return new MinePresenter(this);
	}
	
	@Override
	protected void initData() {
		super.initData();
		// The initial fetch; its result comes back through fillUserInfo.
		mPresenter.getUserInfo();
	}
	
	@Override
	public void onHiddenChanged(boolean hidden) {
		// Refetches the profile each time the fragment becomes visible again after being hidden.
		if (!hidden) {
			mPresenter.getUserInfo();
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled picks are ignored. configuration() returns CROP | SQUARE = 3, so 3 & 1 == 1
		// and 3 & 2 == 2. Both album and camera images therefore go to a square crop, and in
		// practice only REQUEST_CROP reaches setImageViewByUri.
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
				case PictureUtil.REQUEST_PICK: // 相册
					if ((configuration() & CROP) == CROP) {
						PictureUtil.cropPicture(this, data.getData(), (configuration() & SQUARE) == SQUARE);
					} else {
						setImageViewByUri(data.getData());
					}
					break;
				case PictureUtil.REQUEST_TAKE: // 拍照
					if ((configuration() & CROP) == CROP) {
						// Camera results are read from PictureUtil.result rather than from data.
						PictureUtil.cropPicture(this, PictureUtil.result, (configuration() & SQUARE) == SQUARE);
					} else {
						setImageViewByUri(PictureUtil.result);
					}
					break;
				case PictureUtil.REQUEST_CROP: // 裁剪
					setImageViewByUri(PictureUtil.result);
					break;
			}
		}
	}
	
	@OnClick(R.id.iv_avatar)
	void ivAvatarClick() { // 修改头像
		// The avatar dialog opens only when TasteCheck.check() returns false.
		if (!TasteCheck.check()) {
			mWindow.showAtBottom();
		}
	}
	
	/**
	 * Bound to both views, so tapping either one opens the user info screen.
	 */
	@OnClick({R.id.tv_info, R.id.view1})
	void tvInfoClick() {   //点击个人信息
		ARouter.getInstance().build("/app/activity/user_info").navigation();
	}
	
	/**
	 * Any of these three views opens the cost record screen.
	 */
	@OnClick({R.id.tv_balance, R.id.view2, R.id.tv_balance_title})
	void tvCostClick() { //点击余额、点击view2
		ARouter.getInstance().build("/app/activity/cost_record").navigation();
	}
	
	@Override
	public void fillQiniuToken(final QiniuBean qiniu) {
		// The object key is the account followed by the file name; for example, account u1 and
		// file a.jpg give u1a.jpg.
		String fileKey = UserInfoManager.get().account + mImageFile.getName();
		// 上传到服务器给的上传地址
		Configuration config = new Configuration.Builder()
				.zone(new FixedZone(qiniu.qiniu_zone.up_urls.toArray(new String[0])))
				.build();
		// Upload hosts come from the token response, so the zone is pinned to those URLs.
		UploadManager uploadManager = new UploadManager(config);
		uploadManager.put(mImageFile, fileKey, qiniu.token, new UpCompletionHandler() {
			@Override
			public void complete(String key, ResponseInfo info, JSONObject response) {
				// A failed upload keeps the old avatar.
				if (!info.isOK()) {
					T.showShort("头像上传失败");
					return;
				}
				ModifyUserInfoRequest request = new ModifyUserInfoRequest();
				// The public URL is domain, slash, key; for example, domain d and key u1a.jpg give
				// d/u1a.jpg.
				request.head_url = String.format("%s/%s", qiniu.domain_url, key);
				mPresenter.modifyUserInfo(request);
			}
		}, null);
	}
	
	@Override
	public void fillUserInfo(final UserInfoBean info) {
		// mRefresh is null once the view binding has been unbound, so a late response must not
		// touch it.
		if (mRefresh != null) {
			mRefresh.finishRefresh();
		}
		ImageWrapper.setCircleImage(ivAvatar, info.head_url, R.drawable.placeholder_avatar, ImageWrapper.CENTER_CROP);
		
		Spanny spanny = new Spanny();
		// The name is enlarged to 1.2x and bold, followed by a blank line shrunk to 0.3x so the
		// gap before the second line stays small.
		spanny.append(info.name, new RelativeSizeSpan(1.2f), new StyleSpan(Typeface.BOLD)).append("\n\n", new RelativeSizeSpan(0.3f));
		// When the is_taste preference is set, the stored taste_account replaces the mobile
		// number.
		if (PreferenceWrapper.getBoolean(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "is_taste", false)) {
			spanny.append(PreferenceWrapper.getString(BaseAppProfile.getApplication(), "PreferenceFileUserInfo", "taste_account", null));
		} else {
			spanny.append(info.mobile);
		}
		
		tvInfo.setText(spanny);
		
		// Formatted with two decimals; for example, 12.5 shows as 12.50.
		tvBalance.setText(String.format("%.2f", info.money));
	}
	
	@Override
	public void modifyUserInfoSuccess() {
		// Shows the local copy of the uploaded image instead of loading it from the new head_url.
		ImageWrapper.setImage(ivAvatar, mImageFile);
	}
	
	@Override
	public void fillServiceTel(final String tel) {
		// The dialog is built on the first call; later calls replace its text and show it again.
		if (callDialog == null) {
			callDialog = new OkCancelDialog(mContext, tel, "拨打", false, new OkCancelDialog.Callback() {
				@Override
				public void ok() {
					IntentWrapper.call(mContext, tel, false);
				}
			});
			callDialog.show();
		} else {
			callDialog.setText(tel).show();
		}
	}
	
	@Override
	public void checkVersionSuccess(final VersionInfoBean data) {
		// Without an update only a toast appears; otherwise the dialog's ok opens version_url with
		// a view intent in a new task.
		if (data.update_status) {
			updateDialog = new OkCancelDialog(mContext, data.update_content, true, new OkCancelDialog.Callback() {
				@Override
				public void ok() {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.version_url));
					intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(intent);
				}
			});
			
			updateDialog.show();
		} else {
			T.showShort("已经是最新版本");
		}
	}
	
	private void setImageViewByUri(Uri uri) {
		// Resolves the URI to a file path before requesting the token, because fillQiniuToken
		// reads mImageFile.
		mImageFile = new File(FileUtil.getImageFilePath(mContext, uri));
		mPresenter.getQiniuToken();
	}
	
	private int configuration() {
		// Always 3, so cropping and the square aspect are both on.
		return CROP | SQUARE;
	}
}

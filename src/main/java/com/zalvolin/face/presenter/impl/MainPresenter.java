/*
 * Drives the main screen: it logs in, refreshes the stored user, checks for a new version, fetches
 * shops and turns each shop into a face-pay token. Most methods run a MainModel request through
 * RxHelper.io_main, handle the result in a NetSubscriber only while the view is attached, and add
 * the Subscription to the presenter's composite subscription. h5getShopInfoList instead goes
 * through ShopAppUtil and FaceUtil callbacks: it signs a JWT for each shop with createJwt and
 * passes it to facepayJwt, which saves the returned token. State shared with other code lives in
 * UserInfoManager, the PreferenceWrapper files, MacKey and the static MainActivity.mackey.
 */
package com.zalvolin.face.presenter.impl;

import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.example.common.BaseAppProfile;
import com.example.common.net.MacKey;
import com.example.common.net.RxHelper;
import com.example.common.net.ShopAppUtil;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.shopapp.FaceUtil;
import com.example.common.shopapp.ShopBean;
import com.example.common.shopapp.ShopInfoBean;
import com.example.common.utils.ValueUtil;
import com.example.common.utils.wrapper.PreferenceWrapper;
import com.zalvolin.face.Helper;
import com.zalvolin.face.JwtBuilder;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.bean.VersionInfoBean;
import com.zalvolin.face.model.MainModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IMainPresenter;
import com.zalvolin.face.utils.UserInfoManager;
import com.zalvolin.face.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Subscription;
import rx.functions.Func1;

public class MainPresenter extends BasePresenter<IMainPresenter.IView, MainModel> implements IMainPresenter {

    public MainPresenter(IView iView) {
        super(iView);
    }

    @Override
    protected MainModel createModel() {
        return new MainModel();
    }

    @Override
    public void login(String account, String pwd) {
        // Sends the account, the password, the fixed value 5 and the device's JPush registration
        // ID; the result is saved and reported only if the view is still attached when it arrives.
        Subscription subscription = mModel.login(account, pwd, 5, JPushInterface.getRegistrationID(getView().getContext()))
                .compose(RxHelper.<UserInfoBean>io_main())
                .subscribe(new NetSubscriber<UserInfoBean>(getView().getContext(), true) {
                    @Override
                    public int configuration() {
                        return CANCEL;
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        super.onNext(userInfoBean);
                        if (isAttach()) {
                            // The user is saved and the is_taste flag in PreferenceFileUserInfo is
                            // cleared before loginSuccess runs, so the view already sees the
                            // updated state.
                            UserInfoManager.save(userInfoBean);
                            PreferenceWrapper.setBoolean(getView().getContext(), "PreferenceFileUserInfo", "is_taste", false);
                            getView().loginSuccess(userInfoBean);
                        }
                    }
                });
        getCompositeSubscription().add(subscription);
    }

    @Override
    public void facepayJwt(String jwt, final ShopCallBack shopCallBack) {
        FaceUtil.Callback callbacks = new FaceUtil.Callback() {


            @Override
            public void successFace(ShopInfoBean shopInfoBean) {
                // Copies shopId into shop_id so that code reading either field sees the same id.
                shopInfoBean.shop_id = shopInfoBean.shopId;
                // The token is kept in two places, MacKey's store and the static
                // MainActivity.mackey, before the callback reports success with 0.
                MacKey.save(shopInfoBean.token);
                MainActivity.mackey = shopInfoBean.token;
                shopCallBack.onSuccess(0);
            }

            @Override
            public void error(String msg) {
                // On error only a short toast with the message is shown; shopCallBack is not
                // called.
                Toast.makeText(getView().getContext(), "失败了Face " + msg, Toast.LENGTH_SHORT).show();
            }
        };

        // The JWT string is sent as the request body with a null media type.
        FaceUtil.getFacepayToken(RequestBody.create(null, jwt), callbacks);
    }


    /**
     * Builds the claim map for one shop from the fixed Helper values and the given id, name and
     * address, and returns whatever JwtBuilder.JWTGenerate makes of it; any exception it throws
     * goes to the caller.
     */
    public static String createJwt(String id, String name, String address) throws Exception {

        Map map = new HashMap();
        map.put("serviceProviderId", Helper.serviceProviderId);//运营商ID
        map.put("shopId", id);//门店ID
        map.put("shopAccount", Helper.shopAccount);
        map.put("shopName", name);
        map.put("address", address);
        return JwtBuilder.JWTGenerate(map);


    }

    @Override
    public void h5getShopInfoList() {
        // Uses the static ShopAppUtil.token for the shop list request; a failure shows a toast
        // with the message.
        ShopAppUtil.getShopAppList(ShopAppUtil.token, new ShopAppUtil.Callback() {
            @Override
            public void success(ShopBean shopBean) {
                List<ShopBean.ObjBean> list = shopBean.getObj();
                // Starts one face-pay token request for each shop, so a list of three shops can
                // lead to three faceSuccess calls. Each success overwrites the saved token, so the
                // token left is the one from whichever success ran last.
                for (int i = 0; i < list.size(); i++) {
                    String JWTToken = "";


                    try {
                        JWTToken = createJwt(list.get(i).getId(), list.get(i).getName(), list.get(i).getAddress());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    facepayJwt(JWTToken, new ShopCallBack() {
                        @Override
                        public void onSuccess(Integer integer) {
                            getView().faceSuccess();
                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }

            }

            @Override
            public void error(String msg) {
                Toast.makeText(getView().getContext(), "获取列表失败" + msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void getShopInfoList() {
        // The list is reversed in the map step after io_main, so [A, B, C] reaches
        // fillShopInfoList as [C, B, A]; a list that ValueUtil.isEmpty reports as empty is passed
        // on unchanged.
        Subscription subscription = mModel.getShopInfoList()
                .compose(RxHelper.<ArrayList<ShopInfoBean>>io_main())
                .map(new Func1<ArrayList<ShopInfoBean>, ArrayList<ShopInfoBean>>() {
                    @Override
                    public ArrayList<ShopInfoBean> call(ArrayList<ShopInfoBean> shopInfoBeans) {
                        if (!ValueUtil.isEmpty(shopInfoBeans)) {
                            Collections.reverse(shopInfoBeans);
                        }
                        return shopInfoBeans;
                    }
                })
                .subscribe(new NetSubscriber<ArrayList<ShopInfoBean>>(getView().getContext(), true) {
                    @Override
                    public int configuration() {
                        return FINISH;
                    }

                    @Override
                    public void onNext(ArrayList<ShopInfoBean> shopInfoBeans) {
                        super.onNext(shopInfoBeans);
                        if (isAttach()) {
                            getView().fillShopInfoList(shopInfoBeans);
                        }
                    }
                });
        getCompositeSubscription().add(subscription);
    }

    @Override
    public void checkVersion() {
        Subscription subscription = mModel.getVersionInfo()
                .compose(RxHelper.<VersionInfoBean>io_main())
                .subscribe(new NetSubscriber<VersionInfoBean>(getView().getContext(), false) {
                    @Override
                    public int configuration() {
                        return 0;
                    }

                    @Override
                    public void onNext(VersionInfoBean versionInfoBean) {
                        super.onNext(versionInfoBean);
                        if (isAttach()) {
                            // Stores version_url under download_link in PreferenceFileMain, using
                            // the application context, before the view is told.
                            PreferenceWrapper.setString(BaseAppProfile.getApplication(), "PreferenceFileMain", "download_link", versionInfoBean.version_url);
                            getView().checkVersionSuccess(versionInfoBean);
                        }
                    }
                });
        getCompositeSubscription().add(subscription);
    }

    @Override
    public void autoLogin() {
        Subscription subscription = mModel.getUserInfo()
                .compose(RxHelper.<UserInfoBean>io_main())
                .subscribe(new NetSubscriber<UserInfoBean>(getView().getContext(), false) {
                    @Override
                    public int configuration() {
                        return 0;
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        super.onNext(userInfoBean);
                        if (isAttach()) {
                            // The chained assignment first sets account to the mobile of the
                            // stored user, then sets mobile to that same value. Both fields
                            // therefore keep the saved mobile instead of the server's values
                            // before this bean replaces the stored one.
                            userInfoBean.mobile = userInfoBean.account = UserInfoManager.get().mobile;
                            UserInfoManager.save(userInfoBean);
                        }
                    }
                });
        getCompositeSubscription().add(subscription);
    }

    @Override
    public void updateNum() {
        // Sends the taste_account value from PreferenceFileUserInfo, or null when none is stored.
        // No onNext is overridden, so only NetSubscriber's default handling applies to the result.
        Subscription subscription = mModel.updateNum(PreferenceWrapper.getString(getView().getContext(), "PreferenceFileUserInfo", "taste_account", null))
                .compose(RxHelper.<Void>io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), false) {
                    @Override
                    public int configuration() {
                        return 0;
                    }
                });

        getCompositeSubscription().add(subscription);
    }
}

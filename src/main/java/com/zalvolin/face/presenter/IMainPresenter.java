/*
 * Main-screen contract covering shop lists, version checks, login and a JWT exchange. Most results
 * return through IView, but facepayJwt reports through the ShopCallBack passed in.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.example.common.shopapp.ShopInfoBean;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.bean.VersionInfoBean;

import java.util.ArrayList;

public interface IMainPresenter extends IBasePresenter{
    void getShopInfoList();
    /**
     * h5getShopInfoList, updateNum and autoLogin have no view callback of their own.
     */
    void h5getShopInfoList();
    void updateNum();
    void checkVersion();

    void login(String account,String password);
    interface ShopCallBack{
        /**
         * The shop id is boxed, so it can arrive as null.
         */
        void onSuccess(Integer shopId);

        void onFail();
    }
    void facepayJwt(String jwt, ShopCallBack callBack);
    void autoLogin();
    interface IView extends IBasePresenter.IView{
        void fillShopInfoList(ArrayList<ShopInfoBean> shops);
        public void checkVersionSuccess(VersionInfoBean versionInfoBean);
        public void loginSuccess(UserInfoBean loginBean);
        public void faceSuccess();
    }
}

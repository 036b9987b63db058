/*
 * getShopInfoList returns shops through fillShopInfoList as an ArrayList of ShopInfoBean. login
 * with account and password returns a UserInfoBean through loginSuccess.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.UserInfoBean;
import com.example.common.shopapp.ShopInfoBean;

import java.util.ArrayList;

public interface ILoginPresenter extends IBasePresenter {
    void getShopInfoList();

    void login(String account, String password);

    interface IView extends IBasePresenter.IView {
        void fillShopInfoList(ArrayList<ShopInfoBean> shopInfoBeanList);

        void loginSuccess(UserInfoBean loginBean);

    }
}

package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.example.common.shopapp.ShopBean;
import com.example.common.shopapp.ShopInfoBean;

/**
 * Loads the shop list and exchanges a JWT through facepayJwt. The result reaches the caller through
 * the ShopCallBack passed in.
 */
public interface IShopManagerPresenter extends IBasePresenter {
    void getShopInfoList();

    void facepayJwt(String jwt, ShopCallBack callBack);

    interface ShopCallBack {
        void onSuccess(Integer shopId);

        void onFail();
    }

    interface IView extends IBasePresenter.IView {
        /**
         * Receives a ShopBean here, not a list of ShopInfoBean as in IMainPresenter.
         */
        void fillShopInfoList(ShopBean shops);

        void facepayJwtSuccess(ShopInfoBean shop);

    }
}

/*
 * Profile screen contract. It has five requests, and each result returns through one view method:
 * the user info, a modify result without data, a QiniuBean token, the service phone number and
 * version info.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.QiniuBean;
import com.zalvolin.face.bean.UserInfoBean;
import com.zalvolin.face.bean.VersionInfoBean;
import com.zalvolin.face.bean.request.ModifyUserInfoRequest;

public interface IMinePresenter extends IBasePresenter {
    void getUserInfo();
    void modifyUserInfo(ModifyUserInfoRequest modifyUserInfoRequest);
    void getQiniuToken();
    void getServiceTel();
    void checkVersion();
    interface IView extends IBasePresenter.IView {
        void fillUserInfo(UserInfoBean userInfoBean);
        void modifyUserInfoSuccess();
        void fillQiniuToken(QiniuBean info);
        void fillServiceTel(String serviceTel);
        void checkVersionSuccess(VersionInfoBean versionInfoBean);

    }
}

/*
 * The about screen calls checkVersion, and the result comes back to its view through
 * checkVersionSuccess as a VersionInfoBean.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.VersionInfoBean;

public interface IAboutPresenter extends IBasePresenter {
    void checkVersion();

    interface IView extends IBasePresenter.IView {
        void checkVersionSuccess(VersionInfoBean versionInfo);

    }
}

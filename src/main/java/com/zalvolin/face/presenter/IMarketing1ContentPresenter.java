/*
 * getAdTypes loads the ad types, and the view receives them as a list of AdTypeBean through
 * fillAdTypes.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.AdTypeBean;

import java.util.List;

public interface IMarketing1ContentPresenter extends IBasePresenter {
    void getAdTypes();
    interface IView extends IBasePresenter.IView {
        void fillAdTypes(List<AdTypeBean> adTypes);
    }
}

/*
 * getNoticeDetail loads one notice by id, and the view receives it as a NoticeInfoBean.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.NoticeInfoBean;

public interface INoticeDetailPresenter extends IBasePresenter {
    void getNoticeDetail(int noticeId);

    interface IView extends IBasePresenter.IView {
        void fillNoticeDetail(NoticeInfoBean noticeInfoBean);

    }
}

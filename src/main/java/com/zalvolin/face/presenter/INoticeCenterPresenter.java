/*
 * getNoticeInfoList pages notices by page number and size, and the view receives a PageBean of
 * NoticeInfoBean through fillNoticeInfoList.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.NoticeInfoBean;
import com.zalvolin.face.bean.PageBean;

public interface INoticeCenterPresenter extends IBasePresenter {
    void getNoticeInfoList(int pageNum, int pageSize);

    interface IView extends IBasePresenter.IView {
        void fillNoticeInfoList(PageBean<NoticeInfoBean> noticeInfoBeanPage);

    }
}

/*
 * Fetches one page of notices through NoticeModel and gives it to the view's fillNoticeInfoList
 * while the view is attached. No page requests the dialog, and the subscriber's configuration is 0
 * rather than the FINISH or CANCEL constants used in other presenters.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.NoticeInfoBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.model.NoticeModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.INoticeCenterPresenter;

public class NoticeCenterPresenter extends BasePresenter<INoticeCenterPresenter.IView, NoticeModel> implements INoticeCenterPresenter {

    public NoticeCenterPresenter(INoticeCenterPresenter.IView view) {
        super(view);
    }

    @Override
    protected NoticeModel createModel() {
        return new NoticeModel();
    }

    @Override
    public void getNoticeInfoList(int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded without checks, and this presenter does no paging
        // arithmetic.
        getCompositeSubscription().add(mModel.getNoticeInfoList(pageNo, pageSize)
                .compose(RxHelper.<PageBean<NoticeInfoBean>>io_main())
                .subscribe(new NetSubscriber<PageBean<NoticeInfoBean>>(getView().getContext(), false) {
                    @Override
                    public void onNext(PageBean<NoticeInfoBean> pageBean) {
                        super.onNext(pageBean);
                        if (isAttach()) {
                            getView().fillNoticeInfoList(pageBean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                })
        );
    }
}

/*
 * Loads a single notice by id through NoticeModel and passes the resulting NoticeInfoBean to the
 * view while it is attached. It requests no dialog, and its configuration returns 0.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.NoticeInfoBean;
import com.zalvolin.face.model.NoticeModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.INoticeDetailPresenter;

public class NoticeDetailPresenter extends BasePresenter<INoticeDetailPresenter.IView, NoticeModel> implements INoticeDetailPresenter {

    public NoticeDetailPresenter(INoticeDetailPresenter.IView view) {
        super(view);
    }

    @Override
    protected NoticeModel createModel() {
        return new NoticeModel();
    }

    @Override
    public void getNoticeDetail(int noticeId) {
        // noticeId is forwarded without checks, and the same NoticeInfoBean type is used for both
        // this detail and the notice-centre list items.
        getCompositeSubscription().add(mModel.getNoticeDetail(noticeId)
                .compose(RxHelper.<NoticeInfoBean>io_main())
                .subscribe(new NetSubscriber<NoticeInfoBean>(getView().getContext(), false) {
                    @Override
                    public void onNext(NoticeInfoBean noticeInfoBean) {
                        super.onNext(noticeInfoBean);
                        // A response that arrives after the view detaches is dropped rather than
                        // passed to fillNoticeDetail.
                        if (isAttach()) {
                            getView().fillNoticeDetail(noticeInfoBean);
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

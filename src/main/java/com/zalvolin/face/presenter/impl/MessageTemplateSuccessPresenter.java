/*
 * Loads pages of message templates whose review status is SUCCESS, using the same model call as
 * the history list, and passes each page to the view while it is attached. One method builds the
 * request, chooses the dialog flag from the page number and registers the subscription with the
 * presenter's composite subscription.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.request.MessageTemplateBean;
import com.zalvolin.face.enums.MessageTemplateStatus;
import com.zalvolin.face.model.MessageTemplateModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IMessageTemplateSuccessPresenter;

public class MessageTemplateSuccessPresenter extends BasePresenter<IMessageTemplateSuccessPresenter.IView, MessageTemplateModel> implements IMessageTemplateSuccessPresenter {

    public MessageTemplateSuccessPresenter(IMessageTemplateSuccessPresenter.IView view) {
        super(view);
    }

    @Override
    protected MessageTemplateModel createModel() {
        return new MessageTemplateModel();
    }

    @Override
    public void getMessageTemplateSuccessList(int pageNo, int pageSize) {
        // The dialog flag is true only for page 1, the same paging rule the history presenter
        // follows.
        boolean showDialog = false;
        if (pageNo == 1) {
            showDialog = true;
        }
        // Review status is fixed to SUCCESS and both time bounds are null, so no date range is
        // applied here.
        getCompositeSubscription().add(mModel.getMessageTemplateHistoryList(pageNo, pageSize, MessageTemplateStatus.SUCCESS, null, null)
                .compose(RxHelper.<PageBean<MessageTemplateBean>>io_main())
                .subscribe(new NetSubscriber<PageBean<MessageTemplateBean>>(getView().getContext(), showDialog) {
                    @Override
                    public void onNext(PageBean<MessageTemplateBean> pageBean) {
                        super.onNext(pageBean);
                        // super.onNext runs first, so NetSubscriber's own handling finishes before
                        // the view is filled; a detached view receives nothing.
                        if (isAttach()) {
                            getView().fillMessageTemplateSuccessList(pageBean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return FINISH;
                    }
                })
        );
    }
}

/*
 * Makes two independent requests against MessageTemplateModel. checkContent sends a
 * CheckMessageTemplateRequest and returns a list of strings to checkContentResult, and
 * createMessageTemplate submits a MessageTemplateBean and signals createMessageTemplateSuccess.
 * Each call adds its own subscription to the presenter's composite subscription and reaches the
 * view only while isAttach() holds. The code imposes no order between the two calls.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.request.CheckMessageTemplateRequest;
import com.zalvolin.face.bean.request.MessageTemplateBean;
import com.zalvolin.face.model.MessageTemplateModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.ICreateMessageTemplatePresenter;

import java.util.List;

public class CreateMessageTemplatePresenter extends BasePresenter<ICreateMessageTemplatePresenter.IView, MessageTemplateModel>
        implements ICreateMessageTemplatePresenter {

    public CreateMessageTemplatePresenter(IView view) {
        super(view);
    }

    @Override
    protected MessageTemplateModel createModel() {
        return new MessageTemplateModel();
    }

    @Override
    public void checkContent(CheckMessageTemplateRequest request) {
        // The check reply list goes to the view as received; this call passes false and 0 to
        // NetSubscriber, where the create call passes true and CANCEL.
        getCompositeSubscription().add(mModel.checkMessageContent(request)
                .compose(RxHelper.<List<String>>io_main())
                .subscribe(new NetSubscriber<List<String>>(getView().getContext(), false) {
                    @Override
                    public void onNext(List<String> list) {
                        super.onNext(list);
                        if (isAttach()) {
                            // An empty or null list is forwarded the same way, since nothing here
                            // inspects it.
                            getView().checkContentResult(list);
                        }
                    }

                    @Override
                    public int configuration() {
                        return 0;
                    }
                })
        );
    }

    @Override
    public void createMessageTemplate(MessageTemplateBean messageTemplateBean) {
        getCompositeSubscription().add(mModel.createMessageTemplate(messageTemplateBean)
                .compose(RxHelper.<Void>io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public void onNext(Void aVoid) {
                        // With a Void reply, onNext is only a completion signal, so the view
                        // method takes no arguments.
                        super.onNext(aVoid);
                        if (isAttach()) {
                            getView().createMessageTemplateSuccess();
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                })
        );
    }
}

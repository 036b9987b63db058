/*
 * Requests the city customer list for a shop through CityCustomerReportModel and forwards it to
 * fillCityCustomerInfoList, but only while isAttach() holds. The subscription is added to the
 * presenter's composite subscription, and the view's context is read when the request starts.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.CityCustomerInfoBean;
import com.zalvolin.face.model.CityCustomerReportModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.ICityCustomerReportPresenter;

import java.util.List;

/**
 * Loads city customer info for a given shop and passes the list to the view unchanged.
 */
public class CityCustomerReportPresenter extends BasePresenter<ICityCustomerReportPresenter.IView, CityCustomerReportModel>
        implements ICityCustomerReportPresenter {

    public CityCustomerReportPresenter(IView view) {
        super(view);
    }

    @Override
    protected CityCustomerReportModel createModel() {
        return new CityCustomerReportModel();
    }

    @Override
    public void getCityCustomerInfoList(int shopId) {
        getCompositeSubscription().add(mModel.getCityCustomerInfoList(shopId)
                .compose(RxHelper.<List<CityCustomerInfoBean>>io_main())
                .subscribe(new NetSubscriber<List<CityCustomerInfoBean>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<CityCustomerInfoBean> list) {
                        super.onNext(list);
                        // A reply that arrives after isAttach() turns false is dropped, so the
                        // view is not touched in that state.
                        if (isAttach()) {
                            getView().fillCityCustomerInfoList(list);
                        }

                    }

                    @Override
                    public int configuration() {
                        // FINISH is this request's NetSubscriber setting, the same one the
                        // business area report uses.
                        return FINISH;
                    }
                })
        );
    }
}

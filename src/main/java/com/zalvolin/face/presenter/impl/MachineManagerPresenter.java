/*
 * Loads one page of machines for a shop and hands the PageBean to fillMachineList while the view
 * is attached, with FINISH as configuration.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.model.MachineModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IMachineManagerPresenter;

public class MachineManagerPresenter extends BasePresenter<IMachineManagerPresenter.IView, MachineModel> implements IMachineManagerPresenter {

    public MachineManagerPresenter(IMachineManagerPresenter.IView view) {
        super(view);
    }

    @Override
    protected MachineModel createModel() {
        return new MachineModel();
    }

    @Override
    public void getMachineList(int page, int pageSize, int shopId) {
        getCompositeSubscription().add(mModel.getMachineList(page, pageSize, shopId)
                .compose(RxHelper.<PageBean<MachineBean>>io_main())
                .subscribe(new NetSubscriber<PageBean<MachineBean>>(getView().getContext(), page == 1) {
                    @Override
                    public void onNext(PageBean<MachineBean> machineBeanPageBean) {
                        super.onNext(machineBeanPageBean);
                        if (isAttach())
                            getView().fillMachineList(machineBeanPageBean);
                    }

                    @Override
                    public int configuration() {
                        return FINISH;
                    }
                }));
    }
}

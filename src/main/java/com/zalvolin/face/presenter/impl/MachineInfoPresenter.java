/*
 * Loads, creates, edits and deletes a single machine through MachineModel. Each method sends one
 * request via RxHelper.io_main with a NetSubscriber built with true. The detail load returns
 * FINISH from configuration, while the three write operations return CANCEL. On success, and only
 * while the view is attached, the detail load hands the MachineBean to fillMachineDetail, and each
 * write calls its own success callback with no payload.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.model.MachineModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IMachineInfoPresenter;

public class MachineInfoPresenter extends BasePresenter<IMachineInfoPresenter.IView, MachineModel> implements IMachineInfoPresenter {

    public MachineInfoPresenter(IMachineInfoPresenter.IView view) {
        super(view);
    }

    @Override
    protected MachineModel createModel() {
        return new MachineModel();
    }

    @Override
    public void getMachineDetail(int machineId) {
        // The loaded MachineBean is passed to the view as received, with no reshaping.
        getCompositeSubscription().add(mModel.getMachineDetail(machineId)
                .compose(RxHelper.<MachineBean>io_main())
                .subscribe(new NetSubscriber<MachineBean>(getView().getContext(), true) {
                    @Override
                    public void onNext(MachineBean machineBean) {
                        super.onNext(machineBean);
                        if (isAttach())
                            getView().fillMachineDetail(machineBean);
                    }

                    @Override
                    public int configuration() {
                        return FINISH;
                    }
                }));
    }

    @Override
    public void addNewMachine(MachineBean machineBean) {
        // The response is Void, so success is signalled only by onNext running; the view gets no
        // data back, just addNewMachineSuccess.
        getCompositeSubscription().add(mModel.addNewMachine(machineBean)
                .compose(RxHelper.<Void>io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        if (isAttach())
                            getView().addNewMachineSuccess();
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                }));
    }

    @Override
    public void editMachine(MachineBean machineBean) {
        // The whole MachineBean is sent, and the view learns of success only through
        // editMachineSuccess.
        getCompositeSubscription().add(mModel.editMachine(machineBean)
                .compose(RxHelper.<Void>io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        if (isAttach())
                            getView().editMachineSuccess();
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                }));
    }

    @Override
    public void deleteMachine(int machineId) {
        // The delete is identified by machineId alone, and deleteMachineSuccess is its only
        // notification.
        getCompositeSubscription().add(mModel.deleteMachine(machineId)
                .compose(RxHelper.<Void>io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        if (isAttach())
                            getView().deleteMachineSuccess();
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                }));
    }
}

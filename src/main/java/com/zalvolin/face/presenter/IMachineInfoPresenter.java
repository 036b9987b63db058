/*
 * Handles one machine. The detail and delete requests take a device id, while add and edit send a
 * whole MachineBean. Each request has one view callback, and only the detail callback carries
 * data.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.MachineBean;

public interface IMachineInfoPresenter extends IBasePresenter {
    void getMachineDetail(int deviceId);

    void addNewMachine(MachineBean machineBean);

    void editMachine(MachineBean machineBean);

    void deleteMachine(int deviceId);

    interface IView extends IBasePresenter.IView {
        void fillMachineDetail(MachineBean machineBean);

        void addNewMachineSuccess();

        void editMachineSuccess();

        void deleteMachineSuccess();

    }
}

package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.bean.PageBean;

/**
 * Paged machine list for one shop. Note the argument order: pageNum and pageSize come before
 * shopId.
 */
public interface IMachineManagerPresenter extends IBasePresenter {
    void getMachineList(int pageNum, int pageSize, int shopId);

    interface IView extends IBasePresenter.IView {
        void fillMachineList(PageBean<MachineBean> machineBeanPage);

    }
}

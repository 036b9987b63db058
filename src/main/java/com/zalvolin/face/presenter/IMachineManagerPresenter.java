package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.zalvolin.face.bean.MachineBean;
import com.zalvolin.face.bean.PageBean;

/**
 * Paged machine list for one shop. Note the argument order: shopId comes before pageNum and
 * pageSize.
 */
public interface IMachineManagerPresenter extends IBasePresenter {
    void getMachineList(int shopId, int pageNum, int pageSize);

    interface IView extends IBasePresenter.IView {
        void fillMachineList(PageBean<MachineBean> machineBeanPage);

    }
}

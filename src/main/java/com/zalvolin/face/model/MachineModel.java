/*
 * Create, read, update and delete calls for machines on ShopManagerApi through appClient, each
 * returning an Observable that the caller subscribes to.
 */
package com.zalvolin.face.model;

import com.example.common.BaseAppProfile;
import com.zalvolin.face.api.ShopManagerApi;
import com.zalvolin.face.bean.MachineBean;

import rx.Observable;

public class MachineModel {
    public Observable getMachineList(int page, int size, int shopId) {
        return BaseAppProfile.appClient.getApi(ShopManagerApi.class).getMachineList(page, size, shopId);
    }

    public Observable getMachineDetail(int id) {
        return BaseAppProfile.appClient.getApi(ShopManagerApi.class).getMachineDetail(id);

    }

    /**
     * The MachineBean goes unchanged to postMachine here and to putMachine in editMachine; add and
     * edit differ only in which call is made.
     */
    public Observable addNewMachine(MachineBean deviceBean) {
        return BaseAppProfile.appClient.getApi(ShopManagerApi.class).postMachine(deviceBean);

    }

    public Observable editMachine(MachineBean deviceBean) {
        return BaseAppProfile.appClient.getApi(ShopManagerApi.class).putMachine(deviceBean);
    }

    /**
     * Deletion goes by id through deleteReduction on the same ShopManagerApi.
     */
    public Observable deleteMachine(int id) {
        return BaseAppProfile.appClient.getApi(ShopManagerApi.class).deleteReduction(id);

    }
}

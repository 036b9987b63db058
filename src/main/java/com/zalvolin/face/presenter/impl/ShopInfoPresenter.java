/*
 * Supplies its view with shop data through ShopInfoModel, covering lookup lists, single-shop
 * detail, and saving new or edited shops. The three lookups (industry types, provinces with
 * cities, and a city's areas) each fetch a flat parent list. Each maps that list into a
 * TwoLevelBean, putting the parents in level1 and each parent's child list at the same index in
 * level2. Adding, editing and loading a shop's detail pass straight from the model to the view.
 * Results reach the view only while it is attached, and every subscription joins the composite
 * subscription.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.shopapp.ShopInfoBean;
import com.example.common.utils.ValueUtil;
import com.zalvolin.face.bean.AreaBean;
import com.zalvolin.face.bean.IndustryTypeBean;
import com.zalvolin.face.bean.ProvinceBean;
import com.zalvolin.face.bean.TwoLevelBean;
import com.zalvolin.face.model.ShopInfoModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IShopInfoPresenter;

import java.util.List;

import rx.functions.Func1;

public class ShopInfoPresenter extends BasePresenter<IShopInfoPresenter.IView, ShopInfoModel> implements IShopInfoPresenter {

    public ShopInfoPresenter(IShopInfoPresenter.IView view) {
        super(view);
    }

    @Override
    protected ShopInfoModel createModel() {
        return new ShopInfoModel();
    }

    @Override
    public void getIndustryTypeList() {
        // Industry types carry their sub-types in rspIndutrySons, and the map below splits them
        // into the two levels.
        getCompositeSubscription().add(mModel.getIndustryTypeList()
                .compose(RxHelper.<List<IndustryTypeBean>>io_main())
                .map(new Func1<List<IndustryTypeBean>, TwoLevelBean>() {
                    @Override
                    public TwoLevelBean call(List<IndustryTypeBean> industryTypeBeen) {
                        // An empty list yields null instead of an empty TwoLevelBean, so
                        // fillIndustryTypeList then receives null.
                        if (ValueUtil.isEmpty(industryTypeBeen)) {
                            return null;
                        }
                        TwoLevelBean result = new TwoLevelBean();
                        int size = industryTypeBeen.size();
                        for (int i = 0; i < size; i++) {
                            IndustryTypeBean itemBean = industryTypeBeen.get(i);
                            // level1 and level2 grow in the same step, so index i of one always
                            // matches index i of the other. For example, types [A with sons a1,a2;
                            // B with son b1] give level1 [A, B] and level2 [[a1, a2], [b1]].
                            result.level1.add(itemBean);
                            result.level2.add(itemBean.rspIndutrySons);
                        }
                        return result;
                    }
                })
                .subscribe(new NetSubscriber<TwoLevelBean>(getView().getContext(), true) {
                    @Override
                    public void onNext(TwoLevelBean twoLevelBean) {
                        super.onNext(twoLevelBean);
                        if (isAttach()) {
                            getView().fillIndustryTypeList(twoLevelBean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                })
        );
    }

    @Override
    public void getProvinceAndCityList() {
        // This is the same conversion as the industry list, with ProvinceBean as the parent and
        // its cityInfoList as the children.
        getCompositeSubscription().add(mModel.getProvinceAndCityList()
                .compose(RxHelper.<List<ProvinceBean>>io_main())
                .map(new Func1<List<ProvinceBean>, TwoLevelBean>() {
                    @Override
                    public TwoLevelBean call(List<ProvinceBean> provinceBeen) {
                        // An empty province list also emits null, which then reaches
                        // fillProvinceAndCityList.
                        if (ValueUtil.isEmpty(provinceBeen)) {
                            return null;
                        }
                        TwoLevelBean result = new TwoLevelBean();
                        int size = provinceBeen.size();
                        for (int i = 0; i < size; i++) {
                            ProvinceBean itemBean = provinceBeen.get(i);
                            result.level1.add(itemBean);
                            // The indices pair up again: the city list at level2[i] belongs to the
                            // province at level1[i].
                            result.level2.add(itemBean.cityInfoList);
                        }
                        return result;
                    }
                })
                .subscribe(new NetSubscriber<TwoLevelBean>(getView().getContext(), true) {
                    @Override
                    public void onNext(TwoLevelBean twoLevelBean) {
                        super.onNext(twoLevelBean);
                        if (isAttach()) {
                            getView().fillProvinceAndCityList(twoLevelBean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                })
        );
    }

    @Override
    public void getAreaAndBusinessList(int cityId) {
        // cityId is passed unchanged to the model to choose which city's areas are loaded.
        getCompositeSubscription().add(mModel.getAreaAndBusinessList(cityId)
                .compose(RxHelper.<List<AreaBean>>io_main())
                .map(new Func1<List<AreaBean>, TwoLevelBean>() {
                    @Override
                    public TwoLevelBean call(List<AreaBean> areaBeen) {
                        // An empty area list emits null, in the same way as the other two lookups.
                        if (ValueUtil.isEmpty(areaBeen)) {
                            return null;
                        }
                        TwoLevelBean result = new TwoLevelBean();
                        int size = areaBeen.size();
                        for (int i = 0; i < size; i++) {
                            AreaBean itemBean = areaBeen.get(i);
                            result.level1.add(itemBean);
                            // Each area's businessAreaInfoList becomes its level2 entry at the
                            // same index.
                            result.level2.add(itemBean.businessAreaInfoList);
                        }
                        return result;
                    }
                })
                .subscribe(new NetSubscriber<TwoLevelBean>(getView().getContext(), true) {
                    @Override
                    public void onNext(TwoLevelBean twoLevelBean) {
                        super.onNext(twoLevelBean);
                        if (isAttach()) {
                            getView().fillAreaAndBusinessList(twoLevelBean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                })
        );
    }

    @Override
    public void addNewShop(ShopInfoBean bean) {
        // The whole ShopInfoBean is sent as given with no checks here, and on success the view
        // only gets addNewShopSuccess, with no returned data.
        getCompositeSubscription().add(mModel.addNewShop(bean)
                .compose(RxHelper.<Void>io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        if (isAttach()) {
                            getView().addNewShopSuccess();
                        }
                    }

                    @Override
                    public int configuration() {
                        return CANCEL;
                    }
                })
        );

    }

    @Override
    public void getShopDetail(int shopId) {
        // Shop detail is the only request in this presenter whose configuration is FINISH rather
        // than CANCEL.
        getCompositeSubscription().add(mModel.getShopDetail(shopId)
                .compose(RxHelper.<ShopInfoBean>io_main())
                .subscribe(new NetSubscriber<ShopInfoBean>(getView().getContext(), true) {
                    @Override
                    public void onNext(ShopInfoBean shopInfoBean) {
                        super.onNext(shopInfoBean);
                        if (isAttach()) {
                            getView().fillShopDetail(shopInfoBean);
                        }
                    }

                    @Override
                    public int configuration() {
                        return FINISH;
                    }
                })
        );
    }

    @Override
    public void editShop(ShopInfoBean bean) {
        // Edit works like addNewShop and differs only in the model call and the editShopSuccess
        // callback.
        getCompositeSubscription().add(mModel.editShop(bean)
                .compose(RxHelper.<Void>io_main())
                .subscribe(new NetSubscriber<Void>(getView().getContext(), true) {
                    @Override
                    public void onNext(Void aVoid) {
                        super.onNext(aVoid);
                        if (isAttach()) {
                            getView().editShopSuccess();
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

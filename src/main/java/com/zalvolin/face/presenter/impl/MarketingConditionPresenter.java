/*
 * Loads customer counts at three levels (shop, business area and city) and turns each nested
 * result into a flat Node list for a tree view. getAllCustomers runs the three requests one after
 * another with flatMap. Each step writes its level's nodes and total into one shared
 * MarketingConditionAllBean, which the final map step returns. getShopCustomer,
 * getBusinessAreaCustomer and getCityCustomer each fetch a single level and pass its nodes to the
 * view's fillCustomers. Every flattening goes through fillNode, which walks a bean's child_list
 * depth first and records each item's parent id.
 */
package com.zalvolin.face.presenter.impl;

import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.ValueUtil;
import com.multilevel.treelist.Node;
import com.zalvolin.face.bean.MarketingConditionAllBean;
import com.zalvolin.face.bean.MarketingConditionBean;
import com.zalvolin.face.model.MarketingConditionModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IMarketingConditionPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;

public class MarketingConditionPresenter extends BasePresenter<IMarketingConditionPresenter.IView, MarketingConditionModel> implements IMarketingConditionPresenter {

    public MarketingConditionPresenter(IView iView) {
        super(iView);
    }

    @Override
    protected MarketingConditionModel createModel() {
        return new MarketingConditionModel();
    }

    @Override
    public void getAllCustomers(final int shopId) {
        // All three steps below capture this one bean and each fills only its own fields. A level
        // whose child_list is empty leaves that level's fields at their defaults.
        final MarketingConditionAllBean bean = new MarketingConditionAllBean();
        // The same shop id goes to all three requests. The business-area request starts only after
        // the shop result is handled, and the city request starts only after that.
        Subscription subscription = mModel.getShopCustomer(shopId)
                .flatMap(new Func1<MarketingConditionBean, Observable<MarketingConditionBean>>() {
                    @Override
                    public Observable<MarketingConditionBean> call(MarketingConditionBean shopCustomer) {
                        if (!ValueUtil.isEmpty(shopCustomer.child_list)) {
                            List<Node> shopCustomerList = new ArrayList<>();
                            fillNode(shopCustomerList, shopCustomer.child_list, 0);
                            // The total counts only the top-level children. Children with counts 3
                            // and 5 give 8, whatever the counts of items nested below them.
                            int shopCustomerCount = 0;
                            for (MarketingConditionBean tempBean : shopCustomer.child_list) {
                                shopCustomerCount += tempBean.count;
                            }
                            bean.shop = shopCustomerList;
                            bean.shopCount = shopCustomerCount;
                        }
                        // Returning the next request from flatMap makes the chain wait for it, so
                        // the levels are handled in the order shop, business area, city.
                        return mModel.getBusinessAreaCustomer(shopId);
                    }
                })
                .flatMap(new Func1<MarketingConditionBean, Observable<MarketingConditionBean>>() {
                    @Override
                    public Observable<MarketingConditionBean> call(MarketingConditionBean businessAreaCustomer) {
                        if (!ValueUtil.isEmpty(businessAreaCustomer.child_list)) {
                            List<Node> businessAreaCustomerList = new ArrayList<>();
                            fillNode(businessAreaCustomerList, businessAreaCustomer.child_list, 0);
                            int businessAreaCustomerCount = 0;
                            for (MarketingConditionBean tempBean : businessAreaCustomer.child_list) {
                                businessAreaCustomerCount += tempBean.count;
                            }
                            bean.businessArea = businessAreaCustomerList;
                            bean.businessAreaCount = businessAreaCustomerCount;
                        }
                        return mModel.getCityCustomer(shopId);
                    }
                })
                .map(new Func1<MarketingConditionBean, MarketingConditionAllBean>() {
                    @Override
                    public MarketingConditionAllBean call(MarketingConditionBean cityCustomer) {
                        // The last level uses map rather than flatMap because no further request
                        // follows it.
                        if (!ValueUtil.isEmpty(cityCustomer.child_list)) {
                            List<Node> cityCustomerList = new ArrayList<>();
                            fillNode(cityCustomerList, cityCustomer.child_list, 0);
                            int cityCustomerCount = 0;
                            for (MarketingConditionBean tempBean : cityCustomer.child_list) {
                                cityCustomerCount += tempBean.count;
                            }
                            bean.city = cityCustomerList;
                            bean.cityCount = cityCustomerCount;
                        }
                        // The bean is returned only after the city level is set, so the view gets
                        // all three levels in a single fillAllCustomers call.
                        return bean;
                    }
                })
                .compose(RxHelper.<MarketingConditionAllBean>io_main())
                .subscribe(new NetSubscriber<MarketingConditionAllBean>(getView().getContext(), true) {
                    @Override
                    public int configuration() {
                        return CANCEL;
                    }

                    @Override
                    public void onNext(MarketingConditionAllBean marketingConditionAllBean) {
                        super.onNext(marketingConditionAllBean);
                        if (isAttach()) {
                            getView().fillAllCustomers(marketingConditionAllBean);
                        }
                    }
                });
        getCompositeSubscription().add(subscription);
    }

    @Override
    public void getShopCustomer(int id) {
        // Unlike getAllCustomers, this fetches only the shop level and computes no count.
        Subscription subscription = mModel.getShopCustomer(id)
                .compose(RxHelper.<MarketingConditionBean>io_main())
                .map(new Func1<MarketingConditionBean, List<Node>>() {
                    @Override
                    public List<Node> call(MarketingConditionBean shopCustomer) {
                        if (!ValueUtil.isEmpty(shopCustomer.child_list)) {
                            List<Node> shopCustomerList = new ArrayList<>();
                            fillNode(shopCustomerList, shopCustomer.child_list, 0);
                            return shopCustomerList;
                        }
                        // An empty child_list yields null, which is handed to fillCustomers as it
                        // is.
                        return null;
                    }
                })
                .subscribe(new NetSubscriber<List<Node>>(getView().getContext(), false) {
                    @Override
                    public int configuration() {
                        return 0;
                    }

                    @Override
                    public void onNext(List<Node> nodes) {
                        super.onNext(nodes);
                        if (isAttach()) {
                            getView().fillCustomers(nodes);
                        }
                    }
                });
        getCompositeSubscription().add(subscription);
    }

    @Override
    public void getBusinessAreaCustomer(int shopId) {
        // Same shape as getShopCustomer, but for the business-area level. The view receives the
        // nodes, or null when there are no children.
        Subscription subscription = mModel.getBusinessAreaCustomer(shopId)
                .compose(RxHelper.<MarketingConditionBean>io_main())
                .map(new Func1<MarketingConditionBean, List<Node>>() {
                    @Override
                    public List<Node> call(MarketingConditionBean businessAreaCustomer) {
                        if (!ValueUtil.isEmpty(businessAreaCustomer.child_list)) {
                            List<Node> businessAreaCustomerList = new ArrayList<>();
                            fillNode(businessAreaCustomerList, businessAreaCustomer.child_list, 0);
                            return businessAreaCustomerList;
                        }
                        return null;
                    }
                })
                .subscribe(new NetSubscriber<List<Node>>(getView().getContext(), false) {
                    @Override
                    public int configuration() {
                        return 0;
                    }

                    @Override
                    public void onNext(List<Node> nodes) {
                        super.onNext(nodes);
                        if (isAttach()) {
                            getView().fillCustomers(nodes);
                        }
                    }
                });
        getCompositeSubscription().add(subscription);
    }

    @Override
    public void getCityCustomer(int shopId) {
        // Same shape for the city level. All three single-level fetches report through the same
        // fillCustomers method.
        Subscription subscription = mModel.getCityCustomer(shopId)
                .compose(RxHelper.<MarketingConditionBean>io_main())
                .map(new Func1<MarketingConditionBean, List<Node>>() {
                    @Override
                    public List<Node> call(MarketingConditionBean cityCustomer) {
                        if (!ValueUtil.isEmpty(cityCustomer.child_list)) {
                            List<Node> cityCustomerList = new ArrayList<>();
                            fillNode(cityCustomerList, cityCustomer.child_list, 0);
                            return cityCustomerList;
                        }
                        return null;
                    }
                })
                .subscribe(new NetSubscriber<List<Node>>(getView().getContext(), false) {
                    @Override
                    public int configuration() {
                        return 0;
                    }

                    @Override
                    public void onNext(List<Node> nodes) {
                        super.onNext(nodes);
                        if (isAttach()) {
                            getView().fillCustomers(nodes);
                        }
                    }
                });
        getCompositeSubscription().add(subscription);
    }

    /**
     * Adds each item as a Node with its id, its parent's id and info.toString() as the label, then
     * recurses into its children right after it, so the list is in depth-first order. Top-level
     * items get the parent id passed in, which every caller sets to 0. Example: item A (id 1) with
     * child B (id 4), followed by C (id 2), gives A with parent 0, B with parent 1, then C with
     * parent 0. The recursion goes as deep as child_list is nested.
     */
    private void fillNode(List<Node> list, List<MarketingConditionBean> childList, int parentRegionId) {
        for (int i = 0, size = childList.size(); i < size; i++) {
            MarketingConditionBean info = childList.get(i);
            list.add(new Node(info.id, parentRegionId, info.toString(), info));
            if (!ValueUtil.isEmpty(info.child_list)) {
                fillNode(list, info.child_list, info.id);
            }
        }
    }
}

/*
 * Loads customer groups that serve as marketing conditions for a shop. getAllCustomers fills a
 * MarketingConditionAllBean, while the shop, city and business-area requests share fillCustomers,
 * which takes a list of tree nodes.
 */
package com.zalvolin.face.presenter;

import com.example.common.presenter.IBasePresenter;
import com.multilevel.treelist.Node;
import com.zalvolin.face.bean.MarketingConditionAllBean;

import java.util.List;

public interface IMarketingConditionPresenter extends IBasePresenter {
    void getAllCustomers(int shopId);

    void getShopCustomer(int shopId);

    void getCityCustomer(int shopId);

    void getBusinessAreaCustomer(int shopId);

    interface IView extends IBasePresenter.IView {
        void fillAllCustomers(MarketingConditionAllBean allCustomers);

        void fillCustomers(List<Node> customerNodeList);
    }
}

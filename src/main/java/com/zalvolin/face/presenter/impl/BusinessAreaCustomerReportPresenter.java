/*
 * Loads the per-area customer breakdown for a shop and turns each area's detail rows into pie
 * chart slices before handing the list to the view. The request comes from
 * BusinessAreaCustomerReportModel. A map step then rewrites each AreaCustomerInfoBean in place by
 * filling its pieDataList, and the subscriber forwards that same list object to
 * fillBusinessAreaCustomerInfoList. Slice colors are resolved against the application from
 * BaseAppProfile, so that step needs no view context.
 */
package com.zalvolin.face.presenter.impl;

import android.support.v4.content.ContextCompat;

import com.example.common.BaseAppProfile;
import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.ValueUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.AreaCustomerInfoBean;
import com.zalvolin.face.model.BusinessAreaCustomerReportModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.IBusinessAreaCustomerReportPresenter;
import com.zalvolin.face.widget.PieChartView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class BusinessAreaCustomerReportPresenter extends BasePresenter<IBusinessAreaCustomerReportPresenter.IView, BusinessAreaCustomerReportModel>
        implements IBusinessAreaCustomerReportPresenter {

    public BusinessAreaCustomerReportPresenter(IView view) {
        super(view);
    }

    @Override
    protected BusinessAreaCustomerReportModel createModel() {
        return new BusinessAreaCustomerReportModel();
    }

    @Override
    public void getBusinessAreaCustomerInfoList(int shopId) {
        // The map step below returns the same list it receives after mutating its elements, so the
        // view gets the server's beans with pieDataList added.
        getCompositeSubscription().add(mModel.getBusinessAreaCustomerInfoList(shopId)
                .compose(RxHelper.<List<AreaCustomerInfoBean>>io_main())
                .map(new Func1<List<AreaCustomerInfoBean>, List<AreaCustomerInfoBean>>() {
                    @Override
                    public List<AreaCustomerInfoBean> call(List<AreaCustomerInfoBean> list) {
                        // A list that ValueUtil.isEmpty reports as empty is returned without
                        // changes and still reaches the view.
                        if (!ValueUtil.isEmpty(list)) {
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                AreaCustomerInfoBean areaCustomerInfoBean = list.get(i);
                                // Only areas with detail rows get a fresh pieDataList; an area
                                // without details keeps whatever pieDataList it already had.
                                // Creating a new list here means slices from an earlier pass are
                                // never appended to.
                                if (!ValueUtil.isEmpty(areaCustomerInfoBean.rspAreaCustomerDetails)) {
                                    areaCustomerInfoBean.pieDataList = new ArrayList<>();
                                    int detailsSize = areaCustomerInfoBean.rspAreaCustomerDetails.size();
                                    for (int j = 0; j < detailsSize; j++) {
                                        AreaCustomerInfoBean.RspAreaCustomerDetailsBean bean = areaCustomerInfoBean.rspAreaCustomerDetails.get(j);
                                        // The row index picks the slice color: rows 0 to 4 map to
                                        // common_app_cirque1 through common_app_cirque5, and rows
                                        // from index 5 on match no case and add no slice. For
                                        // example, an area with 7 detail rows yields 5 slices, one
                                        // for each of rows 0 to 4. Each slice takes its value from
                                        // count and its label from detail_name.
                                        switch (j) {
                                            case 0:
                                                areaCustomerInfoBean.pieDataList.add(new PieChartView.PieceDataHolder(bean.count, ContextCompat.getColor(BaseAppProfile.getApplication(), R.color.common_app_cirque1), bean.detail_name));
                                                break;
                                            case 1:
                                                areaCustomerInfoBean.pieDataList.add(new PieChartView.PieceDataHolder(bean.count, ContextCompat.getColor(BaseAppProfile.getApplication(), R.color.common_app_cirque2), bean.detail_name));
                                                break;
                                            case 2:
                                                areaCustomerInfoBean.pieDataList.add(new PieChartView.PieceDataHolder(bean.count, ContextCompat.getColor(BaseAppProfile.getApplication(), R.color.common_app_cirque3), bean.detail_name));
                                                break;
                                            case 3:
                                                areaCustomerInfoBean.pieDataList.add(new PieChartView.PieceDataHolder(bean.count, ContextCompat.getColor(BaseAppProfile.getApplication(), R.color.common_app_cirque4), bean.detail_name));
                                                break;
                                            case 4:
                                                areaCustomerInfoBean.pieDataList.add(new PieChartView.PieceDataHolder(bean.count, ContextCompat.getColor(BaseAppProfile.getApplication(), R.color.common_app_cirque5), bean.detail_name));
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                        return list;
                    }
                })
                .subscribe(new NetSubscriber<List<AreaCustomerInfoBean>>(getView().getContext(), true) {
                    @Override
                    public void onNext(List<AreaCustomerInfoBean> list) {
                        super.onNext(list);
                        getView().fillBusinessAreaCustomerInfoList(list);
                    }

                    @Override
                    public int configuration() {
                        // This request picks the FINISH setting of NetSubscriber, as the city
                        // report does.
                        return FINISH;
                    }
                })
        );
    }
}

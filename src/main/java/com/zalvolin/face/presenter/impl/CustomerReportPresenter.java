/*
 * Fetches one shop's customer report for a given date and enriches the returned bean in place
 * before the view sees it. It copies the headline counts of the store-visitor and nearby-traffic
 * sections into top-level fields, and turns each section's detail rows into coloured pie-chart
 * slices. The request goes through RxHelper.io_main. A map step then mutates and returns the same
 * bean. NetSubscriber delivers it to fillCustomerReportInfo only while the view is attached. The
 * subscription is held in the presenter's composite subscription with its other requests.
 */
package com.zalvolin.face.presenter.impl;

import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.example.common.BaseAppProfile;
import com.example.common.net.RxHelper;
import com.example.common.presenter.impl.BasePresenter;
import com.example.common.utils.ValueUtil;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.CustomerReportInfoBean;
import com.zalvolin.face.enums.CustomerReportType;
import com.zalvolin.face.model.HomepageModel;
import com.zalvolin.face.net.NetSubscriber;
import com.zalvolin.face.presenter.ICustomerReportPresenter;
import com.zalvolin.face.widget.PieChartView;

import java.util.ArrayList;

import rx.functions.Func1;

public class CustomerReportPresenter extends BasePresenter<ICustomerReportPresenter.IView, HomepageModel> implements ICustomerReportPresenter {

    public CustomerReportPresenter(ICustomerReportPresenter.IView view) {
        super(view);
    }

    @Override
    protected HomepageModel createModel() {
        return new HomepageModel();
    }

    @Override
    public void getCustomerReportInfo(int shopId, long reportDate) {
        // The chain is request, then io_main, then the in-place rewrite, then delivery, so the
        // view always receives the same object the model produced, with fields added.
        getCompositeSubscription().add(mModel.getCustomerReportInfo(shopId, reportDate)
                .compose(RxHelper.<CustomerReportInfoBean>io_main())
                .map(new Func1<CustomerReportInfoBean, CustomerReportInfoBean>() {
                    @Override
                    public CustomerReportInfoBean call(CustomerReportInfoBean customerReportInfoBean) {
                        // With a null or empty reportInfos the bean passes through untouched, so
                        // comeCustomerCount and nearbyCustomerCount keep whatever values they
                        // arrived with.
                        if (!ValueUtil.isEmpty(customerReportInfoBean.reportInfos)) {
                            int reportCount = customerReportInfoBean.reportInfos.size();
                            for (int i = 0 ; i < reportCount ; i++) {
                                CustomerReportInfoBean.ReportInfosBean reportInfosBean = customerReportInfoBean.reportInfos.get(i);
                                // Each section is checked first for its type and then,
                                // independently, for detail rows; if a type appears twice, the
                                // later entry's top_count overwrites the earlier one.
                                if (reportInfosBean.type == CustomerReportType.COME_CUSTOMER) {//到店顾客人数
                                    customerReportInfoBean.comeCustomerCount = reportInfosBean.top_count;//获取统计周期内到店顾客总人数
                                } else if (reportInfosBean.type == CustomerReportType.NEARBY_CUSTOMER) {//周边人流
                                    customerReportInfoBean.nearbyCustomerCount = reportInfosBean.top_count;
                                }
                                if (!ValueUtil.isEmpty(reportInfosBean.detailList)) {
                                    // pieDataList is rebuilt from scratch only when detailList has
                                    // rows; a section with no rows keeps whatever pieDataList it
                                    // came with.
                                    reportInfosBean.pieDataList = new ArrayList<>();
                                    int detailCount = reportInfosBean.detailList.size();
                                    for (int j = 0 ; j < detailCount ; j++) {
                                        CustomerReportInfoBean.ReportInfosBean.DetailListBean detailListBean = reportInfosBean.detailList.get(j);
                                        // An entry whose detail_name equals the store-visitor
                                        // label always satisfies both clauses, so exactly those
                                        // entries are skipped; detail_name must be non-null, since
                                        // equals is called on it.
                                        if (detailListBean.detail_name.equals("到店顾客") && !detailListBean.detail_name.equals("周边人流")) {
                                            continue;
                                        }
                                        // Colour is chosen by the row's position j in detailList,
                                        // not by how many slices were added, and only positions 0
                                        // to 3 produce a slice; rows [A, store-visitor label, B,
                                        // C, D] give A with cirque1, B with cirque3, C with
                                        // cirque4, while D at position 4 is dropped.
                                        switch (j) {
                                            case 0:
                                                Log.i(TAG, "pie today count:" + detailListBean.today_count);
                                                reportInfosBean.pieDataList.add(new PieChartView.PieceDataHolder(detailListBean.today_count,
                                                        ContextCompat.getColor(BaseAppProfile.getApplication(), R.color.common_app_cirque1), detailListBean.detail_name));
                                                break;
                                            case 1:
                                                reportInfosBean.pieDataList.add(new PieChartView.PieceDataHolder(detailListBean.today_count,
                                                        ContextCompat.getColor(BaseAppProfile.getApplication(), R.color.common_app_cirque2), detailListBean.detail_name));
                                                break;
                                            case 2:
                                                reportInfosBean.pieDataList.add(new PieChartView.PieceDataHolder(detailListBean.today_count,
                                                        ContextCompat.getColor(BaseAppProfile.getApplication(), R.color.common_app_cirque3), detailListBean.detail_name));
                                                break;
                                            case 3:
                                                reportInfosBean.pieDataList.add(new PieChartView.PieceDataHolder(detailListBean.today_count,
                                                        ContextCompat.getColor(BaseAppProfile.getApplication(), R.color.common_app_cirque4), detailListBean.detail_name));
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                        return customerReportInfoBean;
                    }
                })
                .subscribe(new NetSubscriber<CustomerReportInfoBean>(getView().getContext(), true) {
                    @Override
                    public void onNext(CustomerReportInfoBean customerReportInfoBean) {
                        super.onNext(customerReportInfoBean);
                        // The view is touched only while the presenter is attached, so a report
                        // arriving after the view goes away stops after NetSubscriber's own onNext
                        // handling.
                        if (isAttach())
                            getView().fillCustomerReportInfo(customerReportInfoBean);
                    }

                    @Override
                    public int configuration() {
                        return FINISH;
                    }
                }));
    }
}

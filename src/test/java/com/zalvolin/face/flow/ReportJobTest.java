/*
 * Checks the two customer-breakdown screens against the server. Each test logs in, opens its
 * screen by route with extras, and waits for the lists to fill. It then compares the title, totals
 * and each row's text with the blocking answer of the same AreaInfoApi call. rowsOf turns either
 * detail bean type into the expected row text. rows reads the texts back from a RecyclerView after
 * laidOut has measured it at full width with unbounded height, and sum adds up a city detail list.
 */
package com.zalvolin.face.flow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.common.BaseAppProfile;
import com.zalvolin.face.R;
import com.zalvolin.face.ServerTestBase;
import com.zalvolin.face.adapter.BusinessAreaCustomerReportAdapter;
import com.zalvolin.face.api.AreaInfoApi;
import com.zalvolin.face.bean.AreaCustomerInfoBean;
import com.zalvolin.face.bean.CityCustomerInfoBean;
import com.zalvolin.face.view.activity.BusinessAreaCustomerReportActivity;
import com.zalvolin.face.view.activity.CityCustomerReportActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 16: the city and business-area breakdowns, each opened by its route with shopId,
 * subTitle (and total for the city).
 */
public class ReportJobTest extends ServerTestBase {

    @Test
    public void cityReportShowsTheTotalAndTheBrandsOfTodayAndOfTheMonth() {
        login("zhangsan", "123456");
        ARouter.getInstance().build("/app/activity/city_customer_report")
                .withInt("shopId", 101).withString("subTitle", "杭州市").withInt("total", 15000).navigation();
        CityCustomerReportActivity city = startNext(CityCustomerReportActivity.class);
        RecyclerView today = city.findViewById(R.id.recycler_view1);
        RecyclerView month = city.findViewById(R.id.recycler_view2);
        waitUntil("city breakdown", () -> month.getAdapter().getItemCount() > 0);

        assertEquals("同城总客流详情\n\n杭州市", city.titleBar.getTitleView().getText().toString());
        // Pins the formatting of the route's total: 15000 is divided by 10000 and shown with two
        // decimals and the 万 unit, giving 1.50万.
        assertEquals("顾客总数(人)\n\n1.50万", ((TextView) city.findViewById(R.id.tv_total)).getText().toString());
        // Called directly and blocking, so the expected rows come from the same endpoint the
        // screen uses; element 0 feeds the first list and element 1 the second.
        List<CityCustomerInfoBean> answer = BaseAppProfile.appClient.getApi(AreaInfoApi.class)
                .getCityCustomerInfoList(101).toBlocking().first();
        assertEquals(rowsOf(answer.get(0).rspAreaCustomerDetails), rows(today));
        assertEquals(rowsOf(answer.get(1).rspAreaCustomerDetails), rows(month));
        // the month holds today: more customers of the city below than above, and some today
        assertTrue(sum(answer.get(0).rspAreaCustomerDetails) > 0);
        // The second group's total must exceed the first's, as the comment above requires of the
        // data.
        assertTrue(sum(answer.get(1).rspAreaCustomerDetails) > sum(answer.get(0).rspAreaCustomerDetails));
    }

    @Test
    public void businessAreaReportShowsACardWithCountPieAndRowsPerGroup() {
        login("zhangsan", "123456");
        ARouter.getInstance().build("/app/activity/business_area_customer_report")
                .withInt("shopId", 101).withString("subTitle", "文三路商圈").navigation();
        BusinessAreaCustomerReportActivity area = startNext(BusinessAreaCustomerReportActivity.class);
        RecyclerView cards = area.findViewById(R.id.recycler_view);
        waitUntil("business-area breakdown", () -> cards.getAdapter().getItemCount() > 0);

        assertEquals("商圈总客流详情\n\n文三路商圈", area.titleBar.getTitleView().getText().toString());
        List<AreaCustomerInfoBean> answer = BaseAppProfile.appClient.getApi(AreaInfoApi.class)
                .getBusinessAreaCustomerInfoList(101).toBlocking().first();
        // One card per group in the answer, and exactly two groups.
        assertEquals(2, cards.getAdapter().getItemCount());
        String[] titles = {"到店顾客(人)", "活跃顾客(人)"};
        for (int i = 0; i < 2; i++) {
            // Each card is fetched after a fresh layout so its holder is bound; a missing holder
            // throws rather than failing an assertion.
            View card = laidOut(cards).findViewHolderForAdapterPosition(i).itemView;
            AreaCustomerInfoBean group = answer.get(i);
            assertEquals(titles[i], ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(String.valueOf(group.count), ((TextView) card.findViewById(R.id.tv_total)).getText().toString());
            assertTrue(group.count > 0);
            // Each card holds its own nested list, which must show the group's details in the same
            // order as the answer.
            assertEquals(rowsOf(group.rspAreaCustomerDetails), rows(card.findViewById(R.id.recycler_view)));
            // the pie takes the first five brands
            AreaCustomerInfoBean shown = ((BusinessAreaCustomerReportAdapter) cards.getAdapter()).getData().get(i);
            assertEquals(5, shown.pieDataList.size());
            assertEquals(group.rspAreaCustomerDetails.get(0).detail_name, shown.pieDataList.get(0).name);
        }
        // active within 30 days includes those who came in today
        assertTrue(answer.get(1).count >= answer.get(0).count);
    }

    /**
     * Takes a wildcard list because the two detail bean types share no type; anything that is not
     * a city detail is cast to an area detail, so a third type would throw ClassCastException. A
     * detail named A with count 12 becomes "A：\n12人".
     */
    private static List<String> rowsOf(List<?> details) {
        List<String> out = new ArrayList<>();
        for (Object o : details) {
            if (o instanceof CityCustomerInfoBean.RspAreaCustomerDetailsBean) {
                CityCustomerInfoBean.RspAreaCustomerDetailsBean d = (CityCustomerInfoBean.RspAreaCustomerDetailsBean) o;
                out.add(d.detail_name + "：\n" + d.count + "人");
            } else {
                AreaCustomerInfoBean.RspAreaCustomerDetailsBean d = (AreaCustomerInfoBean.RspAreaCustomerDetailsBean) o;
                out.add(d.detail_name + "：\n" + d.count + "人");
            }
        }
        return out;
    }

    private static int sum(List<CityCustomerInfoBean.RspAreaCustomerDetailsBean> details) {
        int n = 0;
        for (CityCustomerInfoBean.RspAreaCustomerDetailsBean d : details) n += d.count;
        return n;
    }

    /**
     * Exact 1080 width with an UNSPECIFIED height lets the list grow to its rows' height, and the
     * layout uses that measured height so the rows can be laid out, not only those that would fit
     * a screen.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /**
     * Reads by adapter position, so every position needs a bound holder after laidOut, and each
     * item view must be a TextView.
     */
    private static List<String> rows(RecyclerView list) {
        laidOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView).getText().toString());
        }
        return out;
    }
}

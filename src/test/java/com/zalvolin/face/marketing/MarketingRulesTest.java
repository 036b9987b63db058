/*
 * Checks the marketing screens' rules. The first test opens the content form and the create form
 * through their ARouter paths with a bean it fills itself. It submits incomplete forms, reads each
 * toast and checks that no next activity starts. The second shows the menu without SMS for lisi's
 * account. The third closes main right after the footer reports no more data, then idles the
 * looper five seconds so any delayed footer work runs with the screen gone.
 */
package com.zalvolin.face.marketing;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.view.activity.CreateMarketing1Activity;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.Marketing1ContentActivity;
import com.zalvolin.face.view.fragment.MarketingFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules of the marketing screens: what the forms refuse before anything is sent, and the SMS
 * entry that only the server can turn on.
 */
public class MarketingRulesTest extends MarketingTestBase {

    @Test
    public void harmlessMistakesShowTheirMessageAndSendNothing() throws Exception {
        login("zhangsan", "123456");
        MarketingInfoBean bean = new MarketingInfoBean();
        bean.shop_id = 101;
        bean.marketing_type = 1;
        ARouter.getInstance().build("/app/activity/create_marketing1_content").withParcelable("bean", bean).navigation(app);
        Marketing1ContentActivity content = openNext(Marketing1ContentActivity.class);
        ((EditText) content.findViewById(R.id.et_contact_name)).setText("张三");
        ((EditText) content.findViewById(R.id.et_contact_tel)).setText("1380000000");
        tap(content.findViewById(R.id.btn_submit));
        assertEquals("请输入正确的手机号码", toast());
        ((EditText) content.findViewById(R.id.et_contact_tel)).setText("13800000001");
        tap(content.findViewById(R.id.btn_submit));
        // With the phone fixed, the empty content is refused next; no screen is started while
        // either check fails.
        assertEquals("请输入方案内容", toast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The same bean, now with content, skips the content form; the create form checks the
        // audience first, then the date.
        bean.content = "周年庆到店有礼";
        ARouter.getInstance().build("/app/activity/create_marketing1").withParcelable("bean", bean).navigation(app);
        CreateMarketing1Activity create = openNext(CreateMarketing1Activity.class);
        tap(create.findViewById(R.id.btn_submit));
        assertEquals("请选择投放对象", toast());
        tap(create.findViewById(R.id.tv_condition_content));
        chooseAudience(create, "到店顾客");
        // no date picked yet: the date is still null
        tap(create.findViewById(R.id.btn_submit));
        assertEquals("请选择投放日期", toast());
        // Pending work runs first, so a late start of the next screen would still be caught.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void smsIsOfferedOnlyWhenTheServerEnablesIt() throws Exception {
        // lisi's account has SMS campaigns turned off
        MainActivity main = openMain("lisi", "654321", "mt-lisi-2c9d");
        MarketingFragment marketing = openMarketing(main);
        // Only two entries: the SMS entry is missing for this account.
        assertEquals(Arrays.asList("朋友圈", "互联网广告"),
                texts((RecyclerView) marketing.getView().findViewById(R.id.recycler_view1), R.id.tv_name));
    }

    /** Main closed right after a pull for more found every campaign shown: the footer's later reset finds no page. */
    @Test
    public void closingRightAfterLoadingMoreFoundNoMoreIsQuiet() throws Exception {
        MainActivity main = openMain("zhangsan", "123456", "mt-zhangsan-7f3a");
        MarketingFragment marketing = openMarketing(main);
        SmartRefreshLayout refresh = marketing.getView().findViewById(R.id.refresh);
        TextView footer = child(refresh, ClassicsFooter.class);
        pullUp(refresh);
        // The footer text changes once a pull finds every campaign already shown; with nothing
        // added, zhangsan's campaigns fit on one page.
        waitUntil("no more campaigns", () -> "没有更多数据了".equals(footer.getText().toString()));

        controller(main).pause().stop().destroy();
        // Five seconds of looper time lets any delayed footer reset run after destroy; the test
        // passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}


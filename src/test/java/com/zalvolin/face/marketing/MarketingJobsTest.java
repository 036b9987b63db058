/*
 * Runs the marketing jobs through the app's screens against the replacement server. The jobs are
 * browsing and filtering campaigns, reading an ad type's introduction, creating internet-ad and
 * SMS campaigns, choosing an audience, and editing, filtering and deleting SMS templates. Each
 * test logs in, drives views with the MarketingTestBase helpers such as tap, clickRow, pickFilter
 * and waitUntil, and moves between activities by taking the next started intent and opening it.
 * Results are then read a second way through the private helpers, which call the app's models and
 * block on their first answer to see what the server stored.
 */
package com.zalvolin.face.marketing;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalvolin.face.R;
import com.zalvolin.face.bean.CostRecordBean;
import com.zalvolin.face.bean.MarketingConditionResultBean;
import com.zalvolin.face.bean.PageBean;
import com.zalvolin.face.bean.request.MarketingInfoBean;
import com.zalvolin.face.bean.request.MessageTemplateBean;
import com.zalvolin.face.model.CostRecordModel;
import com.zalvolin.face.model.MarketingModel;
import com.zalvolin.face.model.MessageTemplateModel;
import com.zalvolin.face.view.activity.BeforeCreateMessageActivity;
import com.zalvolin.face.view.activity.CreateMarketing1Activity;
import com.zalvolin.face.view.activity.CreateMarketing1SuccessActivity;
import com.zalvolin.face.view.activity.CreateMessageActivity;
import com.zalvolin.face.view.activity.CreateMessageTemplateActivity;
import com.zalvolin.face.view.activity.DateRangeActivity;
import com.zalvolin.face.view.activity.MainActivity;
import com.zalvolin.face.view.activity.Marketing1ContentActivity;
import com.zalvolin.face.view.activity.MarketingConditionActivity;
import com.zalvolin.face.view.activity.MarketingDetailActivity;
import com.zalvolin.face.view.activity.MarketingIntroduceActivity;
import com.zalvolin.face.view.activity.MessageTemplateHistoryActivity;
import com.zalvolin.face.view.activity.MessageTemplateSuccessActivity;
import com.zalvolin.face.view.fragment.MarketingConditionFragment;
import com.zalvolin.face.view.fragment.MarketingFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 18–24: the marketing jobs, each through the app's screens against the replacement server.
 */
public class MarketingJobsTest extends MarketingTestBase {
    /**
     * Passed to openMain with zhangsan's name and password in the tests that start from the main
     * screen; the other tests call login only.
     */
    private static final String ZHANGSAN_TOKEN = "mt-zhangsan-7f3a";

    @Test
    public void browsePastCampaignsWithFiltersPagingAndDetail() throws Exception {
        MainActivity main = openMain("zhangsan", "123456", ZHANGSAN_TOKEN);
        // 16 of today on top of the 5 of shop 101 in the data file: two pages
        for (int i = 1; i <= 16; i++) {
            // The campaigns are stored before openMarketing, so the first load already counts
            // them: 16 plus the 5 of the data file make 21, which is 20 rows on page 1 and one on
            // page 2.
            createMomentsCampaign(101, "会员日活动" + i);
        }
        MarketingFragment marketing = openMarketing(main);
        View view = marketing.getView();
        RecyclerView menu = view.findViewById(R.id.recycler_view1);
        final RecyclerView list = view.findViewById(R.id.recycler_view2);
        // The menu holds three entries for zhangsan; MarketingRulesTest shows lisi's account
        // without the SMS entry.
        assertEquals(Arrays.asList("朋友圈", "互联网广告", "短信"), texts(menu, R.id.tv_name));
        assertEquals(20, list.getAdapter().getItemCount());
        // The list is newest first, so the loop's last campaign, number 16, heads page 1.
        assertEquals("会员日活动16", texts(list, R.id.tv_content).get(0));

        // Pulling up loads page 2; its single row at index 20 is the oldest campaign of the data
        // file, whose condition text and status are checked.
        pullUp(view.findViewById(R.id.refresh));
        waitUntil("page 2", () -> list.getAdapter().getItemCount() == 21);
        assertEquals("小猫咖啡周年庆，朋友圈集赞到店领取小蛋糕", texts(list, R.id.tv_content).get(20));
        assertEquals("本店客流（11人）", texts(list, R.id.tv_condition).get(20));
        assertEquals("已完成", texts(list, R.id.tv_status).get(20));

        // This campaign is stored after the list loaded, so it shows only after the pull-down
        // reload, which also brings the list back to one page of 20.
        createMomentsCampaign(101, "刷新后才看到");
        pullDown(view.findViewById(R.id.refresh));
        waitUntil("page 1 again", () -> list.getAdapter().getItemCount() == 20
                && "刷新后才看到".equals(texts(list, R.id.tv_content).get(0)));

        // With the type filter only the shop's two SMS campaigns remain, the rejected one listed
        // before the sent one.
        tap(view.findViewById(R.id.tv_type));
        pickFilter("短信");
        waitUntil("SMS campaigns", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("短信营销", "短信营销"), texts(list, R.id.tv_type));
        assertEquals(Arrays.asList("审核不通过", "已发送"), texts(list, R.id.tv_status));

        tap(view.findViewById(R.id.tv_type));
        pickFilter("全部类型");
        // All types must be back before the time filter, so today's count isn't combined with the
        // SMS filter.
        waitUntil("all types", () -> list.getAdapter().getItemCount() == 20);
        tap(view.findViewById(R.id.tv_time));
        pickFilter("今天");
        // 17 today is the 16 of the loop plus the one stored before the pull-down; none of the
        // data file's five is dated today.
        waitUntil("today's campaigns", () -> list.getAdapter().getItemCount() == 17);
        assertEquals("今天", ((TextView) view.findViewById(R.id.tv_time)).getText().toString());

        // a range of one day, yesterday, from the date range screen
        tap(view.findViewById(R.id.tv_time));
        pickFilter("时间范围");
        // The date range screen is opened by hand from the started intent, with main paused around
        // it as on a real return. receiveResult then hands the range's result back under the same
        // request.
        Intent request = shadowOf(app).getNextStartedActivity();
        ActivityController<MainActivity> mainScreen = controller(main);
        mainScreen.pause();
        ActivityController<DateRangeActivity> range = open(DateRangeActivity.class, request);
        // Both ends are 1, the single day before today. The one match shows that the range
        // replaced the earlier today filter.
        pickRange(range.get(), 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(range.get()).getResultCode());
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(range.get()).getResultIntent());
        mainScreen.resume();
        waitUntil("yesterday's campaigns", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("自定义日期", ((TextView) view.findViewById(R.id.tv_time)).getText().toString());
        assertEquals(Collections.singletonList("周末咖啡品鉴会报名"), texts(list, R.id.tv_content));

        // Tapping the row opens the detail screen, whose info text fills asynchronously; any text
        // is waited for before the title and channel are looked for.
        row(list, 0).performClick();
        MarketingDetailActivity detail = openNext(MarketingDetailActivity.class);
        final TextView info = detail.findViewById(R.id.tv_info);
        waitUntil("detail", () -> info.getText().length() > 0);
        String text = info.getText().toString();
        assertTrue(text, text.contains("周末咖啡品鉴会报名"));
        assertTrue(text, text.contains("投放渠道\n\n大众点评"));

        // 全部时间：昨天的范围不再带上
        tap(view.findViewById(R.id.tv_time));
        // 20 is a full first page, so a range kept from before (it matched one campaign) would
        // show here as a smaller count.
        pickFilter("全部时间");
        waitUntil("all times again", () -> list.getAdapter().getItemCount() == 20);
        assertEquals("全部时间", ((TextView) view.findViewById(R.id.tv_time)).getText().toString());
    }


    @Test
    public void learnAboutAnAdTypeWithTheAccountsSmsPrice() throws Exception {
        MainActivity main = openMain("zhangsan", "123456", ZHANGSAN_TOKEN);
        MarketingFragment marketing = openMarketing(main);
        // The menu row is picked by its tv_name text.
        clickRow((RecyclerView) marketing.getView().findViewById(R.id.recycler_view1), R.id.tv_name, "短信");

        MarketingIntroduceActivity intro = openNext(MarketingIntroduceActivity.class);
        assertEquals("短信广告", intro.titleBar.getTitleView().getText().toString());
        // zhangsan's msg_price is 0.06
        assertEquals("收费标准\n\n0.06/条", ((TextView) intro.findViewById(R.id.tv_cost)).getText().toString());
        String state = ((TextView) intro.findViewById(R.id.tv_state)).getText().toString();
        // Only the start of the explanation is fixed; like the charge line, it carries the
        // account's price of 0.06.
        assertTrue(state, state.startsWith("短信说明\n\n短信70个字算一条(0.06/条)"));
        assertEquals("制作周期\n\n2～5个工作日", ((TextView) intro.findViewById(R.id.tv_time)).getText().toString());
        // The banner's first child is its ViewPager. The main looper is idled so pending
        // main-thread work has run before the adapter's page count is read.
        ViewPager banner = (ViewPager) ((ViewGroup) intro.findViewById(R.id.banner)).getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, banner.getAdapter().getCount());
        ImageView page = (ImageView) banner.getChildAt(0);
        // The one page must show the message_img1 resource.
        assertEquals(R.drawable.message_img1, shadowOf(page.getDrawable()).getCreatedFromResId());

        // Submit starts BeforeCreateMessageActivity with a "bean" extra holding shop 101 and type
        // 3, the type the SMS campaigns are read with in campaigns(101, 3).
        tap(intro.findViewById(R.id.btn_submit));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(BeforeCreateMessageActivity.class.getName(), next.getComponent().getClassName());
        MarketingInfoBean bean = next.getParcelableExtra("bean");
        assertEquals(101, bean.shop_id);
        assertEquals(3, bean.marketing_type);
    }

    @Test
    public void createAnInternetAdCampaign() throws Exception {
        MainActivity main = openMain("zhangsan", "123456", ZHANGSAN_TOKEN);
        MarketingFragment marketing = openMarketing(main);
        clickRow((RecyclerView) marketing.getView().findViewById(R.id.recycler_view1), R.id.tv_name, "互联网广告");
        MarketingIntroduceActivity intro = openNext(MarketingIntroduceActivity.class);
        tap(intro.findViewById(R.id.btn_submit));

        Marketing1ContentActivity content = openNext(Marketing1ContentActivity.class);
        final RecyclerView channels = content.findViewById(R.id.recycler_view);
        waitUntil("channels", () -> channels.getAdapter().getItemCount() > 0);
        // The six channels come from the server and are listed in this order.
        assertEquals(Arrays.asList("今日头条", "抖音", "微信公众号", "百度", "美团", "大众点评"), texts(channels, 0));
        ((EditText) content.findViewById(R.id.et_content)).setText("文三路店秋季新品，线上领券到店立减15元");
        ((EditText) content.findViewById(R.id.et_contact_name)).setText("王经理");
        ((EditText) content.findViewById(R.id.et_contact_tel)).setText("13700000007");
        // Two channels are ticked; they are stored as one comma-joined string, checked below as
        // "今日头条,美团".
        clickRow(channels, 0, "今日头条");
        clickRow(channels, 0, "美团");
        tap(content.findViewById(R.id.btn_submit));

        CreateMarketing1Activity create = openNext(CreateMarketing1Activity.class);
        // The next screen shows the content shortened, ending in three dots.
        assertEquals("文三路店秋季新品，线上领...", ((TextView) create.findViewById(R.id.tv_content)).getText().toString());
        tap(create.findViewById(R.id.tv_condition_content));
        // The arrived-customers group gives 29 people; the stored campaign then holds ids
        // "101,102,103", flow_type 1 and all_count 29.
        assertEquals("已选人数：29", chooseAudience(create, "到店顾客"));
        assertEquals("(本店顾客29)", ((TextView) create.findViewById(R.id.tv_condition_content)).getText().toString());
        tap(create.findViewById(R.id.tv_date_content));
        // Each picker is confirmed with its preset value. The time picker's preset gives 09:00 to
        // 22:00, stored as hour × 3,600,000 ms: 9 gives 32,400,000 and 22 gives 79,200,000.
        confirmPicker();
        tap(create.findViewById(R.id.tv_time_content));
        confirmPicker();
        assertEquals("09:00 - 22:00", ((TextView) create.findViewById(R.id.tv_time_content)).getText().toString());
        tap(create.findViewById(R.id.tv_coupon_start_time));
        confirmPicker();
        tap(create.findViewById(R.id.tv_coupon_end_time));
        confirmPicker();
        tap(create.findViewById(R.id.btn_submit));
        // The submit answer is asynchronous; the success intent is only peeked, so openNext can
        // still take it.
        waitUntil("success page", () -> shadowOf(app).peekNextStartedActivity() != null);
        openNext(CreateMarketing1SuccessActivity.class);

        // Campaigns are read with type 2, and index 0 is the newest, this campaign.
        MarketingInfoBean stored = campaigns(101, 2).get(0);
        assertEquals("文三路店秋季新品，线上领券到店立减15元", stored.content);
        assertEquals("今日头条,美团", stored.ad_type);
        assertEquals("13700000007", stored.mobile);
        assertEquals(1, (int) stored.flow_type);
        assertEquals("101,102,103", stored.conditionIds);
        assertEquals(29, (int) stored.all_count);
        assertEquals(9 * 3600000L, (long) stored.start_time);
        assertEquals(22 * 3600000L, (long) stored.end_time);
    }

    @Test
    public void chooseTheAudienceFromTheServersCounts() throws Exception {
        login("zhangsan", "123456");
        // The audience screen is opened straight through its ARouter path with shopId 101, without
        // the main screen.
        ARouter.getInstance().build("/app/activity/marketing_condition").withInt("shopId", 101).navigation(app);
        MarketingConditionActivity screen = openNext(MarketingConditionActivity.class);
        // screen.data stays null until the audience trees arrive, so it marks the moment the tabs
        // can be read.
        waitUntil("audience trees", () -> screen.data != null);
        ViewGroup tabs = screen.findViewById(R.id.indicator);
        assertEquals(3, tabs.getChildCount());
        // Each tab shows its flow's name and total; the shop tab's 39 is its two groups, 29 plus
        // 10.
        assertEquals("本店客流\n\n39", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("本商圈客流\n\n41", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertEquals("同城客流\n\n55", ((TextView) tabs.getChildAt(2)).getText().toString());

        MarketingConditionFragment shop = conditionTab(screen, 0);
        RecyclerView tree = shop.getView().findViewById(R.id.recycler_view);
        TextView chosen = shop.getView().findViewById(R.id.tv_count);
        assertEquals(Arrays.asList("到店顾客    29", "周边顾客    10"), texts(tree, R.id.id_treenode_label));
        assertEquals("已选人数：0", chosen.getText().toString());
        // a tap on a group's row unfolds it; its box checks it with its leaves
        row(tree, 1).performClick();
        // Unfolding the second group adds its two leaves, 8 and 2, which sum to its 10.
        assertEquals(Arrays.asList("到店顾客    29", "周边顾客    10", "近30天只路过    8", "30天以上未出现    2"),
                texts(tree, R.id.id_treenode_label));
        ((CheckBox) row(tree, 2).findViewById(R.id.cb_select_tree)).performClick();
        // Ticking the leaf of 8 gives 8; ticking the group of 29 then adds 29, for 37.
        assertEquals("已选人数：8", chosen.getText().toString());
        ((CheckBox) row(tree, 0).findViewById(R.id.cb_select_tree)).performClick();
        assertEquals("已选人数：37", chosen.getText().toString());

        // The city tab is counted on its own: it shows 11, not 37 plus 11, and the returned result
        // carries only this tab.
        tap(tabs.getChildAt(2));
        MarketingConditionFragment city = conditionTab(screen, 2);
        RecyclerView cityTree = city.getView().findViewById(R.id.recycler_view);
        ((CheckBox) row(cityTree, 1).findViewById(R.id.cb_select_tree)).performClick();
        assertEquals("已选人数：11", ((TextView) city.getView().findViewById(R.id.tv_count)).getText().toString());
        tap(city.getView().findViewById(R.id.btn_submit));

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The result's content holds the chosen node's ids joined by a comma, "304,305" here, with
        // flow_type 3 for the city tab.
        MarketingConditionResultBean result = shadowOf(screen).getResultIntent().getParcelableExtra("bean");
        assertEquals("同城客流", result.type);
        assertEquals(11, result.count);
        assertEquals(3, result.flow_type);
        assertEquals("304,305", result.content);
    }

    @Test
    public void createAnSmsCampaignFromAnApprovedTemplate() throws Exception {
        login("zhangsan", "123456");
        // The bean matches what the introduction screen sends for SMS: shop 101, type 3.
        MarketingInfoBean bean = new MarketingInfoBean();
        bean.shop_id = 101;
        bean.marketing_type = 3;
        ARouter.getInstance().build("/app/activity/before_create_message").withParcelable("bean", bean).navigation(app);
        BeforeCreateMessageActivity before = openNext(BeforeCreateMessageActivity.class);

        tap(before.findViewById(R.id.btn_select_template));
        // The template picker is started for a result; the test opens it, picks row 1 and hands
        // its result back to before by hand.
        Intent request = shadowOf(app).getNextStartedActivity();
        MessageTemplateSuccessActivity picker = open(MessageTemplateSuccessActivity.class, request).get();
        final RecyclerView templates = picker.findViewById(R.id.recycler_view);
        waitUntil("approved templates", () -> templates.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("【小猫咖啡】新品桂花拿铁上市，到店出示本短信立减5元，限本月使用",
                "【小猫咖啡】本周会员日全场饮品8折，凭短信到店第二杯半价，文三路店恭候光临"), texts(templates, R.id.tv_content));
        row(templates, 1).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(before).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        CreateMessageActivity create = openNext(CreateMessageActivity.class);
        // The picked template is split: the bracketed name becomes the signature and the rest of
        // the text the content.
        assertEquals("小猫咖啡", ((EditText) create.findViewById(R.id.et_signature)).getText().toString());
        assertEquals("本周会员日全场饮品8折，凭短信到店第二杯半价，文三路店恭候光临",
                ((EditText) create.findViewById(R.id.et_content)).getText().toString());
        tap(create.findViewById(R.id.tv_condition_content));
        assertEquals("已选人数：29", chooseAudience(create, "到店顾客"));
        assertEquals("(本店顾客29)", ((TextView) create.findViewById(R.id.tv_condition_content)).getText().toString());
        tap(create.findViewById(R.id.btn_submit));
        waitUntil("success page", () -> shadowOf(app).peekNextStartedActivity() != null);
        openNext(CreateMarketing1SuccessActivity.class);

        MarketingInfoBean stored = campaigns(101, 3).get(0);
        assertEquals(1, (int) stored.relate_id);
        assertEquals("本周会员日全场饮品8折，凭短信到店第二杯半价，文三路店恭候光临", stored.content);
        assertEquals(29, (int) stored.all_count);
        assertEquals(0, (int) stored.status);
        // paid on submission: 29 people × 1 message × 0.06, in the records of the cost screen
        CostRecordBean paid = costs().get(0);
        assertEquals("短信营销：29人 × 1条", paid.describe_content);
        // The record holds 29 × 0.06 = 1.74 as a negative amount for money paid; the tolerance
        // allows for float rounding.
        assertEquals(-1.74f, paid.money, 0.001f);
        assertEquals(1, paid.item_type);
    }

    @Test
    public void createAndResubmitAnSmsTemplate() throws Exception {
        login("zhangsan", "123456");
        ARouter.getInstance().build("/app/activity/message_template_history").navigation(app);
        MessageTemplateHistoryActivity history = openNext(MessageTemplateHistoryActivity.class);
        final RecyclerView list = history.findViewById(R.id.recycler_view);
        // The data file holds four templates, only one of them rejected.
        waitUntil("templates", () -> list.getAdapter().getItemCount() == 4);
        tap(history.findViewById(R.id.tv_status));
        pickFilter("审核不通过");
        waitUntil("rejected templates", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("【小猫咖啡】全城最低价咖啡，仅限今日，快来抢购吧", texts(list, R.id.tv_content).get(0));

        // The edit link opens the editor filled from the row, with the bracketed signature apart
        // from the content.
        tap(row(list, 0).findViewById(R.id.tv_edit));
        CreateMessageTemplateActivity edit = openNext(CreateMessageTemplateActivity.class);
        EditText signature = edit.findViewById(R.id.et_signature);
        EditText content = edit.findViewById(R.id.et_content);
        final TextView warn = edit.findViewById(R.id.tv_warn);
        assertEquals("小猫咖啡", signature.getText().toString());
        assertEquals("全城最低价咖啡，仅限今日，快来抢购吧", content.getText().toString());
        content.setText("全城咖啡第二杯半价，免费领取小蛋糕，仅限今日");
        tap(edit.findViewById(R.id.btn_submit));
        // The sensitive-word check answers asynchronously on submit, and the screen stays open
        // while a word is found.
        waitUntil("sensitive words", () -> warn.getVisibility() == View.VISIBLE);
        assertEquals("包含敏感词：免费领取", warn.getText().toString());
        assertFalse(edit.isFinishing());
        // the words found are checked again while typing
        content.setText("全城咖啡第二杯半价，到店送小蛋糕，仅限今日");
        // Changing the text clears the warning at once, without a new submit.
        assertEquals(View.GONE, warn.getVisibility());
        tap(edit.findViewById(R.id.btn_submit));
        waitUntil("stored", edit::isFinishing);
        assertEquals("创建成功", toast());

        tap(history.findViewById(R.id.tv_status));
        pickFilter("待审核");
        // Two are pending: the one already pending and the edited one, now first as the newest.
        waitUntil("pending templates", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("【小猫咖啡】全城咖啡第二杯半价，到店送小蛋糕，仅限今日", texts(list, R.id.tv_content).get(0));
    }

    @Test
    public void reviewTemplateStatusAndDelete() throws Exception {
        login("zhangsan", "123456");
        ARouter.getInstance().build("/app/activity/message_template_history").navigation(app);
        MessageTemplateHistoryActivity history = openNext(MessageTemplateHistoryActivity.class);
        final RecyclerView list = history.findViewById(R.id.recycler_view);
        waitUntil("templates", () -> list.getAdapter().getItemCount() == 4);
        // 编辑 only for templates not approved: pending 4, rejected 3, approved 2 and 1
        assertEquals(Arrays.asList(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE), visibilities(list, R.id.tv_edit));

        tap(history.findViewById(R.id.tv_status));
        pickFilter("审核通过");
        waitUntil("approved templates", () -> list.getAdapter().getItemCount() == 2);
        tap(history.findViewById(R.id.tv_status));
        pickFilter("全部状态");
        waitUntil("all templates", () -> list.getAdapter().getItemCount() == 4);
        tap(history.findViewById(R.id.tv_time));
        pickFilter("近七天");
        // Only one template falls in the last seven days.
        waitUntil("templates of the last 7 days", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("【小猫咖啡】周末下午茶套餐限时优惠，蛋糕加咖啡只要39元，欢迎光临", texts(list, R.id.tv_content).get(0));

        // the day 8 days ago, from the date range screen
        tap(history.findViewById(R.id.tv_time));
        pickFilter("时间范围");
        Intent request = shadowOf(app).getNextStartedActivity();
        // Unlike the campaign test, history isn't paused around the range screen; the result is
        // handed back directly.
        DateRangeActivity range = open(DateRangeActivity.class, request).get();
        // Both ends are 8, the single day eight days ago. It holds the rejected template, just
        // outside the seven-day window.
        pickRange(range, 8, 8);
        shadowOf(history).receiveResult(request, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());
        waitUntil("templates of that day", () -> list.getAdapter().getItemCount() == 1
                && texts(list, R.id.tv_content).get(0).contains("全城最低价咖啡"));
        assertEquals("自定义日期", ((TextView) history.findViewById(R.id.tv_time)).getText().toString());

        row(list, 0).findViewById(R.id.tv_delete).performClick();
        waitUntil("deleted", () -> "删除成功".equals(toast()) && list.getAdapter().getItemCount() == 0);
        // The deletion reached the server: the model's list has 3 left, none with the deleted
        // text.
        List<MessageTemplateBean> rest = templates();
        assertEquals(3, rest.size());
        for (MessageTemplateBean t : rest) {
            assertFalse(t.content, t.content.contains("全城最低价咖啡"));
        }

        // 全部时间：那一天的范围不再带上
        tap(history.findViewById(R.id.tv_time));
        pickFilter("全部时间");
        // With all times again, the list shows the 3 that are left.
        waitUntil("all templates left", () -> list.getAdapter().getItemCount() == 3);
    }

    private static List<Integer> visibilities(RecyclerView list, int id) {
        // Each row is reached through findViewHolderForAdapterPosition after laidOut; a position
        // with no laid-out holder returns null and fails here.
        laidOut(list);
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(list.findViewHolderForAdapterPosition(i).itemView.findViewById(id).getVisibility());
        }
        return out;
    }

    /** The shop's campaigns of a type as the server lists them, latest first. */
    @SuppressWarnings("unchecked")
    private static List<MarketingInfoBean> campaigns(int shopId, int type) {
        // Reads page 1 with 20 rows and blocks on the model's first answer, so campaigns beyond 20
        // aren't returned; the cast to the generic PageBean is unchecked.
        return ((PageBean<MarketingInfoBean>) new MarketingModel().getMarketingInfoList(1, 20, shopId, type, null, null)
                .toBlocking().first()).data_list;
    }

    /** The account's SMS templates as the server lists them, latest first. */
    @SuppressWarnings("unchecked")
    private static List<MessageTemplateBean> templates() {
        // Like campaigns: page 1 of 20, blocking on the first answer.
        return ((PageBean<MessageTemplateBean>) new MessageTemplateModel().getMessageTemplateHistoryList(1, 20, null, null, null)
                .toBlocking().first()).data_list;
    }

    /** The account's money records as the cost screen lists them, latest first. */
    @SuppressWarnings("unchecked")
    private static List<CostRecordBean> costs() {
        // Like campaigns: page 1 of 20 records, blocking on the first answer.
        return ((PageBean<CostRecordBean>) new CostRecordModel().getCostRecordList(1, 20, null, null, null)
                .toBlocking().first()).data_list;
    }

    /** A moments campaign for the shop's customers new in the last 30 days, stored through the app's model. */
    private static void createMomentsCampaign(int shopId, String content) {
        MarketingInfoBean bean = new MarketingInfoBean();
        bean.shop_id = shopId;
        // Type 1 is used here, the type of the moments campaigns listed in
        // browsePastCampaignsWithFiltersPagingAndDetail.
        bean.marketing_type = 1;
        bean.content = content;
        bean.contact = "张三";
        bean.mobile = "13800000001";
        bean.flow_type = 1;
        bean.conditionIds = "101";
        // The start date is now, so each campaign counts under the today filter; the coupon dates
        // are set to the same value.
        bean.start_date = System.currentTimeMillis();
        // 9 × 3,600,000 = 32,400,000 ms for 09:00 and 22 × 3,600,000 = 79,200,000 for 22:00, the
        // form the stored campaign times are checked in.
        bean.start_time = 9 * 3600000L;
        bean.end_time = 22 * 3600000L;
        bean.coupon_start_date = bean.start_date;
        bean.coupon_end_date = bean.start_date;
        // Blocking makes sure the campaign is stored before the caller opens or reloads a screen.
        new MarketingModel().createMarketing(bean).toBlocking().first();
    }
}

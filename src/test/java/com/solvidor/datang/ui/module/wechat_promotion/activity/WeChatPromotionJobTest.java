package com.solvidor.datang.ui.module.wechat_promotion.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** WeChat promotion lists the server's share ways; picking one asks for the house to promote. */
@RunWith(RobolectricTestRunner.class)
public class WeChatPromotionJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void aShareWayLeadsToTheHousePicker() throws Exception {
        JobHarness.server.answer("mobileWeb/wechatPromotion/getShareWayList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"shareTypeList\":"
                + "[{\"title\":\"房源海报\",\"subTitle\":\"一图看懂好房\",\"marketingMediaType\":1,\"list\":[{\"templateId\":7,\"marketingMediaType\":1}]}]}}");
        MainActivity main = JobHarness.loginToMain();
        WeChatPromotionActivity promotion = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.wechat_promotion.activity.WeChatPromotionActivity"),
                WeChatPromotionActivity.class);
        AppRun.settle();
        assertNotNull(JobHarness.server.last("mobileWeb/wechatPromotion/getShareWayList"));
        RecyclerView ways = promotion.findViewById(R.id.recycler_view);
        ways.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        ways.layout(0, 0, 1080, 1920);
        View way = ways.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("房源海报", ((TextView) way.findViewById(R.id.tv_way_title)).getText().toString());
        assertEquals("一图看懂好房", ((TextView) way.findViewById(R.id.tv_way_sub_title)).getText().toString());
        way.performClick();
        AppRun.settle();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseListActivity.class.getName(), picker.getComponent().getClassName());
    }

    /** 更多模板 shows the way's templates; the one tapped (here the second, a multi-image one) is the one used. */
    @Test
    public void theTemplateChosenUnderMoreTemplatesIsUsed() throws Exception {
        JobHarness.server.answer("mobileWeb/wechatPromotion/getShareWayList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"shareTypeList\":"
                + "[{\"title\":\"房源海报\",\"marketingMediaType\":1,\"list\":[{\"templateId\":7,\"itemShareType\":1},{\"templateId\":8,\"itemShareType\":2}]}]}}");
        MainActivity main = JobHarness.loginToMain();
        WeChatPromotionActivity promotion = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main,
                "zshft://com.dynamic?targetActivity=com.solvidor.datang.ui.module.wechat_promotion.activity.WeChatPromotionActivity"),
                WeChatPromotionActivity.class);
        AppRun.settle();
        View root = promotion.getWindow().getDecorView();
        JobHarness.tap(root, JobHarness.reached(root, R.id.tv_more_mould));
        ViewGroup moulds = (ViewGroup) JobHarness.reached(root, R.id.ll_moulds);
        assertEquals(2, moulds.getChildCount());
        JobHarness.tap(root, moulds.getChildAt(1));
        AppRun.settle();
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseListActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(2, picker.getIntExtra(HouseListActivity.INTENT_PARAMS_HOUSE_SHARE_TYPE, 0));
    }
}

package com.solvidor.datang.ui.module.common.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.zhihu.matisse.Matisse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the house's follow-up history the user writes a face-to-face follow-up; an empty text is refused, the written one is sent. */
@RunWith(RobolectricTestRunner.class)
public class HouseWriteTrackJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void faceToFaceFollowUpIsSent() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320},"brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        JobHarness.server.answer("trackRecord/getSaleTrackList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"trackList\":[]}}");
        // no approval flow applies to this follow-up type
        JobHarness.server.answer("house/getShareClassAndUsers", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"shareClassUsersList\":[]}}");
        JobHarness.server.answer("writeTrack/createTrackInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"trackId\":72}}");
        MainActivity main = HouseSteps.loginToMain();
        WriteTrackActivity write = writeTrack(main, 501);

        RecyclerView types = write.findViewById(R.id.recycler_house_track);
        HouseSteps.laidOut(types);
        for (int i = 0; i < types.getChildCount(); i++) {
            View item = types.getChildAt(i);
            if (item instanceof TextView && "面谈".contentEquals(((TextView) item).getText())) {
                item.performClick();
            }
        }
        AppRun.settle();
        write.findViewById(R.id.btn_take_look_submit).performClick();
        AppRun.settle();
        assertEquals("跟进内容不能为空", ShadowToast.getTextOfLatestToast());

        View form = write.getSupportFragmentManager().findFragmentById(R.id.fragment_track_type_container).getView();
        ((EditText) form.findViewById(R.id.edit_track_context)).setText("与业主面谈，同意310万出售");
        assertFalse(form.findViewById(R.id.switch_time).isShown()); // the reminder's fields wait for 添加
        for (int id : new int[] {R.id.edit_lease_sell_sum_first, R.id.edit_bargain_sum, R.id.tv_date, R.id.tv_house_add}) {
            assertFalse("面谈 asks for no price, date or house: " + form.getResources().getResourceEntryName(id), form.findViewById(id).isShown());
        }
        JobHarness.reached(write.getWindow().getDecorView(), R.id.tv_remind_add).performClick();
        AppRun.settle();
        JobHarness.reached(write.getWindow().getDecorView(), R.id.switch_time); // the form's end scrolls into view
        JobHarness.reached(write.getWindow().getDecorView(), R.id.btn_take_look_submit).performClick();
        AppRun.settle();
        String sent = JobHarness.server.last("writeTrack/createTrackInfo").body;
        assertTrue(sent, sent.contains("\"trackContent\":\"与业主面谈，同意310万出售\"") && sent.contains("\"caseId\":501")
                && sent.contains("\"trackType\":\"2\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(write.isFinishing());
    }

    /** A 封盘 follow-up's protect date defaults to the company's protect days (7) ahead. */
    @Test
    public void sealingFollowUpEndsItsProtectDaysAhead() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320,"saleStatus":1,"plateType":2},
                 "brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        JobHarness.server.answer("trackRecord/getSaleTrackList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"trackList\":[]}}");
        JobHarness.server.answer("mobileWeb/sys/compSysParam", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"sysParaList\":[{\"paramId\":\"SPECIAL_PROTECT_DAYS\",\"paramValue\":\"7\"}]}}");
        // a company edition user (edition 1): its protect tracks carry an end date
        JobHarness.server.answer("mobileWeb/member/login", """
                {"errCode":200,"errMsg":"","data":{"clientKey":"ck1","appClientKey":"ack1","validateLogin":"0","archive":{"archiveId":1001,
                 "userName":"张三","userMobile":"13800000000","isRegist":true,"userEdition":1,"userRight":1,"cityId":1,"plusVip":"0"},
                 "users":{"userId":11,"compId":21,"deptId":31,"userPosition":"GENERAL_MANAGER"}}}""");
        MainActivity main = JobHarness.loginToMain();
        WriteTrackActivity write = writeTrack(main, 501);
        RecyclerView types = HouseSteps.laidOut(write.findViewById(R.id.recycler_house_track));
        View sealing = null;
        for (int i = 0; i < types.getChildCount(); i++) {
            if (types.getChildAt(i) instanceof TextView && "封盘".contentEquals(((TextView) types.getChildAt(i)).getText())) {
                sealing = types.getChildAt(i);
            }
        }
        sealing.performClick();
        AppRun.settle();
        View form = write.getSupportFragmentManager().findFragmentById(R.id.fragment_track_type_container).getView();
        Calendar end = Calendar.getInstance();
        end.add(Calendar.DAY_OF_MONTH, 7);
        assertEquals(String.format("%d年%d月%d日", end.get(Calendar.YEAR), end.get(Calendar.MONTH) + 1, end.get(Calendar.DAY_OF_MONTH)),
                ((TextView) form.findViewById(R.id.tv_date)).getText().toString());
    }

    @Test
    public void aGreyTrackTypeOpensTheCannotSubmitDialog() throws Exception {
        // a company-edition user of a marketing-centre company (compType 4): on another agent's house a bargain follow-up can't be submitted
        JobHarness.server.answer("mobileWeb/sys/getAdminCompDept", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"adminDept\":{},\"adminComp\":{\"compType\":\"4\"},\"seller\":{}}}");
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":502,"saleNo":"CS502","saleSubject":"阳光花园 2室",
                 "buildName":"阳光花园","userId":12,"compId":21,"saleTotalPrice":210},"brokerVO":{"userId":12,"userName":"王五","userPhone":"13900000002"}}}""");
        JobHarness.server.answer("trackRecord/getSaleTrackList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"trackList\":[]}}");
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1"));
        WriteTrackActivity write = writeTrack(main, 502);

        View screen = JobHarness.laidOut(write.getWindow().getDecorView());
        for (TextView type : JobHarness.find(write.findViewById(R.id.recycler_house_track), TextView.class)) {
            if ("议价".contentEquals(type.getText())) {
                JobHarness.tap(screen, type);
            }
        }
        AppRun.settle();
        Dialog cant = ShadowDialog.getLatestDialog();
        assertTrue("no cannot-submit dialog shown", cant.isShowing() && cant.findViewById(R.id.btn_cancel) != null);
        assertEquals("我知道了", ((TextView) cant.findViewById(R.id.btn_cancel)).getText().toString());
        assertEquals("体验一下", ((TextView) cant.findViewById(R.id.btn_confirm)).getText().toString());
        JobHarness.server.answer("mobileWeb/sys/getAdminCompDept", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"adminDept\":{},\"adminComp\":{},\"seller\":{}}}");
    }

    /** A 房勘 follow-up fills the owner-pledge field with the house's rights text, not its fitment text. */
    @Test
    public void houseSurveyShowsTheOwnerPledgeText() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320,"allowableFangKan":1,"onlyTextFitment":"全屋精装",
                 "onlyTextRights":"满五唯一"},"brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        JobHarness.server.answer("trackRecord/getSaleTrackList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"trackList\":[]}}");
        MainActivity main = HouseSteps.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.tv_house_track).performClick();
        TrackActivity history = JobHarness.next(TrackActivity.class);
        AppRun.settle();
        // the history's 房勘 entry (TrackRecordFragment.navigateWithTrackForHouse) opens this screen
        HouseDetailModel house = history.getIntent().getParcelableExtra(TrackActivity.INTENT_PARAMS_HOUSE_DETAIL_INFO);
        WriteTrackActivity write = JobHarness.open(history, WriteTrackActivity.navigateToHouseTrack(history, house, TrackTypeEnum.FUB_CAN_TRACK), WriteTrackActivity.class);
        AppRun.settle();
        View form = write.getSupportFragmentManager().findFragmentById(R.id.fragment_track_type_container).getView();
        assertEquals("全屋精装", ((EditText) form.findViewById(R.id.edit_house_fitment_desc)).getText().toString());
        assertEquals("满五唯一", ((EditText) form.findViewById(R.id.edit_house_owner_pledge)).getText().toString());
    }

    /** A photo picked from the album for a 委托 follow-up's extra photos shows in the extra grid, not the entrust book's. */
    @Test
    public void entrustExtraPhotoShowsInTheExtraGrid() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320},"brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        JobHarness.server.answer("trackRecord/getSaleTrackList", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"trackList\":[]}}");
        WriteTrackActivity write = writeTrack(HouseSteps.loginToMain(), 501);
        HouseSteps.withText(HouseSteps.laidOut(write.findViewById(R.id.recycler_house_track)), "委托").performClick();
        AppRun.settle();
        View form = write.getSupportFragmentManager().findFragmentById(R.id.fragment_track_type_container).getView();
        RecyclerView extra = HouseSteps.laidOut(form.findViewById(R.id.recycler_entrust_attachment));
        extra.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo_album).performClick();
        AppRun.settle();
        ArrayList<Uri> picked = new ArrayList<>(Collections.singletonList(Uri.fromFile(new File(write.getCacheDir(), "extra.jpg"))));
        shadowOf(write).receiveResult(shadowOf(write).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        AppRun.settle();
        assertEquals("the extra photo and the extra grid's +", 2, extra.getAdapter().getItemCount());
    }

    /** The sale house's detail opened from the main screen, its 跟进 history, and 写跟进 there: the write screen. */
    private static WriteTrackActivity writeTrack(MainActivity main, int saleId) throws InterruptedException {
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, saleId), HouseDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.tv_house_track).performClick();
        TrackActivity history = JobHarness.next(TrackActivity.class);
        AppRun.settle();
        history.findViewById(R.id.tv_write_track).performClick();
        WriteTrackActivity write = JobHarness.next(WriteTrackActivity.class);
        AppRun.settle();
        return write;
    }
}

package com.solvidor.datang.ui.module.house.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.entity.VideoInfoModel;
import com.solvidor.datang.service.HouseVideoUploadJob;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.house.adapter.HouseUploadVideoAdapter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The album opened from the house detail shows the house's photos and files from the server, and a photo the user deletes is deleted there. */
@RunWith(RobolectricTestRunner.class)
public class HouseAlbumJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void photosAreShownAndOneIsDeleted() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320},"brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        JobHarness.server.answer("houseWeb/app/house/getHouseMediaInfo", """
                {"errCode":200,"errMsg":"","data":{"photoVoList":[{"photoId":61,"photoType":0,"isTop":true,"photoAddr":"http://127.0.0.1/p61.jpg","uploadUser":11},
                 {"photoId":62,"photoType":0,"photoAddr":"http://127.0.0.1/p62.jpg","uploadUser":11}]}}""");
        JobHarness.server.answer("houseWeb/app/house/getHouseFile", """
                {"errCode":200,"errMsg":"","data":{"houseFileList":[{"fileId":81,"fileClass":2,"fileType":1,"fileTypeName":"房产证",
                 "fileAddr":"http://127.0.0.1/f81.jpg","userId":11,"viewFlag":true}]}}""");
        MainActivity main = HouseSteps.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.tv_house_album).performClick();
        HouseAlbumActivity album = JobHarness.next(HouseAlbumActivity.class);
        AppRun.settle();

        RecyclerView property = HouseSteps.laidOut(album.findViewById(R.id.recycler_property));
        assertNotNull("the house's property file is not shown", HouseSteps.withText(property, "房产证"));
        String label = ((TextView) album.findViewById(R.id.tv_label_indoor_limit)).getText().toString();
        assertTrue(label, label.endsWith("已传2张）"));
        RecyclerView indoor = album.findViewById(R.id.recycler_house_indoor);
        HouseSteps.laidOut(indoor);
        indoor.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ibtn_delete).performClick();
        AppRun.settle();
        HouseSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        AppRun.settle();

        String sent = JobHarness.server.last("houseWeb/app/house/deleteHousePhoto").body;
        assertTrue(sent, sent.contains("\"targetId\":62") && sent.contains("\"caseId\":501"));
        assertTrue(((TextView) album.findViewById(R.id.tv_label_indoor_limit)).getText().toString().endsWith("已传1张）"));
    }

    @Test
    public void eachUploadProgressRefreshesTheVideoOnce() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"CS501","saleSubject":"阳光花园 3室",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320},"brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        MainActivity main = HouseSteps.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.tv_house_album).performClick();
        RecyclerView videos = JobHarness.next(HouseAlbumActivity.class).findViewById(R.id.recycler_house_video);
        AppRun.settle();
        VideoInfoModel video = new VideoInfoModel();
        video.setHouseVideoUploadJob(new HouseVideoUploadJob("v1", null, null, null, null, false));
        ((HouseUploadVideoAdapter) videos.getAdapter()).addHouseVideo(Collections.singletonList(video));
        int[] changes = {0};
        videos.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changes[0]++;
            }
        });
        for (int i = 0; i < 3; i++) {
            HouseSteps.laidOut(videos);
            video.getHouseVideoUploadJob().getUploadProgressInfoPublishSubject().onNext(new UploadProgressInfo());
            AppRun.settle();
        }
        assertEquals(3, changes[0]);
    }
}

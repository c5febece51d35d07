package com.solvidor.datang.service;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.server.StubServer;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.ui.module.house.activity.BuildIngPhotoTypesActivity;
import com.solvidor.datang.ui.module.house.activity.HouseAlbumActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.zhihu.matisse.Matisse;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A building photo, and a house photo, picked from the album is queued in UploadService, uploaded, then created. */
@RunWith(RobolectricTestRunner.class)
public class UploadQueueJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
        JobHarness.server.answer("mobileWeb/sys/dicDefinitions", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"dicList\":["
                + "{\"cityId\":1,\"dicId\":2,\"dicType\":\"BUILDPHOTO_TYPE\",\"seqNo\":1,\"dicValue\":\"1\",\"dicCnMsg\":\"Outside\",\"isDel\":\"0\"}]}}");
        JobHarness.server.answer("houseWeb/common/upload", "{\"errCode\":200,\"errMsg\":\"\",\"data\":"
                + "{\"path\":\"/oss/build/7.jpg\",\"url\":\"http://127.0.0.1/oss/build/7.jpg\"}}");
        JobHarness.server.answer("houseWeb/app/house/createBuildPhoto", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"photoType\":1}}");
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void pickedPhotoIsUploadedThenCreated() throws Exception {
        MainActivity main = JobHarness.loginToMain();
        PhotoInfoModel existing = new PhotoInfoModel();
        existing.setPhotoType(1);
        existing.setPhotoAddress(Uri.parse("http://127.0.0.1/oss/build/1.jpg"));
        ArrayList<PhotoInfoModel> photos = new ArrayList<>();
        photos.add(existing);
        BuildIngPhotoTypesActivity screen = JobHarness.open(main,
                BuildIngPhotoTypesActivity.navigateToBuildIngPhotoTypesActivity(main, photos, 7), BuildIngPhotoTypesActivity.class);
        AppRun.settle();

        // the "+" of the type "Outside", then "album" in the mode dialog
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppRun.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_photo_album).performClick();
        AppRun.settle();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertNotNull(picker);

        File photo = new File(screen.getCacheDir(), "build.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));

        // the app starts the upload service; the system creates it
        ServiceController<UploadService> uploads = runUploads("createBuildPhoto");
        StubServer.Recorded upload = JobHarness.server.last("houseWeb/common/upload");
        assertNotNull("no upload", upload);
        assertTrue(upload.body.contains("name=\"file\"; filename=") && upload.body.contains("_build.jpg\""));
        StubServer.Recorded create = JobHarness.server.last("houseWeb/app/house/createBuildPhoto");
        assertNotNull("no create call", create);
        assertTrue(create.body, create.body.contains("\"buildId\":7") && create.body.contains("\"filePath\":\"/oss/build/7.jpg\"")
                && create.body.contains("\"photoType\":\"1\""));
        uploads.destroy();
    }

    /** A floor plan picked in the album of house A12 (a number that is not all digits) is queued, uploaded, then created with that number. */
    @Test
    public void housePhotoOfHouseA12IsUploadedThenCreated() throws Exception {
        JobHarness.server.answer("funSale/getSaleDetail", """
                {"errCode":200,"errMsg":"","data":{"funSaleDetailVO":{"saleId":501,"saleNo":"A12","saleSubject":"阳光花园 3室",
                 "buildName":"阳光花园","userId":11,"compId":21,"saleTotalPrice":320},"brokerVO":{"userId":11,"userName":"李四","userPhone":"13900000001"}}}""");
        JobHarness.server.answer("houseWeb/app/house/getHouseMediaInfo", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"photoVoList\":[]}}");
        JobHarness.server.answer("erpWeb/house/createHousePhoto", "{\"errCode\":200,\"errMsg\":\"\",\"data\":{\"photoId\":91,\"photoType\":1}}");
        MainActivity main = HouseSteps.loginToMain();
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        JobHarness.reached(detail.getWindow().getDecorView(), R.id.tv_house_album).performClick();
        HouseAlbumActivity album = JobHarness.next(HouseAlbumActivity.class);
        AppRun.settle();

        // the floor plans' "+", "album" in the mode dialog, one small photo, "upload anyway"
        RecyclerView plans = (RecyclerView) JobHarness.reached(album.getWindow().getDecorView(), R.id.recycler_house_unit);
        plans.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppRun.settle();
        JobHarness.reached(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.btn_photo_album).performClick();
        AppRun.settle();
        File photo = new File(album.getCacheDir(), "plan.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(photo));
        shadowOf(album).receiveResult(shadowOf(album).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, picked));
        AppRun.settle();
        HouseSteps.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续上传").performClick();

        ServiceController<UploadService> uploads = runUploads("createHousePhoto");
        StubServer.Recorded create = JobHarness.server.last("erpWeb/house/createHousePhoto");
        assertNotNull("no create call", create);
        assertTrue(create.body, create.body.contains("\"caseNo\":\"A12\"") && create.body.contains("\"caseId\":501")
                && create.body.contains("\"photoAddr\":\"/oss/build/7.jpg\""));
        uploads.destroy();
    }

    /** The upload service that the app started, created as the system does and run until the server got the create call. */
    private static ServiceController<UploadService> runUploads(String create) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent service = shadowOf(app).getNextStartedService();
        while (service != null && !UploadService.class.getName().equals(service.getComponent().getClassName())) {
            service = shadowOf(app).getNextStartedService();
        }
        assertNotNull("upload service not started", service);
        ServiceController<UploadService> uploads = Robolectric.buildService(UploadService.class, service).create().startCommand(0, 1);
        for (int i = 0; i < 10 && JobHarness.server.last(create) == null; i++) {
            AppRun.settle();
        }
        return uploads;
    }
}

package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.MediaListModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.loginToMain;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.sent;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a house: the detail's share ways are shown with their words, a poster template opens its preview, photos are picked for the multi-image share, the true-house rule is agreed. */
@RunWith(RobolectricTestRunner.class)
public class HouseShareJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void houseIsSharedAsPosterOrPhotosAndTheRuleAgreed() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getSharePosteData", ok("{\"shareContent\":\"阳光花园 3室\",\"sharePosterList\":[{\"url\":\"http://127.0.0.1/poster1.html\"}]}"));
        MainActivity main = loginToMain();
        PhotoInfoModel photo = new PhotoInfoModel();
        photo.setPhotoAddress(Uri.parse("http://127.0.0.1/p1.jpg"));
        ArrayList<PhotoInfoModel> photos = new ArrayList<>(Arrays.asList(photo));

        HouseTemplateSelectorActivity templates = JobHarness.open(main, HouseTemplateSelectorActivity.navigateToTemplateSelectorActivity(main, 101, 1, photos), HouseTemplateSelectorActivity.class);
        AppRun.settle();
        assertTrue(sent("getSharePosteData"), sent("getSharePosteData").contains("101"));
        GridView grid = templates.findViewById(R.id.grid_view_templates);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        assertEquals(WebActivity.class.getName(), started());

        HouseDetailModel house = new HouseDetailModel();
        house.setCaseType(1);
        house.setMediaList(new MediaListModel());
        house.getMediaList().setPhotoList(photos);
        CommonMultiImageShareActivity share = JobHarness.open(main, CommonMultiImageShareActivity.navigateToCommonMultiImageShare(main, house,
                new WXShareTemplate()), CommonMultiImageShareActivity.class);
        GridView images = share.findViewById(R.id.grid_view);
        assertEquals(1, images.getAdapter().getCount());
        MenuItem shareItem = shadowOf(share).getOptionsMenu().findItem(R.id.action_multi_img_share);
        assertEquals("分享", shareItem.getTitle().toString());
        images.getAdapter().getView(0, null, images).performClick();
        assertEquals("(1)分享", shareItem.getTitle().toString());
        assertTrue(shareItem.isEnabled());

        JobHarness.server.answer("funSale/getSaleDetail", ok("{\"funSaleDetailVO\":{\"saleId\":501,\"buildName\":\"阳光花园\",\"userId\":11,\"compId\":21}}"));
        HouseDetailActivity detail = JobHarness.open(main, HouseDetailActivity.navigateToHouseDetail(main, 1, 501), HouseDetailActivity.class);
        AppRun.settle();
        HouseSteps.showing(detail.getWindow().getDecorView(), R.id.ct_moments, "分享").performClick();
        AppRun.settle();
        Dialog ways = ShadowDialog.getLatestDialog();
        HouseSteps.showing(ways.getWindow().getDecorView(), R.id.layout_house_poster_share, "海报分享");
        HouseSteps.showing(ways.getWindow().getDecorView(), R.id.layout_long_photo_share, "长图分享").performClick();
        assertEquals("请先点亮群发推广", ShadowToast.getTextOfLatestToast());
        assertFalse(ways.isShowing());

        EulaActivity rule = JobHarness.open(main, new Intent(main, EulaActivity.class), EulaActivity.class);
        rule.findViewById(R.id.truehouse_agree).performClick();
        AppRun.settle();
        assertTrue(JobHarness.server.last("updateAgreeTruehouseRule") != null);
        assertTrue(rule.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(rule).getResultCode());
    }

    /** The poster templates' grid shows each template's picture. */
    @Test
    public void theTemplateGridShowsThePictures() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "poster1.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        JobHarness.server.answer("houseWeb/app/house/getSharePosteData", ok("{\"shareContent\":\"阳光花园 3室\",\"sharePosterList\":"
                + "[{\"url\":\"http://127.0.0.1/poster1.html\",\"renderingsUrl\":\"" + picture.getAbsolutePath() + "\"}]}"));
        MainActivity main = loginToMain();
        HouseTemplateSelectorActivity templates = JobHarness.open(main, HouseTemplateSelectorActivity.navigateToTemplateSelectorActivity(main, 101, 1, new ArrayList<>()), HouseTemplateSelectorActivity.class);
        AppRun.settle();
        View root = JobHarness.laidOut(templates.getWindow().getDecorView());
        root.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));
        AppRun.settle();
        GridView grid = templates.findViewById(R.id.grid_view_templates);
        assertNotNull("the template shows no picture", ((ImageView) grid.getChildAt(0)).getDrawable());
    }
}

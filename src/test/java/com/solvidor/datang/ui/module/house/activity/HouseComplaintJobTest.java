package com.solvidor.datang.ui.module.house.activity;

import android.app.Activity;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.gson.Gson;
import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.UploadProgressInfo;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.service.TrackPhotoUploadJob;
import com.solvidor.datang.ui.module.house.adapter.HouseComplaintUploadPhotoAdapter;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.loginToMain;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.ok;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.sent;
import static com.solvidor.datang.ui.module.house.activity.HouseJobs.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static java.util.Collections.singletonList;

/** A complaint about a house (handler, reason, text) and an audit appeal, each refused while empty and then sent. */
@RunWith(RobolectricTestRunner.class)
public class HouseComplaintJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void houseComplaintAndAuditAppealAreSent() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/dicDefinitions", ok("{\"dicList\":[{\"cityId\":1,\"dicId\":1,\"dicType\":\"HOUSE_USEAGE\",\"seqNo\":1,\"dicValue\":\"1\",\"dicCnMsg\":\"住宅\",\"isDel\":\"0\"},"
                + "{\"cityId\":1,\"dicId\":2,\"dicType\":\"HOUSE_COMPLAINT_TYPE\",\"seqNo\":1,\"dicValue\":\"3\",\"dicCnMsg\":\"虚假房源\",\"isDel\":\"0\"}]}"));
        JobHarness.server.answer("houseWeb/app/house/getHouseComplaintUserList", ok("{\"users\":[{\"userId\":12,\"userName\":\"赵经理\"}]}"));
        JobHarness.server.answer("houseWeb/app/writeTrack/createTrackInfo", ok("{\"trackId\":5}"));
        MainActivity main = loginToMain();
        HouseDetailModel house = new Gson().fromJson("{\"caseType\":1,\"funSaleDetailVO\":{\"houseId\":101}}",
                HouseDetailModel.class);
        HouseComplaintActivity complaint = JobHarness.open(main, HouseComplaintActivity.navigateToHouseComplaintActivity(main, house), HouseComplaintActivity.class);
        complaint.findViewById(R.id.btn_upload).performClick();
        assertEquals("请选择投诉处理人", ShadowToast.getTextOfLatestToast());
        AppRun.settle(); // ButterKnife takes one tap per frame

        complaint.findViewById(R.id.tv_handle_people).performClick();
        ChooseHandlePeopleActivity people = JobHarness.next(ChooseHandlePeopleActivity.class);
        AppRun.settle();
        assertTrue(shown(people), shown(people).contains("赵经理"));
        ((RecyclerView) people.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(complaint).receiveResult(shadowOf(complaint).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        complaint.findViewById(R.id.linear_complaint).performClick();
        AppRun.settle();
        for (Fragment f : complaint.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                RecyclerView menu = ((DialogFragment) f).getDialog().findViewById(R.id.recycler_bottom_menu);
                menu.measure(0, 0);
                menu.layout(0, 0, 1080, 600);
                menu.findViewHolderForAdapterPosition(0).itemView.performClick();
            }
        }
        AppRun.settle();
        ((EditText) complaint.findViewById(R.id.edite_text)).setText("房源已售仍在挂牌");
        complaint.findViewById(R.id.btn_upload).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("createAuditForHouseComplain").body;
        assertTrue(body, body.contains("\"caseId\":101") && body.contains("\"complainType\":\"3\"") && body.contains("\"auditUserId\":\"12\"") && body.contains("房源已售仍在挂牌"));
        assertEquals("你已提交投诉，请等待审核", ShadowToast.getTextOfLatestToast());

        HouseAuditAppealActivity appeal = JobHarness.open(main, HouseAuditAppealActivity.navigateToHouseAuditAppealActivity(main, house), HouseAuditAppealActivity.class);
        appeal.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入申诉理由", ShadowToast.getTextOfLatestToast());
        AppRun.settle();
        ((EditText) appeal.findViewById(R.id.appeal_resion)).setText("照片为本房实拍");
        appeal.findViewById(R.id.btn_submit).performClick();
        AppRun.settle();
        body = JobHarness.server.last("createTrackInfo").body;
        assertTrue(body, body.contains("照片为本房实拍") && body.contains("\"caseId\":101"));
    }

    @Test
    public void aComplaintWithOneHourLeftShowsOneHour() throws Exception {
        JobHarness.server.answer("houseWeb/app/house/getTrueHouseComplaintDetail", ok("{\"complaintDetail\":{\"complaintType\":\"0\",\"surplusTime\":3600}}"));
        MainActivity main = loginToMain();
        ComplainHandlingActivity handling = JobHarness.open(main, ComplainHandlingActivity.navigateToComplainHandlingActivity(main, "7"), ComplainHandlingActivity.class);
        AppRun.settle();
        assertEquals("投诉时间还剩：1小时0分", ((TextView) handling.findViewById(R.id.tv_complaint_type)).getText().toString());
    }

    /** A complaint photo being uploaded: one progress report redraws its tile once, however often the tile was drawn before. */
    @Test
    public void oneUploadProgressRedrawsThePhotoOnce() throws Exception {
        HouseComplaintUploadPhotoAdapter adapter = new HouseComplaintUploadPhotoAdapter();
        TrackPhotoInfoModel photo = new TrackPhotoInfoModel();
        TrackPhotoUploadJob job = new TrackPhotoUploadJob("p1", null, null, null);
        photo.setTrackPhotoUploadJob(job);
        adapter.addHousePhotos(singletonList(photo));
        RecyclerView.ViewHolder tile = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), HouseComplaintUploadPhotoAdapter.ITEM_TYPE_PHOTO);
        adapter.onBindViewHolder(tile, 0);
        adapter.onBindViewHolder(tile, 0); // drawn again, as after an earlier progress report
        int[] redraws = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                redraws[0]++;
            }
        });
        job.getUploadProgressInfoPublishSubject().onNext(new UploadProgressInfo());
        AppRun.settle();
        assertEquals(1, redraws[0]);
    }
}

package com.solvidor.datang.ui.module.customer.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.ui.module.customer.fragment.CustomerCoreInfoEditFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerCoreInformationFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerDetailInfoEditFragment;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.house.HouseSteps;
import com.solvidor.datang.utils.CorePhoneUtils;
import com.solvidor.datang.utils.DynamicNavigationUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer opened from the customer list shows its details; 收藏 marks it a favourite. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailJobTest {

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void customerOpenedFromTheListShowsItsDetailsAndIsFavoured() throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustList", ok("{\"custList\":[{\"buyCustId\":7,\"buyCustName\":\"Wang Li\","
                + "\"userId\":1,\"deptId\":2}],\"userList\":[{\"userId\":1,\"userName\":\"Agent Zhao\"}],\"deptList\":[{\"deptId\":2}]}"));
        JobHarness.server.answer("houseWeb/app/buyCust/getBuyCustExtend", ok("{}"));
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustDetail", ok("{\"buyCustId\":7,\"custNo\":\"QG007\",\"buyCustName\":\"Wang Li\","
                + "\"custRequest\":\"Two rooms near a school\",\"userId\":11,\"compId\":99,\"canShift\":true,\"userPermissionsVo\":{}}")); // another company's, shiftable
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1")); // the company edition shifts customers
        Intent intent = DynamicNavigationUtil.getNavigationIntent(main, "zshft://com.dynamic?targetActivity="
                + CustomerListActivity.class.getName() + "&intent_params_case_type=3Integer");
        CustomerListActivity list = JobHarness.open(main, intent, CustomerListActivity.class);
        AppRun.settle();
        JobHarness.<RecyclerView>laidOut(list.findViewById(R.id.recycler_customer_intro)).findViewHolderForAdapterPosition(0).itemView.performClick();

        CustomerDetailActivity detail = JobHarness.next(CustomerDetailActivity.class);
        AppRun.settle();
        assertEquals("{\"caseId\":\"7\"}", JobHarness.server.last("cust/getBuyCustDetail").body);
        assertEquals("Wang Li女士", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Two rooms near a school", ((TextView) detail.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("转入门店", ((TextView) JobHarness.reached(detail.getWindow().getDecorView(), R.id.tv_shift)).getText().toString());

        shadowOf(detail).clickMenuItem(1);
        AppRun.settle();
        String favourite = JobHarness.server.last("case/caseFavorite/addCaseFavorite").body;
        assertTrue(favourite, favourite.contains("\"caseId\":\"7\"") && favourite.contains("\"caseNo\":\"QG007\""));
    }

    /** The customer's details edited from its detail: an age picked, the demand cleared; the update carries both. */
    @Test
    public void customerDetailsAreEdited() throws Exception {
        JobHarness.server.answer("mobileWeb/sys/dicDefinitions", ok("{\"dicList\":[{\"cityId\":1,\"dicId\":1,\"dicType\":\"HOUSE_USEAGE\",\"seqNo\":1,"
                + "\"dicValue\":\"1\",\"dicCnMsg\":\"住宅\",\"isDel\":\"0\"},{\"cityId\":1,\"dicId\":2,\"dicType\":\"AGE_TYPE\",\"seqNo\":1,"
                + "\"dicValue\":\"2\",\"dicCnMsg\":\"30-40岁\",\"isDel\":\"0\"}]}"));
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustList", ok("{\"custList\":[{\"buyCustId\":7,\"buyCustName\":\"Wang Li\","
                + "\"userId\":1,\"deptId\":2}],\"userList\":[{\"userId\":1,\"userName\":\"Agent Zhao\"}],\"deptList\":[{\"deptId\":2}]}"));
        JobHarness.server.answer("houseWeb/app/buyCust/getBuyCustExtend", ok("{}"));
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustDetail", ok("{\"buyCustId\":7,\"custNo\":\"QG007\",\"buyCustName\":\"Wang Li\","
                + "\"custRequest\":\"Two rooms near a school\",\"userId\":11,\"compId\":21,\"canShift\":true,\"userPermissionsVo\":{\"isEditData\":true}}")); // the company's own
        JobHarness.server.answer("houseWeb/erp/buyCust/updateBuyCustomer", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN.replace("\"userEdition\":2", "\"userEdition\":1")); // the company edition shifts customers
        CustomerListActivity list = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main, "zshft://com.dynamic?targetActivity="
                + CustomerListActivity.class.getName() + "&intent_params_case_type=3Integer"), CustomerListActivity.class);
        AppRun.settle();
        JobHarness.<RecyclerView>laidOut(list.findViewById(R.id.recycler_customer_intro)).findViewHolderForAdapterPosition(0).itemView.performClick();
        CustomerDetailActivity detail = JobHarness.next(CustomerDetailActivity.class);
        AppRun.settle();

        // the + after the customer's tags opens the edit sheet
        View root = detail.getWindow().getDecorView();
        assertFalse("an own customer shows 转入门店", detail.findViewById(R.id.tv_shift).isShown());
        ViewGroup tags = (ViewGroup) JobHarness.reached(root, R.id.layout_house_tags);
        JobHarness.tap(root, tags.getChildAt(tags.getChildCount() - 1));
        AppRun.settle();
        View sheet = null;
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof CustomerDetailInfoEditFragment) sheet = JobHarness.laidOut(((CustomerDetailInfoEditFragment) c).getDialog().getWindow().getDecorView());
            }
        }
        JobHarness.tap(sheet, HouseSteps.withText(sheet, "30-40岁"));
        ((EditText) sheet.findViewById(R.id.edit_customer_demand)).setText("");
        sheet.findViewById(R.id.tv_save).performClick();
        AppRun.settle();
        String update = JobHarness.server.last("buyCust/updateBuyCustomer").body;
        assertTrue(update, update.contains("\"customerId\":7") && update.contains("\"customerAge\":\"2\"")
                && update.contains("\"needToNullField\":\"custRequest\""));
    }

    /** A renting customer's core info edited from its detail: the memo cleared, a WeChat number typed, 确定 reached; the update carries both. */
    @Test
    public void rentingCustomersCoreInfoIsEdited() throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getRentCustList", ok("{\"custList\":[{\"rentCustId\":8,\"rentCustName\":\"Li Lei\","
                + "\"userId\":1,\"deptId\":2}],\"userList\":[{\"userId\":1,\"userName\":\"Agent Zhao\"}],\"deptList\":[{\"deptId\":2}]}"));
        JobHarness.server.answer("houseWeb/app/rentCust/getRentCustExtend", ok("{}"));
        JobHarness.server.answer("houseCustWeb/broker/cust/getRentCustDetail", ok("{\"rentCustId\":8,\"custNo\":\"QZ008\",\"rentCustName\":\"Li Lei\","
                + "\"userId\":11,\"userPermissionsVo\":{\"isEditData\":true}}"));
        JobHarness.server.answer("houseWeb/app/rentCust/isGetRentCoreInfo", ok("{\"result\":1}"));
        JobHarness.server.answer("houseWeb/app/rentCust/getRentCoreInfo", ok("{\"rentCustName\":\"Li Lei\",\"custMemo\":\"周末看房\","
                + "\"phones\":[{\"phoneId\":1,\"ownerName\":\"Li Lei\",\"phone\":\"13912345678\",\"seqNo\":1}]}"));
        JobHarness.server.answer("houseWeb/app/house/getVoipNoteCountByCase", ok("{\"phoneCount\":[]}"));
        JobHarness.server.answer("houseWeb/app/rentCust/verificationRepeat", ok("{\"repeatFlag\":\"0\"}"));
        JobHarness.server.answer("houseWeb/erp/rentCust/updateRentCustomer", ok("{}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        CustomerListActivity list = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main, "zshft://com.dynamic?targetActivity="
                + CustomerListActivity.class.getName() + "&intent_params_case_type=4Integer"), CustomerListActivity.class);
        AppRun.settle();
        JobHarness.<RecyclerView>laidOut(list.findViewById(R.id.recycler_customer_intro)).findViewHolderForAdapterPosition(0).itemView.performClick();
        CustomerDetailActivity detail = JobHarness.next(CustomerDetailActivity.class);
        AppRun.settle();
        detail.findViewById(R.id.btn_check_core_information).performClick();
        AppRun.settle();
        Fragment core = detail.getSupportFragmentManager().findFragmentByTag(CustomerCoreInformationFragment.class.getName());
        core.getView().findViewById(R.id.btn_edit_core_info).performClick();
        AppRun.settle();
        CustomerCoreInfoEditFragment sheet = (CustomerCoreInfoEditFragment) detail.getSupportFragmentManager().findFragmentByTag(CustomerCoreInfoEditFragment.class.getName());
        View edit = sheet.getDialog().getWindow().getDecorView();
        ((EditText) edit.findViewById(R.id.edit_remark)).setText("");
        EditText wechat = null; // the sheet's own, not the phone row's hidden one
        for (EditText e : JobHarness.find(JobHarness.laidOut(edit), EditText.class)) {
            if (e.getId() == R.id.edit_customer_weichat && e.isShown()) wechat = e;
        }
        assertNotNull("no WeChat input shown", wechat);
        wechat.setText("wx123");
        JobHarness.tap(edit, JobHarness.reached(edit, R.id.btn_sure));
        AppRun.settle();
        String update = JobHarness.server.last("rentCust/updateRentCustomer").body;
        assertTrue(update, update.contains("\"customerId\":8") && update.contains("\"wechatNumber\":\"wx123\"")
                && update.contains("\"needToNullField\":\"custMemo\""));
    }

    /** A backup landline whose digits also appear inside the main mobile number is no duplicate; the phones are accepted. */
    @Test
    public void backupLandlineInsideTheMobileNumberIsNoDuplicate() {
        FunPhoneBody phone = new FunPhoneBody();
        phone.setSeqNo(1);
        phone.setOwnerName("Li Lei");
        phone.setPhoneTypeCn("手机");
        phone.setPhone("13923456781");
        phone.setPhoneTypeCn2("座机");
        phone.setPhone2("23456781");
        List<FunPhoneBody> phones = new ArrayList<>();
        phones.add(phone);
        assertTrue(CorePhoneUtils.getUploadCorePhoneList(phones, true, RuntimeEnvironment.getApplication(), true).first);
    }

    /** Five full pages of take-look records (the most that is loaded) are all shown. */
    @Test
    public void allPagesOfTakeLookRecordsAreShown() throws Exception {
        StringBuilder page = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            page.append(i == 1 ? "" : ",").append("{\"trackId\":").append(i).append(",\"trackClassic\":\"[带看]\"}");
        }
        JobHarness.server.answer("houseWeb/app/track/recent", ok("{\"trackList\":[" + page + "]}"));
        CustomerDetailActivity detail = openBuyCustomer(",\"trackList\":[{\"trackId\":1}]");
        RecyclerView records = detail.findViewById(R.id.recycle_view_take_look_record);
        assertEquals(100, records.getAdapter().getItemCount());
    }

    /** Opens buy customer 7 from the customer list; extra is added to its detail's JSON. */
    private static CustomerDetailActivity openBuyCustomer(String extra) throws Exception {
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustList", ok("{\"custList\":[{\"buyCustId\":7,\"buyCustName\":\"Wang Li\","
                + "\"userId\":1,\"deptId\":2}],\"userList\":[{\"userId\":1,\"userName\":\"Agent Zhao\"}],\"deptList\":[{\"deptId\":2}]}"));
        JobHarness.server.answer("houseWeb/app/buyCust/getBuyCustExtend", ok("{}"));
        JobHarness.server.answer("houseCustWeb/broker/cust/getBuyCustDetail", ok("{\"buyCustId\":7,\"custNo\":\"QG007\",\"buyCustName\":\"Wang Li\","
                + "\"userId\":11,\"compId\":21,\"userPermissionsVo\":{}" + extra + "}"));
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        CustomerListActivity list = JobHarness.open(main, DynamicNavigationUtil.getNavigationIntent(main, "zshft://com.dynamic?targetActivity="
                + CustomerListActivity.class.getName() + "&intent_params_case_type=3Integer"), CustomerListActivity.class);
        AppRun.settle();
        JobHarness.<RecyclerView>laidOut(list.findViewById(R.id.recycler_customer_intro)).findViewHolderForAdapterPosition(0).itemView.performClick();
        CustomerDetailActivity detail = JobHarness.next(CustomerDetailActivity.class);
        AppRun.settle();
        return detail;
    }

    /** The customer's file screen, its view rebuilt (as on return from the back stack), opens one photo-mode sheet per tap on 其他's add tile. */
    @Test
    public void aRebuiltFileScreenOpensOneSheetPerTap() throws Exception {
        MainActivity main = JobHarness.loginToMain(JobHarness.MANAGER_LOGIN);
        CustomerFileActivity files = JobHarness.open(main, CustomerFileActivity.navigateToCustomerFileActivity(main, new CustomerInfoModel()), CustomerFileActivity.class);
        AppRun.settle();
        Fragment file = files.getSupportFragmentManager().findFragmentById(R.id.fram_customer_file);
        files.getSupportFragmentManager().beginTransaction().detach(file).commitNow();
        files.getSupportFragmentManager().beginTransaction().attach(file).commitNow();
        int shown = ShadowDialog.getShownDialogs().size();
        JobHarness.<RecyclerView>laidOut(file.getView().findViewById(R.id.recycler_other)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }

    static String ok(String data) {
        return "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + data + "}";
    }
}

package com.solvidor.datang.ui.module.workbench;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import com.solvidor.datang.JobHarness;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.workbench.activity.CompactDetailInfoActivity;

/**
 * The workbench jobs' session: a company-edition user (the company organization, with a region, is loaded at login),
 * with the user's correlation (company, department, user) where LoginResult reads it (data.users),
 * and the user's permissions; and the
 * contract detail (server/erpWeb/managerCenter/contract/getMgrDealDetailedData.json) that the warrant, finance, performance and tax tests start from.
 */
public final class WorkbenchJobs {

    private WorkbenchJobs() {
    }

    public static String ok(String data) {
        return "{\"errCode\":200,\"errMsg\":\"\",\"data\":" + data + "}";
    }

    /** Logs in as a general manager of company 21 holding the given permission codes. */
    public static MainActivity loginToMain(String... permissions) throws InterruptedException {
        JobHarness.server.answer("mobileWeb/member/login", ok("{\"clientKey\":\"ck1\",\"appClientKey\":\"ack1\",\"validateLogin\":\"0\","
                + "\"archive\":{\"archiveId\":1001,\"userName\":\"张三\",\"userMobile\":\"13800000000\",\"isRegist\":true,"
                + "\"userEdition\":1,\"userRight\":1,\"idCard\":\"110101199001011234\",\"cityId\":1,\"plusVip\":\"0\"},"
                + "\"users\":{\"userId\":11,\"compId\":21,\"deptId\":31,\"userPosition\":\"GENERAL_MANAGER\"}}"));
        StringBuilder opers = new StringBuilder();
        for (String p : permissions) {
            opers.append(opers.length() == 0 ? "" : ",").append("{\"operId\":\"").append(p).append("\"}");
        }
        String org = ok("{\"comp\":{\"compId\":21,\"compName\":\"大唐地产\"},"
                + "\"areaList\":[],\"regionList\":[{\"regId\":41,\"regName\":\"东区\"}],\"groupList\":[],\"deptsList\":[{\"deptId\":31,\"deptName\":\"一部\",\"deptCname\":\"一部\"}],"
                + "\"usersList\":[{\"userId\":11,\"userName\":\"张三\",\"deptId\":31,\"archiveId\":1001}]}");
        JobHarness.server.answer("mobileWeb/sys/companyAll", org);
        JobHarness.server.answer("mobileWeb/sys/companyAllWriteoff", org);
        JobHarness.server.answer("mobileWeb/sys/platformSysParam", ok("{}"));
        JobHarness.server.answer("mobileWeb/member/getCompRoles", ok("{}"));
        JobHarness.server.answer("mobileWeb/member/getUserPermissions", ok("{\"userOpersList\":[" + opers + "]}"));
        return JobHarness.loginToMain();
    }

    /** What the contract detail loads besides the deal: audit settings, share classes, photos, tax (bare path names, so that a test's longer suffix wins). */
    public static void answerDeal() {
        JobHarness.server.answer("auditTask/getAuditConfigList", ok("{\"list\":[]}"));
        JobHarness.server.answer("house/getShareClassAndUsers", ok("{}"));
        JobHarness.server.answer("getFunDealPhotoListInMobile", ok("{}"));
        JobHarness.server.answer("getAppPrintDataofTaxAndFee", ok("{}"));
    }

    /** The stored contract detail (server/erpWeb/managerCenter/contract/getMgrDealDetailedData.json) with target replaced. */
    public static String deal(String target, String replacement) throws IOException {
        return new String(Files.readAllBytes(Paths.get("src/test/resources/server/erpWeb/managerCenter/contract/getMgrDealDetailedData.json")), "UTF-8")
                .replace(target, replacement);
    }

    /** The contract detail of deal 31 on tab index (0 detail, 1 finance, 2 tax, 3 performance, 4 warrant, 5 files). */
    public static CompactDetailInfoActivity openDeal(MainActivity main, int index) throws InterruptedException {
        answerDeal();
        return JobHarness.open(main, CompactDetailInfoActivity.navigateToCompactDetailInfoActivity(main, "31", "1", index),
                CompactDetailInfoActivity.class);
    }

    /** The row at position of a list, laid out as on a 1080-wide screen. */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}

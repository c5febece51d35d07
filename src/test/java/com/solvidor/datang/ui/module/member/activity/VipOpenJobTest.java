package com.solvidor.datang.ui.module.member.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solvidor.datang.AppRun;
import com.solvidor.datang.JobHarness;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.home.activity.MainActivity;
import com.solvidor.datang.ui.module.member.MemberLogin;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Opening VIP shows the server's package, sends a WeChat pay order for it; the payment stays unpaid, so VIP is not opened. */
@RunWith(RobolectricTestRunner.class)
public class VipOpenJobTest {

    private static final String OK = "{\"errCode\":200,\"errMsg\":\"\",\"data\":";

    @BeforeClass
    public static void startServer() throws Exception {
        JobHarness.startServer();
    }

    @AfterClass
    public static void stopServer() {
        JobHarness.stopServer();
    }

    @Test
    public void vipOrderIsSentAndStaysUnpaid() throws Exception {
        MemberLogin.answer(",\"uaId\":7");
        // a super company: the list ends with the VR camera on its own, the package's VR add-on is the screen's
        JobHarness.server.answer("mobileWeb/member/getRechargeVip", OK + "{\"cashMoney\":\"0\",\"shareMoney\":\"0\",\"superComp\":true,\"vrRealPrice\":800,"
                + "\"rechargeList\":[{\"month\":12,\"price\":998,\"originalPrice\":1200,\"recommend\":true,\"vrText\":\"赠送相机\",\"vrPrice\":500}]}}");
        JobHarness.server.answer("mobileWeb/pay/createTenPayVipOrder", OK + "{\"prepayid\":\"p1\",\"sign\":\"s1\"}}");
        MainActivity main = JobHarness.loginToMain();
        VipOpenActivity vip = JobHarness.open(main, VipOpenActivity.navigateToVipOpen(main, 1), VipOpenActivity.class);
        AppRun.settle();
        assertEquals("998", ((TextView) vip.findViewById(R.id.tv_total_price)).getText().toString());
        RecyclerView packages = JobHarness.laidOut(vip.getWindow().getDecorView()).findViewById(R.id.recycle_view_select_vip);
        for (CheckBox box : JobHarness.find(packages.getChildAt(0), CheckBox.class)) {
            assertFalse("the package row offers " + box.getText(), box.isShown());
        }
        assertEquals("VR相机", ((TextView) packages.getChildAt(1).findViewById(R.id.tv_vip_month)).getText().toString());

        vip.findViewById(R.id.imag_select_wechat_pay).performClick();
        AppRun.settle();
        vip.findViewById(R.id.tv_confirm_payment).performClick();
        AppRun.settle();
        String body = JobHarness.server.last("mobileWeb/pay/createTenPayVipOrder").body;
        assertTrue(body, body.contains("\"month\":\"12\"") && body.contains("998"));
        assertFalse(vip.isFinishing());
        assertNotEquals("Vip开通成功", ShadowToast.getTextOfLatestToast());

        // choosing the VR相机 add-on ticks it
        JobHarness.tap(vip.getWindow().getDecorView(), JobHarness.reached(vip.getWindow().getDecorView(), R.id.fl_vr_camera_price));
        JobHarness.reached(vip.getWindow().getDecorView(), R.id.imag_select_vr_camera);
    }

    /** A plain company's VIP screen prices its package alone and offers no VR相机 add-on. */
    @Test
    public void plainCompanyIsOfferedNoVrAddOn() throws Exception {
        MemberLogin.answer(",\"uaId\":7");
        JobHarness.server.answer("mobileWeb/member/getRechargeVip", OK + "{\"cashMoney\":\"0\",\"shareMoney\":\"0\",\"superComp\":false,\"vrRealPrice\":800,"
                + "\"rechargeList\":[{\"month\":3,\"price\":299,\"originalPrice\":399,\"recommend\":true,\"vrPrice\":420}]}}");
        MainActivity main = JobHarness.loginToMain();
        VipOpenActivity vip = JobHarness.open(main, VipOpenActivity.navigateToVipOpen(main, 1), VipOpenActivity.class);
        AppRun.settle();
        assertEquals("299", ((TextView) vip.findViewById(R.id.tv_total_price)).getText().toString());
        assertFalse("the VR相机 add-on is offered", JobHarness.laidOut(vip.getWindow().getDecorView()).findViewById(R.id.fl_vr_camera_price).isShown());
    }

    /** With no recommended package, the package the user picks is what the payment line asks for. */
    @Test
    public void aPickedPackageIsWhatIsToPay() throws Exception {
        MemberLogin.answer(",\"uaId\":7");
        JobHarness.server.answer("mobileWeb/member/getRechargeVip", OK + "{\"cashMoney\":\"0\",\"shareMoney\":\"0\",\"superComp\":false,\"vrRealPrice\":800,"
                + "\"rechargeList\":[{\"month\":3,\"price\":299,\"originalPrice\":399,\"recommend\":false,\"vrPrice\":420}]}}");
        MainActivity main = JobHarness.loginToMain();
        VipOpenActivity vip = JobHarness.open(main, VipOpenActivity.navigateToVipOpen(main, 1), VipOpenActivity.class);
        AppRun.settle();
        RecyclerView packages = JobHarness.laidOut(vip.getWindow().getDecorView()).findViewById(R.id.recycle_view_select_vip);
        packages.getChildAt(0).performClick();
        AppRun.settle();
        assertEquals("299", ((TextView) vip.findViewById(R.id.tv_total_price)).getText().toString());
        assertEquals("299.0元", ((TextView) vip.findViewById(R.id.tv_payment_amount)).getText().toString());
    }
}

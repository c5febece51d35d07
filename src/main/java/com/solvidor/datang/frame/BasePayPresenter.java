/*
 * Activity-scoped presenter that starts payments for a BasePayContract view. The pay button only
 * asks the view to show its dialog. Choosing WeChat copies the server's signed prepay fields into
 * a PayReq and sends it through the WeChat SDK. Choosing Alipay runs the signed order string
 * through PayTask and maps the returned status to success or a pending notice.
 */
package com.solvidor.datang.frame;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.solvidor.datang.App;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.AliPayResult;
import com.solvidor.datang.model.entity.DistributionPayModel;
import com.solvidor.datang.model.entity.PayOrderResult;
import com.solvidor.datang.utils.ReactivexCompat;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class BasePayPresenter extends BasePresenter<BasePayContract.View> implements BasePayContract.Presenter {

    /**
     * Used for createWXAPI, for registerApp and as the appId of each PayReq.
     */
    private static final String WEIXIN_PAY_ID = "YOUR_WEIXIN_APP_ID";

    @Inject
    public BasePayPresenter() {

    }

    @Override
    public void onPayButtonClick() {
        getView().showPayDialog();
    }

    @Override
    public void onSelectWeiXin(PayOrderResult payOrderResult) {

        // Registers the app with the SDK before every payment; the request fields below are copied
        // unchanged from the server's order result.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(App.getInstance(), WEIXIN_PAY_ID);
        msgApi.registerApp(WEIXIN_PAY_ID);
        try {
            PayReq req = new PayReq();
            req.appId = WEIXIN_PAY_ID;
            req.partnerId = payOrderResult.getPartnerid();
            req.prepayId = payOrderResult.getPrepayid();
            req.packageValue = payOrderResult.getPayPackage();
            req.nonceStr = payOrderResult.getNoncestr();
            req.timeStamp = payOrderResult.getTimestamp();
            req.sign = payOrderResult.getSign();
            req.extData = "app data";
            // sendReq only hands the request to WeChat and this method reports no outcome; only
            // exceptions thrown while building or sending the request reach the toast.
            msgApi.sendReq(req);

        } catch (Exception e) {

            Toast.makeText(getApplicationContext(), "服务器异常错误" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSelectWeiXin(DistributionPayModel distributionPayModel) {
        // Same flow as the PayOrderResult overload, for a distribution order, except that the
        // context comes from getApplicationContext instead of App.getInstance.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getApplicationContext(), WEIXIN_PAY_ID);

        msgApi.registerApp(WEIXIN_PAY_ID);

        try {
            PayReq req = new PayReq();
            req.appId = WEIXIN_PAY_ID;
            req.partnerId = distributionPayModel.getPartnerid();
            req.prepayId = distributionPayModel.getPrepayid();
            req.packageValue = distributionPayModel.getPayPackage();
            req.nonceStr = distributionPayModel.getNoncestr();
            req.timeStamp = distributionPayModel.getTimestamp();
            req.sign = distributionPayModel.getSign();
            req.extData = "app data";
            msgApi.sendReq(req);

        } catch (Exception e) {

            Toast.makeText(getApplicationContext(), "服务器异常错误" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSelectAliPay(Activity activity, final String orderSign) {

        // payV2 blocks until the Alipay flow ends, so it runs inside the Single; the threads for
        // that step and for the result come from ReactivexCompat.singleThreadSchedule.
        Single
                .just(orderSign)
                .flatMap(new Function<String, SingleSource<Map<String,String>>>() {
                    @Override
                    public SingleSource<Map<String, String>> apply(@NonNull String orderInfo) throws Exception {
                        PayTask alipay = new PayTask(activity);
                        return Single.just(alipay.payV2(orderInfo, true));
                    }
                })
                .compose(ReactivexCompat.<Map<String, String>>singleThreadSchedule())
                .subscribe(new Consumer<Map<String, String>>() {
                    @Override
                    public void accept(Map<String, String> payResultMap) throws Exception {
                        AliPayResult payResult = new AliPayResult(payResultMap);

                        // Status 9000 reports success to the view and 8000 shows a pending notice;
                        // any other status is dropped without feedback.
                        if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                            getView().showPaySuccess();
                        } else if (TextUtils.equals(payResult.getResultStatus(), "8000")) {
                            Toast.makeText(getApplicationContext(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void getPayResultFromServer() {

    }
}

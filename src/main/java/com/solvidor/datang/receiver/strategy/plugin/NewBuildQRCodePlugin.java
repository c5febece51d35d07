/*
 * Handles newbuild_qrcode pushes by parsing the content into NewBuildQRPutModel and broadcasting
 * the QR-check result to receivers in this app's package.
 */
package com.solvidor.datang.receiver.strategy.plugin;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.google.gson.Gson;
import com.solvidor.datang.receiver.strategy.PushMessageFiller;
import com.solvidor.datang.receiver.strategy.PushMessagePlugin;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildQRPutModel;

public class NewBuildQRCodePlugin implements PushMessagePlugin {
    @Override
    public PushMessageFiller messageFiller() {
        return null;
    }

    @Override
    public String name() {
        return "newbuild_qrcode";
    }

    @Override
    public void process(Message message, Context context) {
        String content = (String) message.obj;
        NewBuildQRPutModel newBuildQRPutModel = new Gson().fromJson(content, NewBuildQRPutModel.class);
        Intent intent = new Intent("recieve_qr_code_scu");
        intent.setPackage(context.getPackageName());
        // The customer id is always attached. pass 0 sets INTENT_PARAMS_FAILED to true and adds
        // the tip; pass 1 sets it to false; any other value sends neither extra, so receivers fall
        // back to their own default.
        intent.putExtra("INTENT_PARAMS_CUST_ID", newBuildQRPutModel.getCustId());
        if (newBuildQRPutModel.getPass()==0) {
            intent.putExtra("INTENT_PARAMS_FAILED", true);
            intent.putExtra("INTENT_PARAMS_TIP",newBuildQRPutModel.getTip());
        } else if (newBuildQRPutModel.getPass()==1) {
            intent.putExtra("INTENT_PARAMS_FAILED", false);
        }
        context.sendBroadcast(intent);
    }
}

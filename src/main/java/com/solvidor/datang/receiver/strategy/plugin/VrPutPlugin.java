/*
 * Parses the push payload into VrPutModel and immediately starts FullViewDemoActivity with the
 * model's URL, without showing a notification.
 */
package com.solvidor.datang.receiver.strategy.plugin;

import android.content.Context;
import android.os.Message;

import com.google.gson.Gson;
import com.solvidor.datang.model.entity.VrPutModel;
import com.solvidor.datang.receiver.strategy.PushMessageFiller;
import com.solvidor.datang.receiver.strategy.PushMessagePlugin;
import com.solvidor.datang.ui.module.fullview.FullViewDemoActivity;

/**
 * 看房推送VR链接
 */
public class VrPutPlugin implements PushMessagePlugin {

    @Override
    public String name() {
        return "erp_vr";
    }

    @Override
    public PushMessageFiller messageFiller() {
        return null;
    }

    @Override
    public void process(Message message, Context context) {
        String ret = (String) message.obj;
        Gson gson = new Gson();
        // A null message.obj makes Gson return null, so getUrl below would throw
        // NullPointerException.
        VrPutModel vrPutModel = gson.fromJson(ret, VrPutModel.class);
        context.startActivity(FullViewDemoActivity.navigateToFullViewDemoActivity(context,vrPutModel.getUrl()));
    }
}

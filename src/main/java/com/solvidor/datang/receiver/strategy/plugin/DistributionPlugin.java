/*
 * Handles pushes named sys_pay by posting a new DistributionEvent on the default EventBus. The
 * message content is ignored, and with no filter every such push posts an event.
 */
package com.solvidor.datang.receiver.strategy.plugin;

import android.content.Context;
import android.os.Message;

import com.solvidor.datang.model.event.DistributionEvent;
import com.solvidor.datang.receiver.strategy.PushMessageFiller;
import com.solvidor.datang.receiver.strategy.PushMessagePlugin;

import org.greenrobot.eventbus.EventBus;

public class DistributionPlugin implements PushMessagePlugin {

    @Override public PushMessageFiller messageFiller() {
        return null;
    }

    @Override public String name() {
        return "sys_pay";
    }

    @Override public void process(Message message, Context context) {
        EventBus.getDefault().post(new DistributionEvent());
    }
}

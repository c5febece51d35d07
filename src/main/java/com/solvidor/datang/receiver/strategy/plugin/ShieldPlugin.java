/*
 * Relays each sys_shield push as an empty ShieldEvent on the default EventBus, ignoring the
 * message body and the context; any reaction is left to ShieldEvent subscribers.
 */
package com.solvidor.datang.receiver.strategy.plugin;

import android.content.Context;
import android.os.Message;

import com.solvidor.datang.model.event.ShieldEvent;
import com.solvidor.datang.receiver.strategy.PushMessageFiller;
import com.solvidor.datang.receiver.strategy.PushMessagePlugin;

import org.greenrobot.eventbus.EventBus;

public class ShieldPlugin implements PushMessagePlugin {

    public ShieldPlugin() {
    }

    @Override
    public String name() {
        return "sys_shield";
    }

    @Override
    public void process(Message msg, Context mContext) {
        EventBus.getDefault().post(new ShieldEvent());
    }

    @Override
    public PushMessageFiller messageFiller() {
        return null;
    }

}

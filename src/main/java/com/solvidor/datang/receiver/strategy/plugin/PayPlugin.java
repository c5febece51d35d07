/*
 * Plugin with no filter, a null name and an empty process method, so a call to process has no
 * effect.
 */
package com.solvidor.datang.receiver.strategy.plugin;

import android.content.Context;
import android.os.Message;

import com.solvidor.datang.receiver.strategy.PushMessageFiller;
import com.solvidor.datang.receiver.strategy.PushMessagePlugin;

public class PayPlugin implements PushMessagePlugin {


    @Override
    public PushMessageFiller messageFiller() {
        return null;
    }

    @Override
    public String name() {
        return null;
    }

    @Override
    public void process(Message message, Context context) {

    }
}

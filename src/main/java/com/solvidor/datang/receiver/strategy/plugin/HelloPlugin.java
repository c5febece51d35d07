/*
 * Registers under sys_checkonline with a filter that rejects every message, so
 * PushMessagePluginManager never calls its empty process method.
 */
package com.solvidor.datang.receiver.strategy.plugin;

import android.content.Context;
import android.os.Message;

import com.solvidor.datang.receiver.strategy.PushMessageFiller;
import com.solvidor.datang.receiver.strategy.PushMessagePlugin;

public class HelloPlugin implements PushMessagePlugin {
    @Override
    public PushMessageFiller messageFiller() {
        // Each call returns a new lambda, and it returns false for any message.
        return message -> {
            return false;
        };
    }

    @Override
    public String name() {
        return "sys_checkonline";
    }



    @Override public void process(Message message, Context context) {

    }
}

/*
 * Handler for one kind of push, found by name(); a null messageFiller means every message is
 * accepted.
 */
package com.solvidor.datang.receiver.strategy;

import android.content.Context;
import android.os.Message;

public interface PushMessagePlugin {

    String name();

    PushMessageFiller messageFiller();

    void process(Message message, Context context);
}

/*
 * Gate a plugin can supply; PushMessagePluginManager runs the plugin only when accept returns
 * true.
 */
package com.solvidor.datang.receiver.strategy;

import android.os.Message;

public interface PushMessageFiller {
    boolean accept(Message message);
}

/*
 * Keeps push plugins keyed by name and sends each incoming message to the plugin whose name
 * matches, passing it first through that plugin's filter if one is set.
 */
package com.solvidor.datang.receiver.strategy;

import android.content.Context;
import android.os.Message;
import android.support.v4.util.ArrayMap;

import java.util.Map;

public class PushMessagePluginManager {
    private Map<String, PushMessagePlugin> pluginMap = new ArrayMap<>();

    public void addPlugin(PushMessagePlugin messagePlugin) {
        // Registering a second plugin with the same name replaces the first one.
        pluginMap.put(messagePlugin.name(), messagePlugin);
    }

    public void processMessage(String name, Message message, Context context) {
        // Names with no plugin are dropped. For example, sys_pay reaches DistributionPlugin, and
        // because its filter is null, process runs. With a filter, process runs only when accept
        // returns true.
        if (pluginMap.containsKey(name)) {
            PushMessagePlugin messagePlugin=pluginMap.get(name);
            if (messagePlugin.messageFiller()!=null){
                if (messagePlugin.messageFiller().accept(message)){
                    messagePlugin.process(message,context);
                }
            }else{
                messagePlugin.process(message,context);
            }
        }
    }
}

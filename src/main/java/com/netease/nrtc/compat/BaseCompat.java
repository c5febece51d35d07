package com.netease.nrtc.compat;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the compat loaders: holds the request a loader was made for and the config values it
 * applied. applyConfig merges a map of values into them; a later map overrides earlier keys.
 */
public class BaseCompat {
    protected final CompatRequest request;
    protected final Map<String, Object> config = new HashMap<>();

    BaseCompat(CompatRequest request) {
        this.request = request;
    }

    /**
     * extra is true for the "extra" section, which the loader applies after "default".
     */
    protected void applyConfig(Map<String, Object> values, boolean extra) {
        config.putAll(values);
    }
}

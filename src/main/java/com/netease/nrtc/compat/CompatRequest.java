package com.netease.nrtc.compat;

import com.netease.nrtc.compat.parser.ConfigParser;

/**
 * What a compat loader fetches: the config's name (also the cache file's prefix) and the parser
 * that reads the server's reply.
 */
public class CompatRequest {
    public final String name;
    public final ConfigParser parser;

    public CompatRequest(String name, ConfigParser parser) {
        this.name = name;
        this.parser = parser;
    }
}

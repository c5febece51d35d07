package com.netease.nrtc.compat.parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/**
 * Reads a compat config reply into a map (sections "default" and "extra" of key/value maps).
 */
public interface ConfigParser {
    Map<String, Object> parse(InputStream in) throws IOException;
}

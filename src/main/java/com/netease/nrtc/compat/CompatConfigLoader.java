/*
 * Loads a named compat configuration from a serialized cache file, applies its "default" section
 * and, when conditions hold, its "extra" section, then decides whether to refresh it from a URL on
 * a background thread. The cache holds a version code, an ETag and the config map in that order,
 * and its file modification time marks its age. A refresh sends the cached ETag as If-None-Match;
 * a 200 body is parsed, written to a temp file and renamed over the cache, while a 304 only
 * touches the timestamp. Cache reads and the swap of the cache file share the class lock.
 */
package com.netease.nrtc.compat;

import com.netease.nrtc.compat.parser.ConfigParser;
import com.netease.nrtc.base.Trace;
import com.netease.nrtc.base.StreamUtil;
import com.netease.nrtc.base.StringUtil;
import com.netease.nrtc.engine.rawapi.IRtcEngine;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class CompatConfigLoader extends BaseCompat {

    private final String url;
    private final String cacheDir;
    /**
     * Age limit in milliseconds, compared with the time since the cache file was last modified.
     */
    private final long maxAge;
    private final ConfigParser parser;
    private final String name;

    CompatConfigLoader(String url, String cacheDir, long maxAge, CompatRequest request) {
        super(request);
        this.url = url;
        this.cacheDir = cacheDir;
        this.maxAge = maxAge;
        this.parser = request.parser;
        this.name = request.name;

        // Runs during construction, so the refresh thread may start before the constructor
        // returns.
        prepare();
    }

    public void prepare(){
        if (parser == null) {
            Trace.error("Compat", "prepare " + name + " config error: no parser!");
            return;
        }
        if(StringUtil.isBlank(url)) {
            Trace.error("Compat", "prepare " + name + " config error: url is blank!");
            return;
        }
        if(StringUtil.isBlank(cacheDir)) {
            Trace.error("Compat", "prepare " + name + " config error: cache path is blank!");
            return;
        }

        final File cacheFile = new File(cacheDir, name + "_config");
        Map<String, Object> configMap = null;
        String etag = null;
        // Stays 0 when there is no readable cache, which makes the refresh interval roughly the
        // current epoch time.
        long lastModified = 0;
        int verCode = 0;
        boolean usingLanConfig = false;
        synchronized (CompatConfigLoader.class) {
            if (cacheFile.exists() && cacheFile.isFile() && cacheFile.canRead()) {
                long start = System.currentTimeMillis();
                ObjectInputStream reader = null;
                try {
                    reader = new ObjectInputStream(new FileInputStream(cacheFile));
                    // Read order must match the write order in fetchFromServer: int, UTF string,
                    // then the map.
                    verCode = reader.readInt();
                    etag = reader.readUTF();
                    configMap = (Map<String, Object>) reader.readObject();
                    lastModified = cacheFile.lastModified();
                    Trace.info("Compat", "prepare " + name + " config from cache used "
                            + (System.currentTimeMillis() - start)
                            + " ms");
                } catch (Exception e) {
                    Trace.error("Compat", "prepare " + name + " config from cache error:" + e.getMessage());
                    // An unreadable cache is removed; configMap stays null unless readObject
                    // succeeded, so nothing is applied from it.
                    cacheFile.delete();
                } finally {
                    StreamUtil.closeQuietly(reader);
                }
            }
        }

        // apply config from cache file
        if (configMap != null) {
            Map<String, Object> hyperDefault = (Map<String, Object>) configMap.get("default");
            if (hyperDefault != null) {
                // Passes false for the default section and true for the extra section below.
                applyConfig(hyperDefault, false);
            }
            Map<String, Object> hyperExtra = (Map<String, Object>) configMap.get("extra");
            if (hyperExtra != null && !hyperExtra.isEmpty()
                    && verCode == IRtcEngine.versionCode() && name.equals("official")) {
                usingLanConfig = true;
                applyConfig(hyperExtra, true);
            }
        }

        // refresh config file
        long interval = System.currentTimeMillis() - lastModified;
        Trace.info("Compat", name + " compat need refresh ? (interval=" + interval
                + ", lastVer=" + verCode + ", currentVer=" + IRtcEngine.versionCode() + ", gray=" + usingLanConfig + ")");
        // Refreshes when the cache is too old, was written by another engine version, or supplied
        // the extra section; for example, with no cache the interval is about the current time in
        // milliseconds and exceeds maxAge unless maxAge is larger.
        if(interval > maxAge || verCode != IRtcEngine.versionCode() || usingLanConfig) {
            // Copied into a final local because the lambda can only capture effectively final
            // variables.
            final String tag = etag;
            new Thread(() -> fetchFromServer(cacheFile, tag)).start();
        }
    }

    private void fetchFromServer(File cacheFile, String etag) {
        HttpURLConnection connection;
        ObjectOutputStream output = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(5000);
            if(StringUtil.isNotBlank(etag)) {
                connection.setRequestProperty("If-None-Match", etag);
                Trace.info("Compat", "request new " + name + " compat from server(" + etag + ")");
            }
            int code = connection.getResponseCode();
            // Created next to the cache file so the later rename moves it within the same
            // directory.
            File tempFile = new File(cacheFile.getParentFile(), "config_temp_" + System.currentTimeMillis());
            switch (code) {
                case HttpURLConnection.HTTP_OK:
                    Map<String, Object> configMap = parser.parse(connection.getInputStream());
                    String newEtag = connection.getHeaderField("ETag");
                    connection.disconnect();

                    // An empty parse result is treated as a failed refresh and leaves the existing
                    // cache untouched.
                    if (configMap.isEmpty()) Trace.info("Compat", "prepare " + name + " config from server: flush error");
                    else {
                        tempFile.deleteOnExit();
                        output = new ObjectOutputStream(new FileOutputStream(tempFile));
                        output.writeInt(IRtcEngine.versionCode());
                        // A missing ETag is stored as an empty string, which the isNotBlank check
                        // skips, so the next request sends no If-None-Match.
                        output.writeUTF(newEtag == null ? "" : newEtag);
                        output.writeObject(configMap);
                        output.flush();

                        boolean flag;
                        synchronized (CompatConfigLoader.class) {
                            // The old cache is deleted first because renameTo can fail when the
                            // target exists; the result is only logged.
                            cacheFile.delete();
                            flag = tempFile.renameTo(cacheFile);
                        }
                        Trace.info("Compat", "prepare " + name + " config from server: updated (" + newEtag + ")" + " , rename : " + flag);
                    }
                    break;
                case HttpURLConnection.HTTP_NOT_MODIFIED:
                    synchronized (CompatConfigLoader.class) {
                        // Resetting the timestamp restarts the maxAge window without rewriting the
                        // cached content.
                        cacheFile.setLastModified(System.currentTimeMillis());
                    }
                    Trace.info("Compat", "prepare " + name + " config from server: unmodified");
                    break;
                default:
                    Trace.info("Compat", "prepare " + name + " config from server: http error code " + code);
                    break;
            }

        } catch (Exception e) {
            Trace.error("Compat", "prepare " + name + " config from server: " + e.getMessage());
        } finally {
            StreamUtil.closeQuietly(output);
        }
    }
}

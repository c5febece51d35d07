/* Stand-in for the served-but-unusable Apache Cordova Android (org.apache.cordova:framework, whose 10.x needs AndroidX): only the members this app calls.
 * A plugin's answer to one call. */
package org.apache.cordova;

import org.json.JSONArray;
import org.json.JSONObject;

public class PluginResult {
    public enum Status {
        NO_RESULT, OK, CLASS_NOT_FOUND_EXCEPTION, ILLEGAL_ACCESS_EXCEPTION, INSTANTIATION_EXCEPTION,
        MALFORMED_URL_EXCEPTION, IO_EXCEPTION, INVALID_ACTION, JSON_EXCEPTION, ERROR
    }

    private final int status;
    /** The message as JSON text. */
    private final String encodedMessage;
    private boolean keepCallback;

    public PluginResult(Status status) {
        this(status, (Object) null);
    }

    public PluginResult(Status status, String message) {
        this(status, (Object) message);
    }

    public PluginResult(Status status, JSONObject message) {
        this(status, (Object) message);
    }

    public PluginResult(Status status, JSONArray message) {
        this(status, (Object) message);
    }

    public PluginResult(Status status, int message) {
        this(status, (Object) message);
    }

    public PluginResult(Status status, boolean message) {
        this(status, (Object) message);
    }

    private PluginResult(Status status, Object message) {
        this.status = status.ordinal();
        this.encodedMessage = message == null ? "null" : JSONObject.wrap(message) instanceof String
                ? JSONObject.quote((String) message) : String.valueOf(JSONObject.wrap(message));
    }

    public void setKeepCallback(boolean b) {
        keepCallback = b;
    }

    public boolean getKeepCallback() {
        return keepCallback;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return encodedMessage;
    }
}

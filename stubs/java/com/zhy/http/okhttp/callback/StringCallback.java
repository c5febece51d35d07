/* Stand-in for the unserved library okhttputils (com.zhy:okhttputils 2.6.x): only the members this app calls.
 * A callback that receives the response body as a String. */
package com.zhy.http.okhttp.callback;

import java.io.IOException;

import okhttp3.Response;

public abstract class StringCallback extends Callback<String> {
    @Override
    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body() != null ? response.body().string() : "";
    }
}

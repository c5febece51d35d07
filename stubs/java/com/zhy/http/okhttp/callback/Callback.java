/* Stand-in for the unserved library okhttputils (com.zhy:okhttputils 2.6.x): only the members this app calls.
 * What a request hands its outcome to; onError/onResponse run on the main thread. */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {
    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    /** false makes the call an error (default: a 2xx code). */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    /** Called on the network thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    public static <T> Callback<T> empty() {
        return new Callback<T>() {
            @Override
            public T parseNetworkResponse(Response response, int id) {
                return null;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(T response, int id) {
            }
        };
    }
}

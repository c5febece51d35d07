/* Stand-in for the unserved library okhttputils (com.zhy:okhttputils 2.6.x): only the members this app calls.
 * A built request; execute(callback) sends it asynchronously. */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private Call call;

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    public Call getCall() {
        return call;
    }

    /** Sends the request now and returns the response (on the calling thread). */
    public Response execute() throws IOException {
        call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        return call.execute();
    }

    public void cancel() {
        if (call != null) call.cancel();
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        final Callback<T> cb = callback != null ? callback : Callback.<T>empty();
        utils.runOnMain(() -> cb.onBefore(request, id));
        call = utils.getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                utils.runOnMain(() -> {
                    cb.onError(c, e, id);
                    cb.onAfter(id);
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (c.isCanceled()) throw new IOException("Canceled!");
                    if (!cb.validateReponse(response, id)) {
                        throw new IOException("request failed , reponse's code is : " + response.code());
                    }
                    final T result = cb.parseNetworkResponse(response, id);
                    utils.runOnMain(() -> {
                        cb.onResponse(result, id);
                        cb.onAfter(id);
                    });
                } catch (Exception e) {
                    utils.runOnMain(() -> {
                        cb.onError(c, e, id);
                        cb.onAfter(id);
                    });
                } finally {
                    if (response.body() != null) response.body().close();
                }
            }
        });
    }
}

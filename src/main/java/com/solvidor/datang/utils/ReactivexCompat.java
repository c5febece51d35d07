package com.solvidor.datang.utils;

import com.solvidor.datang.data.exception.AccessTokenException;
import com.solvidor.datang.data.exception.BadRequestException;
import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.exception.ResultFailException;
import com.solvidor.datang.data.exception.ServiceHintException;
import com.solvidor.datang.model.entity.ApiResult;

import io.reactivex.CompletableTransformer;
import io.reactivex.FlowableTransformer;
import io.reactivex.MaybeTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx helpers shared by the repositories: unwrapping of the server envelope {@link ApiResult} and
 * the io / main-thread scheduling.
 * <p>
 * Envelope codes: {@link #CODE_SUCCESS} hands on the data; a negative code is a business rule of
 * the server (VIP, limits, payment …) and becomes a {@link BusinessException} carrying the code and
 * the envelope's ext, which FrameActivity.disposeBusinessException turns into dialogs;
 * {@link #CODE_BAD_REQUEST} becomes a {@link BadRequestException}; {@link #CODE_ACCESS_TOKEN}
 * (the account logged in elsewhere, the client key is void) an {@link AccessTokenException};
 * {@link #CODE_SERVICE_HINT} a {@link ServiceHintException} whose message is shown to the user as
 * it is; every other code a {@link ResultFailException} with the server's message.
 */
public class ReactivexCompat {

    public static final int CODE_SUCCESS = 200;
    public static final int CODE_SERVICE_HINT = 300;
    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_ACCESS_TOKEN = 401;

    /**
     * The server's time ("yyyy-MM-dd HH:mm:ss") of the last successful envelope that carried one.
     * Screens use it instead of the device clock.
     */
    public static volatile String serverTime;

    private ReactivexCompat() {
    }

    /**
     * Unwraps the envelope and schedules the request on io with the result on the main thread.
     */
    public static <T> SingleTransformer<ApiResult<T>, T> singleTransform() {
        return upstream -> upstream
                .flatMap(ReactivexCompat::<T>unwrap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the envelope only; the caller picks the threads.
     */
    public static <T> SingleTransformer<ApiResult<T>, T> singleTransformNoThreadSchedule() {
        return upstream -> upstream.flatMap(ReactivexCompat::<T>unwrap);
    }

    public static <T> SingleTransformer<T, T> singleThreadSchedule() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> MaybeTransformer<T, T> maybeThreadSchedule() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> observableThreadSchedule() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> FlowableTransformer<T, T> flowableThreadSchedule() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static CompletableTransformer completableThreadSchedule() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A success without data (the server sends "data": null for calls that only report success)
     * is handed on as a plain Object, because a Single can't carry null; callers of such calls
     * only wait for completion.
     */
    @SuppressWarnings("unchecked")
    private static <T> Single<T> unwrap(ApiResult<T> apiResult) {
        int errCode = apiResult.getErrCode();
        String errMsg = apiResult.getErrMsg();
        if (errCode == CODE_SUCCESS) {
            if (apiResult.getServerTime() != null) {
                serverTime = apiResult.getServerTime();
            }
            T data = apiResult.getData();
            return Single.just(data != null ? data : (T) new Object());
        }
        if (errCode < 0) {
            return Single.error(new BusinessException(errMsg, errCode, apiResult.getExt()));
        }
        switch (errCode) {
            case CODE_BAD_REQUEST:
                return Single.error(new BadRequestException());
            case CODE_ACCESS_TOKEN:
                return Single.error(new AccessTokenException(errMsg));
            case CODE_SERVICE_HINT:
                return Single.error(errMsg == null ? new ServiceHintException() : new ServiceHintException(errMsg));
            default:
                return Single.error(errMsg == null ? new ResultFailException() : new ResultFailException(errMsg));
        }
    }
}

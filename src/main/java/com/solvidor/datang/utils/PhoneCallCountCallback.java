/*
 * Receives the message history from an IM SDK query, counts the incoming messages and passes that
 * count to LimitCallPhoneUtils.phoneIsCalled along with the stored call type and observer. A query
 * failure or exception becomes onError on the same observer.
 */
package com.solvidor.datang.utils;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.SingleObserver;

import java.util.List;

class PhoneCallCountCallback implements RequestCallback<List<IMMessage>> {

    final LimitCallPhoneUtils outer;
    final int callType;
    final SingleObserver subscriber;

    PhoneCallCountCallback(LimitCallPhoneUtils limitCallPhoneUtils, int callType, SingleObserver subscriber) {
        outer = limitCallPhoneUtils;
        this.callType = callType;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(List<IMMessage> param) {
        int msgCount = 0;
        // Null or empty history gives a count of 0, and only messages with direction In are
        // counted; for example, 3 incoming and 2 outgoing give 3.
        if (param != null && param.size() > 0) {
            for (IMMessage imMessage : param) {
                if (imMessage.getDirect() == MsgDirectionEnum.In) {
                    msgCount++;
                }
            }
        }
        //判断是否能够打电话
        outer.phoneIsCalled(callType, msgCount, subscriber);
    }

    @Override
    public void onFailed(int code) {
        // The SDK's failure code survives only inside the exception message.
        subscriber.onError(new Exception("query history failed, code: " + code));
    }

    @Override
    public void onException(Throwable exception) {
        // A null exception is replaced, so onError never receives null.
        subscriber.onError(exception != null ? exception : new Exception("query history exception"));
    }
}

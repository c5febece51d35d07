/*
 * Syncs one peer-to-peer chat's message history with the NetEase IM cloud and removes certain
 * card-style messages from local history. getAllMessages stores the session id and listener in
 * fields, then a local query picks a starting anchor. From that anchor a chain of cloud pulls of
 * 100 messages each runs, and every page deletes matching messages and pulls again while full
 * pages keep coming. The listener gets true when a short page ends the chain and false on the
 * first failed pull, and a new call during a running sync redirects where the result goes.
 */
package com.solvidor.datang.ui.module.im.util;

import android.text.TextUtils;

import com.solvidor.datang.ui.module.im.extension.AiToCustomerAttachment;
import com.solvidor.datang.ui.module.im.extension.GetInHouseAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseCooperationStepAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseEntrustMessageAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseMatchAttachment;
import com.solvidor.datang.ui.module.im.extension.HouseMatchAttachment2;
import com.solvidor.datang.ui.module.im.extension.PropertyShiftCustomerAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

import javax.inject.Inject;

public class SynMessageUtils {

    /**
     * Dagger creates this with no dependencies, and all state comes from getAllMessages.
     */
    @Inject
    public SynMessageUtils(){}

    /**
     * Read by every step of the pull chain and overwritten by each getAllMessages call that has a
     * non-empty id.
     */
    private String mSessionId;

    private SynMessageListener mSynMessageListener;

    public interface SynMessageListener{
        void synMessageResult(boolean isSuccess);
    }

    /**
     * A null or empty sessionId returns at once without calling the listener, so a caller waiting
     * for a result never receives one.
     */
    public void getAllMessages(String sessionId, SynMessageListener synMessageListener){
        if(!TextUtils.isEmpty(sessionId)){
            this.mSessionId = sessionId;
            this.mSynMessageListener = synMessageListener;
            getLocationMessage();
        }
    }

    /**
     * 拉取本地最新记录
     */
    private void getLocationMessage(){
        // An empty P2P message with time 0 serves as the local query anchor and also as the
        // fallback starting point for the cloud pull.
        IMMessage anchor = MessageBuilder.createEmptyMessage(mSessionId, SessionTypeEnum.P2P, 0);

        // The Integer.MAX_VALUE limit asks for every matching local message, though only the first
        // one is used.
        NIMClient.getService(MsgService.class).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD,
                Integer.MAX_VALUE, true).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                // An empty result, a failure and an exception all fall back to pulling from the
                // anchor, so local query problems never stop the sync.
                if(param != null && param.size() > 0){
                    getRemoteMessage(param.get(0));
                }else{
                    getRemoteMessage(anchor);
                }
            }

            @Override
            public void onFailed(int code) {
                getRemoteMessage(anchor);
            }

            @Override
            public void onException(Throwable exception) {
                getRemoteMessage(anchor);
            }
        });
    }

    /**
     * 从云端拉取
     */
    private void getRemoteMessage(IMMessage iMMessage){
        NIMClient.getService(MsgService.class).pullMessageHistory(iMMessage,100,true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        // Deleted locally: AI-to-customer, type-14 entrust, cooperation step,
                        // get-in-house and property-shift attachments in either direction, plus
                        // both house match attachment types only when this side sent them.
                        if(param != null && param.size() > 0){
                            for(IMMessage msg : param){
                                if(msg.getAttachment() instanceof AiToCustomerAttachment
                                        || (msg.getAttachment() instanceof HouseEntrustMessageAttachment && ((HouseEntrustMessageAttachment) msg.getAttachment()).getType() == 14)
                                        || msg.getAttachment() instanceof HouseCooperationStepAttachment
                                        || msg.getAttachment() instanceof GetInHouseAttachment
                                        || msg.getAttachment() instanceof PropertyShiftCustomerAttachment
                                        || ((msg.getAttachment() instanceof HouseMatchAttachment2 || msg.getAttachment() instanceof HouseMatchAttachment) && msg.getDirect() == MsgDirectionEnum.Out)){
                                    // The deletion result is not checked before the loop moves to
                                    // the next message.
                                    NIMClient.getService(MsgService.class).deleteChattingHistory(msg);
                                }
                            }
                        }
                        // A page of 100 or more means more history may remain, so the next pull
                        // starts from its first message; for example, pages of 100, 100 and 37
                        // cause three pulls and then report true.
                        if(param != null && param.size() >= 100){
                            getRemoteMessage(param.get(0));
                        }else{
                            if(mSynMessageListener != null){
                                mSynMessageListener.synMessageResult(true);
                            }
                        }

                    }

                    // Any failed pull ends the chain with false, and deletions already made on
                    // earlier pages stay in place.
                    @Override
                    public void onFailed(int code) {
                        if(mSynMessageListener != null){
                            mSynMessageListener.synMessageResult(false);
                        }
                    }

                    @Override
                    public void onException(Throwable exception) {
                        if(mSynMessageListener != null){
                            mSynMessageListener.synMessageResult(false);
                        }
                    }
                });
    }

}

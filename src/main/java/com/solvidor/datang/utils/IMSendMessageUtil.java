package com.solvidor.datang.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solvidor.datang.R;

import javax.inject.Inject;

/**
 * description 发送或在本地保存云信消息；群聊文本消息发送前按群聊敏感词替换；本地提醒（通知栏、提示音）
 */
public class IMSendMessageUtil {
    private static final String CHANNEL_ID = "im_send_message_notice";
    private static final String CHANNEL_NAME = "消息提醒";

    private final TeamSensitiveWordFilter mTeamSensitiveWordFilter;
    private int notificationId;

    @Inject
    public IMSendMessageUtil(TeamSensitiveWordFilter teamSensitiveWordFilter) {
        this.mTeamSensitiveWordFilter = teamSensitiveWordFilter;
    }

    /**
     * 发送消息；群聊文本消息先把敏感词替换为*
     *
     * @param resend   是否为重发
     * @param callback 发送结果回调，可为null
     */
    @SuppressWarnings("unchecked")
    public void sendMessage(IMMessage message, boolean resend, RequestCallback callback) {
        if (message.getSessionType() == SessionTypeEnum.Team && message.getMsgType() == MsgTypeEnum.text
                && mTeamSensitiveWordFilter != null) {
            message.setContent(mTeamSensitiveWordFilter.replaceSensitiveWord(message.getContent()));
        }
        InvocationFuture<Void> future = NIMClient.getService(MsgService.class).sendMessage(message, resend);
        if (callback != null) {
            future.setCallback(callback);
        }
    }

    /**
     * 不经过敏感词处理直接发送消息
     */
    @SuppressWarnings("unchecked")
    public static void sendMessageWithStatic(IMMessage message, boolean resend, RequestCallback callback) {
        InvocationFuture<Void> future = NIMClient.getService(MsgService.class).sendMessage(message, resend);
        if (callback != null) {
            future.setCallback(callback);
        }
    }

    /**
     * 把消息保存到本地（不发送）
     *
     * @param notify 是否通知消息观察者（界面上显示出来）
     */
    @SuppressWarnings("unchecked")
    public void saveMessageToLocal(IMMessage message, boolean notify, RequestCallback callback) {
        InvocationFuture<Void> future = NIMClient.getService(MsgService.class).saveMessageToLocal(message, notify);
        if (callback != null) {
            future.setCallback(callback);
        }
    }

    /**
     * 把消息以指定的时间保存到本地（不发送）
     *
     * @param time 消息时间（毫秒）
     */
    @SuppressWarnings("unchecked")
    public void saveMessageToLocalEx(IMMessage message, boolean notify, long time, RequestCallback callback) {
        InvocationFuture<Void> future = NIMClient.getService(MsgService.class).saveMessageToLocalEx(message, notify, time);
        if (callback != null) {
            future.setCallback(callback);
        }
    }

    /**
     * 在通知栏显示一条提醒
     */
    public void showNotification(Context context, String title, String content) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .build();
        notificationManager.notify(CHANNEL_ID, ++notificationId, notification);
    }

    /**
     * 播放系统默认的通知提示音
     */
    public void voiceNotice(Context context) {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(context.getApplicationContext(), uri);
        if (ringtone != null) {
            ringtone.play();
        }
    }
}

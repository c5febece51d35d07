/*
 * Input-panel action that sends a picked image or video in the current chat, built on the uikit
 * image picker with 1 as its last argument. onPicked sends a chat-room image message for chat
 * rooms and an image message when index is 1. Otherwise it hands the file to VideoMessageHelper,
 * whose callback reads duration and size from a MediaPlayer before sending a video message.
 */
package com.solvidor.datang.ui.module.im.action;

import android.media.MediaPlayer;
import android.net.Uri;

import com.solvidor.datang.R;
import com.netease.nim.uikit.business.session.actions.PickImageAction;
import com.netease.nim.uikit.business.session.helper.VideoMessageHelper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import javax.inject.Inject;

/**
 * 图片和视频
 */

public class ImageAction extends PickImageAction {

    @Inject
    public ImageAction() {
        super(R.drawable.icon_im_photo_action, R.string.input_panel_photo, true, 1);
    }

    @Override
    protected void onPicked(final File file, int index) {
        // Chat-room sessions always send the file as an image, whatever the index says.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            IMMessage message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
            sendMessage(message);
        } else {
            if (index == 1) {
                IMMessage message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
                sendMessage(message);
            } else {
                VideoMessageHelper videoMessageHelper = new VideoMessageHelper(getActivity(), new VideoMessageHelper.VideoMessageHelperListener() {
                    @Override
                    public void onVideoPicked(File videoFile, String md5) {
                        MediaPlayer mediaPlayer = getVideoMediaPlayer(videoFile);
                        // When no MediaPlayer could be opened for the file, duration, width and
                        // height are all sent as 0.
                        long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
                        int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
                        int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
                        // The player is released as soon as its values are read, because it is
                        // needed only for this metadata.
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        IMMessage message = MessageBuilder.createVideoMessage(getAccount(), getSessionType(), videoFile, duration, width, height, md5);
                        sendMessage(message);
                    }
                });
                videoMessageHelper.onGetLocalVideoResult(file.getPath());
            }

        }
    }

    /**
     * Returns null when MediaPlayer.create fails or throws; the exception is printed and not
     * rethrown.
     */
    private MediaPlayer getVideoMediaPlayer(File file) {
        MediaPlayer mediaPlayer = null;
        try {
            mediaPlayer = MediaPlayer.create(getActivity(), Uri.fromFile(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mediaPlayer;
    }
}

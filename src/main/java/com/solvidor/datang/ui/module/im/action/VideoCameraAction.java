/*
 * Adds a camera entry to the chat input panel that opens video capture once storage, camera and
 * microphone permissions are granted, then turns the returned result into a message. onClick asks
 * for the permissions and hands two request codes to the lazily built VideoMessageHelper, and
 * onActivityResult sends those results back to the helper or, for a result marked as a photo, to
 * the image sender. Picked videos are probed with MediaPlayer for duration and size before a video
 * message is sent. Images become chat-room or normal image messages depending on the container's
 * session type.
 */
package com.solvidor.datang.ui.module.im.action;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.SendImageHelper;
import com.netease.nim.uikit.business.session.helper.VideoMessageHelper;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

import javax.inject.Inject;

/**
 * 视频-拍摄
 */

public class VideoCameraAction extends BaseAction {

    @Inject
    public VideoCameraAction(){
        super(R.drawable.icon_im_camera_action, R.string.input_panel_camera);
    }
    @Override
    public void onClick() {
        // RxPermissions emits a single true only when all four permissions are granted; any denial
        // shows the permission dialog instead of opening the camera.
        new RxPermissions(getActivity())
                .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO
                )
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // The numbers 2 and 1 passed to makeRequestCode are the same values
                        // handled as cases 2 and 1 in onActivityResult.
                        videoHelper().showVideoSourceFromCamera(makeRequestCode(2), makeRequestCode(1));
                    } else {
                        PermissionDialog mPermissionDialog = new PermissionDialog(getActivity(), 1);
                        mPermissionDialog.setCustomPermissionDesc("请开启存储、语音、相机权限");
                        mPermissionDialog.show();
                    }
                });
    }

    /**
     * Stays null until videoHelper first runs, so read it through videoHelper to make sure the
     * pick listener is attached.
     */
    protected VideoMessageHelper videoMessageHelper;
    private void initVideoMessageHelper() {

        videoMessageHelper = new VideoMessageHelper(getActivity(), new VideoMessageHelper.VideoMessageHelperListener() {
            @Override
            public void onVideoPicked(File file, String s) {
                // If no player can be made for the file, duration, width and height all stay 0 and
                // the video message is still sent.
                long tmpDuration = 0;
                int tmpHeight = 0;
                int tmpWidth = 0;
                MediaPlayer tmpPlayer = getVideoMediaPlayer(file);

                tmpDuration = tmpPlayer == null ? 0 : tmpPlayer.getDuration();
                tmpHeight = tmpPlayer == null ? 0 : tmpPlayer.getVideoHeight();
                tmpWidth = tmpPlayer == null ? 0 : tmpPlayer.getVideoWidth();
                // The player is only needed for metadata, so it is released at once to free its
                // resources.
                if (tmpPlayer != null) {
                    tmpPlayer.release();
                }

                IMMessage tmpMessage = MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, tmpDuration, tmpWidth, tmpHeight, s);

                sendMessage(tmpMessage);

            }
        });
    }

    private MediaPlayer getVideoMediaPlayer(File file){
        MediaPlayer mediaPlayer = null;
        try {
            // MediaPlayer.create returns null when the file cannot be prepared, and exceptions are
            // caught too, so every failure reaches the caller as null.
            mediaPlayer = MediaPlayer.create(getActivity(), Uri.fromFile(file));
        }catch (Exception e){
            e.printStackTrace();
        }

        return mediaPlayer;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:

                // A null result in case 1 sends nothing, whereas case 2 passes data on to the
                // helper even when it is null.
                if (data != null){
                    String fileType = data.getStringExtra("fileType");

                    // A fileType of "1" marks a captured photo, which is sent as an image; any
                    // other or missing value is treated as a captured video.
                    if ("1".equals(fileType)){
                        sendImageAfterSelfImagePicker(data);
                    }else{
                        videoHelper().onCaptureVideoResult(data);
                    }
                }

                break;

            case 2:
                videoHelper().onGetLocalVideoResult(data);
                break;
            default:
                break;
        }
    }

    private VideoMessageHelper videoHelper() {

        // Lazy creation keeps one helper and one listener per action instance.
        if (videoMessageHelper == null) {

            initVideoMessageHelper();
        }
        return videoMessageHelper;
    }

    /**
     * 拍照后发送图片
     * @param data
     */
    private void sendImageAfterSelfImagePicker(Intent data) {

        // Only the file and type reach onPicked; the picker's isOrig flag is dropped.
        SendImageHelper.sendImageAfterSelfImagePicker(getActivity(), data, (file, isOrig, type) -> onPicked(file, type));
    }


    protected void onPicked(final File file, final int type) {

        IMMessage message = null;

        // A missing container falls back to a regular image message for the action's account and
        // session type.
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {

            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }

        IMMessage finalMessage = message;


        sendMessage(finalMessage);
    }

}

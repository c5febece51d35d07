package com.solvidor.datang.ui.module.im.action;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.solvidor.datang.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.helper.VideoMessageHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import javax.inject.Inject;

/**
 * "视频": records a video or picks a local one (UIKit's VideoMessageHelper) and sends it as a
 * video message with its duration and size.
 */
public class VideoAction extends BaseAction {

    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_LOCAL = 2;

    private transient VideoMessageHelper videoMessageHelper;

    @Inject
    public VideoAction() {
        super(R.drawable.icon_im_camera_action, R.string.input_panel_camera);
    }

    @Override
    public void onClick() {
        videoHelper().showVideoSourceFromCamera(makeRequestCode(REQUEST_LOCAL), makeRequestCode(REQUEST_CAPTURE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CAPTURE:
                videoHelper().onCaptureVideoResult(data);
                break;
            case REQUEST_LOCAL:
                videoHelper().onGetLocalVideoResult(data);
                break;
            default:
                break;
        }
    }

    private VideoMessageHelper videoHelper() {
        if (videoMessageHelper == null) {
            videoMessageHelper = new VideoMessageHelper(getActivity(), new VideoMessageHelper.VideoMessageHelperListener() {
                @Override
                public void onVideoPicked(File file, String md5) {
                    MediaPlayer player = null;
                    try {
                        player = MediaPlayer.create(getActivity(), Uri.fromFile(file));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    long duration = player == null ? 0 : player.getDuration();
                    int height = player == null ? 0 : player.getVideoHeight();
                    int width = player == null ? 0 : player.getVideoWidth();
                    if (player != null) {
                        player.release();
                    }
                    IMMessage message = MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file,
                            duration, width, height, md5);
                    sendMessage(message);
                }
            });
        }
        return videoMessageHelper;
    }
}

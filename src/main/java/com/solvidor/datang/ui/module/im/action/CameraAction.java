package com.solvidor.datang.ui.module.im.action;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.solvidor.datang.R;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import javax.inject.Inject;

/**
 * "拍照": takes a photo with the system camera into the app's picture folder and sends it as an
 * image message of the session (a chat-room image in a chat room).
 */
public class CameraAction extends BaseAction {

    private static final int REQUEST_TAKE_PHOTO = 3;

    private File photoFile;

    @Inject
    public CameraAction() {
        super(R.drawable.icon_im_camera_action, R.string.input_panel_camera);
    }

    @Override
    public void onClick() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        File dir = activity.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        photoFile = new File(dir, "im_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        activity.startActivityForResult(intent, makeRequestCode(REQUEST_TAKE_PHOTO));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_TAKE_PHOTO || photoFile == null || !photoFile.exists() || photoFile.length() == 0) {
            return;
        }
        File file = photoFile;
        photoFile = null;
        IMMessage message;
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName());
        } else {
            message = MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
        }
        sendMessage(message);
    }
}

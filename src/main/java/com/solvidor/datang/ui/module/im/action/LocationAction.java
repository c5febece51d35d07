/*
 * Input-panel action that sends the user's location as a custom message. A click asks the uikit's
 * registered location provider for a position. Its success callback packs the coordinates,
 * address, building name and the returned file's path and size into a LocationAttchment and sends
 * it to the current session.
 */
package com.solvidor.datang.ui.module.im.action;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.extension.LocationAttchment;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

import javax.inject.Inject;

public class LocationAction extends BaseAction {

    private IMSendMessageUtil imSendMessageUtil;

    @Inject
    public LocationAction(IMSendMessageUtil imSendMessageUtil) {
        super(R.drawable.img_im_location2, R.string.input_panel_location);
        this.imSendMessageUtil = imSendMessageUtil;
    }


    @Override
    public void onClick() {
        // With no location provider registered, the click does nothing.
        if (NimUIKitImpl.getLocationProvider() != null) {
            NimUIKitImpl.getLocationProvider().requestLocation(getActivity(), new LocationProvider.Callback() {
                @Override
                public void onSuccess(double longitude, double latitude, String address, String buildName , File file) {
                    LocationAttchment snapChatAttachment = new LocationAttchment();
                    // The callback's file must be non-null here, because its path and length are
                    // read directly.
                    snapChatAttachment.setPath(file.getPath());
                    snapChatAttachment.setSize(file.length());
                    // buildName becomes the title and address becomes the subtitle.
                    snapChatAttachment.setAddTitle(buildName);
                    snapChatAttachment.setSubTilte(address);
                    snapChatAttachment.setLongitude(longitude);
                    snapChatAttachment.setLatitude(latitude);
                    // The message carries no text content; everything travels in the attachment.
                    IMMessage stickerMessage = MessageBuilder.createCustomMessage(getAccount(), getSessionType(), null, snapChatAttachment);
                    sendMessage(stickerMessage);
                }
            });
        }

    }
}

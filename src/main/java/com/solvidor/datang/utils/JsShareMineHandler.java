/*
 * Parses the first value as JSON into a share model and hands its URL, title, content, image, app
 * path and app id to the fragment's shareMiniInfo in that order.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.model.entity.ShareMineModel;
import com.solvidor.datang.ui.module.common.WebFragment;

public class JsShareMineHandler implements JsHandleUtil {

    private String name;

    public JsShareMineHandler(String name) {
        this.name = name;
    }
    @Override
    public void handle(WebFragment fragment, String... data) {
        if (data.length>0 && !TextUtils.isEmpty(data[0])){
            ShareMineModel model =  new Gson().fromJson(data[0],ShareMineModel.class);
            // Empty values are skipped before parsing, and a null parse result is skipped here.
            if (model !=null){
                fragment.shareMiniInfo(model.getShareUrl(),model.getShareTitle(),model.getShareContent(),model.getShareImage(),model.getShareAppPath(),model.getShareAppId());
            }
        }
    }
}

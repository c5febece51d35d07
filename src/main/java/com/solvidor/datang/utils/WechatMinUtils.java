/*
 * Opens a WeChat mini program through the WeChat open SDK, from either a JSON description or an
 * original id and page path, and builds mini-program paths that carry a user id. Both launch
 * methods build the same WXLaunchMiniProgram request, and both send nothing when the original id
 * is empty. The injected Application is the context used to create the API.
 */
package com.solvidor.datang.utils;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.model.entity.WechatMinModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

public class WechatMinUtils {

    /**
     * Application context passed to WXAPIFactory on every launch.
     */
    private Application mContext;

    @Inject
    public WechatMinUtils(Application mContext) {
        this.mContext = mContext;
    }

    /**
     * 跳转微信小程序工具类
     * @param wechatMin
     * */
    public void invokingWechatMin(String wechatMin){
        if(!TextUtils.isEmpty(wechatMin)){
            Gson gson = new Gson();
            // Gson throws JsonSyntaxException on malformed JSON and can return null, which the
            // next check covers.
            WechatMinModel wechatMinModel = gson.fromJson(wechatMin, WechatMinModel.class);
            if(wechatMinModel != null && !TextUtils.isEmpty(wechatMinModel.getMinOriginId())){
                // 通过WXAPIFactory工厂，获取IWXAPI的实例
                String wxkey = "YOUR_WECHAT_APP_ID";
                // A new IWXAPI is created on each call; nothing is cached between launches.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxkey);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                //拉取小程序的原始id
                req.userName = wechatMinModel.getMinOriginId();
                //拉起小程序页面的可带参路径，不填默认拉起主页，不可为空
                if(!TextUtils.isEmpty(wechatMinModel.getMinPath())){
                    req.path = wechatMinModel.getMinPath();
                }
                //拉起小程序的类型
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                //发送拉起小程序请求
                api.sendReq(req);
            }

        }
    }

    /**
     * 跳转微信小程序工具类
     * @param minOriginId(小程序原始id)
     * @param minPath(小程序页面路径)
     * */
    public void invokingWechatMin(String minOriginId, String minPath){
        // Same launch as the JSON overload, with the id and path passed in directly.
        if(!TextUtils.isEmpty(minOriginId)){
            // 通过WXAPIFactory工厂，获取IWXAPI的实例
            String wxkey = "YOUR_WECHAT_APP_ID";
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, wxkey);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            //拉取小程序的原始id
            req.userName = minOriginId;
            //拉起小程序页面的可带参路径，不填默认拉起主页，不可为空
            if(!TextUtils.isEmpty(minPath)){
                req.path = minPath;
            }
            //拉起小程序的类型
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            //发送拉起小程序请求
            api.sendReq(req);

        }
    }

    /**
     * 添加userId参数(拼接小程序路径时)
     * */
    public String addUserIdParams(String path, String userId){
        // Appends userId with ? or &, so pages/a with 7 gives pages/a?userId=7 and pages/a?x=1
        // gives pages/a?x=1&userId=7. An empty userId returns path unchanged, and a null path with
        // a userId throws.
        String newPath=path;
        if(!TextUtils.isEmpty(userId)){
            if(newPath.contains("?")){
                newPath =newPath+"&userId="+userId;
            }else {
                newPath = newPath+"?userId="+userId;
            }
        }
        return newPath;
    }

}

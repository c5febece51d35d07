package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description : 云信登录状态
 */
@Retention(RetentionPolicy.SOURCE)
public @interface YunXinStatus {
    /**成功或者成为未登录状态*/
     int GET_TOKEN = 0;
    /**刷新token*/
     int REFRESH_TOKEN = 1;
    /**从拍照页面返回*/
     int CAMERA_WITH_DATA = 100;
    /**从相册页面返回*/
     int CAMERA_ALBUM_DATA = 101;
    /**将拍照之后的照片剪切*/
     int CAMERA_CROP_DATA = 102;
    /**修改群名称*/
     int MODIFY_GROUP_NAME = 103;
    /**修改群公告*/
     int MODIFY_GROUP_NOTICE = 104;
    /**获取群成员*/
     int TEAM_MEMBER = 105;
    /**获取群成员详细资料*/
     int TEAM_MEMBER_INFO = 106;
    /** 拍照或选择*/
    int TEAM_HISTOTY_PICTURE = 107;
    /** 云信登录错误次数*/
    int YUNXIN_LOGIN_FAIL_NUMBER = 5;
}

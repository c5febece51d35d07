package com.solvidor.datang.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * description 加载模糊处理后的头像，没有头像地址时模糊显示默认头像
 */
public class BlurBitmapUtil {
    /**
     * 模糊半径
     */
    private static final int BLUR_RADIUS = 25;

    private BlurBitmapUtil() {
    }

    public static void loadBlurAvatar(Context context, ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .transform(new BlurTransformation(BLUR_RADIUS, 1))
                .error(R.drawable.icon_default_avatar);
        if (url == null) {
            Glide.with(context).load(R.drawable.icon_default_avatar).apply(options).into(imageView);
        } else {
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }
}

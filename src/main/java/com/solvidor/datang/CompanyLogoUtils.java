package com.solvidor.datang;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 公司logo：有logo图片时显示圆形图片；没有时隐藏图片，用公司名称的前两个字作为文字logo
 */
public class CompanyLogoUtils {

    private CompanyLogoUtils() {
    }

    public static void showLogo(Context context, String companyName, String logoUrl, ImageView logoView, TextView textLogoView) {
        if (!TextUtils.isEmpty(logoUrl)) {
            logoView.setVisibility(View.VISIBLE);
            textLogoView.setVisibility(View.GONE);
            Glide.with(context).load(logoUrl).apply(new RequestOptions().circleCrop()).into(logoView);
        } else {
            logoView.setVisibility(View.GONE);
            textLogoView.setVisibility(View.VISIBLE);
            String name = companyName == null ? "" : companyName.trim();
            textLogoView.setText(name.length() > 2 ? name.substring(0, 2) : name);
        }
    }
}

/*
 * Shows a shared location as a card with no chat bubble, holding a title, a subtitle and a preview
 * image taken from a LocationAttchment. bindContentView stores the attachment in a field.
 * onItemClick then uses that stored value to open LocationInformationActivity with the title,
 * subtitle and coordinates, so a tap before the first bind does nothing.
 */
package com.solvidor.datang.ui.module.im.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.im.activity.LocationInformationActivity;
import com.solvidor.datang.ui.module.im.extension.LocationAttchment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.io.File;
import java.net.URISyntaxException;

public class LocationViewholder extends MsgViewHolderBase {
    private TextView mTvContent;
    private TextView mTvSubTitle;
    private ImageView mImgPic;
    /**
     * Replaced on each bind and read by onItemClick, so a click uses the message bound most
     * recently.
     */
    private LocationAttchment attachment;

    public LocationViewholder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.location_viewholder;
    }

    @Override
    protected void inflateContentView() {
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mTvSubTitle = (TextView) findViewById(R.id.tv_sub_title);
        mImgPic = (ImageView) findViewById(R.id.img_pic);

    }

    @Override
    protected void bindContentView() {
        attachment = (LocationAttchment) message.getAttachment();
        message.getRemoteExtension();
        // A title made only of whitespace counts as empty and hides the title line.
        if (TextUtils.isEmpty(attachment.getAddTitle()) || TextUtils.isEmpty(attachment.getAddTitle().trim())) {
            mTvContent.setVisibility(View.GONE);
        } else {
            mTvContent.setText(attachment.getAddTitle());
            mTvContent.setVisibility(View.VISIBLE);
        }
        // The subtitle shows only when both the title and the subtitle are non-empty; a
        // whitespace-only title still passes this check.
        if (TextUtils.isEmpty(attachment.getAddTitle()) || TextUtils.isEmpty(attachment.getSubTilte())) {
            mTvSubTitle.setVisibility(View.GONE);
        } else {
            mTvSubTitle.setText(attachment.getSubTilte());
            mTvSubTitle.setVisibility(View.VISIBLE);
        }
        // If neither path nor imgUrl is set, any pending load is cleared and the default image is
        // shown.
        if (!TextUtils.isEmpty(attachment.getPath())) {
            Glide.with(context).load(attachment.getPath())
                    .apply(new RequestOptions()
                            .error(R.drawable.img_location_default)
                            .placeholder(R.drawable.img_location_default))
                    .into(mImgPic);

        }
        // Runs after the path load, so when both are set the URL request replaces the path request
        // on the same ImageView and the URL image is the one shown.
        if (!TextUtils.isEmpty(attachment.getImgUrl())) {
            Glide.with(context).load(attachment.getImgUrl())
                    .apply(new RequestOptions()
                            .error(R.drawable.img_location_default)
                            .placeholder(R.drawable.img_location_default))
                    .into(mImgPic);
        }
        if (TextUtils.isEmpty(attachment.getPath()) && TextUtils.isEmpty(attachment.getImgUrl())) {
            // Clearing cancels any request still tied to this recycled view, so a late result
            // cannot overwrite the default drawable.
            Glide.with(context).clear(mImgPic);
            mImgPic.setImageResource(R.drawable.img_location_default);
        }
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (attachment != null) {
            // Coordinates are passed as longitude first, then latitude.
            context.startActivity(LocationInformationActivity.call2LocationInformationActivity(context, attachment.getAddTitle(), attachment.getSubTilte(), attachment.getLongitude(), attachment.getLatitude()));
        }
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
    /**
     * 跳转百度地图
     */
    private void startBaiduMap(double longitude, double latitude,Context context ) {
        Intent mIntent = null;
        try {
            mIntent = Intent.getIntent("intent://map/navi?location=" + latitude + "," + longitude + "&type=TIME&src=thirdapp.navi.hndist.sydt#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        boolean isBDInstalled = isInstallByread("com.baidu.BaiduMap");
        if (isBDInstalled) {
            context.startActivity(mIntent);
        } else {
            //未安装
            Toast.makeText(context, "百度地图客户端", Toast.LENGTH_SHORT).show();
        }
    }
    /** 默认APP的安装路径是data/data/packageName */
    private boolean isInstallByread(String packageName) {
        // Detects the install by checking for the package's data directory on disk, not by asking
        // the package manager.
        return new File("/data/data/" + packageName).exists();
    }


}

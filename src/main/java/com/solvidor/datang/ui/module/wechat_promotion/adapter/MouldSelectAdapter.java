package com.solvidor.datang.ui.module.wechat_promotion.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.model.entity.WeChatPromotionImageModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Grid of the poster templates of one promotion way; each cell is the template's picture.
 */
public class MouldSelectAdapter extends BaseAdapter {

    private static final int CELL_HEIGHT_DP = 180;
    private final List<WeChatPromotionImageModel> mTemplates = new ArrayList<>();

    @Inject
    public MouldSelectAdapter() {
    }

    public void setTemplates(List<WeChatPromotionImageModel> templates) {
        mTemplates.clear();
        if (templates != null) {
            mTemplates.addAll(templates);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTemplates.size();
    }

    @Override
    public WeChatPromotionImageModel getItem(int position) {
        return mTemplates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(parent.getContext());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CELL_HEIGHT_DP, parent.getResources().getDisplayMetrics());
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Glide.with(parent.getContext()).load(getItem(position).getImageUrl()).into(imageView);
        return imageView;
    }
}

package com.solvidor.datang.ui.module.house.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.model.entity.HouseShareTemplateItemModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源海报模板网格：每格一个模板的图片（点击由页面的 onItemClick 处理）。
 */
public class ShareTemplateAdapter extends BaseAdapter {

    private List<HouseShareTemplateItemModel> mTemplates = new ArrayList<>();

    @Inject
    public ShareTemplateAdapter() {
    }

    public void setTemplates(List<HouseShareTemplateItemModel> templates) {
        mTemplates = templates == null ? new ArrayList<>() : templates;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTemplates.size();
    }

    @Override
    public HouseShareTemplateItemModel getItem(int position) {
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
            int width = parent.getResources().getDisplayMetrics().widthPixels / 3;
            imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 16 / 9));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        Glide.with(parent.getContext()).load(mTemplates.get(position).getRenderingsUrl()).into(imageView);
        return imageView;
    }
}

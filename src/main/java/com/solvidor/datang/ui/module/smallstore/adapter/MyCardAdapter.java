package com.solvidor.datang.ui.module.smallstore.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.model.entity.MyCardInfoDetailModel;
import com.solvidor.datang.model.entity.MyCardInfoModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Backgrounds of the agent's business card: the offered pictures (and the agent's own, photo type
 * "2"), then a cell to add an own picture. A tap on a picture selects it for the card; the
 * selection starts as the saved one and resetData goes back to it.
 */
public class MyCardAdapter extends RecyclerView.Adapter<MyCardAdapter.ViewHolder> {

    private static final String PHOTO_TYPE_CUSTOM = "2";
    private static final int VIEW_TYPE_PHOTO = 0;
    private static final int VIEW_TYPE_ADD = 1;

    private ArrayList<MyCardInfoDetailModel> mDatas = new ArrayList<>();
    private final PublishSubject<Integer> mOnClickSelectPhoto = PublishSubject.create();
    /** The card as loaded from the server. */
    private MyCardInfoModel mDefaultSelectModel = new MyCardInfoModel();
    /** The card with the agent's current choice. */
    private MyCardInfoModel mCurrentSelectModel = new MyCardInfoModel();

    @Inject
    public MyCardAdapter() {
    }

    public PublishSubject<Integer> getOnClickSelectPhoto() {
        return mOnClickSelectPhoto;
    }

    public ArrayList<MyCardInfoDetailModel> getDatas() {
        return mDatas;
    }

    /**
     * A newly added own picture (type "2") becomes the selected background.
     */
    public void setDatas(ArrayList<MyCardInfoDetailModel> datas) {
        String oldCustomUrl = mCurrentSelectModel.getCustomzePhotoUrl();
        mDatas = datas == null ? new ArrayList<>() : datas;
        for (MyCardInfoDetailModel model : mDatas) {
            if (PHOTO_TYPE_CUSTOM.equals(model.getPhotoType()) && !TextUtils.equals(oldCustomUrl, model.getUrl())) {
                mCurrentSelectModel.setCustomzePhotoUrl(model.getUrl());
                select(model);
            }
        }
        notifyDataSetChanged();
    }

    public MyCardInfoModel getDefaultSelectModel() {
        return mDefaultSelectModel;
    }

    public void setDefaultSelectModel(MyCardInfoModel model) {
        mDefaultSelectModel = model == null ? new MyCardInfoModel() : model;
    }

    public MyCardInfoModel getCurrentSelectModel() {
        return mCurrentSelectModel;
    }

    /**
     * The choice goes back to the saved card.
     */
    public void resetData() {
        MyCardInfoModel current = new MyCardInfoModel();
        current.setTagline(mDefaultSelectModel.getTagline());
        current.setSelectedId(mDefaultSelectModel.getSelectedId());
        current.setSelectedUrl(mDefaultSelectModel.getSelectedUrl());
        current.setPhotoType(mDefaultSelectModel.getPhotoType());
        current.setCustomzePhotoUrl(mDefaultSelectModel.getCustomzePhotoUrl());
        current.setPhotoList(mDefaultSelectModel.getPhotoList());
        mCurrentSelectModel = current;
        notifyDataSetChanged();
    }

    private void select(MyCardInfoDetailModel model) {
        mCurrentSelectModel.setSelectedUrl(model.getUrl());
        mCurrentSelectModel.setPhotoType(model.getPhotoType());
    }

    @Override
    public int getItemViewType(int position) {
        return position < mDatas.size() ? VIEW_TYPE_PHOTO : VIEW_TYPE_ADD;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, parent.getResources().getDisplayMetrics());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, parent.getResources().getDisplayMetrics());
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        cell.setPadding(padding, padding, padding, padding);
        if (viewType == VIEW_TYPE_PHOTO) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            TextView add = new TextView(parent.getContext());
            add.setText("+ 自定义");
            add.setGravity(Gravity.CENTER);
            add.setBackgroundColor(Color.parseColor("#f6f6f6"));
            cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return new ViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FrameLayout cell = (FrameLayout) holder.itemView;
        if (getItemViewType(position) == VIEW_TYPE_ADD) {
            cell.setOnClickListener(v -> mOnClickSelectPhoto.onNext(position));
            return;
        }
        MyCardInfoDetailModel model = mDatas.get(position);
        ImageView imageView = (ImageView) cell.getChildAt(0);
        Glide.with(cell.getContext()).load(model.getUrl()).into(imageView);
        boolean selected = !TextUtils.isEmpty(model.getUrl()) && model.getUrl().equals(mCurrentSelectModel.getSelectedUrl());
        cell.setBackgroundColor(selected ? Color.parseColor("#25b6ed") : Color.TRANSPARENT);
        cell.setOnClickListener(v -> {
            select(model);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size() + 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(FrameLayout itemView) {
            super(itemView);
        }
    }
}

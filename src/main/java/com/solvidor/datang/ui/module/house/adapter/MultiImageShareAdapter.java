package com.solvidor.datang.ui.module.house.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.solvidor.datang.model.entity.PhotoInfoModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.subjects.PublishSubject;

/**
 * 多图分享：照片网格，点选要分享的照片（微信一次最多 9 张），每次变化发出已选列表。
 */
public class MultiImageShareAdapter extends BaseAdapter {

    private static final int MAX_CHECKED = 9;

    private List<PhotoInfoModel> mImageList = new ArrayList<>();
    private final ArrayList<PhotoInfoModel> mCheckedList = new ArrayList<>();
    private final PublishSubject<List<PhotoInfoModel>> mCheckedListSubject = PublishSubject.create();

    @Inject
    public MultiImageShareAdapter() {
    }

    public void setImageUrls(List<PhotoInfoModel> imageList) {
        mImageList = imageList == null ? new ArrayList<>() : imageList;
        mCheckedList.retainAll(mImageList);
        notifyDataSetChanged();
    }

    public ArrayList<PhotoInfoModel> getCheckedList() {
        return mCheckedList;
    }

    public PublishSubject<List<PhotoInfoModel>> getCheckedListSubject() {
        return mCheckedListSubject;
    }

    public int getSelectedImageSize() {
        return mCheckedList.size();
    }

    @Override
    public int getCount() {
        return mImageList.size();
    }

    @Override
    public PhotoInfoModel getItem(int position) {
        return mImageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
            cell = new FrameLayout(parent.getContext());
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
            cell.setPadding(4, 4, 4, 4);
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            CheckBox checkBox = new CheckBox(parent.getContext());
            checkBox.setClickable(false);
            cell.addView(checkBox, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        ImageView image = (ImageView) cell.getChildAt(0);
        CheckBox checkBox = (CheckBox) cell.getChildAt(1);
        PhotoInfoModel photo = mImageList.get(position);
        Glide.with(image).load(photo.getPhotoAddress()).into(image);
        checkBox.setChecked(mCheckedList.contains(photo));
        cell.setOnClickListener(v -> {
            if (mCheckedList.contains(photo)) {
                mCheckedList.remove(photo);
            } else if (mCheckedList.size() >= MAX_CHECKED) {
                Toast.makeText(v.getContext(), "最多选择" + MAX_CHECKED + "张图片", Toast.LENGTH_SHORT).show();
                return;
            } else {
                mCheckedList.add(photo);
            }
            checkBox.setChecked(mCheckedList.contains(photo));
            mCheckedListSubject.onNext(new ArrayList<>(mCheckedList));
        });
        return cell;
    }
}

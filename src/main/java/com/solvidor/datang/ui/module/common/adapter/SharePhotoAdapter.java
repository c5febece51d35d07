package com.solvidor.datang.ui.module.common.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.model.SharePhotoModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广分享的图片网格（每行四个）。type 为 1 时列出海报模板，点选一个模板；
 * 其他 type 列出房源图片，最后一格是「添加图片」，点选一张图片作为分享图。
 * 选中项打勾，点击经 mTemlateClick / mHousePhotoClick / onAddPhotoClick 发出。
 */
public class SharePhotoAdapter extends RecyclerView.Adapter<SharePhotoAdapter.ViewHolder> {

    private static final int TYPE_TEMPLATE = 1;

    public PublishSubject<ShareTemplateModel> mTemlateClick = PublishSubject.create();
    public PublishSubject<SharePhotoModel> mHousePhotoClick = PublishSubject.create();
    public PublishSubject<Object> onAddPhotoClick = PublishSubject.create();

    private final int mType;
    private final int mSelectType;
    private final CompanyParameterUtils mCompanyParameterUtils;
    private List<ShareTemplateModel> mTemplateItemModels;
    private ArrayList<SharePhotoModel> mPhotoInfoModels = new ArrayList<>();
    private int mCheckIndex = -1;

    public SharePhotoAdapter(int type, int selectType, CompanyParameterUtils companyParameterUtils) {
        mType = type;
        mSelectType = selectType;
        mCompanyParameterUtils = companyParameterUtils;
    }

    private boolean isTemplate() {
        return mType == TYPE_TEMPLATE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvShareAdd.setVisibility(View.GONE);
        holder.mImgSharePhoto.setVisibility(View.VISIBLE);
        holder.mImgShareCheck.setVisibility(position == mCheckIndex ? View.VISIBLE : View.GONE);
        if (isTemplate()) {
            ShareTemplateModel model = mTemplateItemModels.get(position);
            Glide.with(holder.mImgSharePhoto.getContext()).load(model.getUrlImg()).into(holder.mImgSharePhoto);
            holder.itemView.setOnClickListener(v -> {
                check(holder.getAdapterPosition());
                mTemlateClick.onNext(model);
            });
        } else if (position == mPhotoInfoModels.size()) {
            // 最后一格：添加图片
            holder.mImgSharePhoto.setVisibility(View.GONE);
            holder.mTvShareAdd.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(v -> onAddPhotoClick.onNext(new Object()));
        } else {
            SharePhotoModel model = mPhotoInfoModels.get(position);
            Glide.with(holder.mImgSharePhoto.getContext()).load(model.getPicUrl()).into(holder.mImgSharePhoto);
            holder.itemView.setOnClickListener(v -> {
                check(holder.getAdapterPosition());
                mHousePhotoClick.onNext(model);
            });
        }
    }

    private void check(int position) {
        mCheckIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (isTemplate()) {
            return mTemplateItemModels == null ? 0 : mTemplateItemModels.size();
        }
        return mPhotoInfoModels.size() + 1;
    }

    public void notifyData(List<ShareTemplateModel> templateModels, List<SharePhotoModel> photoInfoModels) {
        mTemplateItemModels = templateModels;
        mPhotoInfoModels.clear();
        if (photoInfoModels != null) {
            mPhotoInfoModels.addAll(photoInfoModels);
        }
        notifyDataSetChanged();
    }

    /**
     * Checks the template whose image is templateImg (templates only).
     */
    public void setTemlateCheckIndex(String templateImg) {
        if (!isTemplate() || mTemplateItemModels == null || TextUtils.isEmpty(templateImg)) {
            return;
        }
        for (int i = 0; i < mTemplateItemModels.size(); i++) {
            if (templateImg.equals(mTemplateItemModels.get(i).getUrlImg())) {
                check(i);
                return;
            }
        }
    }

    /**
     * The page asks for a given photo as the share picture: check it (photos only).
     */
    public void needChangePhoto(String defImgUrl) {
        if (isTemplate() || TextUtils.isEmpty(defImgUrl)) {
            return;
        }
        for (int i = 0; i < mPhotoInfoModels.size(); i++) {
            if (defImgUrl.equals(mPhotoInfoModels.get(i).getPicUrl())) {
                check(i);
                return;
            }
        }
    }

    /**
     * An uploaded album photo is added, checked and used as the share picture.
     */
    public void addPhoto(SharePhotoModel result) {
        if (result == null) {
            return;
        }
        result.setSelectType(mSelectType);
        mPhotoInfoModels.add(result);
        check(mPhotoInfoModels.size() - 1);
        mHousePhotoClick.onNext(result);
    }

    public ArrayList<SharePhotoModel> getPhotoInfoModels() {
        return mPhotoInfoModels;
    }

    public List<ShareTemplateModel> getmTemplateItemModels() {
        return mTemplateItemModels;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_share_photo)
        ImageView mImgSharePhoto;
        @BindView(R.id.img_share_check)
        ImageView mImgShareCheck;
        @BindView(R.id.tv_share_add)
        TextView mTvShareAdd;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

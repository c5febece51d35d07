/*
 * Shows a RecyclerView grid of share templates as images, reporting taps through a PublishSubject.
 * setDataList filters the incoming models into the adapter's own list and then refreshes the view.
 * onBindViewHolder picks an image URL from a company setting and shows a lock icon on templates
 * that are neither marked as system templates nor already bought. Clicks are pushed to the subject
 * that callers obtain from getOnClickSelectHouseSubject.
 */
package com.solvidor.datang.ui.module.wechat_promotion.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class MultiImageAdapter extends RecyclerView.Adapter<MultiImageAdapter.ViewHolder> {

    /**
     * This list is created once and only cleared and refilled, so it is never null despite the
     * check in getItemCount.
     */
    private List<ShareTemplateModel> list = new ArrayList<>();

    /**
     * A PublishSubject only delivers to observers subscribed at the moment of a tap; earlier taps
     * are not replayed to late subscribers.
     */
    private PublishSubject<ShareTemplateModel> mOnClickSelectHouseSubject = PublishSubject.create();

    private CompanyParameterUtils mCompanyParameterUtils;

    public MultiImageAdapter(CompanyParameterUtils companyParameterUtils) {
        mCompanyParameterUtils = companyParameterUtils;
    }

    public PublishSubject<ShareTemplateModel> getOnClickSelectHouseSubject() {
        return mOnClickSelectHouseSubject;
    }

    /**
     * The Observable chain has no scheduler, so filtering and addAll finish synchronously before
     * notifyDataSetChanged below. A null list leaves the adapter empty.
     */
    public void setDataList(List<ShareTemplateModel> list, boolean fromIm, int caseType){
        this.list.clear();
        if (list != null) {
            Observable.fromIterable(list)
                    .filter(shareTemplateModel -> {
                        boolean bResult = true;
                        // With fromIm set, an item is kept only if its classification is 4, its
                        // case type equals caseType and its tag id is empty. For example, with
                        // caseType 2, an item (4, 2, "") is kept, while (4, 2, "7") and (3, 2, "")
                        // are dropped.
                        if (fromIm) {
                            if (shareTemplateModel.getClassfiy() == null || shareTemplateModel.getClassfiy() != 4
                                    || shareTemplateModel.getCaseType() != caseType
                                    || !TextUtils.isEmpty(shareTemplateModel.getTagId())) {
                                bResult = false;
                            }
                        } else {
                            // 分类 3 和 4 不展示
                            if (null != shareTemplateModel.getClassfiy()
                                    && (shareTemplateModel.getClassfiy() == 3 || shareTemplateModel.getClassfiy() == 4)) {
                                bResult = false;
                            }
                        }
                        return bResult;
                    })
                    .toList()
                    .subscribe(new DefaultDisposableSingleObserver<List<ShareTemplateModel>>() {
                        @Override
                        public void onSuccess(List<ShareTemplateModel> shareTemplateModels) {
                            super.onSuccess(shareTemplateModels);
                            MultiImageAdapter.this.list.addAll(shareTemplateModels);
                        }
                    });
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_promotion_multi_image_show, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShareTemplateModel item = list.get(position);
        String url;

        // The URL is chosen per bind from the archive model, so a change to that setting takes
        // effect as rows are rebound.
        if (mCompanyParameterUtils.getArchiveModel().isGender()) {
            url = item.getUrlImg();
        } else {
            url = item.getRenderingsSpareUrl();
        }
        Glide.with(holder.mImageView.getContext()).load(url).into(holder.mImageView);
        // The listener captures this position's item, and rebinding replaces it, so a recycled row
        // always reports its current item.
        holder.itemView.setOnClickListener(v -> {
            mOnClickSelectHouseSubject.onNext(item);
        });

        // Example: systemTemplate 0 and not purchased shows the lock, systemTemplate 0 and
        // purchased hides it, and systemTemplate 1 always hides it.
        boolean ifShowLock = false;
        //判断是否是免费模板
        if (item.getSystemTemplate() != 1) {
            //不免费的情况下,判断是否是自己的(在购买列表内)
            if (!item.isAlreadyPurchased()) {
                //都不是,限制
                ifShowLock = true;
            }
        }
        //设置状态
        holder.mIvLock.setImageResource(R.drawable.icon_promotion_lock);
        holder.mIvLock.setVisibility(ifShowLock ? View.VISIBLE : View.GONE);
        // The plus icon is hidden on every bind, so a recycled row never keeps it visible.
        holder.mIvPlus.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * The fields stay package-visible so that ButterKnife's binding class can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_view)
        ImageView mImageView;
        @BindView(R.id.iv_plus)
        ImageView mIvPlus;
        @BindView(R.id.iv_lock)
        ImageView mIvLock;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.wechat_promotion.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;
import com.solvidor.datang.ui.module.common.model.ShareWayModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The ways of WeChat promotion (poster, link, multi-image, ...) with their preview picture. A tap
 * on a way uses its first template; "更多模板" shows that way's templates, and the one tapped is used.
 */
public class WeChatPromotionAdapter extends RecyclerView.Adapter<WeChatPromotionAdapter.ViewHolder> {

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    private final List<ShareWayModel> mList = new ArrayList<>();
    private final PublishSubject<ShareWayModel> mOnClickSubject = PublishSubject.create();
    private final PublishSubject<ShareTemplateModel> mOnClickMoreMouldSubject = PublishSubject.create();
    /** Opened from a chat: the ways are shared into the conversation. */
    private boolean mFromIm;
    /** Case type of the house being promoted (1 sale, 2 rent). */
    private int mCaseType = 1;

    @Inject
    public WeChatPromotionAdapter() {
    }

    public PublishSubject<ShareWayModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public PublishSubject<ShareTemplateModel> getOnClickMoreMouldSubject() {
        return mOnClickMoreMouldSubject;
    }

    public void setDataList(List<ShareWayModel> list, boolean fromIm, int caseType) {
        mFromIm = fromIm;
        mCaseType = caseType;
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wechat_promotion_way, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShareWayModel model = mList.get(position);
        holder.mTvWayTitle.setText(model.getWayTitle());
        holder.mTvWaySubTitle.setText(model.getSubTitle());
        holder.mTvWaySubTitle.setVisibility(TextUtils.isEmpty(model.getSubTitle()) ? View.GONE : View.VISIBLE);
        Glide.with(holder.itemView.getContext()).load(model.getStaticImgUrl()).into(holder.mImgWay);
        boolean hasMoreMould = model.getList() != null && model.getList().size() > 1;
        holder.mTvMoreMould.setVisibility(hasMoreMould ? View.VISIBLE : View.GONE);
        // 更多模板 shows the way's templates; the one tapped is the template chosen.
        holder.mHsvMoulds.setVisibility(View.GONE);
        holder.mLlMoulds.removeAllViews();
        if (hasMoreMould) {
            int width = (int) (90 * holder.itemView.getResources().getDisplayMetrics().density);
            for (ShareTemplateModel template : model.getList()) {
                ImageView mould = new ImageView(holder.itemView.getContext());
                mould.setScaleType(ImageView.ScaleType.CENTER_CROP);
                mould.setBackgroundColor(Color.parseColor("#f5f5f5"));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width * 16 / 9);
                params.rightMargin = width / 9;
                holder.mLlMoulds.addView(mould, params);
                Glide.with(holder.itemView.getContext()).load(template.getUrlImg()).into(mould);
                mould.setOnClickListener(v -> mOnClickMoreMouldSubject.onNext(template));
            }
        }
        holder.mTvMoreMould.setOnClickListener(v -> holder.mHsvMoulds.setVisibility(holder.mHsvMoulds.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(model));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_way_title)
        TextView mTvWayTitle;
        @BindView(R.id.tv_way_sub_title)
        TextView mTvWaySubTitle;
        @BindView(R.id.tv_more_mould)
        TextView mTvMoreMould;
        @BindView(R.id.img_way)
        ImageView mImgWay;
        @BindView(R.id.hsv_moulds)
        View mHsvMoulds;
        @BindView(R.id.ll_moulds)
        LinearLayout mLlMoulds;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

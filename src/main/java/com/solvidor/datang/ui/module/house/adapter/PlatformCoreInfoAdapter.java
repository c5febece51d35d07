/*
 * Shows owner contact rows from a ShareHouseCoreInfoModel, each with a name, a phone and a toggle
 * that switches the phone between full and masked text. setData must run before any row binds,
 * because onBindViewHolder reads both the row list and the model's hidPhone flag; until then
 * getItemCount reports zero. Taps on a phone are pushed to a PublishSubject that callers reach
 * through getOnClickSubject. Each row's canCall flag is shared state: binding reads it to pick
 * full or masked text, and the toggle rewrites it.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.ShareHouseCoreInfoModel;
import com.solvidor.datang.ui.widget.PlaceholderTextView;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class PlatformCoreInfoAdapter extends RecyclerView.Adapter<PlatformCoreInfoAdapter.ViewHolder> {
    private List<ShareHouseCoreInfoModel.CoreInfoListBean> coreInfoListBeans;
    /**
     * Created once per adapter; a PublishSubject passes on only the taps made after a subscriber
     * has attached.
     */
    private PublishSubject<ShareHouseCoreInfoModel.CoreInfoListBean> mOnClickSubject = PublishSubject.create();
    private ShareHouseCoreInfoModel mShareHouseCoreInfoModel;

    @Inject
    public PlatformCoreInfoAdapter() {
    }

    public PublishSubject<ShareHouseCoreInfoModel.CoreInfoListBean> getOnClickSubject() {
        return mOnClickSubject;
    }

    /**
     * Keeps the whole model as well as its list, because binding reads the model's hidPhone flag;
     * data must not be null.
     */
    public void setData(ShareHouseCoreInfoModel data) {
        this.coreInfoListBeans = data.getCoreInfoList();
        this.mShareHouseCoreInfoModel = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_platform_layout_dialog_core_phone, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ShareHouseCoreInfoModel.CoreInfoListBean coreInfoListBean = coreInfoListBeans.get(position);
        // Falls back to a fixed default label when the owner type text is empty.
        holder.mTvLabelOwnerName.setText(TextUtils.isEmpty(coreInfoListBean.getOwnerTypeCn()) ? "业主姓名" : coreInfoListBean.getOwnerTypeCn());
        // An empty sex gives the same title as sex "1"; any other non-empty value selects the
        // second title.
        String sex = "先生";
        if (!TextUtils.isEmpty(coreInfoListBean.getOwnerSex())) {
            if ("1".equals(coreInfoListBean.getOwnerSex())) {
                sex = "先生";
            } else {
                sex = "女士";
            }
        }

        // Full owner name only when callable and the phone is not hidden; otherwise surname plus title
        if (coreInfoListBean.isCanCall() && !"1".equals(mShareHouseCoreInfoModel.getHidPhone())) {
            holder.mTvOwnerName.setText((TextUtils.isEmpty(coreInfoListBean.getOwnerName()) ? "-" : coreInfoListBean.getOwnerName()));
        } else {
            if (TextUtils.isEmpty(coreInfoListBean.getOwnerName())) {
                holder.mTvOwnerName.setText("-");
            } else {
                // Shows only the first character of the name followed by the title; for example,
                // name "ABC" with sex "1" gives "A" plus the first title.
                holder.mTvOwnerName.setText(coreInfoListBean.getOwnerName().substring(0, 1) + sex);
            }
        }

        // With hidPhone "1" the phone is shown exactly as given, whatever canCall says, and the
        // toggle below is hidden.
        if ("1".equals(mShareHouseCoreInfoModel.getHidPhone())) {
            holder.mBtnOwnerPhone.setText(coreInfoListBean.getPhone());
        } else {
            holder.mBtnOwnerPhone.setText((coreInfoListBean.isCanCall() ? coreInfoListBean.getPhone() : StringUtil.getPwdPhone(coreInfoListBean.getPhone())));
        }

        holder.mBtnOwnerPhone.setOnClickListener(view -> {
            // Emits the bound row rather than its position, so subscribers see the row's current
            // canCall value.
            mOnClickSubject.onNext(coreInfoListBean);
        });

        // The toggle is shown for every hidPhone value other than "1", including null.
        holder.mBtnShowOrHide.setVisibility("1".equals(mShareHouseCoreInfoModel.getHidPhone()) ? View.GONE : View.VISIBLE);

        holder.mBtnShowOrHide.setImageResource(coreInfoListBean.isCanCall() ? R.drawable.icon_see_password : R.drawable.icon_hind_password);
        holder.mBtnShowOrHide.setOnClickListener(v -> {
            //密文->亮文
            if (!TextUtils.isEmpty(holder.mBtnOwnerPhone.getText()) && holder.mBtnOwnerPhone.getText().toString().contains("*")) {
                holder.mBtnShowOrHide.setImageResource(R.drawable.icon_see_password);
                holder.mBtnOwnerPhone.setText(coreInfoListBean.getPhone());

                // Writes the choice back into the row so that the rebind triggered by
                // notifyItemChanged draws the same state instead of the old one.
                coreInfoListBean.setCanCall(true);
                notifyItemChanged(position);
            } else {//亮文->密文
                holder.mBtnShowOrHide.setImageResource(R.drawable.icon_hind_password);
                holder.mBtnOwnerPhone.setText(StringUtil.getPwdPhone(coreInfoListBean.getPhone()));
                coreInfoListBean.setCanCall(false);
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until setData has supplied a list.
        return coreInfoListBeans == null ? 0 : coreInfoListBeans.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_label_owner_name)
        TextView mTvLabelOwnerName;
        @BindView(R.id.tv_owner_name)
        PlaceholderTextView mTvOwnerName;
        @BindView(R.id.tv_label_owner_phone)
        TextView mTvLabelOwnerPhone;
        @BindView(R.id.btn_owner_phone)
        TextView mBtnOwnerPhone;
        @BindView(R.id.btn_show_or_hide)
        ImageView mBtnShowOrHide;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through the matching view-binding class.
            ButterKnife.bind(this, itemView);
        }
    }
}

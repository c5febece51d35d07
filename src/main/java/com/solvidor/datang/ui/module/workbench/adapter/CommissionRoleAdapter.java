/*
 * Lists the role entries of one commission performance type and lets the user edit where each
 * entry's share goes. setData supplies the ListBeanX whose inner list backs the rows, together
 * with the host activity, which provides colours, the normal entrust ratio map, the type list, the
 * removed-id list and the fragment manager. A row is drawn by its extType: "1" shows a picker for
 * the performance that receives the share, and "2" shows an entrust split row with a percentage
 * field plus add and delete controls; other values hide both sections. Picker choices, typed
 * percentages, additions and removals are written straight into the beans of that list, so the
 * list itself holds the edited state.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.model.entity.DismantlingTypeModel;
import com.solvidor.datang.model.entity.WarrantCommonKVModel;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.workbench.activity.DismantlingCommissionSettingActivity;
import com.solvidor.datang.ui.widget.BottomMenuForPayMethodFragment;
import com.solvidor.datang.utils.NumberUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommissionRoleAdapter extends RecyclerView.Adapter<CommissionRoleAdapter.ViewHolder> {
    /**
     * Backing data: getList() gives the rows and getErpFunPerformanceType() describes the type
     * they belong to; getItemCount reads it, so setData must run before the adapter is attached.
     */
    private DismantlingTypeModel.CompatTypeListBean.ListBeanX listBeanX;
    private WorkBenchRepository mWorkBenchRepository;
    /**
     * Host screen; supplies colours, getNormalEntrustMap, getTypeList, getExtIdList, the company
     * parameters and the fragment manager for the picker.
     */
    private DismantlingCommissionSettingActivity mActivity;

    /**
     * Dagger builds the adapter empty; data arrives later through setData.
     */
    @Inject
    public CommissionRoleAdapter() {
    }

    /**
     * Replaces the data and host references together and redraws every row; the list is held by
     * reference, so row edits change the caller's object.
     */
    public void setData(DismantlingTypeModel.CompatTypeListBean.ListBeanX listBeans, DismantlingCommissionSettingActivity activity, WorkBenchRepository workBenchRepository) {
        this.listBeanX = listBeans;
        this.mWorkBenchRepository = workBenchRepository;
        this.mActivity = activity;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commission_role, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommissionRoleAdapter.ViewHolder holder, int position) {
        // The lambdas below close over this bean, so picker choices and typed values go to the
        // entry bound here.
        final DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean bean = listBeanX.getList().get(holder.getAdapterPosition());
        if ("1".equals(bean.getExtType())) {
            //常用
            holder.mLayoutWithoutUser.setVisibility(View.VISIBLE);
            holder.mLayoutExtType.setVisibility(View.GONE);
            // An empty unionStr means no target has been chosen; it is shown as "不分配" (not
            // allocated), which selectPerformance also treats as the empty choice.
            if (!TextUtils.isEmpty(bean.getUnionStr())) {
                holder.mTvSelectTypeSort.setText(bean.getUnionStr());
            } else {
                holder.mTvSelectTypeSort.setText("不分配");
            }
            // editExtAble 1 locks the picker with grey text, no arrow, and its click listener
            // cleared.
            if (1 == bean.getEditExtAble()) {
                holder.mTvSelectTypeSort.setOnClickListener(null);
                holder.mTvSelectTypeSort.setTextColor(ContextCompat.getColor(mActivity, R.color.auxiliaryTextColor));
                holder.mTvSelectTypeSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                holder.mTvSelectTypeSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_select_time_down, 0);
                holder.mTvSelectTypeSort.setTextColor(ContextCompat.getColor(mActivity, R.color.titleTextColor));
                // isEntrust false makes the picker put the "不分配" item first.
                holder.mTvSelectTypeSort.setOnClickListener(v -> selectPerformance(position, bean, false));
            }
        } else if ("2".equals(bean.getExtType())) {
            //委托
            holder.mLayoutWithoutUser.setVisibility(View.GONE);
            holder.mTvSpecialEntrustDivide.setText(TextUtils.isEmpty(bean.getUnionStr()) ? "" : bean.getUnionStr());
            holder.mTvSpecialEntrustDivide.setOnClickListener(v -> selectPerformance(position, bean, true));
            // A recycled EditText still carries the previous row's watcher in its tag; removing it
            // before setText keeps this row's value from being written into the previous row's
            // bean.
            if (holder.mEditDividePercent.getTag() != null && holder.mEditDividePercent.getTag() instanceof MoneyTextWatcher) {
                holder.mEditDividePercent.removeTextChangedListener((MoneyTextWatcher) holder.mEditDividePercent.getTag());
            }
            // The stored proportion is shown through NumberUtil.formatDataForOne; an empty
            // proportion leaves the field blank.
            holder.mEditDividePercent.setText(TextUtils.isEmpty(bean.getPerformanceProportion()) ? ""
                    : NumberUtil.formatDataForOne(bean.getPerformanceProportion()));

            // Only afterTextChanged adds behaviour; the empty beforeTextChanged and onTextChanged
            // overrides replace the base class versions.
            MoneyTextWatcher textWatcher = new MoneyTextWatcher(holder.mEditDividePercent, 3, 1) {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // Values above 100 are rejected. Typing 120 shows the toast, clears the field
                    // and stores "", while 35.5 is stored as "35.5". Clearing the field runs this
                    // watcher again with empty text, which stores "" once more.
                    if (!TextUtils.isEmpty(s.toString()) && Double.parseDouble(s.toString()) > 100) {
                        ToastUtils.show("比例不能超过100%");
                        holder.mEditDividePercent.setText("");
                        bean.setPerformanceProportion("");
                    }else {
                        bean.setPerformanceProportion(s.toString());
                    }

                }
            };
            holder.mEditDividePercent.addTextChangedListener(textWatcher);
            // The tag remembers this watcher so that the next bind of this view can detach it.
            holder.mEditDividePercent.setTag(textWatcher);

            //普通委托比例
            double normalEntrust = Double.parseDouble(mActivity.getNormalEntrustMap().get(
                    listBeanX.getErpFunPerformanceType().getCollectionType() + "-" + listBeanX.getErpFunPerformanceType().getCommissionType()));
            //当前角色比例
            double currentEntrust = Double.parseDouble(listBeanX.getErpFunPerformanceType().getPerformanceProportion());
            // The tip shows by how much this role's ratio exceeds the normal entrust ratio stored
            // under the key collectionType-commissionType. For example, a current ratio of 30 and
            // a normal ratio of 20 give an excess of 10. The map must contain the key, because a
            // missing entry cannot be parsed.
            holder.mTvSpecialEntrustPercentTips.setText(String.format("超出的%s",
                    NumberUtil.formatDataForOne((currentEntrust - normalEntrust))) + "%从");
            // The extension layout is shown only when the rounded excess is above zero; a current
            // ratio of 20 against a normal ratio of 20 hides it.
            if (Double.valueOf(NumberUtil.formatDataForOne((currentEntrust - normalEntrust))) <= 0.0) {
                holder.mLayoutExtType.setVisibility(View.GONE);
            } else {
                holder.mLayoutExtType.setVisibility(View.VISIBLE);
            }
            // Only the first split row shows the tip and cannot be deleted; only the last row
            // shows the add button.
            holder.mTvSpecialEntrustPercentTips.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            holder.mImgDivideDelete.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            holder.mTvAdd.setVisibility(position == listBeanX.getList().size() - 1 ? View.VISIBLE : View.GONE);
            // Appends a new "2" bean that copies the commission type, performance id and company
            // id from this row, then redraws all rows so the add button moves to the new last row.
            holder.mTvAdd.setOnClickListener(v -> {
                holder.mTvAdd.requestFocus();
                DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean listBean = new DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean();
                listBean.setCommissionType(bean.getCommissionType());
                listBean.setPerformanceId(bean.getPerformanceId());
                listBean.setCompId(bean.getCompId());
                listBean.setExtType("2");
                listBeanX.getList().add(listBean);
                notifyDataSetChanged();
            });
            // Removes the entry at the bound position and redraws; if the removed bean already has
            // an extId, that id is added to the activity's extId list.
            holder.mImgDivideDelete.setOnClickListener(v -> {
                holder.mImgDivideDelete.requestFocus();
                listBeanX.getList().remove(position);
                notifyDataSetChanged();
                if (!TextUtils.isEmpty(bean.getExtId())) {
                    mActivity.getExtIdList().add(bean.getExtId());
                }
            });
        } else {
            holder.mLayoutWithoutUser.setVisibility(View.GONE);
            holder.mLayoutExtType.setVisibility(View.GONE);
        }
    }

    //选择使用的绩效 扩展类型为常用
    private void selectPerformance(int position, DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean bean, boolean isEntrust) {
        // Takes the performance list of the type entry whose collectionType matches this adapter's
        // type; if several match, the last one wins, and if none match, no performance items are
        // offered.
        List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> listBeanXES = new ArrayList<>();
        for (DismantlingTypeModel.CompatTypeListBean compatTypeListBean : mActivity.getTypeList()) {
            if (compatTypeListBean.getCollectionType().equals(listBeanX.getErpFunPerformanceType().getCollectionType())) {
                listBeanXES = compatTypeListBean.getList();
            }
        }
        List<WarrantCommonKVModel> warrantCommonKVModels = new ArrayList<>();
        // The "不分配" item, with an empty id, is offered only on common rows, never on entrust rows.
        if (!isEntrust) {
            WarrantCommonKVModel commonKVModel = new WarrantCommonKVModel();
            commonKVModel.setId("");
            commonKVModel.setName("不分配");
            warrantCommonKVModels.add(commonKVModel);
        }
        for (DismantlingTypeModel.CompatTypeListBean.ListBeanX beanX : listBeanXES) {
            // For a company that is not direct selling, entries are skipped as follows: on entrust
            // rows, any performance whose name contains "委托" or whose id equals this row's
            // performanceId; on common rows of the "普通委托" type, any performance whose name
            // contains "委托".
            if (!mActivity.getmCompanyParameterUtils().isDirectSelling()) {//非直营时过滤委托相关的绩效
                if ((isEntrust && ((!TextUtils.isEmpty(beanX.getErpFunPerformanceType().getPerformanceName()) && beanX.getErpFunPerformanceType().getPerformanceName().contains("委托"))
                        || (!TextUtils.isEmpty(bean.getPerformanceId()) && bean.getPerformanceId().equals(beanX.getErpFunPerformanceType().getPerformanceId()))))
                        || (!isEntrust && listBeanX.getErpFunPerformanceType().getPerformanceName().equals("普通委托") && !TextUtils.isEmpty(beanX.getErpFunPerformanceType().getPerformanceName()) && beanX.getErpFunPerformanceType().getPerformanceName().contains("委托"))) {
                    continue;
                }
            }
            // Entries with no alias, or with the same alias as this adapter's own type, are left
            // out, so a type cannot route its share to itself.
            if (null != beanX.getErpFunPerformanceType() && !TextUtils.isEmpty(beanX.getErpFunPerformanceType().getAlias()) && !beanX.getErpFunPerformanceType().getAlias().equals(listBeanX.getErpFunPerformanceType().getAlias())) {
                WarrantCommonKVModel warrantCommonKVModel = new WarrantCommonKVModel();
                String commissionType = beanX.getErpFunPerformanceType().getCommissionType();
                String alias = beanX.getErpFunPerformanceType().getAlias();
                String firstName;
                // The label puts the side named by commissionType "1" to "4" in front of the
                // alias, or "-" for any other value; commissionType "2" with alias A gives
                // "客源方-A".
                if ("1".equals(commissionType)) {
                    firstName = "房源方";
                } else if ("2".equals(commissionType)) {
                    firstName = "客源方";
                } else if ("3".equals(commissionType)) {
                    firstName = "交易服务";
                } else if ("4".equals(commissionType)) {
                    firstName = "金融服务";
                } else {
                    firstName = "-";
                }
                warrantCommonKVModel.setName(firstName + "-" + alias);
                warrantCommonKVModel.setListBeanX(beanX);
                // Without a performanceId, the id is built as collectionType,commissionType,alias,
                // for example "1,2,A"; the select listener uses the comma to tell these composite
                // ids apart.
                if (!TextUtils.isEmpty(beanX.getErpFunPerformanceType().getPerformanceId())) {
                    warrantCommonKVModel.setId(beanX.getErpFunPerformanceType().getPerformanceId());
                } else {
                    warrantCommonKVModel.setId(beanX.getErpFunPerformanceType().getCollectionType() + "," + beanX.getErpFunPerformanceType().getCommissionType() + "," + beanX.getErpFunPerformanceType().getAlias());
                }
                warrantCommonKVModels.add(warrantCommonKVModel);
            }
        }
        // The current choice is marked in the menu by name, falling back to "不分配" when none is
        // stored.
        WarrantCommonKVModel selectItemName = new WarrantCommonKVModel();
        selectItemName.setName(TextUtils.isEmpty(bean.getUnionStr()) ? "不分配" : bean.getUnionStr());
        new BottomMenuForPayMethodFragment.Builder(mActivity.getSupportFragmentManager())
                .setMenuItem(warrantCommonKVModels)
                .setMenuTitle("请选择")
                .setEnabledCancel(true)
                .setSelectedItem(selectItemName)
                .setSelectItemListener(selectItem -> {
                    bean.setSelectListBeanX(selectItem.getListBeanX());
                    // A composite id is stored in enMsg and the target performance id is cleared.
                    // "不分配", whose id is empty and has no comma, clears both. Any other choice
                    // stores its id as the target performance id. In every case the label goes to
                    // unionStr and only this row is rebound.
                    if (selectItem.getId().contains(",")) {
                        bean.setEnMsg(selectItem.getId());
                        bean.setUnionStr(selectItem.getName());
                        bean.setTargetPerformanceId("");
                    } else {
                        if (selectItem.getName().equals("不分配")) {
                            bean.setTargetPerformanceId("");
                            bean.setEnMsg("");
                            bean.setUnionStr(selectItem.getName());
                        } else {
                            bean.setTargetPerformanceId(selectItem.getId());
                            bean.setUnionStr(selectItem.getName());
                        }
                    }
                    notifyItemChanged(position);
                })
                .show(300);
    }

    @Override
    public int getItemCount() {
        return listBeanX.getList().size();
    }

    /**
     * Inner holder; ButterKnife.bind fills its twelve annotated views from the inflated
     * item_commission_role row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_select_type_sort)
        TextView mTvSelectTypeSort;
        @BindView(R.id.linear_select_type_sort)
        LinearLayout mLinearSelectTypeSort;
        @BindView(R.id.layout_without_user)
        RelativeLayout mLayoutWithoutUser;
        @BindView(R.id.tv_special_entrust_percent_tips)
        TextView mTvSpecialEntrustPercentTips;
        @BindView(R.id.img_divide_delete)
        ImageView mImgDivideDelete;
        @BindView(R.id.tv_special_entrust_divide)
        TextView mTvSpecialEntrustDivide;
        @BindView(R.id.linear_special_entrust_divide)
        LinearLayout mLinearSpecialEntrustDivide;
        @BindView(R.id.edit_divide_percent)
        EditText mEditDividePercent;
        @BindView(R.id.layout_each_divide)
        RelativeLayout mLayoutEachDivide;
        @BindView(R.id.tv_add)
        TextView mTvAdd;
        @BindView(R.id.layout_ext_type)
        RelativeLayout mLayoutExtType;
        @BindView(R.id.layout_role)
        LinearLayout mLayoutRole;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

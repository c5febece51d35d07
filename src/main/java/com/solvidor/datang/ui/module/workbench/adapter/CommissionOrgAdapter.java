/*
 * Shows the editable commission split rows of one settings screen, one row per performance type,
 * with rows of the same commission type listed together. In each row the user can add a sibling
 * row, delete the row, rename its alias, set its percentage and see a nested role list, and every
 * change is written straight into the row beans. The adapter shares state with the host activity:
 * it reads and changes the activity's type list, its list of types pending deletion, its
 * normal-entrust percentage map and its ext id list, then calls initListData. When a new alias
 * matches a pending-deleted or historical type, a dialog leads to deleteItem and updateStop, which
 * put the matching types back as rows. setData must run before the list is shown, because the row
 * list starts out null.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.model.entity.DisablePerformanceModel;
import com.solvidor.datang.model.entity.DismantlingTypeModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.workbench.activity.DismantlingCommissionSettingActivity;
import com.solvidor.datang.ui.module.workbench.activity.DismantlingSearchActivity;
import com.solvidor.datang.utils.NumberUtil;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CommissionOrgAdapter extends RecyclerView.Adapter<CommissionOrgAdapter.ViewHolder> implements DismantlingSearchActivity.CallbackListener {

    /**
     * Host screen that owns the shared lists and gives the dialogs their context. It is set only
     * by setData, and the handlers below call into it, so setData must run before any row is
     * bound.
     */
    private DismantlingCommissionSettingActivity mActivity;

    /**
     * This is the very list passed to setData, not a copy, so adding or removing rows here also
     * changes the caller's list.
     */
    private List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> list;

    /**
     * Source of the server check that tells whether a new alias matches an earlier, disabled type;
     * it is also handed to each nested role adapter.
     */
    private WorkBenchRepository mWorkBenchRepository;

    /**
     * Built by injection with no data; setData supplies the rows, the host and the repository
     * later.
     */
    @Inject
    public CommissionOrgAdapter(){
    }

    /**
     * Stores all three references as given and redraws every row.
     */
    public void setData(List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> listBeanX, DismantlingCommissionSettingActivity activity, WorkBenchRepository workBenchRepository){
        mWorkBenchRepository = workBenchRepository;
        mActivity = activity;
        this.list = listBeanX;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_commission_type without attaching it, leaving that to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_commission_type,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is read at the holder's current adapter position, while the click and focus
        // lambdas below capture position as it was at bind time. Most list changes below end in
        // notifyDataSetChanged, which rebinds the rows and renews those captured values.
        int pos = holder.getAdapterPosition();
        DismantlingTypeModel.CompatTypeListBean.ListBeanX itemBean = list.get(pos);
        // A row without a type bean keeps whatever a recycled view showed before: no text,
        // listener or visibility is reset for it.
        if(itemBean.getErpFunPerformanceType() != null) {
            // Commission type codes "1" to "4" map to fixed side labels; any other code, or null,
            // shows "-".
            String orgName="-";
            if("1".equals(itemBean.getErpFunPerformanceType().getCommissionType())) {
                orgName = "房源方";
            } else if("2".equals(itemBean.getErpFunPerformanceType().getCommissionType())) {
                orgName = "客源方";
            } else if("3".equals(itemBean.getErpFunPerformanceType().getCommissionType())) {
                orgName = "交易服务";
            } else if("4".equals(itemBean.getErpFunPerformanceType().getCommissionType())) {
                orgName = "金融服务";
            }
            holder.mTvCommissionOrg.setText(orgName);

            //只在每组分成方的第一项显示添加入口
            holder.mLayoutCommissionAdd.setVisibility((position == 0)?View.VISIBLE:View.GONE);
            // Together with the line above, this shows the add entry only on the first row of each
            // run of equal commission types. For example, types [1, 1, 2] show it on rows 0 and 2
            // and hide it on row 1.
            if(position >= 1) {
                if(itemBean.getErpFunPerformanceType().getCommissionType().equals(list.get(position-1).getErpFunPerformanceType().getCommissionType())) {
                    holder.mLayoutCommissionAdd.setVisibility(View.GONE);
                }else {
                    holder.mLayoutCommissionAdd.setVisibility(View.VISIBLE);
                }
            }

            // Inserts a new, unsaved row at this row's position, so it lands above the clicked row
            // and becomes the first of its group. It copies the collection type, commission type
            // and company id, sets canDel and isAuto to "1", and gets one empty role entry. Having
            // no performance id, it is later deleted only locally.
            holder.mTvCommissionTypeAdd.setOnClickListener(v -> {
                holder.mTvCommissionTypeAdd.requestFocus();

                DismantlingTypeModel.CompatTypeListBean.ListBeanX listBeanX = new DismantlingTypeModel.CompatTypeListBean.ListBeanX();
                DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean erpFunPerformanceTypeBean =
                        new DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean();

                erpFunPerformanceTypeBean.setCanDel("1");
                erpFunPerformanceTypeBean.setCollectionType(itemBean.getErpFunPerformanceType().getCollectionType());
                erpFunPerformanceTypeBean.setCommissionType(itemBean.getErpFunPerformanceType().getCommissionType());
                erpFunPerformanceTypeBean.setCompId(itemBean.getErpFunPerformanceType().getCompId());
                erpFunPerformanceTypeBean.setIsAuto("1");

                DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean listBean =
                        new DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean();

                listBeanX.setErpFunPerformanceType(erpFunPerformanceTypeBean);
                List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean> listBeans = new ArrayList<>();
                listBeans.add(listBean);
                listBeanX.setList(listBeans);

                list.add(position,listBeanX);
                notifyDataSetChanged();
            });

            // The pick-from-search entry appears only for types that are none of the four fixed
            // entrust names and whose canDel is not "0".
            if(!"普通委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName())
                    && !"独家委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName())
                    && !"限时委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName())
                    && !"包租委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName())
                    && !"0".equals(itemBean.getErpFunPerformanceType().getCanDel())){
                holder.mImgMore.setVisibility(View.VISIBLE);

                // Runs when the search screen returns the chosen types. Pending-deleted types that
                // match a chosen one on collection type, commission type and alias are gathered,
                // so that updateStop can take them off the pending-deletion list. A saved row
                // (non-empty performance id) goes through deleteItem, which then calls updateStop
                // with the model. An unsaved row is removed here, and the chosen types are
                // inserted in its place.
                DismantlingSearchActivity.CallbackListener callbackListener = typeBeanList -> {
                    DisablePerformanceModel model = new DisablePerformanceModel();
                    model.setList(typeBeanList);

                    List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> needRemoveItemList = new ArrayList<>();
                    if(mActivity.getNeedDeleteTypeList().size() > 0) {
                        for (DismantlingTypeModel.CompatTypeListBean.ListBeanX listBeanX : mActivity.getNeedDeleteTypeList()) {
                            for (DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean typeBean : typeBeanList) {
                                if (listBeanX.getErpFunPerformanceType().getCollectionType().equals(typeBean.getCollectionType())
                                        && listBeanX.getErpFunPerformanceType().getCommissionType().equals(typeBean.getCommissionType())
                                        && listBeanX.getErpFunPerformanceType().getAlias().equals(typeBean.getAlias())) {
                                    needRemoveItemList.add(listBeanX);
                                }
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(itemBean.getErpFunPerformanceType().getPerformanceId())) {
                        deleteItem(model,itemBean,position,needRemoveItemList);
                    }else {
                        list.remove(position);
                        updateStop(model, itemBean, position,needRemoveItemList);
                    }
                };

                // Collects the aliases already used by this commission type within this row's
                // collection; they are sent to the search screen along with the pending-deletion
                // list.
                List<String> hasdList = new ArrayList<>();
                List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> listBeanXES = new ArrayList<>();
                // If several groups share the collection type, the last one wins; if none does,
                // the list stays empty and no aliases are gathered.
                for(DismantlingTypeModel.CompatTypeListBean item: mActivity.getTypeList()) {
                    if(item.getCollectionType().equals(itemBean.getErpFunPerformanceType().getCollectionType())) {
                        listBeanXES = item.getList();
                    }
                }
                for(DismantlingTypeModel.CompatTypeListBean.ListBeanX listBeanX: listBeanXES) {
                    if(itemBean.getErpFunPerformanceType().getCommissionType().equals(listBeanX.getErpFunPerformanceType().getCommissionType())
                            && !TextUtils.isEmpty(listBeanX.getErpFunPerformanceType().getAlias())) {
                        hasdList.add(listBeanX.getErpFunPerformanceType().getAlias());
                    }
                }
                holder.mImgMore.setOnClickListener(v -> {
                    mActivity.startActivity(DismantlingSearchActivity.navigateToDismantling(mActivity, itemBean.getErpFunPerformanceType().getCollectionType(),
                            itemBean.getErpFunPerformanceType().getCommissionType(), callbackListener, hasdList, mActivity.getNeedDeleteTypeList()));
                });
            }else {
                holder.mImgMore.setVisibility(View.GONE);
            }


            // INVISIBLE rather than GONE keeps the icon's space, so these rows keep the same
            // layout as deletable ones.
            if("独家委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName()) ||
                    "限时委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName())
                    || "包租委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName())
                    || "0".equals(itemBean.getErpFunPerformanceType().getCanDel())){
                holder.mImgDelete.setVisibility(View.INVISIBLE);
            }else {
                holder.mImgDelete.setVisibility(View.VISIBLE);
            }

            //删除
            holder.mImgDelete.setOnClickListener(v -> {
                holder.mImgDelete.requestFocus();
                // A saved row is removed only after confirmation. deleteItem with a null model
                // then just drops it from the activity's lists and marks it pending deletion. An
                // unsaved row is simply removed.
                if (!TextUtils.isEmpty(itemBean.getErpFunPerformanceType().getPerformanceId())) {
                    if (mActivity != null) {
                       final ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(mActivity);
                       dialog.setConfirmText("确定");
                       dialog.setCancelText("取消",true);
                       dialog.setSubTitle("本次删除将在保存后生效，请谨慎操作！");
                       dialog.show();
                       dialog.getClickSubject().subscribe(o-> {
                           deleteItem(null,itemBean,position,null);
                       });

                    }
                }else {
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });
            // Setting the text on every bind clears a recycled view's old alias when this bean has
            // none.
            if (!TextUtils.isEmpty(itemBean.getErpFunPerformanceType().getAlias())) {
                holder.mEditContent.setText(itemBean.getErpFunPerformanceType().getAlias());
            }else {
                holder.mEditContent.setText("");
            }
            // On focus loss, saves a changed, non-empty alias; empty text leaves the stored alias
            // unchanged.
            holder.mEditContent.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(holder.mEditContent.getText().toString()) && !holder.mEditContent.getText().toString().equals(itemBean.getErpFunPerformanceType().getAlias())) {
                        List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> listBeanXES1 = new ArrayList<>();
                        for(DismantlingTypeModel.CompatTypeListBean item: mActivity.getTypeList()) {
                            if(item.getCollectionType().equals(itemBean.getErpFunPerformanceType().getCollectionType())) {
                                listBeanXES1 = item.getList();
                            }
                        }
                        boolean isChanged = false;
                        // A clash is another type bean of the same commission type in this
                        // collection that already has the typed alias. The row's own bean is
                        // excluded by equals.
                        for(DismantlingTypeModel.CompatTypeListBean.ListBeanX listBeanX1: listBeanXES1) {
                            if(itemBean.getErpFunPerformanceType().getCommissionType().equals(listBeanX1.getErpFunPerformanceType().getCommissionType())
                                    && !itemBean.getErpFunPerformanceType().equals(listBeanX1.getErpFunPerformanceType()) && holder.mEditContent.getText().toString().equals(listBeanX1.getErpFunPerformanceType().getAlias())) {
                                isChanged = true;
                                break;
                            }
                        }
                        //重名不保存
                        if(isChanged) {
                            holder.mEditContent.setText("");
                            ToastUtils.show("和已存在的类型重名，请修改名称！");
                        } else {
                            // With no clash, the alias is stored first. It is then checked against
                            // pending deletions locally and, if none matches, against earlier
                            // types on the server.
                            itemBean.getErpFunPerformanceType().setAlias(holder.mEditContent.getText().toString());
                            if (mActivity != null) {
                                String alias = itemBean.getErpFunPerformanceType().getAlias();
                                String collectionType = itemBean.getErpFunPerformanceType().getCollectionType();
                                String commissionType = itemBean.getErpFunPerformanceType().getCommissionType();

                                if(mActivity.getNeedDeleteTypeList().size() > 0) {
                                    DismantlingTypeModel.CompatTypeListBean.ListBeanX sameItem = null;
                                    for (DismantlingTypeModel.CompatTypeListBean.ListBeanX item : mActivity.getNeedDeleteTypeList()) {
                                        if (item.getErpFunPerformanceType().getAlias().equals(alias)
                                                && item.getErpFunPerformanceType().getCollectionType().equals(collectionType)
                                                && item.getErpFunPerformanceType().getCommissionType().equals(commissionType)) {
                                            sameItem = item;
                                            break;
                                        }
                                    }

                                    if (sameItem != null) {
                                        DisablePerformanceModel model = new DisablePerformanceModel();
                                        List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> repeatItemList = new ArrayList<>();
                                        List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> needRemoveItemList = new ArrayList<>();
                                        //重名项是委托类型时，恢复所有已删除的委托类型，否则只恢复该项
                                        if (!TextUtils.isEmpty(sameItem.getErpFunPerformanceType().getPerformanceName())
                                                && sameItem.getErpFunPerformanceType().getPerformanceName().contains("委托")) {
                                            for (DismantlingTypeModel.CompatTypeListBean.ListBeanX listBeanX : mActivity.getNeedDeleteTypeList()) {
                                                if (!TextUtils.isEmpty(listBeanX.getErpFunPerformanceType().getPerformanceName())
                                                        && listBeanX.getErpFunPerformanceType().getPerformanceName().contains("委托")) {
                                                    needRemoveItemList.add(listBeanX);
                                                }
                                            }
                                        } else {
                                            needRemoveItemList.add(sameItem);
                                        }
                                        // The restored beans form the model the dialog hands to
                                        // deleteItem or updateStop, which turn each one back into
                                        // a row.
                                        for (DismantlingTypeModel.CompatTypeListBean.ListBeanX item : needRemoveItemList) {
                                            repeatItemList.add(item.getErpFunPerformanceType());
                                        }
                                        model.setList(repeatItemList);
                                        showSameDialog(model, itemBean, position, holder, needRemoveItemList);
                                    } else {
                                        // No local match, so the server decides whether this alias
                                        // matches an earlier, disabled type.
                                        disablePerformanceFromNet(holder, position, itemBean, alias, collectionType, commissionType);
                                    }
                                } else {
                                    disablePerformanceFromNet(holder, position, itemBean, alias, collectionType, commissionType);
                                }

                            }
                        }
                    }
                }
            });

            if(!TextUtils.isEmpty(itemBean.getErpFunPerformanceType().getPerformanceName())){
                holder.mTvCommissionRole.setText(itemBean.getErpFunPerformanceType().getPerformanceName());
            }else {
                holder.mTvCommissionRole.setText("");
            }

            //移除复用时留下的旧监听，避免重复触发
            if(holder.mEditPercent.getTag() != null && holder.mEditPercent.getTag() instanceof MoneyTextWatcher) {
                holder.mEditPercent.removeTextChangedListener((MoneyTextWatcher) holder.mEditPercent.getTag());
            }
            // The text is set after the old watcher is removed and before the new one is added, so
            // filling the field never writes into this bean or a previously bound one.
            if(!TextUtils.isEmpty(itemBean.getErpFunPerformanceType().getPerformanceProportion())) {
                holder.mEditPercent.setText(NumberUtil.formatDataForOne(itemBean.getErpFunPerformanceType().getPerformanceProportion()));
            }else {
                holder.mEditPercent.setText("");
            }
            //失焦重新设置可见
            holder.mEditPercent.setOnFocusChangeListener((v, hasFocus) -> {
                // Leaving the field re-checks the entrust rows against the normal percentage.
                if(!hasFocus) {
                    setEntrustView(holder, itemBean);//设置酬金
                }
            });

            // The two overrides do not call super, so the base class does nothing on those events.
            // Only afterTextChanged keeps the base behaviour and adds the checks.
            MoneyTextWatcher watcher = new MoneyTextWatcher(holder.mEditPercent, 3, 1) {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    super.afterTextChanged(s);
                    // Values above 100 are rejected: typing 150, for example, shows a toast and
                    // clears both the field and the bean. Clearing the field runs this watcher
                    // again with empty text, which stores "" as well.
                    if (!TextUtils.isEmpty(s.toString()) && Double.parseDouble(s.toString()) > 100) {
                        ToastUtils.show("比例不能超过100%");
                        holder.mEditPercent.setText("");
                        itemBean.getErpFunPerformanceType().setPerformanceProportion("");
                    } else {
                        itemBean.getErpFunPerformanceType().setPerformanceProportion(s.toString());
                    }

                    // Only outside direct selling is a change to the normal entrust percentage
                    // recorded and passed on to the other rows.
                    if(!mActivity.getmCompanyParameterUtils().isDirectSelling()) {
                        checkInput(s.toString(), itemBean);
                    }
                }
            };
            holder.mEditPercent.addTextChangedListener(watcher);
            // The tag keeps this watcher so the next bind of this view can remove it.
            holder.mEditPercent.setTag(watcher);

            // A fresh role adapter is made on every bind, and setEntrustView then decides whether
            // its list shows. Rows with no roles hide the list.
            if(itemBean.getList()!=null && itemBean.getList().size() > 0) {
                CommissionRoleAdapter adapter = new CommissionRoleAdapter();
                holder.mRecycleCommissionRole.setLayoutManager(new LinearLayoutManager(holder.mRecycleCommissionRole.getContext()));
                holder.mRecycleCommissionRole.setAdapter(adapter);
                adapter.setData(itemBean,mActivity,mWorkBenchRepository);

                //判断是否需要显示
                setEntrustView(holder, itemBean);
            }else {
                holder.mRecycleCommissionRole.setVisibility(View.GONE);
            }

        }



    }

    /**
     * Asks the repository whether the alias, collection type and commission type match earlier,
     * disabled types, with the call tied to the activity's lifecycle. Only a non-empty answer
     * opens the replace dialog, and then with no local restore list. An empty or null answer keeps
     * the new alias, and errors go to the default observer handling.
     */
    private void disablePerformanceFromNet(@NonNull ViewHolder holder, int position, DismantlingTypeModel.CompatTypeListBean.ListBeanX itemBean, String alias, String collectionType, String commissionType) {
        mWorkBenchRepository.disablePerformanceTypeJudgment(alias, collectionType, commissionType)
                .compose(mActivity.getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DisablePerformanceModel>() {
                    @Override
                    public void onSuccess(DisablePerformanceModel model) {
                        super.onSuccess(model);
                        if (model != null && model.getList() != null && model.getList().size() > 0) {

                            showSameDialog(model, itemBean, position, holder, null);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    /**
     * The dialog cannot be dismissed without a choice. Replace: a saved row goes through
     * deleteItem, which then inserts the model's types via updateStop, while an unsaved row is
     * removed and updateStop inserts the types in its place. Rename: the alias and the field are
     * cleared so the user can type another name.
     */
    private void showSameDialog(DisablePerformanceModel model, DismantlingTypeModel.CompatTypeListBean.ListBeanX itemBean,
                                int position, @NonNull ViewHolder holder, List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> needRemoveItemList) {
        final ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(mActivity);
        confirmAndCancelDialog.setSubTitle("该分成项与历史业绩分成项目重复，为避免业绩统计混乱，请修改名称或替换原分成项！");
        confirmAndCancelDialog.setCancelText("修改名称",true);
        confirmAndCancelDialog.setConfirmText("替换原分成项");
        confirmAndCancelDialog.setCanCancelable(false);
        confirmAndCancelDialog.getClickSubject().subscribe(o-> {
            if (!TextUtils.isEmpty(itemBean.getErpFunPerformanceType().getPerformanceId())) {
                deleteItem(model,itemBean,position,needRemoveItemList);
            }else {
                list.remove(position);
                updateStop(model, itemBean, position,needRemoveItemList);
            }
        });
        confirmAndCancelDialog.getCancelClickSubject().subscribe(o -> {
            holder.mEditContent.setText("");
            itemBean.getErpFunPerformanceType().setAlias("");
        });
        confirmAndCancelDialog.show();
    }

    private void setEntrustView(@NonNull ViewHolder holder, DismantlingTypeModel.CompatTypeListBean.ListBeanX itemBean) {
        // Direct selling leaves the role list as it is and skips every entrust check.
        if(mActivity.getmCompanyParameterUtils().isDirectSelling()) {
            return;
        }
        // Only the three non-normal entrust rows are compared with the normal entrust percentage.
        // The activity stores that value under the key "collectionType-commissionType", and
        // checkInput keeps it up to date. With the normal value at 20, for example: 25 shows the
        // role list, 15 is rejected and cleared, and 20 or an empty field hides the list. Each
        // case that hides the list also resets the roles.
        if("独家委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName()) ||
                "限时委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName()) ||
                "包租委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName())) {

            if (!TextUtils.isEmpty(holder.mEditPercent.getText().toString())) {
                double normalEntrust = Double.parseDouble(mActivity.getNormalEntrustMap().get(itemBean.getErpFunPerformanceType().getCollectionType() + "-" + itemBean.getErpFunPerformanceType().getCommissionType()));//普通委托比例
                double entrustCurrent = Double.parseDouble(holder.mEditPercent.getText().toString());

                if (entrustCurrent > normalEntrust) {
                    holder.mRecycleCommissionRole.setVisibility(View.VISIBLE);
                    //酬金发送比例变化 通知界面刷新
                    if (holder.mRecycleCommissionRole.getAdapter() != null) {
                        holder.mRecycleCommissionRole.getAdapter().notifyDataSetChanged();
                    }
                } else if (entrustCurrent < normalEntrust) {
                    holder.mRecycleCommissionRole.setVisibility(View.GONE);
                    ToastUtils.show("其它委托类型比例不能小于普通委托比例");
                    itemBean.getErpFunPerformanceType().setPerformanceProportion("");
                    holder.mEditPercent.setText("");
                    //恢复数据
                    resetEntrustInfo(itemBean);

                } else {
                    //相等不显示委托角色(占比变化恢复数据)
                    holder.mRecycleCommissionRole.setVisibility(View.GONE);
                    resetEntrustInfo(itemBean);
                }
            } else {
                //为空不显示委托角色(占比变化恢复数据)
                holder.mRecycleCommissionRole.setVisibility(View.GONE);
                resetEntrustInfo(itemBean);
            }
        }
    }

    //恢复酬金的数据
    private void resetEntrustInfo(DismantlingTypeModel.CompatTypeListBean.ListBeanX itemBean) {
        // Replaces the row's roles with one default entry carrying its commission type,
        // performance id, company id and extType "2". Old entries that have an ext id are recorded
        // in the activity before the list is cleared, so clearing does not lose them.
        DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean listBean =
                new DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean();

        listBean.setCommissionType(itemBean.getErpFunPerformanceType().getCommissionType());
        listBean.setPerformanceId(itemBean.getErpFunPerformanceType().getPerformanceId());
        listBean.setCompId(itemBean.getErpFunPerformanceType().getCompId());
        listBean.setExtType("2");

        if (itemBean.getList() != null) {
            //添加待删除的数据
            for (DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean item : itemBean.getList()) {
                if (!TextUtils.isEmpty(item.getExtId())) {
                    mActivity.getExtIdList().add(item.getExtId());
                }
            }
            itemBean.getList().clear();
            itemBean.getList().add(listBean);
        } else {
            List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean> listBeans = new ArrayList<>();
            listBeans.add(listBean);
            itemBean.setList(listBeans);
        }
    }


    private void updateStop(DisablePerformanceModel model, DismantlingTypeModel.CompatTypeListBean.ListBeanX itemBean,
                            int position, List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> needRemoveItemList) {
        // Types that come back as rows leave the pending-deletion list first.
        if(needRemoveItemList!=null && needRemoveItemList.size() > 0) {
            mActivity.getNeedDeleteTypeList().removeAll(needRemoveItemList);
        }
        // A single returned type becomes one row at position, with no role list. Several types
        // become rows that each get one default role, except normal entrust, which gets none.
        // Every type is marked isDel "0". Three returned types, for example, are inserted at
        // position in their order and push the following rows down. initListData is called on the
        // activity once the rows have changed.
        if (model.getList().size() == 1) {
            model.getList().get(0).setIsDel("0");
            DismantlingTypeModel.CompatTypeListBean.ListBeanX bean =new DismantlingTypeModel.CompatTypeListBean.ListBeanX();
            bean.setErpFunPerformanceType(model.getList().get(0));
            list.add(position,bean);
            mActivity.initListData();
            notifyItemChanged(position);
        } else {
            List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> newList = new ArrayList<>();
            for (DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean bean : model.getList()) {
                bean.setIsDel("0");
                DismantlingTypeModel.CompatTypeListBean.ListBeanX bean1 = new DismantlingTypeModel.CompatTypeListBean.ListBeanX();
                DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean listBean = new DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean();
                listBean.setCommissionType(bean.getCommissionType());
                listBean.setCompId(bean.getCompId());
                listBean.setPerformanceId(bean.getPerformanceId());
                listBean.setExtType("2");
                List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean> listBeans = new ArrayList<>();
                listBeans.add(listBean);
                bean1.setErpFunPerformanceType(bean);
                if(!"普通委托".equals(bean.getPerformanceName())) {
                    //普通委托去除下属
                    bean1.setList(listBeans);
                }
                newList.add(bean1);
            }
            // An empty model inserts nothing but still triggers the activity call and the refresh.
            if(newList.size() > 0) {
                list.addAll(position,newList);
            }
            mActivity.initListData();
            notifyDataSetChanged();
        }
    }




    /**
     * Removes a saved type from its collection's list in the activity. Deleting any type whose
     * name contains the entrust word removes every such type of that collection together. With a
     * model, updateStop then inserts the replacement types at position; without one, the screen is
     * just rebuilt.
     */
    private void deleteItem(DisablePerformanceModel model,DismantlingTypeModel.CompatTypeListBean.ListBeanX itemBean,int position, List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> needRemoveItemList) {
        List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> needDelete = new ArrayList<>();
        List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> listBeanXES = new ArrayList<>();
        for(DismantlingTypeModel.CompatTypeListBean item: mActivity.getTypeList()) {
            if(item.getCollectionType().equals(itemBean.getErpFunPerformanceType().getCollectionType())) {
                listBeanXES = item.getList();
            }
        }


        if(itemBean.getErpFunPerformanceType().getPerformanceName().contains("委托")) {
            //删除所有的委托类型
            for (DismantlingTypeModel.CompatTypeListBean.ListBeanX listBeanXE : listBeanXES) {
                if (!TextUtils.isEmpty(listBeanXE.getErpFunPerformanceType().getPerformanceName())
                        && listBeanXE.getErpFunPerformanceType().getPerformanceName().contains("委托")) {
                    needDelete.add(listBeanXE);
                }
            }
        }else {
            needDelete.add(itemBean);
        }

        if(needDelete.size() > 0 && listBeanXES.size() > 0) {
            listBeanXES.removeAll(needDelete);
        }


        if(model != null) {
            updateStop(model, itemBean, position, needRemoveItemList);
        } else {
            mActivity.initListData();
            notifyDataSetChanged();
        }
        // Added only after updateStop has run, so its removeAll cannot take back what this call
        // just deleted.
        mActivity.getNeedDeleteTypeList().addAll(needDelete);

    }


    //普通委托比例变化时记录下来
    private void checkInput(String s, DismantlingTypeModel.CompatTypeListBean.ListBeanX itemBean) {
        // Only the normal entrust row feeds the map. An empty field is stored as "0", so the other
        // entrust rows then compare against zero.
        if("普通委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName())) {
            mActivity.getNormalEntrustMap().put(itemBean.getErpFunPerformanceType().getCollectionType() + "-" + itemBean.getErpFunPerformanceType().getCommissionType(),
                    TextUtils.isEmpty(s) ? "0" : itemBean.getErpFunPerformanceType().getPerformanceProportion());

            //只刷新其它行，正在输入的行不重新绑定，光标和输入保持不变
            int index = list.indexOf(itemBean);
            // For example, with five rows and the edited row at index 2, rows 0 to 1 and 3 to 4
            // are refreshed.
            notifyItemRangeChanged(0, index);
            notifyItemRangeChanged(index + 1, list.size() - index - 1);
        }
    }



    @Override
    public int getItemCount() {
        // Requires setData first, because the list is null until then.
        return list.size();
    }

    @Override
    public void onSelect(List<DismantlingTypeModel.CompatTypeListBean.ListBeanX.ErpFunPerformanceTypeBean> typeBeanList) {

    }


    /**
     * Row views bound by ButterKnife in the constructor. The field names must match the binding
     * class that sets and clears them.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_commission_org)
        TextView mTvCommissionOrg;

        @BindView(R.id.tv_commission_type_add)
        TextView mTvCommissionTypeAdd;

        @BindView(R.id.img_delete)
        ImageView mImgDelete;

        @BindView(R.id.img_more)
        ImageView mImgMore;

        @BindView(R.id.edit_content)
        EditText mEditContent;

        @BindView(R.id.tv_commission_role)
        TextView mTvCommissionRole;

        @BindView(R.id.edit_percent)
        EditText mEditPercent;

        @BindView(R.id.recycle_commission_role)
        RecyclerView mRecycleCommissionRole;

        @BindView(R.id.layout_commission_add)
        RelativeLayout mLayoutCommissionAdd;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}

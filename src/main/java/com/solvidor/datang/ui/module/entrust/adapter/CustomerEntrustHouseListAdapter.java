/*
 * Fills one list row for each recommended house in a customer's entrust order and lets the agent
 * act on it. addData replaces the list. getView builds or reuses a row per position, writes the
 * title, details and price, and then uses the see, delete and complaint status strings to choose
 * the status icon and which of five ViewStub action panels to show. Panel buttons and the
 * long-click menu call EntrustRepository. On success the handlers change the model's status fields
 * or remove it from the list, then call notifyDataSetChanged so the next getView pass shows the
 * new state. Row clicks are pushed to mOnClickSubject. setFragment must be called before any
 * request that shows progress, and getView must have run once so that mContext is set for dialogs
 * and toasts.
 */
package com.solvidor.datang.ui.module.entrust.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.EntrustRepository;
import com.solvidor.datang.model.body.GatheringInfoBody;
import com.solvidor.datang.model.entity.BrokerMoneyModel;
import com.solvidor.datang.model.entity.EntrustCustomerInfoModel;
import com.solvidor.datang.model.entity.EntrustInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.entrust.fragment.OrderRecHouseFragment;
import com.solvidor.datang.ui.module.entrust.widget.GatheringInfoDialog;
import com.solvidor.datang.ui.widget.CenterTipsDialog;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CustomerEntrustHouseListAdapter extends BaseAdapter{
    public static final String TAG = "OrderEntrustAdapter";
    private Context mContext;
    /**
     * Backing list; it is never reassigned, only cleared and refilled by addData or shrunk by
     * deletes and withdrawals.
     */
    private List<EntrustCustomerInfoModel> mHouseList = new ArrayList<>();
    /**
     * Row view per position, kept for the adapter's lifetime. getView inflates a position once and
     * returns that same view afterwards, ignoring convertView.
     */
    private Map<Integer, View> viewList = new HashMap<>();
    EntrustRepository mEntrustRepository;
    /**
     * Emits the model of a row whose house info area is clicked; as a PublishSubject it delivers
     * only clicks made after a subscriber subscribes.
     */
    private PublishSubject<EntrustCustomerInfoModel> mOnClickSubject = PublishSubject.create();
    private EntrustInfoModel mEntrustInfo;
    /**
     * Used by the request handlers to show and hide the progress bar; it is null until setFragment
     * is called.
     */
    private OrderRecHouseFragment mFragment;
    /**
     * Optional; notified after a withdrawal leaves fewer than five houses.
     */
    private OnShowRecommendHouseBtn mShowRecommendHouseBtnListener;

    @Inject
    public CustomerEntrustHouseListAdapter(EntrustRepository entrustRepository) {
        mEntrustRepository = entrustRepository;
    }

    public PublishSubject<EntrustCustomerInfoModel> getmOnClickSubject() {
        return mOnClickSubject;
    }

    public void setShowRecommendHouseBtnListener(OnShowRecommendHouseBtn showRecommendHouseBtnListener) {
        mShowRecommendHouseBtnListener = showRecommendHouseBtnListener;
    }

    /**
     * The parameters shadow the fields, hence the explicit this. Items are added to the adapter's
     * own list rather than keeping the caller's list, so later changes to the caller's list do not
     * reach the adapter.
     */
    public void addData(List<EntrustCustomerInfoModel> mHouseList, EntrustInfoModel mEntrustInfo) {
        this.mHouseList.clear();
        this.mHouseList.addAll(mHouseList);
        this.mEntrustInfo = mEntrustInfo;
        notifyDataSetChanged();
    }

    public void setFragment(OrderRecHouseFragment mFragment){
        this.mFragment = mFragment;
    }

    @Override
    public int getCount() {
        return mHouseList==null?0:mHouseList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHouseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when an earlier item is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Taken from the parent on every call and kept for the dialogs and toasts that row actions
        // open later.
        mContext=parent.getContext();
        View itemView;
        ViewHolder viewHolder;
        // The first request for a position inflates a row and binds a holder stored as the view's
        // tag; later requests for that position get the cached view and its holder back.
        if (viewList.get(position) == null) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.item_customer_entrust_detail, parent, false);
            viewHolder = new ViewHolder(itemView);
            itemView.setTag(viewHolder);
            viewList.put(position, itemView);
        } else {
            itemView = viewList.get(position);
            viewHolder = ((ViewHolder) itemView.getTag());
        }
        EntrustCustomerInfoModel model = mHouseList.get(position);
        // A null or empty thumbnail becomes an empty string so the replace below never sees null;
        // backslashes are turned into forward slashes before loading.
        String url="";
        if(!TextUtils.isEmpty(model.getThumbUrl())){
            url=model.getThumbUrl();
        }
        //实际url
        String replaceUrl = url.replace("\\", "/");
        // Glide shows the default house picture while loading and again if the load fails.
        Glide.with(viewHolder.mIamgeHousePhone.getContext())
                .load(replaceUrl)
                .apply(new RequestOptions()
                        .error(R.drawable.default_house_list_pic)
                        .placeholder(R.drawable.default_house_list_pic))
                .into(viewHolder.mIamgeHousePhone);
        String specialString = "";
        if (2 == model.getCaseType()) {//2表示租赁
            specialString = "[出租]";
        } else {
            specialString = "[出售]";
        }
        // The title is the rent or sale marker followed by the non-empty region, section and build
        // names, separated by spaces. For example, caseType 2 with region A, section B and build C
        // gives [出租]A B C; any other caseType gives the [出售] marker instead.
        StringBuilder title = new StringBuilder();
        title.append(specialString);
        if(!TextUtils.isEmpty(model.getRegionName())){
            title.append(model.getRegionName());}
        if(!TextUtils.isEmpty(model.getSectionName())){
            title.append(" ").append(model.getSectionName());}
        if(!TextUtils.isEmpty(model.getBuildName())){
            title.append(" ").append(model.getBuildName());}
        viewHolder.tvHouseTitle.setText(title.toString());

        // Room and hall counts of "0" are skipped. For example, usage 住宅, room 3, hall 0, area 89
        // and build C give 住宅  3室89㎡ | C.
        StringBuilder info1 = new StringBuilder();
        if(!TextUtils.isEmpty(model.getHouseUseageCn())){
            info1.append(model.getHouseUseageCn()+"  ");}
        if(!TextUtils.isEmpty(model.getHouseRoom())&&!"0".equals(model.getHouseRoom())){
            info1.append(model.getHouseRoom()+"室");}
        if(!TextUtils.isEmpty(model.getHouseHall())&&!"0".equals(model.getHouseHall())){
            info1.append(model.getHouseHall()+"厅");}
        if(!TextUtils.isEmpty(model.getHouseWei())&&!"0".equals(model.getHouseWei())){}
        if(!TextUtils.isEmpty(model.getHouseArea())){
            info1.append(model.getHouseArea()+"㎡");}
        if(!TextUtils.isEmpty(model.getBuildName())){
            info1.append(" | ").append(model.getBuildName());}
        viewHolder.mTvHouseInfo1.setText(info1);

        // Area, floor and total floors; for example, area 89, floor 5 and floors 18 give
        // 89㎡/楼层5/18层.
        StringBuilder info2 = new StringBuilder();
        if(!TextUtils.isEmpty(model.getHouseArea())){
            info2.append(model.getHouseArea()+"㎡");}
        if(!TextUtils.isEmpty(model.getHouseFloor())){
            info2.append("/").append("楼层"+model.getHouseFloor()+"/");}
        if(!TextUtils.isEmpty(model.getHouseFloors())) {
            info2.append(model.getHouseFloors()+"层" );}
        viewHolder.mTvHouseInfo2.setText(info2);

        viewHolder.tvHousePrice.setText(model.getHouseTotalPrice());
        viewHolder.tvHouseUnit.setText(model.getPriceUnitCn());
        // Holds no state of its own; a new one per row only groups the stub-loading methods.
        DynamicLoadAdapter dynamicLoadAdapter = new DynamicLoadAdapter();
        // A deleted or complained house shows the inappropriate icon only when seeStatus is 0 or
        // 3, and no icon otherwise. Other houses show the sold-out icon for seeStatus 5 or 6. The
        // else branches hide the tag because a cached row keeps what an earlier pass set.
        if("1".equals(model.getDelStatus())||"1".equals(model.getComplainStatus())){
            if("0".equals(model.getSeeStatus())||"3".equals(model.getSeeStatus())){
                viewHolder.mImageHouseStatusTag.setVisibility(View.VISIBLE);
                viewHolder.mImageHouseStatusTag.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_entrust_inappropriate));
            }else{
                viewHolder.mImageHouseStatusTag.setVisibility(View.GONE);
            }
        }
        else if("5".equals(model.getSeeStatus())||"6".equals(model.getSeeStatus())){
            viewHolder.mImageHouseStatusTag.setVisibility(View.VISIBLE);
            viewHolder.mImageHouseStatusTag.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.icon_entrust_sold_out));
        }else{
            viewHolder.mImageHouseStatusTag.setVisibility(View.GONE);
        }

        // Every panel is explicitly shown or hidden on each pass for the same reason. The renew
        // panel needs a deleted house with seeStatus 0.
        if("1".equals(model.getDelStatus())&&"0".equals(model.getSeeStatus())){
            dynamicLoadAdapter.renewRecommendHouse(viewHolder.mStubRenewRecommend,model);
        }else{
            viewHolder.mStubRenewRecommend.setVisibility(View.GONE);
        }
        // The withdraw panel needs seeStatus 0, a house that is not deleted, and a complain status
        // other than 2.
        if("0".equals(model.getSeeStatus())&&!"1".equals(model.getDelStatus())&&!"2".equals(model.getComplainStatus())){
            dynamicLoadAdapter.recommendHouse(viewHolder.stubRecommendHouse,model);
        }else {
            viewHolder.stubRecommendHouse.setVisibility(View.GONE);
        }
        // The evaluation panel needs seeStatus 1 and a house that is not deleted.
        if("1".equals(model.getSeeStatus())&&!"1".equals(model.getDelStatus())){
            dynamicLoadAdapter.loadHouseEvaluation(viewHolder.stubHosueEvaluation,model);
        }else{
            viewHolder.stubHosueEvaluation.setVisibility(View.GONE);
        }
        // && binds tighter than ||, so seeStatus 2 shows the collection panel whatever delStatus
        // is, while seeStatus 3 needs a negative broker money and a delStatus other than 1. Broker
        // money is parsed with Double.valueOf here and in the next check, so it has to be numeric
        // text.
        if("2".equals(model.getSeeStatus())||("3".equals(model.getSeeStatus())&&Double.valueOf(model.getBrokerMoney())<0)&&!"1".equals(model.getDelStatus())){
            dynamicLoadAdapter.loadGathering(viewHolder.stubGathering,model);
        }else{
            viewHolder.stubGathering.setVisibility(View.GONE);
        }

        // The awaiting-payment panel needs seeStatus 3 and a broker money of zero or more, which
        // is the state a successful collection upload sets.
        if(Double.valueOf(model.getBrokerMoney())>=0&&"3".equals(model.getSeeStatus())){
            dynamicLoadAdapter.loadAwaitGathering(viewHolder.stubAwaitGathering,model);
        }else{
            viewHolder.stubAwaitGathering.setVisibility(View.GONE);
        }
        // These lambdas capture this position's model and are replaced on every pass.
        viewHolder.mLinearHouseInfo.setOnClickListener(v -> {
            mOnClickSubject.onNext(model);
        });
        viewHolder.mLinearHouseInfo.setOnLongClickListener(v ->{
            // Delete is offered for seeStatus 5 or 6, for deleted houses at seeStatus 0 or 3, and
            // for complain status 2 at seeStatus 3. Returning true consumes the long press so no
            // click follows; returning false leaves it unhandled.
            if("6".equals(model.getSeeStatus())||"5".equals(model.getSeeStatus())||
                    ("1".equals(model.getDelStatus())&&"3".equals(model.getSeeStatus()))||
                    ("1".equals(model.getDelStatus())&&"0".equals(model.getSeeStatus()))||
                    ("2".equals(model.getComplainStatus())&&"3".equals(model.getSeeStatus()))){
                String[] items = new String[]{"删除"};
                new AlertDialog.Builder(mContext)
                        .setItems(items, (dialog, which) -> {
                            deleteHouse(model);
                        })
                        .show();
                return true;
            }
            return false;
        });
        return itemView;
    }

    /**
     * Fields are filled by ButterKnife.bind from the ids in the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.linear_house_info)LinearLayout mLinearHouseInfo;
        @BindView(R.id.image_house_photo)ImageView mIamgeHousePhone;
        @BindView(R.id.image_house_status_tag)ImageView mImageHouseStatusTag;
        @BindView(R.id.tv_house_title)TextView tvHouseTitle;
        @BindView(R.id.tv_house_info1)TextView mTvHouseInfo1;
        @BindView(R.id.tv_house_info2)TextView mTvHouseInfo2;
        @BindView(R.id.tv_house_price)TextView tvHousePrice;
        @BindView(R.id.tv_house_unit)TextView tvHouseUnit;
        @BindView(R.id.stub_renew_recommend)ViewStub mStubRenewRecommend;
        @BindView(R.id.stub_recommend_house)ViewStub stubRecommendHouse;
        @BindView(R.id.stub_house_evaluation)ViewStub stubHosueEvaluation;
        @BindView(R.id.stub_gathering)ViewStub stubGathering;
        @BindView(R.id.stub_await_gathering)ViewStub stubAwaitGathering;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * An inner class, so its handlers reach the adapter's repository, fragment, context and
     * notifyDataSetChanged. A ViewStub can inflate only once: after that it leaves its parent and
     * inflate throws. Each method therefore stores the inflated view in the stub's tag on the
     * first call. On later calls the catch makes the stub visible again, which the stub passes on
     * to the view it inflated, and reads that view back from the tag.
     */
    class DynamicLoadAdapter{
        /**
         * 重新推荐房源
         */
        void renewRecommendHouse(@NonNull ViewStub viewStub, EntrustCustomerInfoModel model) {
            View inflate = null;
            try {
                inflate = viewStub.inflate();
                viewStub.setTag(inflate);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                inflate = (View) viewStub.getTag();
            }finally {
                if (inflate != null) {
                    // The listener is set again on every bind, so it always acts on the model
                    // shown now. On success the house becomes not deleted with seeStatus 0, so the
                    // next pass hides this panel and shows the withdraw panel.
                    inflate.findViewById(R.id.btn_again).setOnClickListener(view -> {
                        mEntrustRepository.repeatRecomHouse(model.getRecomInfoId())
                                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                    @Override
                                    protected void onStart() {
                                        super.onStart();
                                        mFragment.showProgressBar();
                                    }
                                    @Override
                                    public void onSuccess(Object o) {
                                        super.onSuccess(o);
                                        model.setDelStatus("0");
                                        model.setSeeStatus("0");
                                        CustomerEntrustHouseListAdapter.this.notifyDataSetChanged();
                                        mFragment.dismissProgressBar();
                                    }

                                    @Override
                                    public void onError(Throwable throwable) {
                                        super.onError(throwable);
                                        mFragment.dismissProgressBar();
                                    }
                                });
                    });
                }
            }
        }

        /**
         * 加载已推送的控件
         * @param viewStub stub
         * @param model 数据model
         */
        void recommendHouse(@NonNull ViewStub viewStub, EntrustCustomerInfoModel model) {
            View inflate = null;
            try {
                inflate = viewStub.inflate();
                viewStub.setTag(inflate);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                inflate = (View) viewStub.getTag();
            } finally {
                if (inflate != null) {
                    // The withdrawal request is sent only after the user confirms in the dialog;
                    // cancel just closes it.
                    inflate.findViewById(R.id.btn_withdraw_house).setOnClickListener(view -> {
                        int type = 1;
                        CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
                        centerTipsDialog.show();
                        centerTipsDialog.setContents("确定要撤回该房源吗？");
                        centerTipsDialog.setNegative("取消");
                        centerTipsDialog.setPositive("确定", type);
                        centerTipsDialog.setContentCenter();
                        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                            @Override
                            public void onSelectedCancel() {
                                centerTipsDialog.dismiss();
                            }

                            @Override
                            public void onSelectedOk() {
                                centerTipsDialog.dismiss();
                                withdrawTheHousing(model);
                            }
                        });
                    });
                }
            }
        }

        /**
         * 邀约看房评价
         */
        void loadHouseEvaluation(@NonNull ViewStub viewStub, EntrustCustomerInfoModel model) {
            View inflate = null;
            try {
                inflate = viewStub.inflate();
                viewStub.setTag(inflate);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                inflate = (View) viewStub.getTag();
            } finally {
                if (inflate != null) {
                    inflate.findViewById(R.id.btn_house_evaluation).setOnClickListener(view -> {
                        int type = 1;
                        CenterTipsDialog centerTipsDialog = new CenterTipsDialog(mContext);
                        centerTipsDialog.show();
                        centerTipsDialog.setDialogTitle(mContext.getString(R.string.sure_operation));
                        centerTipsDialog.setDialogTitleColor(R.color.black);
                        centerTipsDialog.setContents(mContext.getString(R.string.look_house_evaluation));
                        centerTipsDialog.setNegative("取消");
                        centerTipsDialog.setPositive(mContext.getString(R.string.now_invite), type);
                        centerTipsDialog.setContentCenter();
                        centerTipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                            @Override
                            public void onSelectedCancel() {
                                centerTipsDialog.dismiss();
                            }

                            @Override
                            public void onSelectedOk() {
                                centerTipsDialog.dismiss();
                                // The invitation request runs only after OK; the dialog is
                                // dismissed first so the progress bar is not hidden behind it.
                                mEntrustRepository.invitationHouseEvaluate(model.getRecomInfoId())
                                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                                            @Override
                                            protected void onStart() {
                                                super.onStart();
                                                mFragment.showProgressBar();
                                            }
                                            @Override
                                            public void onSuccess(Object o) {
                                                super.onSuccess(o);
                                                mFragment.dismissProgressBar();
                                                showToast("邀请成功");
                                                // seeStatus 2 makes the next pass show the
                                                // collection panel, with its button hidden by
                                                // loadGathering.
                                                model.setSeeStatus("2");
                                                CustomerEntrustHouseListAdapter.this.notifyDataSetChanged();
                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                super.onError(throwable);
                                                mFragment.dismissProgressBar();
                                            }
                                        });
                            }
                        });
                    });
                }
            }
        }

        /**
         * 加载收款设置控件
         */
        void loadGathering(@NonNull ViewStub viewStub, EntrustCustomerInfoModel model) {
            View inflate = null;
            try {
                inflate = viewStub.inflate();
                viewStub.setTag(inflate);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                inflate = (View) viewStub.getTag();
            } finally {
                if (inflate != null) {
                    Button button = inflate.findViewById(R.id.btn_gather);
                    TextView tv_hint = inflate.findViewById(R.id.tv_hint);
                    // At seeStatus 2 the panel appears with its button hidden and the hint
                    // unchanged; the early return skips setting the listener.
                    if("2".equals(model.getSeeStatus())){
                        button.setVisibility(View.GONE);
                        return;
                    }
                    button.setVisibility(View.VISIBLE);
                    tv_hint.setText("客户已评价，请设置收款");
                    // The click fetches the commission info; the hint and listener are set again
                    // on every pass because the panel view is reused.
                    button.setOnClickListener(view -> getGatheringInfo(model));
                }
            }
        }

        /**
         * 待收款
         */
        void loadAwaitGathering(@NonNull ViewStub viewStub, EntrustCustomerInfoModel houseListBean) {
            // Only reveals the panel; no listeners are set on it.
            View inflate = null;
            try {
                inflate = viewStub.inflate();
                viewStub.setTag(inflate);
            } catch (Exception e) {
                viewStub.setVisibility(View.VISIBLE);
                inflate = (View) viewStub.getTag();
            }
        }
    }

    /**
     * No progress bar is shown. A failed request leaves the list unchanged; on success the model
     * is removed by equality and the list is redrawn.
     */
    private void deleteHouse(EntrustCustomerInfoModel model){
        mEntrustRepository.deleteHouse(model.getRecomInfoId()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                showToast("删除成功");
                mHouseList.remove(model);
                notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * 撤回房源
     */
    private void withdrawTheHousing(EntrustCustomerInfoModel model) {
        // On success the house leaves the list entirely rather than changing status.
        mEntrustRepository.withdrawTheHousing(model.getRecomInfoId())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                showToast("撤回成功");
                mHouseList.remove(model);
                notifyDataSetChanged();
                // For example, withdrawing one of five houses leaves four, so the listener is
                // called if one is set.
                if (mHouseList.size()<5&&mShowRecommendHouseBtnListener!=null){
                    mShowRecommendHouseBtnListener.onShowRecommendHouseBtn();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    /**
     * 获取收款信息
     */
    private void getGatheringInfo(EntrustCustomerInfoModel model){
        // Fetches the initial commission info for this recommendation and push log, then opens a
        // dialog with it; a null result shows no dialog.
        mEntrustRepository.getBrokerMoneyInitInfo(model.getRecomInfoId(),model.getPushLogId())
                .subscribe(new DefaultDisposableSingleObserver<BrokerMoneyModel>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mFragment.showProgressBar();
                    }

                    @Override
                    public void onSuccess(BrokerMoneyModel brokerMoneyModel) {
                        super.onSuccess(brokerMoneyModel);
                        mFragment.dismissProgressBar();
                        if (brokerMoneyModel!=null){
                            GatheringInfoDialog gatheringInfoDialog = new GatheringInfoDialog(mContext,brokerMoneyModel.getBrokerMoneyInfo(),model);
                            gatheringInfoDialog.show();
                            // Each submission from the dialog closes it and uploads the submitted
                            // body together with the same model.
                            gatheringInfoDialog.getSubmitGatherInfoSubject()
                                    .subscribe(body -> {
                                        gatheringInfoDialog.dismiss();
                                        uploadingGatherintInfo(body,model);
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mFragment.dismissProgressBar();
                    }
                });
    }

    /**
     * 上传收款信息
     * @param gatherInfo 收款信息
     */
    private void uploadingGatherintInfo(GatheringInfoBody gatherInfo,EntrustCustomerInfoModel model){
        mEntrustRepository.setRecomHouseBrokerMoney(gatherInfo)
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mFragment.showProgressBar();
                    }
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        mFragment.dismissProgressBar();
                        // Broker money 1 and seeStatus 3 make the next pass hide the collection
                        // panel, because 1 is not negative, and show the awaiting-payment panel.
                        model.setBrokerMoney("1");
                        model.setSeeStatus("3");
                        CustomerEntrustHouseListAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mFragment.dismissProgressBar();
                    }
                });
    }

    /**
     * Relies on mContext having been set by an earlier getView call.
     */
    private void showToast(String msessage) {
        Toast.makeText(mContext, msessage, Toast.LENGTH_SHORT).show();
    }

    public interface OnShowRecommendHouseBtn {
        public void onShowRecommendHouseBtn();
    }
}

/*
 * Feeds a list of rent-stage instalment records into a ListView-style BaseAdapter and turns each
 * record's status strings into which row sections, icons and colours are visible. setData either
 * replaces or appends records, and deleteItem marks a matching record as order status "-1" in
 * place instead of removing it, so the row stays but is drawn greyed. getView reuses row views
 * through a ViewHolder kept in the view tag, then writes status, reward, house and renter data
 * into it. Clicks on the continue, delete, look-info areas or the whole row pass the record and a
 * view id to the InstalmentListener. setOnClickListener must be called before rows can be clicked,
 * because the click handlers call the listener directly.
 */
package com.solvidor.datang.ui.module.rent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.rent.model.InstalmentListByIdModel;
import com.solvidor.datang.ui.module.rent.widget.InstalmentStatusBar;
import com.solvidor.datang.utils.AESHelper;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 分期管理状态适配器
 */

public class InstalmentStatusAdapter extends BaseAdapter {
    /**
     * Created once from the constructor's context and reused for every new row.
     */
    private LayoutInflater inflater;
    /**
     * Backing list for every row; positions in getView index straight into it.
     */
    private List<InstalmentListByIdModel.RentStageListBean> listData;
    /**
     * Used for resource colour lookups while binding rows.
     */
    private Context activity;
    /**
     * Receives every click from rows; set through setOnClickListener.
     */
    private InstalmentListener listener;

    /**
     * Starts with an empty list, so getCount is 0 until setData adds records.
     */
    public InstalmentStatusAdapter(Context activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.listData = new ArrayList<>();
    }

    public void setOnClickListener(InstalmentListener listener) {
        this.listener = listener;
    }

    /**
     * viewID is the id of the clicked layout; a click on the whole row reports the continue
     * layout's id.
     */
    public interface InstalmentListener {
        void OnClickView(InstalmentListByIdModel.RentStageListBean stageListBean, int viewID);
    }

    /**
     * isAdd false clears the current records first, so a null or empty model then leaves an empty
     * list. isAdd true appends to the existing records. The list is refreshed in every case.
     */
    public void setData(InstalmentListByIdModel data, Boolean isAdd) {
        if (!isAdd) {
            listData.clear();
        }
        if (data != null && data.getRentStageList().size() > 0) {
            listData.addAll(data.getRentStageList());
        }
        notifyDataSetChanged();
    }

    /**
     * Matches by rent-stage id and changes only the first match. Setting order status "-1" makes
     * getView hide choice, reward and look-info and show the delete icon. When nothing matches,
     * the list is still refreshed but unchanged.
     */
    public void deleteItem(InstalmentListByIdModel.RentStageListBean stageListBean) {
        for (int i = 0; i < listData.size(); i++) {
            InstalmentListByIdModel.RentStageListBean rentStageListBean = listData.get(i);
            if (rentStageListBean.getRentStageId().equals(stageListBean.getRentStageId())) {
                rentStageListBean.getContractInfo().setOrderStatus("-1");
                break;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 while listData is null and the list size otherwise.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Object getItem(int i) {
        return listData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so ids are not stable across setData calls that reorder
        // or insert records.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A row is inflated only when the list offers no recycled view; the holder is stored as
        // the tag so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.instalment_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The click lambdas below need an effectively final reference to the holder.
        final ViewHolder finalHolder = holder;
        //将成交奖金展示
        holder.tv_cjje.setVisibility(View.VISIBLE);
        // The bean is captured by the click lambdas, so each click reports the record this row was
        // last bound to.
        final InstalmentListByIdModel.RentStageListBean bean = listData.get(position);
        if (bean != null) {
            // Integer.valueOf below parses this same contract-status string, so this status
            // section runs only for non-empty strings that StringUtil.checkNum accepts.
            if (!TextUtils.isEmpty(bean.getContractInfo().getContractStatus()) && StringUtil.checkNum(bean.getContractInfo().getContractStatus())) {
                // Hidden by default; only the "-3" order-status branch shows it again.
                holder.mLayoutRentRevoke.setVisibility(View.GONE);
                // Order status is tested before contract status. With order status "-1" and
                // contract status "5", this branch wins and no reward section is shown.
                if ("-1".equals(bean.getContractInfo().getOrderStatus()) || "-2".equals(bean.getContractInfo().getOrderStatus())) {
                    holder.mLinearChoice.setVisibility(View.GONE);
                    holder.mLinearLookInfo.setVisibility(View.GONE);
                    holder.mLinearReward.setVisibility(View.GONE);
                    // The "-1", "-2" and "-3" branches pass false as the second argument; the
                    // in-progress branch passes true.
                    holder.mStatusBar.setEndNode(Integer.valueOf(bean.getContractInfo().getContractStatus()), false);
                    holder.mLinearBar.setVisibility(View.VISIBLE);
                } else if ("-3".equals(bean.getContractInfo().getOrderStatus())) {
                    //审核失败
                    holder.mLinearChoice.setVisibility(View.GONE);
                    holder.mLinearLookInfo.setVisibility(View.GONE);
                    holder.mLinearReward.setVisibility(View.GONE);
                    holder.mStatusBar.setEndNode(Integer.valueOf(bean.getContractInfo().getContractStatus()), false);
                    holder.mLinearBar.setVisibility(View.VISIBLE);
                    holder.mLayoutRentRevoke.setVisibility(View.VISIBLE);
                    // The failure message from the contract is appended after the fixed prefix.
                    holder.mTvFailInfo.setText("审核失败：" + bean.getContractInfo().getValidateFailMessage());
                } else if ("5".equals(bean.getContractInfo().getContractStatus())) {
                    holder.mLinearBar.setVisibility(View.GONE);
                    holder.mLinearChoice.setVisibility(View.GONE);
                    String date = bean.getContractInfo().getStartRentDate() + "—" + bean.getContractInfo().getEndRentDate();
                    holder.mTvDate.setText(date);
                    // Read by the "2" branch and the fallback branch to get the prize status and
                    // prize money.
                    InstalmentListByIdModel.RentStageListBean.PrizeInfoBean prizeInfoBean = bean.getPrizeInfoBean();
                    holder.mLayoutRewards.setVisibility(View.VISIBLE);

                    // The reward is chosen by the permitPrize string: "2" and any unlisted value
                    // show the amount, "1" shows the draw prompt, and "0" hides the reward area.
                    if ("2".equals(bean.getContractInfo().getPermitPrize())) {
                        holder.mTvRewardsStatus.setVisibility(View.GONE);
                        getRewardStatusAndNumber(holder.tv_cjje, holder.mTvRewardsStatus, holder.mTvReward, prizeInfoBean.getPrizeStatus(), prizeInfoBean.getPrizeMoney());
                    } else if ("1".equals(bean.getContractInfo().getPermitPrize())) {
                        //立即抽奖
                        holder.mTvReward.setText("立即抽奖");
                        holder.mTvRewardsStatus.setVisibility(View.GONE);
                        holder.mTvReward.setTextColor(Color.rgb(24, 180, 237));
                    } else if ("0".equals(bean.getContractInfo().getPermitPrize())) {
                        //无成交奖励
                        holder.mLayoutRewards.setVisibility(View.GONE);
                        holder.mTvReward.setText("分期金额低于2000元，无成交奖励");
                        holder.tv_cjje.setVisibility(View.GONE);
                        holder.mTvRewardsStatus.setVisibility(View.GONE);
                        holder.mTvReward.setTextColor(Color.rgb(153, 153, 153));
                    } else {
                        getRewardStatusAndNumber(holder.tv_cjje, holder.mTvRewardsStatus, holder.mTvReward, prizeInfoBean.getPrizeStatus(), prizeInfoBean.getPrizeMoney());
                    }
                    // Whichever branch ran, the withdrawal-status view ends up hidden here.
                    holder.mTvRewardsStatus.setVisibility(View.GONE);
                    holder.mLinearReward.setVisibility(View.VISIBLE);
                    holder.mLinearLookInfo.setVisibility(View.VISIBLE);
                } else {
                    holder.mStatusBar.setEndNode(Integer.valueOf(bean.getContractInfo().getContractStatus()), true);
                    holder.mLinearReward.setVisibility(View.GONE);
                    holder.mLinearLookInfo.setVisibility(View.GONE);
                    holder.mLinearBar.setVisibility(View.VISIBLE);
                    holder.mLinearChoice.setVisibility(View.VISIBLE);
                }
                // The icon follows the same order as above: "-1"/"-2" gives delete, "-3" gives
                // failure, contract "5" gives green, and anything else hides it so a recycled row
                // drops its old icon.
                if ("-1".equals(bean.getContractInfo().getOrderStatus()) || "-2".equals(bean.getContractInfo().getOrderStatus())) {
                    holder.mImgContract.setImageResource(R.drawable.ico_contract_delete);
                    holder.mImgContract.setVisibility(View.VISIBLE);
                } else if ("-3".equals(bean.getContractInfo().getOrderStatus())) {
                    holder.mImgContract.setImageResource(R.drawable.icon_rent_failure);
                    holder.mImgContract.setVisibility(View.VISIBLE);
                } else if ("5".equals(bean.getContractInfo().getContractStatus())) {
                    holder.mImgContract.setImageResource(R.drawable.ico_contract_green);
                    holder.mImgContract.setVisibility(View.VISIBLE);
                } else {
                    holder.mImgContract.setVisibility(View.GONE);
                }
            }
            // Without house info, both house texts are cleared so a recycled row does not show the
            // previous record's house.
            if (bean.getHouseInfo() != null) {
                //房源信息
                if ("-1".equals(bean.getContractInfo().getOrderStatus()) || "-2".equals(bean.getContractInfo().getOrderStatus()) || "-3".equals(bean.getContractInfo().getOrderStatus())) {
                    // Order statuses "-1", "-2" and "-3" grey the building name; all others use
                    // the dark colour.
                    holder.mTvHouseName.setTextColor(activity.getResources().getColor(R.color.color_grey_999999));
                } else {
                    holder.mTvHouseName.setTextColor(activity.getResources().getColor(R.color.color_black_333333));
                }
                holder.mTvHouseName.setText(bean.getHouseInfo().getBuildName());

                String houseInfo = "";

                // Room, hall and wei counts are each treated as absent when they are empty or "0".
                // Only when all three are absent does the row show usage and area instead.
                if ((TextUtils.isEmpty(bean.getHouseInfo().getHouseRoom()) || "0".equals(bean.getHouseInfo().getHouseRoom()))
                        && (TextUtils.isEmpty(bean.getHouseInfo().getHouseHall()) || "0".equals(bean.getHouseInfo().getHouseHall()))
                        && (TextUtils.isEmpty(bean.getHouseInfo().getHouseWei()) || "0".equals(bean.getHouseInfo().getHouseWei()))) {
                    if (!TextUtils.isEmpty(bean.getHouseInfo().getUsageCn())) {
                        houseInfo = bean.getHouseInfo().getUsageCn();
                    }
                    if (!TextUtils.isEmpty(bean.getHouseInfo().getHouseArea())) {
                        // With usage empty and area "90", this yields "    90㎡", because the
                        // separator is added even to an empty prefix.
                        houseInfo = houseInfo + "    " + bean.getHouseInfo().getHouseArea() + "㎡";
                    }
                } else {
                    // Example: room "2", hall "1", wei "1" and area "89" give "2室1厅1卫  89㎡".
                    houseInfo = bean.getHouseInfo().getHouseRoom()
                            + "室"
                            + bean.getHouseInfo().getHouseHall()
                            + "厅"
                            + bean.getHouseInfo().getHouseWei()
                            + "卫"
                            + "  "
                            + bean.getHouseInfo().getHouseArea()
                            + "㎡";
                }
                holder.mTvHouseBasic.setText(houseInfo);
            } else {
                holder.mTvHouseName.setText("");
                holder.mTvHouseBasic.setText("");
            }

            //  租客信息
            if (bean.getRenterInfo() != null) {
                // Same grey-versus-dark rule as the building name, applied to the renter name.
                if ("-1".equals(bean.getContractInfo().getOrderStatus()) || "-2".equals(bean.getContractInfo().getOrderStatus()) || "-3".equals(bean.getContractInfo().getOrderStatus())) {
                    holder.tvUserName.setTextColor(activity.getResources().getColor(R.color.color_grey_999999));
                } else {
                    holder.tvUserName.setTextColor(activity.getResources().getColor(R.color.color_black_333333));
                }
                // An empty name or phone clears that text view, so it does not keep what the
                // recycled view last showed.
                if (!TextUtils.isEmpty(bean.getRenterInfo().getName())) {
                    holder.tvUserName.setText(bean.getRenterInfo().getName());
                } else {
                    holder.tvUserName.setText("");
                }
                if (!TextUtils.isEmpty(bean.getRenterInfo().getPhone())) {
                    // The stored phone string is passed through AESHelper.decode, and the result
                    // is put into the id-card text view.
                    holder.tvIdCard.setText(AESHelper.decode(bean.getRenterInfo().getPhone()));
                } else {
                    holder.tvIdCard.setText("");
                }
            } else {
                // No renter info clears both texts for the same recycled-row reason as the house
                // fields.
                holder.tvUserName.setText("");
                holder.tvIdCard.setText("");
            }
            //继续流程
            holder.mLinearContinue.setOnClickListener(view -> listener.OnClickView(bean, finalHolder.mLinearContinue.getId()));
            //删除流程
            holder.mLinearDelete.setOnClickListener(view -> listener.OnClickView(bean, finalHolder.mLinearDelete.getId()));
            //查看详情
            holder.mLinearLookInfo.setOnClickListener(view -> listener.OnClickView(bean, finalHolder.mLinearLookInfo.getId()));
            //点击整项同继续流程
            convertView.setOnClickListener(view ->listener.OnClickView(bean, finalHolder.mLinearContinue.getId()));
        }

        // Returns the possibly recycled view, with its holder still in the tag and click handlers
        // bound to this position's record.
        return convertView;
    }


    /**
     * 显示成交奖金金额及提现状态
     *
     * @param tv_cjje
     * @param mTvRewardStatus 提现标示
     * @param mTvRewardNumber 成交费
     * @param rewardStatus
     * @param rewardNumber
     */
    private void getRewardStatusAndNumber(TextView tv_cjje, TextView mTvRewardStatus, TextView mTvRewardNumber, String rewardStatus, String rewardNumber) {
        // Empty or "0" money shows "0元"; any other value is shown as given with "元" appended. In
        // both cases the number is red and the trailing "元" is grey.
        if (TextUtils.isEmpty(rewardNumber) || "0".equals(rewardNumber)) {
            //0元
            mTvRewardNumber.setTextColor(Color.rgb(255, 49, 0));
            SpannableString spannableString0 = new SpannableString("0元");
            // The span covers only the last character, so in "0元" it colours "元" (indexes 1 to 2).
            spannableString0.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), spannableString0.length() - 1, spannableString0.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvRewardNumber.setText(spannableString0);
        } else {
            mTvRewardNumber.setTextColor(Color.rgb(255, 49, 0));
            // Example: rewardNumber "150" gives "150元", and the span from 3 to 4 greys just "元".
            SpannableString spannableString2 = new SpannableString(String.format("%s元", rewardNumber));
            spannableString2.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), rewardNumber.length(), rewardNumber.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvRewardNumber.setText(spannableString2);
            // Shows the tv_cjje label only when there is a non-zero amount.
            tv_cjje.setVisibility(View.VISIBLE);
            //隐藏提现状态
            mTvRewardStatus.setVisibility(View.GONE);
            // Text and colour are set for status "0", "1" and "2", but the view stays hidden from
            // the line above. Any other status hides it too.
            if ("0".equals(rewardStatus)) {
                mTvRewardStatus.setText("(未提现)");
                mTvRewardStatus.setTextColor(Color.rgb(24, 180, 237));
            } else if ("1".equals(rewardStatus)) {
                mTvRewardStatus.setText("(提现中)");
                mTvRewardStatus.setTextColor(Color.rgb(153, 153, 153));
            } else if ("2".equals(rewardStatus)) {
                mTvRewardStatus.setText("(已提现)");
                mTvRewardStatus.setTextColor(Color.rgb(153, 153, 153));
            } else {
                mTvRewardStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holds one row's views; its fields are filled by the generated ViewBinding class when
     * ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.tv_line)
        TextView mTvLine;
        @BindView(R.id.tv_house_name)
        TextView mTvHouseName;
        @BindView(R.id.tv_house_basic)
        TextView mTvHouseBasic;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_id_card)
        TextView tvIdCard;
        @BindView(R.id.lin_house_info)
        LinearLayout mLinHouseInfo;
        @BindView(R.id.status_bar)
        InstalmentStatusBar mStatusBar;
        @BindView(R.id.linear_bar)
        LinearLayout mLinearBar;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_reward)
        TextView mTvReward;
        @BindView(R.id.tv_reward_status)
        TextView mTvRewardsStatus;
        @BindView(R.id.linear_reward)
        LinearLayout mLinearReward;
        @BindView(R.id.layout_rent_revoke)
        LinearLayout mLayoutRentRevoke;
        @BindView(R.id.linear_delete)
        LinearLayout mLinearDelete;
        @BindView(R.id.img_continue)
        ImageView mImgContinue;
        @BindView(R.id.tv_fail_info)
        TextView mTvFailInfo;
        @BindView(R.id.tv_continue)
        TextView mTvContinue;
        @BindView(R.id.linear_continue)
        LinearLayout mLinearContinue;
        @BindView(R.id.linear_choice)
        LinearLayout mLinearChoice;
        @BindView(R.id.linear_look_info)
        LinearLayout mLinearLookInfo;
        @BindView(R.id.img_contract)
        ImageView mImgContract;
        @BindView(R.id.tv_cjje)
        TextView tv_cjje;
        @BindView(R.id.layout_rewards)
        LinearLayout mLayoutRewards;

        ViewHolder(View view) {
            // Fills every annotated field from the row view; the returned Unbinder is not kept
            // here.
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of payment records for one item as a collapsible RecyclerView list: while collapsed
 * only the first record appears, and tapping any row's header toggles between that and the full
 * list. Each row builds a summary line from time, amount, payer and payment way, then shows or
 * hides detail rows (payment way, receiver, bill, account, serial number, remark) one by one,
 * depending on which fields are filled in. Taps on receipt and bill images are not handled here
 * but pushed to three PublishSubjects, which the host subscribes to through the getters. The one
 * shared state is the isUnfold flag, which both the item count and every row's layout read.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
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
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.NumberHelper;

import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class FinancialPayChildAdapter extends RecyclerView.Adapter<FinancialPayChildAdapter.ViewHolder> {

    /**
     * Replaced by the list passed to the constructor, so the caller's list is used directly rather
     * than a copy.
     */
    private List<ProFianclistModel> list = new ArrayList<>();

    /**
     * One flag for the whole adapter, not per row: it drives getItemCount and the arrow and detail
     * visibility on every row.
     */
    private boolean isUnfold = false;

    /**
     * Emits the bill photo path with false when an electronic bill image is tapped.
     */
    private PublishSubject<Pair<String, Boolean>> electronicBillClickSubject = PublishSubject.create();

    /**
     * Emits the bill photo path and whether the record counts as still awaiting audit when a paper
     * bill image is tapped.
     */
    private PublishSubject<Pair<String, Boolean>> paperBillClickSubject = PublishSubject.create();

    /**
     * Emits the receipt file path when an online-payment receipt image is tapped.
     */
    private PublishSubject<String> receiptClickSubject = PublishSubject.create();

    public FinancialPayChildAdapter(List<ProFianclistModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public PublishSubject<Pair<String, Boolean>> getElectronicBillClickSubject() {
        return electronicBillClickSubject;
    }

    public PublishSubject<Pair<String, Boolean>> getPaperBillClickSubject() {
        return paperBillClickSubject;
    }

    public PublishSubject<String> getReceiptClickSubject() {
        return receiptClickSubject;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(inflater.inflate(R.layout.item_financial_adapter_child, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only position 0 gets the expand/collapse header; the size check always holds here
        // because a row is only bound when the list has at least one entry.
        holder.mLinUnfold.setVisibility(position == 0 && list.size() >= 1 ? View.VISIBLE : View.GONE);
        // Tapping any row's content flips the shared flag and rebinds everything, which also
        // changes getItemCount from 1 to the full size or back.
        holder.mLinContent.setOnClickListener(v -> {
            isUnfold = !isUnfold;
            notifyDataSetChanged();
        });
        if (isUnfold) {
            holder.mImgUnfold.setImageResource(R.drawable.icon_small_store_up);
        } else {
            holder.mImgUnfold.setImageResource(R.drawable.icon_small_store_down);
        }

        // Builds a summary of the form "<time> <received label><amount><yuan> <payer>-<payment
        // way>", leaving out each part whose source field is empty.
        StringBuilder sbInfo = new StringBuilder();

        ProFianclistModel model = list.get(position);
        // getTime runs twice on the same input; it returns the raw time when formatting fails, so
        // a non-empty raw value always yields text here.
        if (!TextUtils.isEmpty(getTime(model.getPfTime()))) {
            sbInfo.append(getTime(model.getPfTime()));
        }
        if (!TextUtils.isEmpty(model.getPayAmount())) {
            sbInfo.append(" ").append("实收").append(NumberHelper.formatNumber(model.getPayAmount(), "##0.##")).append("元");
        }
        if (!TextUtils.isEmpty(model.getPayerName())) {
            sbInfo.append(" ").append(model.getPayerName());
        }
        // Pay type 3 is treated as online collection: a fixed label replaces the pay type
        // description, and the receipt image is shown and made tappable.
        if (3 == model.getPayType()) {
            holder.mLinPaymentTerm.setVisibility(View.VISIBLE);
            holder.mTvPaymentTerm.setText("在线收款");
            sbInfo.append("-").append("在线收款");
            Glide.with(holder.itemView.getContext()).load(model.getReceiptFilePath()).into(holder.mImgReceipt);
            // The image is hidden when there is no receipt path, so the tap listener set below is
            // only reachable when a path exists.
            holder.mImgReceipt.setVisibility(!TextUtils.isEmpty(model.getReceiptFilePath()) ? View.VISIBLE : View.GONE);
            holder.mImgReceipt.setOnClickListener(v -> receiptClickSubject.onNext(model.getReceiptFilePath()));
        } else {
            // Hiding the receipt here matters because holders are recycled; a row once bound to an
            // online payment would otherwise keep its image.
            holder.mImgReceipt.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getPayTypeDesc())) {
                sbInfo.append("-").append(model.getPayTypeDesc());
                holder.mLinPaymentTerm.setVisibility(View.VISIBLE);
                holder.mTvPaymentTerm.setText(model.getPayTypeDesc());
            } else {
                holder.mLinPaymentTerm.setVisibility(View.GONE);
            }
        }
        // Setting text in both branches keeps a recycled row from showing the previous record's
        // summary.
        if (!TextUtils.isEmpty(sbInfo.toString())) {
            holder.mTvTimeContent.setText(sbInfo.toString());
        } else {
            holder.mTvTimeContent.setText("");
        }
        // Only an audit status of exactly "1" shows the audited label; null, "0" or any other
        // value shows the not-audited label.
        holder.mTvAuditState.setText("1".equals(model.getAuditStatus()) ? "已审" : "未审");

        if (!TextUtils.isEmpty(model.getReceiptMoneyUserCn())) {
            holder.mLinReceiver.setVisibility(View.VISIBLE);
            holder.mTvReceiverName.setText(model.getReceiptMoneyUserCn());
        } else {
            holder.mLinReceiver.setVisibility(View.GONE);
        }

        // The bill number is written to both the electronic and paper text views; bill way "0"
        // shows the electronic row, "1" the paper row, and any other value hides both even though
        // a photo exists.
        if (!TextUtils.isEmpty(model.getBillPhoto())) {
            holder.mTvElectronicBills.setText(model.getBillCodeNo());
            holder.mTvPaperBills.setText(model.getBillCodeNo());
            if ("0".equals(model.getBillWay())) {
                holder.mLinElectronicBills.setVisibility(View.VISIBLE);
                holder.mLinPaperBills.setVisibility(View.GONE);
                Glide.with(holder.itemView.getContext()).load(model.getBillPhoto()).into(holder.mImgElectronicBills);
                holder.mImgElectronicBills.setOnClickListener(v -> electronicBillClickSubject.onNext(new Pair<>(model.getBillPhoto(), false)));
            } else if ("1".equals(model.getBillWay())) {
                holder.mLinElectronicBills.setVisibility(View.GONE);
                holder.mLinPaperBills.setVisibility(View.VISIBLE);
                Glide.with(holder.itemView.getContext()).load(model.getBillPhoto()).into(holder.mImgPaperBills);
                holder.mImgPaperBills.setOnClickListener(v -> {
                    // Evaluated at tap time from the model: true only for non-online payments
                    // whose pfActual is "1" and whose audit status is "0"; for example pay type 3
                    // always gives false.
                    boolean isAudit = !(3 == model.getPayType())
                            && "1".equals(model.getPfActual())
                            && "0".equals(model.getAuditStatus());
                    paperBillClickSubject.onNext(new Pair<>(model.getBillPhoto(), isAudit));
                });
            } else {
                holder.mLinElectronicBills.setVisibility(View.GONE);
                holder.mLinPaperBills.setVisibility(View.GONE);
            }

        } else {
            holder.mLinElectronicBills.setVisibility(View.GONE);
            holder.mLinPaperBills.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getPayAccount())) {
            holder.mLinAccountNumber.setVisibility(View.VISIBLE);
            holder.mTvAccountNumber.setText(model.getPayAccount());
        } else {
            holder.mLinAccountNumber.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getSerialNumber())) {
            holder.mLinSerialNumber.setVisibility(View.VISIBLE);
            holder.mTvSerialNumber.setText(model.getSerialNumber());
        } else {
            holder.mLinSerialNumber.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.getPfDesc())) {
            holder.mLinRemark.setVisibility(View.VISIBLE);
            holder.mTvRemark.setText(model.getPfDesc());
        } else {
            holder.mLinRemark.setVisibility(View.GONE);
        }

        // When none of these five detail fields has a value the detail block is hidden, and with a
        // single record the expand header is hidden too, since unfolding would reveal nothing.
        if (TextUtils.isEmpty(model.getPayTypeDesc())
                && TextUtils.isEmpty(model.getReceiptMoneyUserCn())
                && TextUtils.isEmpty(model.getBillPhoto())
                && TextUtils.isEmpty(model.getPayAccount())
                && TextUtils.isEmpty(model.getPfDesc())) {
            holder.mLayoutContent.setVisibility(View.GONE);
            if (1 == list.size()) {
                holder.mLinUnfold.setVisibility(View.GONE);
            }
        } else {
            // Otherwise the first row's details stay hidden while collapsed, and every row shows
            // them once unfolded.
            if (position == 0 && !isUnfold) {
                holder.mLayoutContent.setVisibility(View.GONE);
            } else {
                holder.mLayoutContent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns a midnight timestamp (one ending in "00:00:00") as the date alone in yyyy-MM-dd
     * form, and any other value re-parsed and re-printed as yyyy.MM.dd HH:mm. If parsing throws,
     * or the input is null or empty, the raw input is returned unchanged, so the result can itself
     * be null or empty.
     */
    private String getTime(String time) {
        String timeText = "";
        if (!TextUtils.isEmpty(time)) {
            try {
                if (time.endsWith("00:00:00")) {
                    timeText = DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time, "yyyy-MM-dd"), "yyyy-MM-dd");
                } else {
                    timeText = DateTimeHelper.formatDateTimetoString(DateTimeHelper.parseToDate(time, "yyyy.MM.dd HH:mm"), "yyyy.MM.dd HH:mm");
                }
            } catch (RuntimeException | ParseException e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(timeText)) {
            timeText = time;
        }
        return timeText;
    }

    @Override
    public int getItemCount() {
        // While collapsed with at least one record only one row is reported, which is why binding
        // depends on position 0; when unfolded, or when the list is empty, the full size is used,
        // and a null list gives 0.
        return isUnfold || !Lists.notEmpty(list) || list.size() < 1 ? list != null ? list.size() : 0 : 1;
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching _ViewBinding
     * class; every id must exist in item_financial_adapter_child.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time_content)
        TextView mTvTimeContent;
        @BindView(R.id.tv_audit_state)
        TextView mTvAuditState;
        @BindView(R.id.img_unfold)
        ImageView mImgUnfold;
        @BindView(R.id.lin_unfold)
        LinearLayout mLinUnfold;
        @BindView(R.id.lin_content)
        LinearLayout mLinContent;
        @BindView(R.id.tv_payment_term)
        TextView mTvPaymentTerm;
        @BindView(R.id.img_receipt)
        ImageView mImgReceipt;
        @BindView(R.id.lin_payment_term)
        LinearLayout mLinPaymentTerm;
        @BindView(R.id.tv_receiver_name)
        TextView mTvReceiverName;
        @BindView(R.id.lin_receiver)
        LinearLayout mLinReceiver;
        @BindView(R.id.tv_electronic_bills)
        TextView mTvElectronicBills;
        @BindView(R.id.lin_electronic_bills)
        LinearLayout mLinElectronicBills;
        @BindView(R.id.tv_paper_bills)
        TextView mTvPaperBills;
        @BindView(R.id.lin_paper_bills)
        LinearLayout mLinPaperBills;
        @BindView(R.id.tv_account_number)
        TextView mTvAccountNumber;
        @BindView(R.id.tv_serial_number)
        TextView mTvSerialNumber;
        @BindView(R.id.lin_account_number)
        LinearLayout mLinAccountNumber;
        @BindView(R.id.lin_serial_number)
        LinearLayout mLinSerialNumber;
        @BindView(R.id.tv_remark)
        TextView mTvRemark;
        @BindView(R.id.lin_remark)
        LinearLayout mLinRemark;
        @BindView(R.id.layout_content)
        LinearLayout mLayoutContent;
        @BindView(R.id.img_electronic_bills)
        ImageView mImgElectronicBills;
        @BindView(R.id.img_paper_bills)
        ImageView mImgPaperBills;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

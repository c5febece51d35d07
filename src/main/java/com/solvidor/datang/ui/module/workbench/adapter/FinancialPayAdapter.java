/*
 * Drives a two-part financial list in a RecyclerView: position 0 is a header with receivable and
 * received totals and an add icon, and every later position shows one entry of the list passed to
 * setData. setData must be called before any content rows appear; it replaces the rows, the totals
 * and the edit flag together, then refreshes everything. Content rows with pfActual "0" embed a
 * FinancialPayChildAdapter, and its bill and receipt clicks are forwarded into this adapter's
 * subjects, so callers subscribe once through the getters instead of once per row.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.AuditConfigModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;
import com.solvidor.datang.utils.DateTimeHelper;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class FinancialPayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int HEAD_VIEW = 0;
    /**
     * Emits 1 each time the header's add icon is tapped.
     */
    private PublishSubject<Object> addSubject = PublishSubject.create();
    private List<ProFianclistModel> list = new ArrayList<>();
    private Map<Integer, AuditConfigModel> mAuditConfigModels;
    /**
     * Carries electronic-bill clicks from every nested child adapter, rebuilt into a new Pair with
     * the same two values.
     */
    private PublishSubject<Pair<String,Boolean>> electronicBillClickSubject = PublishSubject.create();
    private PublishSubject<Pair<String,Boolean>> paperBillClickSubject = PublishSubject.create();
    private PublishSubject<String> receiptClickSubject = PublishSubject.create();
    /**
     * Header totals and the flag that shows or hides the add icon; setData replaces all three
     * together.
     */
    private double receivableTotal;
    private double actualReceiptTotal;
    private boolean fianancEditDeal;

    @Inject
    public FinancialPayAdapter() {

    }

    public PublishSubject<Object> getAddSubject() {
        return addSubject;
    }

    public PublishSubject<Pair<String,Boolean>> getElectronicBillClickSubject() {
        return electronicBillClickSubject;
    }

    public PublishSubject<Pair<String,Boolean>> getPaperBillClickSubject() {
        return paperBillClickSubject;
    }

    public PublishSubject<String> getReceiptClickSubject() {
        return receiptClickSubject;
    }

    /**
     * Copies the entries into the adapter's own list rather than keeping the caller's reference,
     * so later changes to the argument do not reach the adapter, and a null list makes addAll
     * throw. notifyDataSetChanged rebinds the header as well as the rows.
     */
    public void setData(List<ProFianclistModel> list, Map<Integer, AuditConfigModel> auditConfigModels,
                        double receivableTotal, double actualReceiptTotal, boolean fianancEditDeal) {
        this.list.clear();
        this.list.addAll(list);
        this.mAuditConfigModels = auditConfigModels;
        this.receivableTotal = receivableTotal;
        this.actualReceiptTotal = actualReceiptTotal;
        this.fianancEditDeal = fianancEditDeal;
        notifyDataSetChanged();
    }

    /**
     * Returns the live internal list, not a copy; changing it without a notify call leaves the
     * displayed rows stale.
     */
    public List<ProFianclistModel> getList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        final LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == HEAD_VIEW) {
            View view = layoutInflater.inflate(R.layout.layout_financial_top, viewGroup, false);
            viewHolder = new HeadViewHolder(view);
        } else {
            View itemView = layoutInflater.inflate(R.layout.item_financial_adapter, viewGroup, false);
            viewHolder = new ViewHolder(itemView);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Chooses the bind path by position, relying on getItemViewType having created the
        // matching holder class in onCreateViewHolder.
        if (getItemViewType(position) == HEAD_VIEW) {
            bindHeadViewHolder(viewHolder);
        } else {
            bindContentViewHolder(viewHolder,position);
        }
    }

    /**
     * Totals are formatted with the "##0.##" pattern into the header labels. The add icon is
     * hidden unless fianancEditDeal is true, but its click listener is attached either way.
     */
    private void bindHeadViewHolder(final RecyclerView.ViewHolder viewHolder) {
        ((HeadViewHolder) viewHolder).mTvReceivableAmount.setText(String.format(Locale.getDefault(), "应收合计：%s元",
                NumberHelper.formatNumber(receivableTotal, "##0.##")));
        ((HeadViewHolder) viewHolder).mTvPaidInAmount.setText(String.format(Locale.getDefault(), "实收合计：%s元",
                NumberHelper.formatNumber(actualReceiptTotal, "##0.##")));
        ((HeadViewHolder) viewHolder).mImgAdd.setVisibility(fianancEditDeal ? View.VISIBLE : View.GONE);
        ((HeadViewHolder) viewHolder).mImgAdd.setOnClickListener(v -> {
            addSubject.onNext(1);
        });
    }

    private void bindContentViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        // Positions are shifted by one because the header takes position 0: with three entries
        // getItemCount is 4, and positions 1, 2 and 3 read indices 0, 1 and 2. The check skips
        // binding when the list is empty or the position runs past its end.
        if (position <= list.size() && !Lists.isEmpty(list)) {
            ProFianclistModel model = list.get(position - 1);
            ViewHolder holder = (ViewHolder) viewHolder;
            // Audit status "1" and "0" each pick an icon; any other value, null included, hides
            // it.
            if ("1".equals(model.getAuditStatus())) {
                holder.mImgState.setImageResource(R.drawable.icon_has_audit);
                holder.mImgState.setVisibility(View.VISIBLE);
            } else if ("0".equals(model.getAuditStatus())) {
                holder.mImgState.setImageResource(R.drawable.icon_un_audit);
                holder.mImgState.setVisibility(View.VISIBLE);
            } else {
                holder.mImgState.setVisibility(View.GONE);
            }
            holder.mTvCostType.setText(model.getPfName());
            // Small type picks the receive/pay label and colors: "1" and "3" share the green
            // drawables and text color and differ only in their label, while "2" uses the yellow
            // ones.
            if ("1".equals(model.getSmallType())) {
                holder.mTvReceivePay.setText("收");
                holder.mTvReceivePay.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_receive_pay_green));
                holder.mTvCostType.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_cost_type_green));
                holder.mTvCostType.setTextColor(Color.parseColor("#25be3e"));
            } else if ("2".equals(model.getSmallType())) {
                holder.mTvReceivePay.setText("付");
                holder.mTvReceivePay.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_receive_pay_yellow));
                holder.mTvCostType.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_cost_type_yellow));
                holder.mTvCostType.setTextColor(Color.parseColor("#ff9a17"));
            } else if ("3".equals(model.getSmallType())){
                holder.mTvReceivePay.setText("代收");
                holder.mTvReceivePay.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_receive_pay_green));
                holder.mTvCostType.setBackground(ContextCompat.getDrawable(viewHolder.itemView.getContext(), R.drawable.bg_cost_type_green));
                holder.mTvCostType.setTextColor(Color.parseColor("#25be3e"));
            }
            // Labels are reset to the receivable wording on every bind and switched to the payable
            // wording only for type "2", so a recycled holder does not keep the previous row's
            // labels.
            holder.mTvShouldMoneyType.setText("应收");
            holder.mTvActualMoneyType.setText("实收");
            if ("2".equals(model.getSmallType())) {
                holder.mTvShouldMoneyType.setText("应付");
                holder.mTvActualMoneyType.setText("实付");
            }
            String pfPayerTypeCn = model.getPfPayerTypeCn();
            String formatTime = getTime(model.getPfTime());
            // The text is cleared only when payer name, payer type and date are all empty;
            // otherwise any missing part becomes an empty string in the format.
            if (TextUtils.isEmpty(model.getPayerName())
                    && TextUtils.isEmpty(pfPayerTypeCn)
                        && TextUtils.isEmpty(formatTime)){
                holder.mTvUserNameTime.setText(null);
            }else {
                if ("2".equals(model.getSmallType())) {
                    // Type "2" rows show only the date, without payer name or payer type.
                    holder.mTvUserNameTime.setText(String.format(Locale.getDefault(), "%s 前收", formatTime != null ? formatTime : ""));
                } else {
                    holder.mTvUserNameTime.setText(String.format(Locale.getDefault(), "%s(%s）%s 前收",
                            !TextUtils.isEmpty(model.getPayerName()) ? model.getPayerName() : "",
                            pfPayerTypeCn != null ? pfPayerTypeCn : "", formatTime != null ? formatTime : ""));
                }
            }
            // pfActual "0" rows show payAmount as the receivable and list their actual receipts in
            // the nested list; "1" rows show payAmount as the received amount with a receivable of
            // "0".
            if ("0".equals(model.getPfActual())) {
                holder.mTvReceivable.setText(NumberHelper.formatNumber(model.getPayAmount(), "##0.##"));
                holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
                List<ProFianclistModel> newList = model.getActualReceiptList();
                if (Lists.notEmpty(newList)) {
                    holder.mRecyclerView.setVisibility(View.VISIBLE);
                    // Each bind builds a new child adapter and subscribes to its three subjects,
                    // passing every event on to this adapter's matching subject.
                    FinancialPayChildAdapter adapter = new FinancialPayChildAdapter(newList);
                    adapter.getElectronicBillClickSubject().subscribe(o -> {
                        electronicBillClickSubject.onNext(new Pair<>(o.first,o.second));
                    });
                    adapter.getPaperBillClickSubject().subscribe(o -> {
                        paperBillClickSubject.onNext(new Pair<>(o.first,o.second));
                    });
                    adapter.getReceiptClickSubject().subscribe(s -> {
                        receiptClickSubject.onNext(s);
                    });
                    holder.mRecyclerView.setAdapter(adapter);
                    // The received figure is the sum of the children's payAmount values parsed by
                    // StringUtil.parseDouble; children with "100" and "50.5" give 150.5.
                    double tempTotal = 0;
                    for (ProFianclistModel listModel : newList) {
                        tempTotal += StringUtil.parseDouble(listModel.getPayAmount());
                    }
                    holder.mTvOfficialReceipts.setText(NumberHelper.formatNumber(tempTotal, "##0.##"));
                } else {
                    holder.mRecyclerView.setVisibility(View.GONE);
                    holder.mTvOfficialReceipts.setText("0");
                }
            } else if ("1".equals(model.getPfActual())) {
                holder.mRecyclerView.setVisibility(View.GONE);
                holder.mTvOfficialReceipts.setText(NumberHelper.formatNumber(model.getPayAmount(), "##0.##"));
                holder.mTvReceivable.setText("0");
            }
            // Re-reads both amounts from the text just set, so the comparison uses the displayed
            // values: with receivable 200 and received 150.5 the badge is hidden, and with
            // received 200 it shows. A "1" row always has receivable "0", so its badge shows
            // whenever its amount parses to zero or more.
            double actualReceipt = StringUtil.parseDouble(holder.mTvOfficialReceipts.getText().toString());
            double accountsReceivable = StringUtil.parseDouble(holder.mTvReceivable.getText().toString());
            if (actualReceipt >= accountsReceivable) {
                holder.mTvHasReceived.setVisibility(View.VISIBLE);
            } else {
                holder.mTvHasReceived.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns null for a null or empty input, an empty string when DateTimeHelper throws
     * ParseException, and otherwise the value parsed and reformatted as yyyy-MM-dd with every dash
     * replaced by a dot, giving yyyy.MM.dd.
     */
    private String getTime(String payTime) {
        String formatTime = null;
        if (!TextUtils.isEmpty(payTime)) {
            // Starting from an empty string keeps the replace call below from failing when parsing
            // throws.
            formatTime = "";
            try {
                if (!TextUtils.isEmpty(payTime)) {
                    Date date = DateTimeHelper.parseToDate(payTime, "yyyy-MM-dd");
                    formatTime = DateTimeHelper.formatDateTimetoString(date, "yyyy-MM-dd");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            formatTime = formatTime.replace("-", ".");
        }
        return formatTime;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? HEAD_VIEW : 1;
    }

    @Override
    public int getItemCount() {
        // The extra one is the header, which is counted even when the list is empty.
        return list != null ? list.size() + 1 : 0;
    }

    /**
     * Holder for the header layout; ButterKnife.bind fills its three fields from the view by id.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_add)
        ImageView mImgAdd;
        @BindView(R.id.tv_receivable_amount)
        TextView mTvReceivableAmount;
        @BindView(R.id.tv_paid_in_amount)
        TextView mTvPaidInAmount;

        public HeadViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one content row, including the nested RecyclerView for actual receipts;
     * ButterKnife.bind fills its fields by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_state)
        ImageView mImgState;
        @BindView(R.id.tv_receive_pay)
        TextView mTvReceivePay;
        @BindView(R.id.tv_should_money_type)
        TextView mTvShouldMoneyType;
        @BindView(R.id.tv_actual_money_type)
        TextView mTvActualMoneyType;
        @BindView(R.id.tv_cost_type)
        TextView mTvCostType;
        @BindView(R.id.tv_user_name_time)
        TextView mTvUserNameTime;
        @BindView(R.id.tv_receivable)
        TextView mTvReceivable;
        @BindView(R.id.tv_has_received)
        TextView mTvHasReceived;
        @BindView(R.id.tv_official_receipts)
        TextView mTvOfficialReceipts;
        @BindView(R.id.recycler_view)
        RecyclerView mRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

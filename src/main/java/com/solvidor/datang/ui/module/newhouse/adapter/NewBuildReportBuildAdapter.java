/*
 * Shows a list of NewBuildSearchModel rows, each with a name, a delete icon, a customer phone
 * editor, an optional receiver picker and a visit-time line. Row actions go to the host through
 * PublishSubjects, except time taps, which go to a TimeClickListener. The host fills the list with
 * flushData and removes rows with removeItem. updateItemWhileFail flags a row so that its next
 * bind calls setTextWhileFail on the phone editor and then clears the flag. Phone edits are
 * written into the shared model objects before they are emitted, so getmSearchModels returns the
 * live list with current numbers.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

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

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.ui.module.newhouse.widget.NewBuildCustMobileEditText;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 报备楼盘列表adapter
 *
 */
@ActivityScope
public class NewBuildReportBuildAdapter extends RecyclerView.Adapter<NewBuildReportBuildAdapter.ViewHolder> {

    /**
     * The adapter owns this list. flushData copies entries into it rather than keeping the
     * caller's list, and getmSearchModels hands it out directly, so outside changes also need a
     * notify call.
     */
    private List<NewBuildSearchModel> mSearchModels = new ArrayList<>();

    private PublishSubject<NewBuildSearchModel> onDeleteClick = PublishSubject.create();//删除
    private PublishSubject<NewBuildSearchModel> onPhoneComplete = PublishSubject.create();//电话输入完成
    private PublishSubject<NewBuildSearchModel> onPhoneChange = PublishSubject.create();//电话变化
    /**
     * Emits a pair of the build id as a string and an inner pair. The inner pair holds the
     * receiver text currently shown in the row and the adapter position at click time.
     */
    private PublishSubject<Pair<String, Pair<String, Integer>>> onReceiverClick = PublishSubject.create();//接待人事件:楼盘id，姓名，位置
    /**
     * Stays null until setTimeClickListener is called. Time taps are ignored while it is null.
     */
    private TimeClickListener timeClickListener;
    @Inject
    public NewBuildReportBuildAdapter() {
    }

    @Override
    public NewBuildReportBuildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_new_build, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every listener below captures this model. Each bind installs new listeners, so a
        // recycled holder only reports for the row it currently shows.
        final NewBuildSearchModel model = mSearchModels.get(position);
        holder.mTvBuildName.setText(TextUtils.isEmpty(model.getBuildName()) ? "" : model.getBuildName());
        holder.mEditCustomerMobie.setPhoneText(TextUtils.isEmpty(model.getCustMobile()) ? "" : model.getCustMobile());
        holder.mIvDelete.setOnClickListener(v -> onDeleteClick.onNext(model));
        // Both callbacks store the text in the model before emitting, so subscribers can read the
        // current number from the emitted model itself.
        holder.mEditCustomerMobie.setPhoneType(model.getReportPhoneRestricted(), new NewBuildCustMobileEditText.TextCompleteListener() {
            @Override
            public void onCompelete(String text) {
                model.setCustMobile(text);
                onPhoneComplete.onNext(model);
            }

            @Override
            public void onTextChange(String text) {
                model.setCustMobile(text);
                onPhoneChange.onNext(model);
            }
        });
        // One-shot flag set by updateItemWhileFail. It is cleared here, so later rebinds, for
        // example from scrolling, do not repeat setTextWhileFail.
        if (model.isFocus()) {
            holder.mEditCustomerMobie.setTextWhileFail();
            model.setFocus(false);
        }
        // The receiver row shows only when the reception flag is the string "1". A null flag or
        // any other value hides it.
        holder.mLinReceiver.setVisibility("1".equals(model.getReceptionFlag()) ? View.VISIBLE : View.GONE);
        holder.mLinReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than taken from bind, because rows may
                // have moved since. Clicks are dropped while the holder has no valid position, for
                // example after its item was removed.
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The name sent is whatever the row displays, which is the "请选择>" placeholder when
                // no receiver name is set.
                onReceiverClick.onNext(new Pair<String, Pair<String, Integer>>(String.valueOf(model.getBuildId()),new Pair<String, Integer>(holder.mTvReceiver.getText().toString(),currentPosition)));
            }
        });
        // An empty or null receiver name shows the placeholder, so the tap target never has empty
        // text.
        if (!TextUtils.isEmpty(model.getReceptionisUserName())) {
            holder.mTvReceiver.setText(model.getReceptionisUserName());
        } else {
            holder.mTvReceiver.setText("请选择>");
        }

        String[] visitingTimeStart = null;
        String[] visitingTimeEnd = null;
        // If either bound is null, the time text is cleared.
        if (model.getVisitingTimeStart() != null && model.getVisitingTimeEnd() != null) {
            // Each bound is split on ':'. For example, "09:30" becomes ["09","30"] and is shown as
            // "9点半", and "14:00" is shown as "14点". parseInt drops the leading zero. A bound with
            // no colon uses only the hour.
            visitingTimeStart = model.getVisitingTimeStart().split(":");
            visitingTimeEnd = model.getVisitingTimeEnd().split(":");
            try {
                String visitingTimeStartNew;
                String visitingTimeEndNew;
                // The half-hour wording is chosen whenever the second field contains "30". Any
                // other minutes show only the hour.
                if (visitingTimeStart.length > 1 && visitingTimeStart[1].contains("30")) {
                    visitingTimeStartNew = Integer.parseInt(visitingTimeStart[0]) + "点半";
                } else {
                    visitingTimeStartNew = Integer.parseInt(visitingTimeStart[0]) + "点";
                }
                if (visitingTimeEnd.length > 1 && visitingTimeEnd[1].contains("30")) {
                    visitingTimeEndNew = Integer.parseInt(visitingTimeEnd[0]) + "点半";
                } else {
                    visitingTimeEndNew = Integer.parseInt(visitingTimeEnd[0]) + "点";
                }
                holder.tvTime.setText("预计" + model.getVisitingTime() + " " + visitingTimeStartNew + "~" + visitingTimeEndNew + "到访");
            } catch (NumberFormatException e) {
                // Runs when a part before the first colon is not an integer. Both bounds then show
                // that raw text instead of the hour wording.
                holder.tvTime.setText("预计" + model.getVisitingTime() + " " + visitingTimeStart[0] + "~" + visitingTimeEnd[0] + "到访");
            }
        } else {
            holder.tvTime.setText("");
        }

        // Reports the holder's current position, not the position passed to onBindViewHolder, and
        // skips the tap when there is none.
        holder.tvTime.setOnClickListener(v -> {
            if (timeClickListener!=null && holder.getAdapterPosition() != RecyclerView.NO_POSITION){
                timeClickListener.onTimeClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the backing list, so getItemCount is zero before the first flushData.
        return mSearchModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_build_name)
        TextView mTvBuildName;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.edit_customer_mobie)
        NewBuildCustMobileEditText mEditCustomerMobie;
        @BindView(R.id.tv_receiver)
        TextView mTvReceiver;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.lin_receiver)
        LinearLayout mLinReceiver;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 移除某项
     *
     * @param searchModel
     */
    public void removeItem(NewBuildSearchModel searchModel) {
        // indexOf matches by equals and removes only the first match. A model not in the list
        // changes nothing and sends no notification.
        int i = mSearchModels.indexOf(searchModel);
        if (i >= 0) {
            mSearchModels.remove(i);
            notifyItemRemoved(i);
        }
    }

    /**
     * 电话号码验证失败处理,会获得焦点
     *
     * @param buildId
     */
    public void updateItemWhileFail(int buildId) {
        // Only the first model with a matching buildId is flagged. notifyItemChanged makes
        // RecyclerView rebind that row, and the rebind consumes the flag in onBindViewHolder.
        int i = -1;
        for (NewBuildSearchModel model : mSearchModels) {
            if (model.getBuildId() == buildId) {
                model.setFocus(true);
                i = mSearchModels.indexOf(model);
                break;
            }
        }
        if (i >= 0) {
            notifyItemChanged(i);
        }
    }

    /**
     * 删除点击
     */
    public PublishSubject<NewBuildSearchModel> getOnDeleteClick() {
        return onDeleteClick;
    }

    /**
     * 电话输入完成
     *
     * @return
     */
    public PublishSubject<NewBuildSearchModel> getOnPhoneComplete() {
        return onPhoneComplete;
    }

    /**
     * 电话输入变化
     *
     * @return
     */
    public PublishSubject<NewBuildSearchModel> getOnPhoneChange() {
        return onPhoneChange;
    }

    /**
     * A null list simply empties the adapter. The full refresh redraws every row, including any
     * still-flagged focus rows.
     */
    public void flushData(List<NewBuildSearchModel> models) {
        mSearchModels.clear();
        if (models != null) {
            mSearchModels.addAll(models);
        }
        notifyDataSetChanged();
    }

    /**
     * 接待人点击事件
     * @return
     */
    public PublishSubject<Pair<String,Pair<String,Integer>>> getOnReceiverClick() {
        return onReceiverClick;
    }

    /**
     * Returns the live backing list, not a copy. It carries phone numbers written back by the edit
     * callbacks.
     */
    public List<NewBuildSearchModel> getmSearchModels() {
        return mSearchModels;
    }
    public void setTimeClickListener(TimeClickListener timeClickListener){
        this.timeClickListener=timeClickListener;
    }




    /**
     * Receives the adapter position of the row whose time line was tapped.
     */
    public interface TimeClickListener {
        void onTimeClick(int position);
    }
}

package com.solvidor.datang.ui.module.fafun.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solvidor.datang.ui.module.fafun.model.HouseTaskModel;
import com.solvidor.datang.ui.module.fafun.model.ReleaseWebsiteListModel;
import com.solvidor.datang.ui.module.fafun.model.WebsiteModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Locale;

/**
 * The listing sites of one house on the release screen, one row per site with the actions its
 * state allows: open the site account, fix the house data the site's check rejected, release,
 * cancel a running task, retry a failed one, or — once released — browse, refresh and recall.
 * The screen updates single rows (changeItem, loading, updateProgress) while tasks run; the list
 * sits in a scroll view, so notifyDataSetChanged(ListView) also fits the list's height to its rows.
 */
public class ReleaseListAdapter extends BaseAdapter {

    /** houseStatus: "1" released (or being released), "2" release failed. */
    private static final String HOUSE_STATUS_RELEASED = "1";
    private static final String HOUSE_STATUS_FAILED = "2";

    private final List<ReleaseWebsiteListModel.ReleaseListBean> mSitesList;
    private final ListView mListView;
    private final Context mContext;
    private final PublishSubject<WebsiteModel> mOnAccCheckResultClickSubject = PublishSubject.create();

    private OnItemClickListener mOnReleaseListener;
    private OnItemClickListener mOnOpenListener;
    private OnItemClickListener mOnCancelListener;
    private OnItemClickListener mOnRetryListener;
    private OnItemClickListener mOnUpdateHouseListener;
    private OnHandleItemClickListener mOnHandleListener;

    public ReleaseListAdapter(List<ReleaseWebsiteListModel.ReleaseListBean> sitesList, ListView listView, Context context) {
        this.mSitesList = sitesList;
        this.mListView = listView;
        this.mContext = context;
    }

    public PublishSubject<WebsiteModel> getOnAccCheckResultClickSubject() {
        return mOnAccCheckResultClickSubject;
    }

    public void setOnReleaseListener(OnItemClickListener listener) {
        mOnReleaseListener = listener;
    }

    public void setOnOpenListener(OnItemClickListener listener) {
        mOnOpenListener = listener;
    }

    public void setOnCancelListener(OnItemClickListener listener) {
        mOnCancelListener = listener;
    }

    public void setOnRetryListener(OnItemClickListener listener) {
        mOnRetryListener = listener;
    }

    public void setOnUpdateHouseListener(OnItemClickListener listener) {
        mOnUpdateHouseListener = listener;
    }

    public void setOnHandleListener(OnHandleItemClickListener listener) {
        mOnHandleListener = listener;
    }

    /**
     * Redraws the rows and makes the list as tall as its rows.
     */
    public void notifyDataSetChanged(ListView listView) {
        notifyDataSetChanged();
        int height = 0;
        for (int i = 0; i < getCount(); i++) {
            View item = getView(i, null, listView);
            item.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth() > 0 ? listView.getWidth() : 0,
                    listView.getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params != null) {
            params.height = height + listView.getDividerHeight() * Math.max(0, getCount() - 1);
            listView.setLayoutParams(params);
        }
    }

    /**
     * Puts the site's new state at index and redraws that row.
     */
    public void changeItem(int index, ReleaseWebsiteListModel.ReleaseListBean bean) {
        if (index < 0 || index >= mSitesList.size()) {
            return;
        }
        mSitesList.set(index, bean);
        RowViews row = getRow(index);
        if (row != null) {
            bind(row, bean);
        }
    }

    /**
     * The row shows that a request for the site is under way.
     */
    public void loading(int index) {
        RowViews row = getRow(index);
        if (row != null) {
            row.status.setText("处理中...");
            row.actions.removeAllViews();
        }
    }

    /**
     * Progress of the site's running task, e.g. "正在填写房源 45%".
     */
    public void updateProgress(int index, String operState, int taskProg) {
        RowViews row = getRow(index);
        if (row != null) {
            row.status.setText(String.format(Locale.getDefault(), "%s %d%%", operState == null ? "" : operState, taskProg));
        }
    }

    private RowViews getRow(int index) {
        int position = index - mListView.getFirstVisiblePosition();
        if (position < 0 || position >= mListView.getChildCount()) {
            return null;
        }
        Object tag = mListView.getChildAt(position).getTag();
        return tag instanceof RowViews ? (RowViews) tag : null;
    }

    @Override
    public int getCount() {
        return mSitesList == null ? 0 : mSitesList.size();
    }

    @Override
    public ReleaseWebsiteListModel.ReleaseListBean getItem(int position) {
        return mSitesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowViews row;
        if (convertView == null) {
            row = new RowViews(mContext);
            convertView = row.root;
            convertView.setTag(row);
        } else {
            row = (RowViews) convertView.getTag();
        }
        bind(row, getItem(position));
        return convertView;
    }

    private void bind(RowViews row, ReleaseWebsiteListModel.ReleaseListBean bean) {
        WebsiteModel site = bean.getWebSite();
        row.actions.removeAllViews();
        row.accCheck.setVisibility(View.GONE);
        if (site == null) {
            return;
        }
        if (site.isFlag()) { // a group title row (ReleaseListActivity.orderData): its text is in flag
            row.name.setText(site.getFlag());
            row.status.setText("");
            return;
        }
        Glide.with(mContext).load(site.getSiteLogo()).into(row.logo);
        row.name.setText(site.getSiteName());
        if (site.getFaFaAccCheckResultModel() != null && !TextUtils.isEmpty(site.getFaFaAccCheckResultModel().getErrMsg())) {
            row.accCheck.setVisibility(View.VISIBLE);
            row.accCheck.setText(site.getFaFaAccCheckResultModel().getErrMsg());
            row.accCheck.setOnClickListener(v -> mOnAccCheckResultClickSubject.onNext(site));
        }
        HouseTaskModel task = bean.getTask();
        if (!"1".equals(site.getFlag())) { // the account isn't bound (ReleaseListActivity.orderData)
            row.status.setText("未开通");
            addAction(row, "开通", () -> call(mOnOpenListener, bean));
        } else if (!TextUtils.isEmpty(site.getCheckErrMsg())) {
            row.status.setText(site.getCheckErrMsg());
            addAction(row, "修改", () -> call(mOnUpdateHouseListener, bean));
        } else if (task != null && (task.getTaskState() == 0 || task.getTaskState() == 1)) {
            row.status.setText(String.format(Locale.getDefault(), "%s %d%%",
                    task.getOperState() == null ? "处理中" : task.getOperState(), task.getTaskProg()));
            addAction(row, "取消", () -> call(mOnCancelListener, bean));
        } else if (task != null && task.getTaskState() < 0) {
            row.status.setText(TextUtils.isEmpty(task.getErrMsg()) ? "操作失败" : task.getErrMsg());
            addAction(row, "重试", () -> call(mOnRetryListener, bean));
        } else if (HOUSE_STATUS_RELEASED.equals(bean.getHouseStatus())) {
            row.status.setText("已发布");
            addAction(row, "浏览", () -> {
                if (mOnHandleListener != null) {
                    mOnHandleListener.onBrowseClick(bean);
                }
            });
            addAction(row, "刷新", () -> {
                if (mOnHandleListener != null) {
                    mOnHandleListener.onRefreshClickListener(bean);
                }
            });
            addAction(row, "下架", () -> {
                if (mOnHandleListener != null) {
                    mOnHandleListener.onRecallClickListener(bean);
                }
            });
        } else if (HOUSE_STATUS_FAILED.equals(bean.getHouseStatus())) {
            row.status.setText("发布失败");
            addAction(row, "重试", () -> call(mOnRetryListener, bean));
        } else {
            row.status.setText("未发布");
            addAction(row, "发布", () -> call(mOnReleaseListener, bean));
        }
    }

    private static void call(OnItemClickListener listener, ReleaseWebsiteListModel.ReleaseListBean bean) {
        if (listener != null) {
            listener.onItemClick(bean);
        }
    }

    private void addAction(RowViews row, String text, Runnable action) {
        TextView button = new TextView(mContext);
        int padding = dp(8);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        button.setText(text);
        button.setTextColor(Color.parseColor("#25b6ed"));
        button.setOnClickListener(v -> action.run());
        row.actions.addView(button);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    public interface OnItemClickListener {
        void onItemClick(ReleaseWebsiteListModel.ReleaseListBean bean);
    }

    /**
     * Actions on a site the house is released on.
     */
    public interface OnHandleItemClickListener {
        void onBrowseClick(ReleaseWebsiteListModel.ReleaseListBean bean);

        void onRefreshClickListener(ReleaseWebsiteListModel.ReleaseListBean bean);

        void onRecallClickListener(ReleaseWebsiteListModel.ReleaseListBean bean);
    }

    private final class RowViews {
        final LinearLayout root;
        final ImageView logo;
        final TextView name;
        final TextView status;
        final TextView accCheck;
        final LinearLayout actions;

        RowViews(Context context) {
            int padding = dp(12);
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            root.setPadding(padding, padding, padding, padding);
            logo = new ImageView(context);
            root.addView(logo, new LinearLayout.LayoutParams(dp(30), dp(30)));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams textsParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            textsParams.leftMargin = dp(10);
            root.addView(texts, textsParams);
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            texts.addView(name);
            status = new TextView(context);
            status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            texts.addView(status);
            accCheck = new TextView(context);
            accCheck.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            accCheck.setTextColor(Color.parseColor("#ff6a4d"));
            texts.addView(accCheck);
            actions = new LinearLayout(context);
            actions.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(actions);
        }
    }
}

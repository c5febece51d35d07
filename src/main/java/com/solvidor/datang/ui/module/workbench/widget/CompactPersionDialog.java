/*
 * Presents a searchable list of people in a panel against the end edge of the screen and hands the
 * picked entry to a listener before closing. The constructor copies the given list and stores the
 * selected value and the title. onCreate sizes the window, binds views and builds the adapter with
 * that list and value. Typing in the search box filters the copy by name and shows either the
 * matches or an empty state. flushData replaces the copy and pushes it to the adapter once the
 * adapter exists.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.workbench.adapter.ComPactPersionAdapter;
import com.solvidor.datang.utils.Lists;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * desc：用户搜索
 */
public class CompactPersionDialog extends Dialog {
    private OnCheckValueListener onCheckValueListener;
    /**
     * Private copy of the entries: the constructor and flushData refill it instead of keeping the
     * caller's list, so later changes to the caller's list don't affect searching.
     */
    private List<FilterCommonBean> mNormalModelList = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    private ComPactPersionAdapter mPactPersionAdapter;
    private String value;
    private String title;
    private Context mContext;

    /**
     * A null or empty normalModelList leaves the copy empty; value and title are only stored here
     * and applied in onCreate.
     */
    public CompactPersionDialog(@NonNull Context context, List<FilterCommonBean> normalModelList
            , String value, String title) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        mNormalModelList.clear();
        if (Lists.notEmpty(normalModelList)) {
            mNormalModelList.addAll(normalModelList);
        }
        this.value = value;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_compact_employee_select_dialog);
        ButterKnife.bind(this);
        // With an empty or null title the layout's own text stays.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 85 percent of the screen width, cut to an int; for example, 1080 px gives
            // 1080 * 8.5 / 10 = 918 px. Height fills the screen.
            dialogWindow.setLayout((int) (dm.widthPixels * 8.5 / 10), ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.setGravity(Gravity.END);
            dialogWindow.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }
        initRecylerView();
        // The adapter is created only here, so before onCreate setValue is dropped and flushData
        // only changes the stored list and value.
        setEmployeeValue();
    }

    private void setEmployeeValue() {
        mPactPersionAdapter = new ComPactPersionAdapter();
        // A pick is reported and the dialog closed only when a listener is set; otherwise the tap
        // is ignored here.
        mPactPersionAdapter.getOnClickSubject().subscribe(usersListModel -> {
            if (onCheckValueListener != null) {
                onCheckValueListener.onCheckValue(usersListModel);
                dismiss();
            }
        });
        mRecyclerView.setAdapter(mPactPersionAdapter);
        mPactPersionAdapter.setData(mNormalModelList, value);
    }

    /**
     * Replaces the whole copy and the selected value, and a null list clears the entries; before
     * onCreate the new state is picked up when the adapter is created.
     */
    public void flushData(List<FilterCommonBean> list, String value) {
        if (this.mNormalModelList == null) {
            this.mNormalModelList = new ArrayList<>();
        }
        this.mNormalModelList.clear();
        this.value = value;
        if (list != null) {
            this.mNormalModelList.addAll(list);
        }
        if (mPactPersionAdapter != null) {
            mPactPersionAdapter.setData(mNormalModelList, this.value);
        }
    }

    private void initRecylerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * Unlike flushData, this does not store value in the field, so later searches pass the earlier
     * value to the adapter.
     */
    public void setValue(String value) {
        if (mPactPersionAdapter != null) {
            mPactPersionAdapter.setValue(value);
        }
    }

    /**
     * Filters the full copy, not the previous result, so deleting characters widens the matches
     * again. Matching is a case-sensitive substring test, and empty text matches every entry
     * because every string contains the empty string.
     */
    @OnTextChanged(value = R.id.ed_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable s) {
        // No scheduler is set, so the filtering and setSearchData run at once on the calling
        // thread.
        Observable.fromIterable(mNormalModelList).filter(normalModel -> normalModel.getName().contains(s.toString())).toList().subscribe(this::setSearchData);
    }

    private void setSearchData(List<FilterCommonBean> normalModels) {
        if (mPactPersionAdapter != null) {
            if (Lists.notEmpty(normalModels)) {
                mPactPersionAdapter.setData(normalModels, value);
                mLayoutStatus.showContent();
            } else {
                // With no matches only the empty view is shown; the adapter keeps its previous
                // rows behind it.
                mLayoutStatus.showEmpty();
            }
        }
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }

    public interface OnCheckValueListener {

        void onCheckValue(FilterCommonBean usersListModel);
    }

}

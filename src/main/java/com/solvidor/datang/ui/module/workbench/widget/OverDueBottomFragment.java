package com.solvidor.datang.ui.module.workbench.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.ui.module.workbench.adapter.OverDueAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Bottom sheet of the warrant list's "已延期" filter: a day count and whether it means that many days
 * "及以上". 确定 hands both to the listener (abDays 1 for "and above", else 0) and closes the sheet.
 */
public class OverDueBottomFragment extends FrameBottomSheetFragment {

    /** Day counts offered, 1 to this many. */
    private static final int MAX_OVER_DUE_DAYS = 30;

    @Inject
    OverDueAdapter adapter;

    @BindView(R.id.recycler_over_due)
    RecyclerView mRecyclerOverDue;
    @BindView(R.id.cb_above)
    CheckBox mCbAbove;

    private OnDismissListener mOnDismissListener;

    public interface OnDismissListener {
        void onDismiss(String expiredDays, int abDays);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_over_due_bottom, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerOverDue.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerOverDue.setAdapter(adapter);
        List<Integer> days = new ArrayList<>();
        for (int i = 1; i <= MAX_OVER_DUE_DAYS; i++) {
            days.add(i);
        }
        adapter.setData(days);
    }

    @OnClick(R.id.tv_cancel)
    void onCancelClick() {
        dismiss();
    }

    @OnClick(R.id.tv_sure)
    void onSureClick() {
        Integer day = adapter.getSelectedDay();
        if (mOnDismissListener != null && day != null) {
            mOnDismissListener.onDismiss(String.valueOf(day), mCbAbove.isChecked() ? 1 : 0);
        }
        dismiss();
    }
}

/*
 * Shows a dialog of FilterCommonBean choices and reports the tapped item to a caller-supplied
 * listener. The constructor only stores the list; onCreate sets the layout, binds views, sizes and
 * docks the window, then wires the adapter's click stream before loading the list. Each tap
 * forwards the item to the listener, if one is set, and closes the dialog, as does the back image.
 */
package com.solvidor.datang.ui.module.workbench.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.ui.module.workbench.adapter.PersonTypeAdapter;

import java.util.List;

public class PersonTypeDialog extends Dialog {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;

    private Context mContext;
    private PersonTypeAdapter mPersonTypeAdapter;
    private List<FilterCommonBean> mFilterCommonBeans;
    private OnSelectLisenter mOnSelectLisenter;

    public PersonTypeDialog(@NonNull Context context, List<FilterCommonBean> filterCommonBeans) {
        super(context, R.style.Theme_DefaultDialog);
        this.mContext = context;
        this.mFilterCommonBeans = filterCommonBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_person_type_dialog);
        // Binding has to come after setContentView, because the binding looks views up in the
        // window's decor view and fails if they are not there yet.
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 85% of the screen and height fills it, e.g. a 1080 px wide screen gives
            // (int) (1080 * 8.5 / 10) = 918 px; with END gravity the panel hugs the trailing edge.
            window.setLayout((int) ((dm.widthPixels) * 8.5 / (10)), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }
        mPersonTypeAdapter = new PersonTypeAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mPersonTypeAdapter);
        // The listener is read when the click happens, so it may be set before or after the dialog
        // is shown; the dialog is dismissed even when no listener is set.
        mPersonTypeAdapter.getOnClickSubject().subscribe(filterCommonBean -> {
            if (mOnSelectLisenter != null) {
                mOnSelectLisenter.onSelect(filterCommonBean);
            }
            dismiss();
        });
        // The list is loaded only after the adapter is attached and its click handling is
        // subscribed.
        mPersonTypeAdapter.flushData(mFilterCommonBeans);
    }


    @OnClick(R.id.img_back)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Replaces any earlier listener; passing null silences selections but taps still dismiss.
     */
    public void setOnSelectLisenter(OnSelectLisenter onSelectLisenter) {
        mOnSelectLisenter = onSelectLisenter;
    }


    public interface OnSelectLisenter {
        void onSelect(FilterCommonBean value);
    }

}

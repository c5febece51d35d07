/*
 * Lets the user pick one organizational scope from a list shown in a side panel anchored to the
 * trailing edge. The list is stored at construction and only bound in onCreate, where the window
 * is sized and an adapter is built. A tap on a row flows through the adapter's click subject to
 * the registered listener, and then the panel closes.
 */
package com.solvidor.datang.ui.module.member.widget;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.model.entity.OrganizationalStructureBean;
import com.solvidor.datang.ui.module.house.adapter.AssessScopeAdapter;

import java.util.List;

public class AssessScopeDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private Context mContext;
    private NormalOrgUtils mNormalOrgUtils;
    private List<OrganizationalStructureBean> organizationalStructureBeanList;
    private AssessScopeAdapter assessScopeAdapter;
    private OnCheckValueListener onCheckValueListener;

    public AssessScopeDialog(@NonNull Context context, List<OrganizationalStructureBean> organizationalStructureBeanList, NormalOrgUtils normalOrgUtils) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        mNormalOrgUtils = normalOrgUtils;
        this.organizationalStructureBeanList = organizationalStructureBeanList;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_assess_scope_dialog);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Takes 85% of the display width at full height, so a 720 px wide screen gives 612 px.
            // The window is null-checked before it is changed.
            window.setLayout((int) (dm.widthPixels * 8.5 / 10), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }
        initRecylerView();
        setScopeValue();
    }

    private void setScopeValue() {
        assessScopeAdapter = new AssessScopeAdapter();
        // Dismissal happens only after the listener has been called, and only when one is set;
        // with no listener a tap leaves the panel open.
        assessScopeAdapter.getOnClickSubject().subscribe(organizationalStructureBean -> {
            if (onCheckValueListener != null) {
                onCheckValueListener.onCheckValue(organizationalStructureBean);
                this.dismiss();
            }
        });
        mRecyclerView.setAdapter(assessScopeAdapter);
        // Data is set after the adapter is attached, using the list given to the constructor.
        assessScopeAdapter.setData(organizationalStructureBeanList);
    }

    private void initRecylerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    /**
     * The back image closes the panel without calling the listener.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        this.dismiss();
    }

    /**
     * The listener is read when a row is tapped, so registering it either before or after show
     * works.
     */
    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }


    public interface OnCheckValueListener {
        void onCheckValue(OrganizationalStructureBean organizationalStructureBean);
    }
}

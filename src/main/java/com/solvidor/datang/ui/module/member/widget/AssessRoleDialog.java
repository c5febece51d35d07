/*
 * Presents a list of company roles in a side panel anchored to the trailing edge and reports the
 * role the user taps. The constructor only stores the list and the optional title. onCreate, which
 * runs on first show, binds views, sizes the window and builds the adapter. The adapter's click
 * subject forwards the tapped role to the registered listener and then dismisses the dialog.
 */
package com.solvidor.datang.ui.module.member.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.solvidor.datang.model.entity.CompanyRoleModel;
import com.solvidor.datang.ui.module.house.adapter.AssessRoleAdapter;

import java.util.List;

public class AssessRoleDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private Context mContext;
    private List<CompanyRoleModel> companyRoleModelList;
    private AssessRoleAdapter assessRoleAdapter;
    private OnCheckValueListener onCheckValueListener;
    /**
     * Optional; when it is null or empty, the title from the layout is kept.
     */
    private String mTitle;

    public AssessRoleDialog(@NonNull Context context, List<CompanyRoleModel> companyRoleModelList) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        this.companyRoleModelList = companyRoleModelList;
    }

    public AssessRoleDialog(@NonNull Context context, List<CompanyRoleModel> companyRoleModelList, String title) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        mTitle = title;
        this.companyRoleModelList = companyRoleModelList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_role_scope_dialog);
        ButterKnife.bind(this);
        Window window = this.getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Width is 85% of the display width, so 1080 px gives 918. Height fills the screen,
            // and gravity END pins the panel to the trailing edge.
            window.setLayout((int) (dm.widthPixels * 8.5 / 10), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }
        initRecylerView();
        setScopeValue();
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.setText(mTitle);
        }
    }

    private void setScopeValue() {
        assessRoleAdapter = new AssessRoleAdapter();
        // The listener field is read at click time, so setOnCheckValueListener may be called
        // before or after show. Without a listener a tap does nothing and the dialog stays open.
        assessRoleAdapter.getOnClickSubject().subscribe(organizationalStructureBean -> {
            if (onCheckValueListener != null) {
                onCheckValueListener.onCheckValue(organizationalStructureBean);
                this.dismiss();
            }
        });
        mRecyclerView.setAdapter(assessRoleAdapter);
        // The list passed to the constructor is handed over here, and this class never calls
        // setData again, so later changes to it are not pushed by this class.
        assessRoleAdapter.setData(companyRoleModelList);
    }

    private void initRecylerView() {
        // Without a layout manager the RecyclerView lays out no rows.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        this.dismiss();
    }

    public void setOnCheckValueListener(OnCheckValueListener onCheckValueListener) {
        this.onCheckValueListener = onCheckValueListener;
    }


    public interface OnCheckValueListener {
        void onCheckValue(CompanyRoleModel organizationalStructureBean);
    }
}

package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ComplaintDetailResultModel;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.house.fragment.AppealFragment;
import com.solvidor.datang.ui.module.house.fragment.ComplainHouseInfoFragment;
import com.solvidor.datang.ui.module.house.fragment.HandingFragment;
import com.solvidor.datang.ui.module.house.presenter.ComplainHandingContract;
import com.solvidor.datang.ui.module.house.presenter.ComplainHandingPresenter;

import javax.inject.Inject;

/**
 * 真房源投诉处理：被投诉房源、处理结果、申诉内容，可下架房源或提交申诉。
 */
public class ComplainHandlingActivity extends FrameActivity implements ComplainHandingContract.View {

    public static final String INTENT_PARAMS_COMPLAINT_ID = "intent_params_complaint_id";

    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.lin_complain_input)
    RelativeLayout mLinComplainInput;
    @BindView(R.id.edit_complain_input)
    EditText mEditComplainInput;
    @BindView(R.id.tv_under_house)
    TextView mTvUnderHouse;
    @BindView(R.id.tv_appeal)
    TextView mTvAppeal;

    @Inject
    @Presenter
    ComplainHandingPresenter presenter;

    public static Intent navigateToComplainHandlingActivity(Context context, String complaintId) {
        Intent intent = new Intent(context, ComplainHandlingActivity.class);
        intent.putExtra(INTENT_PARAMS_COMPLAINT_ID, complaintId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complain_handling);
        if (savedInstanceState == null) {
            addSection(new ComplainHouseInfoFragment());
            addSection(new HandingFragment());
            addSection(new AppealFragment());
        } else {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment.getId() != 0) {
                    addContainer(fragment.getId());
                }
            }
        }
    }

    /**
     * 各部分依次放在标题栏下方
     */
    private void addSection(Fragment fragment) {
        int id = View.generateViewId();
        addContainer(id);
        getSupportFragmentManager().beginTransaction().add(id, fragment).commit();
    }

    private void addContainer(int id) {
        ViewGroup root = (ViewGroup) mLayoutBottom.getParent();
        FrameLayout container = new FrameLayout(this);
        container.setId(id);
        root.addView(container, root.indexOfChild(mLayoutBottom),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @OnClick({R.id.tv_under_house, R.id.tv_appeal, R.id.tv_complaint_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_under_house:
                ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
                dialog.setTitle("下架房源")
                        .setSubTitle("确定下架该房源吗？")
                        .setCancelText("取消")
                        .setConfirmText("下架");
                dialog.getClickSubject().subscribe(o -> {
                    dialog.dismiss();
                    presenter.underHouse();
                });
                dialog.show();
                break;
            case R.id.tv_appeal:
                String content = mEditComplainInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    toast("请输入申诉内容");
                    return;
                }
                presenter.appeal(content);
                break;
            case R.id.tv_complaint_notice:
                String phone = presenter.getCustomerServicePhone();
                if (!TextUtils.isEmpty(phone)) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showUnderHouseBnt(boolean isShow) {
        mTvUnderHouse.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 把投诉详情交给页面里的各部分
     */
    @Override
    public void showComplaintDetail(ComplaintDetailResultModel resultModel) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnComplaintDetailResultLoadedListener && fragment.isAdded()) {
                ((OnComplaintDetailResultLoadedListener) fragment).onComplaintDetailResultLoaded(resultModel);
            }
        }
    }

    @Override
    public void showComplainInput(boolean isShow) {
        mLinComplainInput.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBottomBtn(boolean isShow) {
        mLayoutBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishSelf() {
        finish();
    }

    /**
     * 投诉详情加载完成时通知页面中的各部分
     */
    public interface OnComplaintDetailResultLoadedListener {
        void onComplaintDetailResultLoaded(ComplaintDetailResultModel complaintDetailResultModel);
    }
}

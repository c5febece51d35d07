/*
 * Shows three privilege groups (professional certification, VIP, crown), each as a four-column
 * grid with its own adapter. onCreate sets the layout, builds the grids, asks the presenter for
 * data and then subscribes to item clicks. The presenter calls back showPrivilegeInfo to fill one
 * grid by type, and initializableDataSuccess to switch each group between an owned image and a
 * prompt. A grid item opens a web page titled with its group heading. A tap on the VIP block
 * either opens VipOpenActivity or lets the presenter decide, which may lead to showVipAthuDialog.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.SpecificPrivilegeListModel;
import com.solvidor.datang.ui.module.member.adapter.MyPrivilegeAdapter;
import com.solvidor.datang.ui.module.member.presenter.MyPrivilegeContract;
import com.solvidor.datang.ui.module.member.presenter.MyPrivilegePresenter;
import com.solvidor.datang.ui.module.member.widget.VipAuthenticationDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

public class MyPrivilegeActivity extends FrameActivity implements MyPrivilegeContract.View {

    /**
     * Key under which navigateToMyPrivilege stores the ArchiveModel extra.
     */
    public static final String INTENT_PARAMS_ARCHIVEMODEL = "AMS_ARCHIVEMODEL";

    /**
     * These three values are the type codes showPrivilegeInfo switches on to pick the grid to
     * fill.
     */
    public static final int INTENT_PARAMS_PROFESSIONAL_PRIVILAGE = 0;//专业认证特权
    public static final int INTENT_PARAMS_VIP_PRIVILAGE = 1;//VIP会员特权
    public static final int INTENT_PARAMS_CROWN_MEMBERS_PRIVILAGE = 2;//皇冠会员特权

    @BindView(R.id.imag_authentication_privilege)
    ImageView mImagAuthenticationPrivilege;
    @BindView(R.id.img_vip_privilege)
    ImageView mImagVipPrivilege;
    @BindView(R.id.img_crown_privilege)
    ImageView mImagCrownPrivillege;
    @BindView(R.id.ll_authentication_privilege)
    LinearLayout mAuthenticationPrivilege;
    @BindView(R.id.ll_vip_privilege)
    LinearLayout mVipPrivilege;
    @BindView(R.id.tv_show_authentication_privilege)
    TextView tvShowAuthenticationPrivilege;
    @BindView(R.id.tv_crown_mark_name)
    TextView mLlIsnotCrown;
    @BindView(R.id.rv_professional_certification_privilege)
    RecyclerView mRvProfessionalCertificationPrivilege;
    @BindView(R.id.rv_crown_privilege)
    RecyclerView mRvCrownPrivilege;
    @BindView(R.id.rv_vip_privilege)
    RecyclerView mRvVipPrivilege;
    @BindView(R.id.tv_show_vip_content)
    TextView mTvShowVipContent;
    @Presenter
    @Inject
    MyPrivilegePresenter myPrivilegePresenter;
    @BindView(R.id.migv_no_vip_privilege)
    ImageView migvNoVipPrivilege;
    @BindView(R.id.tv_show_crown_title)
    TextView tvShowCrownTitle;

    /**
     * The three adapters are created in initRecycleView; initListener dereferences them, so it
     * must run after that method.
     */
    MyPrivilegeAdapter mVipPrivilegeAdapter;
    MyPrivilegeAdapter mCrownPrivilegeAdapter;
    MyPrivilegeAdapter myProCerPrivilegeAdapter;
    @Inject
    CompanyParameterUtils companyParameterUtils;

    private ArchiveModel archiveModel;
    private boolean isEdition;
    /**
     * Web URLs recorded per group by showPrivilegeInfo.
     */
    private String professionalCertificationUrl;
    private String vipPrivilegeUrl;
    private String crownPrivilegeUrl;

    /**
     * Only builds the Intent; the caller must start it.
     */
    public static Intent navigateToMyPrivilege(Context mContext, ArchiveModel archiveModel) {
        Intent intent = new Intent(mContext, MyPrivilegeActivity.class);
        intent.putExtra(INTENT_PARAMS_ARCHIVEMODEL, archiveModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_privilege);
        initRecycleView();
        // The adapters already exist at this point, so presenter callbacks can fill the grids even
        // if they arrive before initListener runs.
        myPrivilegePresenter.getPrivilegeInfo();
        initListener();
    }

    private void initRecycleView() {
        mRvProfessionalCertificationPrivilege.setLayoutManager(new GridLayoutManager(this, 4));
        myProCerPrivilegeAdapter = new MyPrivilegeAdapter();
        mRvProfessionalCertificationPrivilege.setAdapter(myProCerPrivilegeAdapter);

        mRvVipPrivilege.setLayoutManager(new GridLayoutManager(this, 4));
        mVipPrivilegeAdapter = new MyPrivilegeAdapter();
        mRvVipPrivilege.setAdapter(mVipPrivilegeAdapter);

        mRvCrownPrivilege.setLayoutManager(new GridLayoutManager(this, 4));
        mCrownPrivilegeAdapter = new MyPrivilegeAdapter();
        mRvCrownPrivilege.setAdapter(mCrownPrivilegeAdapter);

        // Marketing hides the VIP block up front; initializableDataSuccess can make it visible
        // again, for example when userEdition is 2 and the user is not VIP.
        if (companyParameterUtils.isMarketing()) {
            mVipPrivilege.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        // The page title is read from the group heading at click time, so for VIP it follows
        // whatever text initializableDataSuccess last set on mTvShowVipContent.
        myProCerPrivilegeAdapter.getOnClickSubject().subscribe(myPrivilegeModel -> {
            showPrivilege(myPrivilegeModel.getWebUrl(), tvShowAuthenticationPrivilege.getText().toString().trim());
        });
        mVipPrivilegeAdapter.getOnClickSubject().subscribe(myPrivilegeModel -> {
            showPrivilege(myPrivilegeModel.getWebUrl(), mTvShowVipContent.getText().toString().trim());
        });

        mCrownPrivilegeAdapter.getOnClickSubject().subscribe(myPrivilegeModel -> {
            showPrivilege(myPrivilegeModel.getWebUrl(), tvShowCrownTitle.getText().toString().trim());
        });

    }

    private void showPrivilege(String showUrl, String titleStr) {
        startActivity(PrivilegedPageDisplayActivity.navigateToPrivilegedPageDisplay(this, showUrl, titleStr));
    }

    /**
     * A null archiveModel changes nothing. userRight 1 shows the authentication image and hides
     * its prompt; any other value does the reverse. Example: userEdition 1, isMarketingOrProperty
     * true, isVip false, marketing company: the VIP block is hidden, the no-VIP image is shown,
     * and the method returns before the crown views are touched.
     */
    @Override
    public void initializableDataSuccess(ArchiveModel archiveModel, boolean isMarketingOrProperty, boolean isVip) {
        if (archiveModel != null) {
            this.archiveModel = archiveModel;
//            专业认证特权
            if (archiveModel.getUserRight() == 1) {
                mAuthenticationPrivilege.setVisibility(View.GONE);
                mImagAuthenticationPrivilege.setVisibility(View.VISIBLE);
            } else {
                mAuthenticationPrivilege.setVisibility(View.VISIBLE);
                mImagAuthenticationPrivilege.setVisibility(View.GONE);
            }
            // isEdition also decides what clickVipPrivilege does, so it must be set here before
            // the user taps.
            isEdition = archiveModel.getUserEdition() == 2;
            if (isEdition) {
                // With userEdition 2 only archiveModel.isVip() counts; the isVip argument is
                // ignored on this path.
                mTvShowVipContent.setText("VIP会员特权");
                if (archiveModel.isVip()) {
                    mVipPrivilege.setVisibility(View.GONE);
                    migvNoVipPrivilege.setVisibility(View.GONE);
                    mImagVipPrivilege.setVisibility(View.VISIBLE);
                } else {
                    mVipPrivilege.setVisibility(View.VISIBLE);
                    migvNoVipPrivilege.setVisibility(View.VISIBLE);
                    mImagVipPrivilege.setVisibility(View.GONE);
                }
            } else {
               // 此分支处理完后直接返回，不再更新皇冠特权
               if (isMarketingOrProperty) {
                   mTvShowVipContent.setText("会员特权");
                   if (isVip) {
                       mVipPrivilege.setVisibility(View.GONE);
                       migvNoVipPrivilege.setVisibility(View.GONE);
                       mImagVipPrivilege.setVisibility(View.VISIBLE);
                       return;
                   } else {
                       if (companyParameterUtils.isMarketing()) {
                           mVipPrivilege.setVisibility(View.GONE);
                           migvNoVipPrivilege.setVisibility(View.VISIBLE);
                           mImagVipPrivilege.setVisibility(View.GONE);
                           return;
                       } else {
                           mVipPrivilege.setVisibility(View.VISIBLE);
                           migvNoVipPrivilege.setVisibility(View.VISIBLE);
                           mImagVipPrivilege.setVisibility(View.GONE);
                           return;
                       }
                   }
               } else {
                   // Neither marketing nor property: a dept flag or OTO status each count as
                   // owning VIP; otherwise the prompt and no-VIP image are shown.
                   if (archiveModel.isDeptFlag()) {
                       mTvShowVipContent.setText("VIP会员特权");
                       mVipPrivilege.setVisibility(View.GONE);
                       migvNoVipPrivilege.setVisibility(View.GONE);
                       mImagVipPrivilege.setVisibility(View.VISIBLE);
                   } else {
                       mTvShowVipContent.setText("VIP会员特权");
                       if (archiveModel.isOTO()) {
                           mVipPrivilege.setVisibility(View.GONE);
                           migvNoVipPrivilege.setVisibility(View.GONE);
                           mImagVipPrivilege.setVisibility(View.VISIBLE);
                       } else {
                           mVipPrivilege.setVisibility(View.VISIBLE);
                           migvNoVipPrivilege.setVisibility(View.VISIBLE);
                           mImagVipPrivilege.setVisibility(View.GONE);
                       }
                   }
               }
           }
            // Reached only when userEdition is 2 or when neither marketing nor property applies; a
            // free user gets the crown image and the mark name is hidden.
            if (archiveModel.isFreeUser()) {
                mLlIsnotCrown.setVisibility(View.GONE);
                mImagCrownPrivillege.setVisibility(View.VISIBLE);
            } else {
                mLlIsnotCrown.setVisibility(View.VISIBLE);
                mImagCrownPrivillege.setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.ll_authentication_privilege)
    void clickAutnenticationPrivilege() {
        startActivity(AutonymApproveActivity.navigateToAutonymApprove(this));
    }

    @OnClick(R.id.ll_vip_privilege)
    void clickVipPrivilege() {
        // userEdition 2 goes straight to the VIP opening page with 1 as its argument; any other
        // edition lets the presenter decide, which can end in showVipAthuDialog.
        if (isEdition) {
            startActivity(VipOpenActivity.navigateToVipOpen(this, 1));
        } else {
            myPrivilegePresenter.onVipClick();
        }
    }

    @Override
    @SuppressLint("StringFormatMatches")
    public void showVipAthuDialog(boolean isMarketing, boolean isProperty, int money, CompanyParameterUtils companyParameterUtils) {
        // Only marketing or property users get the dialog; marketing takes priority in choosing
        // the text when both flags are set, and anyone else sees a short toast instead.
        if (isMarketing || isProperty) {
            VipAuthenticationDialog vipAuthenticationDialog = new VipAuthenticationDialog(this, companyParameterUtils);
            int strRes = isMarketing ? R.string.prestore_send_vip : R.string.prestore_property_send_vip;
            // Formats the chosen resource with money first and the currency name second, so the
            // resource's placeholders must take an int and then a string.
            vipAuthenticationDialog.setViewContent(String.format(getApplicationContext().getResources().getString(strRes), money, AppNameUtils.APP_MONEY_NAME), "下次再说");
            vipAuthenticationDialog.setOkText(AppNameUtils.getNewDouText("预存公司%s"), money);
            // Declining only dismisses the dialog; no presenter call follows.
            vipAuthenticationDialog.setNoOpenVipOfferPriceListener(() -> vipAuthenticationDialog.dismiss());
            vipAuthenticationDialog.show();
        } else {
            Toast.makeText(this, "OTO会员已过期，立即续费即享海量用户特权", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showPrivilegeInfo(int type, SpecificPrivilegeListModel privilegeListModel) {
        // A type other than the three constants is ignored; for the known types privilegeListModel
        // must be non-null, as getList and getWebUrl are called on it.
        switch (type) {
            case INTENT_PARAMS_PROFESSIONAL_PRIVILAGE:
                myProCerPrivilegeAdapter.flushDatas(privilegeListModel.getList());
                professionalCertificationUrl = privilegeListModel.getWebUrl();
                break;
            case INTENT_PARAMS_VIP_PRIVILAGE:
                mVipPrivilegeAdapter.flushDatas(privilegeListModel.getList());
                vipPrivilegeUrl = privilegeListModel.getWebUrl();
                break;
            case INTENT_PARAMS_CROWN_MEMBERS_PRIVILAGE:
                mCrownPrivilegeAdapter.flushDatas(privilegeListModel.getList());
                crownPrivilegeUrl = privilegeListModel.getWebUrl();
                break;
        }
    }

}

/*
 * Shows a company detail screen that the presenter fills through the View contract methods. Those
 * methods put the company name and logo, the department name, the total score and a signed score
 * change into the header, and build grouped menu rows at runtime. Header taps, and rows whose item
 * asks for a version check, first call NewHouseProjectUtils.judgeNewProject and go on only when it
 * returns false. The score text is shown without its minus sign, so deptUp keeps the sign for
 * navigateLogoSettingActivity. That method opens the logo screen, and onActivityResult passes the
 * returned URI back to the presenter.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.CompanyLogoUtils;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CompanyInfoModel;
import com.solvidor.datang.model.entity.CompanyMangerTypeEnum;
import com.solvidor.datang.model.event.CompanyLogoEvent;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.member.model.CompanyManagerItemsModel;
import com.solvidor.datang.ui.module.member.presenter.CompanyManagerPresenter;
import com.solvidor.datang.ui.module.member.presenter.CompanyMangerContract;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 公司详情页面
 */
public class CompanyMangerActivity extends FrameActivity implements CompanyMangerContract.View {
    public static final String BROBOARD_COMPANY_PATH = "broboard_company_path";
    public static final String BROBOARD_UPDATE_LOGO = "broboard_update_logo";
    /**
     * Request code passed to startActivityForResult for the logo screen and matched in
     * onActivityResult to pick out that result.
     */
    public static final int CODE_REQUEST_LOGO = 100;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_dept_name)
    TextView mTvDeptName;
    @BindView(R.id.tv_space_score)
    TextView mTvSpaceScore;
    @BindView(R.id.tv_total_score)
    TextView mTvTotalScore;
    @BindView(R.id.igv_dept_arrow)
    ImageView mIgvDeptArrow;
    @BindView(R.id.ll_dept)
    LinearLayout mLlDept;
    @BindView(R.id.tv_company_logo)
    TextView mTvCompanyLogo;
    @BindView(R.id.rl_head)
    RelativeLayout mRlHead;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.igv_company_logo)
    ImageView mIgvCompanyLogo;
    @BindView(R.id.ll_companyManager_parent)
    LinearLayout mLlCompanyManagerParent;


    @Presenter
    @Inject
    CompanyManagerPresenter companyManagerPresenter;
    /**
     * True when the last score change shown was positive; mTvSpaceScore holds only the magnitude,
     * so this flag carries the sign until navigateLogoSettingActivity rebuilds it.
     */
    private boolean deptUp = true;

    @Inject
    NewHouseProjectUtils mHouseProjectUtils;
    @Inject
    PrefManager mPrefManager;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;


    /**
     * Builds a plain explicit Intent with no extras; the caller is responsible for starting it.
     */
    public static Intent navigateToCompanyMangerActivity(Activity activity) {
        Intent intent = new Intent(activity, CompanyMangerActivity.class);
        return intent;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_manger);
        setActionBarToolbarIcon(R.drawable.ic_up_white);

    }


    @Override
    public void showCompanyDeptMsg(String deptName, String spliceScore, String totalScore, String deptIndexUrl) {
        // The header is only made clickable when a URL is given; otherwise its listener is left as
        // it was.
        if (!TextUtils.isEmpty(deptIndexUrl)) {

            mRlHead.setOnClickListener(view -> {
                //判断是否有新房项目
                if (!mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(), true)) {
                    navigateFullWebActivity(deptIndexUrl);
                }


            });
        }

        // The strip hides only when both scores are empty; an empty change with a total still
        // shows the total.
        if (TextUtils.isEmpty(totalScore) && TextUtils.isEmpty(spliceScore)) {
            mLlDept.setVisibility(View.GONE);
        } else {
            mLlDept.setVisibility(View.VISIBLE);
        }

        // An empty change and a change that parses to zero are treated alike: neither the arrow
        // nor the number is shown.
        if (TextUtils.isEmpty(spliceScore) || StringUtil.parseInt(spliceScore, 0) == 0) {
            mIgvDeptArrow.setVisibility(View.GONE);
            mTvSpaceScore.setVisibility(View.GONE);
        } else {
            mIgvDeptArrow.setVisibility(View.VISIBLE);
            mTvSpaceScore.setVisibility(View.VISIBLE);
        }
        mTvDeptName.setText(deptName);
        mTvTotalScore.setText(totalScore);

        if (StringUtil.parseInt(spliceScore, 0) > 0) {
            //涨分
            mIgvDeptArrow.setImageResource(R.drawable.icon_up_company_setting);
            deptUp = true;
        } else {
            // Zero and negative changes are stored as their absolute value, e.g. "-3" becomes "3";
            // the sign survives only in deptUp.
            spliceScore = "" + Math.abs(StringUtil.parseInt(spliceScore, 0));
            mIgvDeptArrow.setImageResource(R.drawable.icon_down_company_setting);
            deptUp = false;
        }
        mTvSpaceScore.setText(spliceScore);
    }

    @Override
    public void showCompanyMsg(CompanyInfoModel companyInfoModel) {
        if (companyInfoModel != null) {
            String logoPath;
            if (companyInfoModel.getLogoPath() == null) {
                logoPath = "";
            } else {
                logoPath = companyInfoModel.getLogoPath();
            }
            // The company name saved in preferences under the user's mobile number wins; the
            // model's name is used only when that lookup is empty.
            String companyName = mPrefManager.getUserCompanyName(mCompanyParameterUtils.getArchiveModel().getUserMobile());
            if (TextUtils.isEmpty(companyName)) {
                if (companyInfoModel.getCompanyName() == null) {
                    companyName = "";
                } else {
                    companyName = companyInfoModel.getCompanyName();
                }
            }
            CompanyLogoUtils.showLogo(this, companyName, logoPath, mIgvCompanyLogo, mTvCompanyLogo);
            // An empty name is shown as "--"; showCompanyLogo maps that placeholder back to empty.
            mTvCompanyName.setText(TextUtils.isEmpty(companyName) ? "--" : companyName);

        }

    }

    @Override
    public void navigateFullWebActivity(String url) {
        startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(this, url,
                false));
    }

    @Override
    public void navigateLogoSettingActivity() {
        String tv_splice = mTvSpaceScore.getText().toString();
        if (!deptUp) {
            tv_splice = "-" + tv_splice;
        }
        startActivityForResult(LogoSettingActivity.navigateToStartPageSettingActivity(this, mTvCompanyName.getText().toString(), mTvDeptName.getText()
                .toString(), mTvTotalScore.getText().toString(), tv_splice), CODE_REQUEST_LOGO);
    }

    @Override
    public void showDialog(String text) {
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.show();
        showDialog.setTitle("温馨提示");
        showDialog.setMessage(text, true);
        showDialog.setPositiveButton("我知道了", view -> {
            showDialog.dismiss();
        }, true);
    }

    @Override
    public void initView(ArrayList<CompanyManagerItemsModel> all) {

        if (all == null || all.size() == 0) {
            return;
        }

        for (CompanyManagerItemsModel companyManagerItemsModel : all) {
            TextView tv_title = new TextView(this);
            tv_title.setText(companyManagerItemsModel.getModelName());
            tv_title.setTextColor(getResources().getColor(R.color.color_grey_999999));
            tv_title.setTextSize(13f);
            LinearLayout.LayoutParams layoutParams_title = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams
                    .WRAP_CONTENT);
            layoutParams_title.setMargins(PhoneCompat.dp2px(this, 15), PhoneCompat.dp2px((this), 15), 0, PhoneCompat.dp2px(this, 7));
            tv_title.setLayoutParams(layoutParams_title);
            mLlCompanyManagerParent.addView(tv_title);

            if (companyManagerItemsModel.getItems() == null || companyManagerItemsModel.getItems().size() == 0) {
                continue;
            }
            for (CompanyMangerTypeEnum item : companyManagerItemsModel.getItems()) {
                LinearLayout ll_items_parent = new LinearLayout(this);
                LinearLayout.LayoutParams layoutParams_parent = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout
                        .LayoutParams.WRAP_CONTENT);
                ll_items_parent.setLayoutParams(layoutParams_parent);
                ll_items_parent.setPadding(PhoneCompat.dp2px(this, 15), PhoneCompat.dp2px(this, 9), PhoneCompat.dp2px(this, 15), PhoneCompat.dp2px(this,
                        9));
                ll_items_parent.setBackgroundColor(getResources().getColor(R.color.white_4));
                ll_items_parent.setOrientation(LinearLayout.HORIZONTAL);
                ll_items_parent.setGravity(Gravity.CENTER_VERTICAL);

                ImageView img_logo = new ImageView(this);
                LinearLayout.LayoutParams layoutParams_logo = new LinearLayout.LayoutParams(DensityUtil.dip2px(this, 50), LinearLayout.LayoutParams
                        .WRAP_CONTENT);
                img_logo.setLayoutParams(layoutParams_logo);
                img_logo.setImageResource(item.getImg());


                TextView tv_content = new TextView(this);
                LinearLayout.LayoutParams layoutParams_content = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
                tv_content.setLayoutParams(layoutParams_content);
                tv_content.setTextColor(getResources().getColor(R.color.black_191f25));
                tv_content.setText(item.getName());
                tv_content.setTextSize(16f);
                // Margins are set after the params were assigned; it still takes effect because
                // the view holds this same params object.
                layoutParams_content.setMargins(PhoneCompat.dp2px(this, 15), 0, 0, 0);

                ImageView img_arrow = new ImageView(this);
                LinearLayout.LayoutParams layoutparam_arrow = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout
                        .LayoutParams.WRAP_CONTENT);
                img_arrow.setLayoutParams(layoutparam_arrow);
                img_arrow.setImageResource(R.drawable.icon_right_gray);

                ll_items_parent.addView(img_logo);
                ll_items_parent.addView(tv_content);
                ll_items_parent.addView(img_arrow);

                mLlCompanyManagerParent.addView(ll_items_parent);

                // Items flagged by isVersionJudge run their callback only when judgeNewProject
                // returns false; all other items run it directly.
                ll_items_parent.setOnClickListener(view -> {
                    if (item.isVersionJudge()) {
                        //判断是否有新房项目
                        if (!mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(), true)) {
                            item.getClickCallBack().onclick();
                        }
                    } else {
                        item.getClickCallBack().onclick();
                    }
                });

                //设置间隔线

                TextView tv_line = new TextView(this);
                LinearLayout.LayoutParams layoutParams_line = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PhoneCompat.dp2px
                        ((this), 0.5f));
                // The negative top margin pulls the divider up over the bottom edge of the row
                // above it.
                layoutParams_line.setMargins(PhoneCompat.dp2px(this, 50), PhoneCompat.dp2px((this), -0.8f), 0, 0);
                tv_line.setLayoutParams(layoutParams_line);
                tv_line.setBackgroundColor(getResources().getColor(R.color.gray_ededee));
                mLlCompanyManagerParent.addView(tv_line);
            }


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_REQUEST_LOGO) {
                if (data.getData() != null && !TextUtils.isEmpty(data.getData().toString())) {
                    CompanyLogoEvent companyLogoEvent = new CompanyLogoEvent(data.getData().toString());
                    companyManagerPresenter.updateCompLogo(companyLogoEvent);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showCompanyLogo(Uri logo) {
        CompanyLogoUtils.showLogo(this, "--".equals(mTvCompanyName.getText().toString()) ? "" : mTvCompanyName.getText().toString(), logo.toString(),
                mIgvCompanyLogo, mTvCompanyLogo);
    }
}

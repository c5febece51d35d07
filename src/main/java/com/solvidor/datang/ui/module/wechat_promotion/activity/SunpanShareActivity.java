/*
 * Shows a share poster for one house in an embedded web page and lets the user share it. onCreate
 * reads the house id, case type, tag ids and city id from the intent. getShareTemplateList then
 * fetches the admin system parameters and the poster template list together. It picks the template
 * for the first tag, or else a template with no tag, fills the SHARE_POSTER_URL parameter with the
 * template and house values, and loads the result in a WebFragment. The share button works only
 * after that fragment exists: it checks storage permissions and canShare, shows a platform dialog,
 * fetches the share text and hands it to the fragment to share.
 */
package com.solvidor.datang.ui.module.wechat_promotion.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.WeChatPromotionRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.WebFragment;
import com.solvidor.datang.ui.module.common.activity.PromotoWebActivity;
import com.solvidor.datang.ui.module.common.model.ShareTemplateListModel;
import com.solvidor.datang.ui.module.common.model.ShareTemplateModel;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

import java.util.Map;

import javax.inject.Inject;

public class SunpanShareActivity extends FrameActivity {
    private static final String INTENT_PARAMS_HOUSE_ID = "house_id";
    private static final String INTENT_PARAMS_CASE_TYPE = "case_type";
    private static final String INTENT_PARAMS_TAG_ID = "tag_id";
    private static final String INTENT_PARAMS_CITY_ID = "city_id";
    @Inject
    WeChatPromotionRepository mWeChatPromotionRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;

    @BindView(R.id.fl_container)
    FrameLayout mFlContainer;
    private int mHouseId;
    private int mCaseType;
    private String mTagId;
    private String mCityId;
    private WebFragment mWebFragment;

    /**
     * The template chosen in getShareTemplateList; it stays null until that load succeeds and a
     * tag or default template matches.
     */
    private ShareTemplateModel model;

    /**
     * The SHARE_POSTER_URL value with six %s placeholders appended; it stays null if the parameter
     * is absent.
     */
    private String templateUrl;


    /**
     * All four values travel as strings, and onCreate parses house id and case type with
     * Integer.parseInt, so callers must pass integer text for those two.
     */
    public static Intent navigateToSunpanShareActivity(Context context, String houseId, String caseType, String tagId, String cityId) {
        Intent intent = new Intent(context, SunpanShareActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_TAG_ID, tagId);
        intent.putExtra(INTENT_PARAMS_CITY_ID, cityId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sunpan_share);
        setImmersiveStatusBar(true, ContextCompat.getColor(this, R.color.whiteColorPrimary));
        ButterKnife.bind(this);
        // parseInt throws on null or non-numeric text, so a missing house id or case type extra
        // ends onCreate with an exception.
        mHouseId = Integer.parseInt(getIntent().getStringExtra(INTENT_PARAMS_HOUSE_ID));
        mCaseType = Integer.parseInt(getIntent().getStringExtra(INTENT_PARAMS_CASE_TYPE));
        mTagId = getIntent().getStringExtra(INTENT_PARAMS_TAG_ID);
        mCityId = getIntent().getStringExtra(INTENT_PARAMS_CITY_ID);
        // A null or empty tag id becomes an empty string so the later replace and split never see
        // null. Pipe separators become commas, e.g. "12|34" turns into "12,34", which
        // getShareTemplateList splits on commas.
        mTagId =  TextUtils.isEmpty(mTagId) ? "" : mTagId;
        mTagId = mTagId.replaceAll("\\|",",");

        // Starts the asynchronous template load; mWebFragment and model stay null until it
        // succeeds, which gates both buttons' behaviour.
        getShareTemplateList();
    }

    @SuppressWarnings({"unused", "SpellCheckingInspection"})
    @OnClick({R.id.btn_detail, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_detail:
                // Passes the chosen template's image URL, or an empty string before a template is
                // picked; an empty city id is sent as 0.
                startActivity(PromotoWebActivity.navigateToWebActivity(this, mHouseId, mCaseType,4,0,
                        model != null ? model.getUrlImg() : "",null,TextUtils.isEmpty(mCityId) ? 0 : Integer.parseInt(mCityId),0,null,null,false,true,true,false));
                break;
            case R.id.btn_share:
                share();
                break;
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Ignores the passed title and always sets the same fixed title text.
        super.setTitle("海报分享");
    }

    @SuppressLint("CheckResult")
    private void share() {
        // Nothing happens until the template load has created the web fragment.
        if (mWebFragment != null) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        // The permission result arrives asynchronously. Sharing proceeds only when
                        // both permissions are granted, the container is still bound, and canShare
                        // accepts the current template.
                        if (mFlContainer != null && granted) {
                                if(canShare(model))
                                    showHouseSharePlatform(SocialShareMediaEnum.getShareWithWiXin());
                        }
                    });
        }
    }

    @SuppressLint("CheckResult")
    private void getShareTemplateList() {
        showProgressBar();
        Single<Map<String, SysParamInfoModel>> sysSingle = mCommonRepository.getAdminSysParams();
        Single<ShareTemplateListModel> templateListSingle = mWeChatPromotionRepository.getSharePosterTemplateList(4, 0);


        // zip waits for both requests and fails if either fails. The combiner stores the URL
        // pattern in templateUrl as a side effect and passes only the template list on.
        Single.zip(sysSingle,
                templateListSingle,
                (map, shareTemplateListModel) -> {
                    SysParamInfoModel sysParamInfoModel = map.get("SHARE_POSTER_URL");
                    if (sysParamInfoModel != null) {
                        templateUrl = sysParamInfoModel.getParamValue();
                        // Picks the separator for the appended query: a value that already holds a
                        // query, such as one ending in ?a=1, gets an & prefix, otherwise ? starts
                        // the query.
                        if (templateUrl.contains("?")) {
                            templateUrl += "&type=%s&id=%s&archiveId=%s&caseType=%s&caseId=%s&cityId=%s&notAllowEdit=true";
                        } else {
                            templateUrl += "?type=%s&id=%s&archiveId=%s&caseType=%s&caseId=%s&cityId=%s&notAllowEdit=true";
                        }
                    }
                    return shareTemplateListModel;
                })
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ShareTemplateListModel>() {
                    @Override
                    public void onSuccess(ShareTemplateListModel data) {
                        super.onSuccess(data);
                        dismissProgressBar();
                        // Progress is dismissed before this check so an empty template list still
                        // clears the spinner.
                        if(data == null || data.getList() == null || data.getList().isEmpty()) return;
                        // Only the first tag is matched: for mTagId "12,34" templates are compared
                        // against "12". An empty mTagId yields a single empty tag, which matches
                        // only a template whose tag id is exactly empty.
                        String[] tags = mTagId.split(",");
                        for (ShareTemplateModel shareTemplateModel : data.getList()) {
                            if (TextUtils.equals(tags[0],shareTemplateModel.getTagId())) {
                                model = shareTemplateModel;
                                break;
                            }
                        }
                        //没有的就是用默认的模板
                        if (model == null) {
                            for (ShareTemplateModel shareTemplateModel : data.getList()) {
                                // A template with a null or empty tag id counts as the default;
                                // the first such one in list order wins.
                                if (TextUtils.isEmpty(shareTemplateModel.getTagId())) {
                                    model = shareTemplateModel;
                                    break;
                                }
                            }
                        }

                        // Without a template or URL pattern no page is loaded, so the share button
                        // stays inert.
                        if (model == null || templateUrl == null) return;
                        // Placeholders are filled in order type, id, archive id, case type, house
                        // id, city id. For example, a template of type 2 and id 7 for house 100,
                        // case 1 and city 5 gives
                        // type=2&id=7&archiveId=<archive>&caseType=1&caseId=100&cityId=5.
                        String format = String.format(templateUrl,
                                model.getType(),
                                model.getId(),
                                mCompanyParameterUtils.getArchiveModel().getArchiveId(),
                                mCaseType, mHouseId,mCityId);
                        showWebFragment(format);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissProgressBar();
                    }
                });
    }

    private void showWebFragment(String url) {
        // Creates and attaches the fragment once; later calls keep the existing page and ignore
        // the new url.
        if (mWebFragment == null) {
            mWebFragment = WebFragment.newInstance(url, mHouseId, mCaseType, null, null);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fl_container, mWebFragment)
                    .commit();
        }
    }


    /**
     * Returns false for templates of type 2 or 3 when judgeNewProject reports true. It also
     * returns false for any template whose systemTemplate is not 1 and that is not purchased. A
     * system template of type 1 is always shareable.
     */
    public boolean canShare(ShareTemplateModel data) {
        if (2 == data.getType() || 3 == data.getType()) {
            if (mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(),  true))
                return false;
        }
        if (data.getSystemTemplate() != 1 && !data.isAlreadyPurchased()) {
            return false;
        }
        return true;
    }


    public void showHouseSharePlatform(SocialShareMediaEnum[] shareMediaEnums) {
        final SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        socialShareDialog.setPlatform(shareMediaEnums);
        // Selecting a platform starts the content fetch and closes the dialog; the chosen platform
        // is carried through to sharePoster.
        socialShareDialog.setOnPlatformSelectedListener(socialShareMediaEnum -> {
            getSharePosterContent(socialShareMediaEnum);
            socialShareDialog.dismiss();
        });
        socialShareDialog.show();
    }

    @SuppressLint("CheckResult")
    private void getSharePosterContent(SocialShareMediaEnum socialShareMediaEnum) {
        showProgressBar();
        // Bound to the lifecycle so the result is dropped if the activity goes away mid-request.
        // On error only the spinner is dismissed.
        mWeChatPromotionRepository.getSharePosterContent(mHouseId, mCaseType, "0")
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<WeChatPromotionShareInfoModel>() {

                    @Override
                    public void onSuccess(WeChatPromotionShareInfoModel data) {
                        super.onSuccess(data);
                        dismissProgressBar();
                        sharePoster(data.getShareContent(), socialShareMediaEnum);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissProgressBar();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void sharePoster(String posterContent, SocialShareMediaEnum socialShareMediaEnum) {
        // The share text and the showIcon script call reach the page before the permission prompt,
        // so they are in place when share runs.
        mWebFragment.setPosterShareContent(posterContent);
        if (mWebFragment != null) {
            mWebFragment.loadJsUrl(String.format("javascript:showIcon(\"%s\")", "0"));
        }

        RxPermissions rxPermissions = new RxPermissions(this);
        // Permissions are requested again because the dialog and network steps lie between the
        // first check and the share. A denial shows a failure toast instead of sharing.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(granted -> {
                    if (granted) {
                        mWebFragment.share(true, false, socialShareMediaEnum);
                    } else {
                        toast("分享失败");
                    }
                });
    }

}

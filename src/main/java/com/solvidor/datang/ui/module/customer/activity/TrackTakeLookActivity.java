/*
 * Hosts the customer take-look (viewing) tracking screen: the layout supplies a customer-detail
 * fragment, a take-look-house fragment and a take-look-book fragment, and the injected presenter
 * drives them through the view callbacks below. The static factory methods build the launch Intent
 * with the customer and, optionally, look videos or an entrust book model plus its house list
 * under the key constants. The presenter fills the fragments through showCustomerDetail and
 * showCustomerTakeLookHouse. The submit menu item reads photos, counts, selected people and
 * selected houses back out of the fragments and hands them to presenter.onSubmit, whose outcome
 * comes back through showSubmitResult. The house fragment is cached only once
 * showCustomerTakeLookHouse has run, so flushTakeLookData and updateCooperateHouse skip the
 * fragment update before that.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerTakeLookHouseModel;
import com.solvidor.datang.model.entity.HouseCustTrackModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;
import com.solvidor.datang.model.entity.TakeLookBookModel;
import com.solvidor.datang.model.entity.TrackPhotoInfoModel;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.customer.fragment.CustomerTakeLookBookFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerTakeLookHouseFragment;
import com.solvidor.datang.ui.module.customer.fragment.CustomerTakeLookUserDetailFragment;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTrackTakeLookContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerTrackTakeLookPresenter;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class TrackTakeLookActivity extends FrameActivity implements CustomerTrackTakeLookContract.View {

    /**
     * 用户信息参数
     */
    public static final String INTENT_PARAMS_CUSTOMER = "intent_params_customer";
    /**
     * 带看视频
     */
    public static final String INTENT_PARAMS_LOOK_VIDEO_MODEL_LIST = "intent_params_look_video_model_list";
    /**
     * 委托带看
     */
    public static final String INTENT_PARAMS_TAKE_LOOK_MODEL = "INTENT_PARAMS_TAKE_LOOK_MODEL";
    /**
     * 带看房源
     */
    public static final String INTENT_PARAMS_HOUSE_INFO_LIST = "INTENT_PARAMS_HOUSE_INFO_LIST";
    /**
     * Set by TrackTakeLookActivity_MembersInjector; every callback and submit dereferences it
     * without a null check, so it must be injected before any of them runs.
     */
    @Presenter
    @Inject
    CustomerTrackTakeLookPresenter mCustomerTrackTakeLookPresenter;
    /**
     * Looked up lazily by fragment id on first use in submit or showCustomerTakeLookHouse, then
     * reused.
     */
    private CustomerTakeLookBookFragment customerTakeLookBookFragment;
    /**
     * Assigned only inside showCustomerTakeLookHouse and null until then, which is why
     * flushTakeLookData and updateCooperateHouse test it before use.
     */
    private CustomerTakeLookHouseFragment customerTakeLookHouseFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment ids used later (customer detail, house, book) must exist in this layout, or
        // the findFragmentById casts yield null and the calls on them fail.
        setContentView(R.layout.activity_track_take_look);
    }

    /**
     * Simplest entry: only the customer is put in the Intent, so the video and entrust extras are
     * absent.
     */
    public static Intent navigateToTrackTakeLook(@Nullable Context context, CustomerInfoModel customer) {
        Intent intent = new Intent(context, TrackTakeLookActivity.class);
        intent.putExtra(INTENT_PARAMS_CUSTOMER, customer);
        return intent;
    }

    public static Intent navigateToTrackTakeLook(@Nullable Context context, CustomerInfoModel customer, List<LookVideoModel> lookVideoModels) {
        Intent intent = new Intent(context, TrackTakeLookActivity.class);
        intent.putExtra(INTENT_PARAMS_CUSTOMER, customer);
        // The list is copied into a new ArrayList because putParcelableArrayListExtra takes an
        // ArrayList; a null lookVideoModels would throw in the ArrayList constructor.
        intent.putParcelableArrayListExtra(INTENT_PARAMS_LOOK_VIDEO_MODEL_LIST, new ArrayList<>(lookVideoModels));
        return intent;
    }

    /**
     * Entrust entry: adds the book model and house list to the customer extra; houseInfoModelList
     * is already an ArrayList and is put as given.
     */
    public static Intent navigateToTrackTakeLookFromEntrust(@Nullable Context context, CustomerInfoModel customer, TakeLookBookModel takeLookBookModel, ArrayList<HouseInfoModel> houseInfoModelList) {

        Intent intent = new Intent(context, TrackTakeLookActivity.class);
        intent.putExtra(INTENT_PARAMS_CUSTOMER, customer);
        intent.putExtra(INTENT_PARAMS_TAKE_LOOK_MODEL, takeLookBookModel);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_HOUSE_INFO_LIST, houseInfoModelList);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_submit:
                // Submission is skipped whenever PhoneCompat.isFastDoubleClick(1000L) returns
                // true, but the item is still reported as handled by returning true in both cases.
                if (!PhoneCompat.isFastDoubleClick(1000L)) {
                    submit();
                }
                return true;

            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets the presenter react when the activity receives a new Intent instead of being
        // recreated.
        mCustomerTrackTakeLookPresenter.onNewIntent(intent);
    }

    /**
     * Collects everything the presenter needs from the two fragments at tap time, so the values
     * reflect what the user has entered so far.
     */
    private void submit() {
        if (customerTakeLookBookFragment == null) {
            customerTakeLookBookFragment = (CustomerTakeLookBookFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_customer_track_book);
        }
        List<TrackPhotoInfoModel> uploadPhotos = customerTakeLookBookFragment.getUploadPhoto();
        // The house fragment is looked up afresh here instead of using the cached field, so submit
        // works even if showCustomerTakeLookHouse has not run yet.
        CustomerTakeLookHouseFragment trackCustomerLookHouseFragment = (CustomerTakeLookHouseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_customer_track_house);
        List<CustomerTakeLookHouseModel> selectedInfoList = trackCustomerLookHouseFragment.getSelectedInfoList();

        // Argument order must match the presenter's onSubmit signature: book model, photos,
        // take-look count, selected ids, names, department names, then selected houses.
        mCustomerTrackTakeLookPresenter.onSubmit(customerTakeLookBookFragment.getTakeLookBookModel(), uploadPhotos,
                customerTakeLookBookFragment.getTakeLookNum(), customerTakeLookBookFragment.getSelectedIds(),
                customerTakeLookBookFragment.getSelectNames(), customerTakeLookBookFragment.getSelectDeptNames(), selectedInfoList);
    }

    @Override
    public void showCustomerDetail(CustomerInfoModel customerInfoModel) {
        CustomerTakeLookUserDetailFragment trackCustomerUserDetailFragment = (CustomerTakeLookUserDetailFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_customer_track_customer_detail);
        trackCustomerUserDetailFragment.setCustomerInfo(customerInfoModel);
    }

    @Override
    public void showCustomerTakeLookHouse(List<CustomerTakeLookHouseModel> houseDetailModelList, CustomerInfoModel customerInfoModel, TakeLookBookModel takeLookBookModel) {
        // Caches the house fragment here; from this point flushTakeLookData and
        // updateCooperateHouse can reach it.
        customerTakeLookHouseFragment = (CustomerTakeLookHouseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_customer_track_house);
        customerTakeLookHouseFragment.setTakeLookHouse(houseDetailModelList, customerInfoModel);

        if (customerTakeLookBookFragment == null) {
            customerTakeLookBookFragment = (CustomerTakeLookBookFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_customer_track_book);
        }
        // A null book model leaves whatever the book fragment already holds unchanged.
        if (takeLookBookModel != null) {
            customerTakeLookBookFragment.setTakeLookBookModel(takeLookBookModel);
        }
    }

    @Override
    public void showTakeLookBook() {

    }

    @Override
    public void showSubmitResult(HouseCustTrackModel submitResultModel) {
        // The result is set before either branch can finish the activity, so the caller receives
        // RESULT_OK on every success path.
        setResult(RESULT_OK);
        // Audit case: a dialog that cannot be cancelled offers two buttons; confirm opens
        // TaskDetailActivity for the returned audit id and closes this screen, and cancel just
        // closes it.
        if (submitResultModel.isNeedAudit()) {
            CancelableConfirmDialog cancelableConfirmDialog = new CancelableConfirmDialog(this)
                    .setConfirmText("立即查看")
                    .setCancelText("我知道了", true)
                    .setMessage("提交成功，请等待审核！")
                    .setCanCancel(false)
                    .hideTitle();
            cancelableConfirmDialog.getConfirmSubject().subscribe(cancelableConfirmDialog1 -> {
                startActivity(TaskDetailActivity.navigateToTaskDetailActivity(this, submitResultModel.getAuditId(), true, false));
                finish();
            });
            cancelableConfirmDialog.getCancelSubject().subscribe(cancelableConfirmDialog1 -> finish());
            cancelableConfirmDialog.show();
        } else {
            // No audit needed: a short success toast, then the screen closes immediately.
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void upgradeO2ODialog() {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage(getResources().getString(R.string.marketing_submit_follow_me));
        // Unlike showWarmDialog, this dialog is made non-cancelable and its message comes from a
        // string resource rather than the caller.
        centerConfirmDialog.setCanCancelable(false);
        centerConfirmDialog.setConfirmText("我知道了");
        centerConfirmDialog.show();
    }

    @Override
    public void flushTakeLookData(List<LookVideoModel> videoModels, CustomerInfoModel customerInfo,
                                  boolean isOutCooperate) {
        if (customerTakeLookHouseFragment != null)
            customerTakeLookHouseFragment.flushData(videoModels, customerInfo, isOutCooperate);
    }

    @Override
    public void showWarmDialog(String message) {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage(message);
        centerConfirmDialog.setConfirmText("我知道了");
        centerConfirmDialog.show();
    }

    /**
     * Delegates to the presenter, which holds the customer for this screen.
     */
    public CustomerInfoModel getCustomerInfoModel() {
        return mCustomerTrackTakeLookPresenter.getCustomerInfo();
    }

    /**
     * Rebuilds the presenter's outCooperateHouseIdList from scratch: only houses whose
     * lookHouseType is exactly 0 are added. For example, types [0, 1, null] add only the first
     * house id. The null check before the comparison avoids unboxing a null type. An empty list
     * leaves the id list cleared, and a null list throws at size().
     */
    public void updateCooperateHouse(List<HouseInfoModel> houseInfoModels) {
        mCustomerTrackTakeLookPresenter.outCooperateHouseIdList.clear();
        if (houseInfoModels.size() > 0) {
            for (HouseInfoModel houseInfoModel : houseInfoModels) {
                if (houseInfoModel.getLookHouseType() != null && houseInfoModel.getLookHouseType() == 0) {
                    mCustomerTrackTakeLookPresenter.outCooperateHouseIdList.add(houseInfoModel.getHouseId());
                }
            }
        }
        // The fragment is updated with the full list, not just the type-0 houses.
        if (customerTakeLookHouseFragment != null) {
            customerTakeLookHouseFragment.updateCooperateHouse(houseInfoModels);
        }
    }
}

/*
 * Shows the detail screen for an entrusted house listing and passes user actions to
 * HouseEntrustDetailPresenter, which calls back into the view methods here. Callers build the
 * launch Intent with one of the navigateToHouseDetail overloads, and this class does not read
 * those extras itself. Button taps for choose, shift, delete, message, call and back go to the
 * presenter. The presenter answers by showing dialogs, toggling the bottom bars, pushing a loaded
 * HouseDetailModel to listening fragments, or starting other screens. Screens started for a result
 * report back through onActivityResult, and the activity closes itself with RESULT_OK when a
 * choose, delete or cancel flow ends.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.entrust.presenter.HouseEntrustDetailContract;
import com.solvidor.datang.ui.module.entrust.presenter.HouseEntrustDetailPresenter;
import com.solvidor.datang.ui.module.house.activity.BaseHouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseAlbumActivity;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.fragment.HouseDetailAlbumFragment;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.ui.module.im.session.SessionHelper;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * 房源委托详情
 */
public class HouseEntrustDetailActivity extends BaseHouseDetailActivity implements HouseEntrustDetailContract.View {

    /**
     * 房源Id
     */
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";

    /**
     * 委托房源id
     */
    public static final String INTENT_PARAMS_ENTRUST_HOUSE_ID = "intent_params_entrust_house_id";

    /**
     * 房源类型
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    /**
     * 入口来源
     */
    public static final String INTENT_PARAMS_RESOURCE = "intent_params_resource";

    /**
     * 是否显示足迹
     */
    public static final String INTENT_PARAMS_IS_FOOT_PRINT = "intent_params_is_foot_print";

    //是否是房源委托进来的
    public static final String INTENT_PARAMS_IS_FROM_PROPERY_ENTRUST = "intent_params_is_from_propery_entrust";

    //是否是委托数据
    public static final String INTENT_PARAMS_ENTRUST_DATA = "intent_params_entrust_data";

    /**
     * Result extra key under which onFinishSuccess returns the chosen house id to the calling
     * screen.
     */
    public static final String REQUEST_RESULT_HOUSE_ID = "request_result_house_id";

    /**
     * 房源转移
     */
    public static final int ARGS_HOUSE_ENTRUST_HOUSE_SHIFT = 2;

    /**
     * Receives every button tap and every forwarded activity result.
     * HouseEntrustDetailActivity_MembersInjector sets this field, so it stays null until injection
     * has run.
     */
    @Inject
    @Presenter
    HouseEntrustDetailPresenter houseEntrustDetailPresenter;


    /**
     * Loading placeholder, hidden by hideLoading once the presenter has content to show.
     */
    @BindView(R.id.img_loading_bg)
    ImageView mImgLoadingBg;
    @BindView(R.id.linear_bottom)
    LinearLayout mLinearBottom;
    /**
     * Only made visible, by showEntrustBottom; nothing in this class hides it again.
     */
    @BindView(R.id.linear_property_bottom)
    LinearLayout mLinearPropertyBottom;
    /**
     * Used by navigateToMessage to open a one-to-one chat session.
     */
    @Inject
    SessionHelper mSessionHelper;
    /**
     * 跳转房源详情
     */
    public static Intent navigateToHouseDetail(@Nonnull Context context, int caseType, int houseId) {
        // Minimal launch: only the case type and house id are set, and neither the entry source
        // nor the foot-print flag is added.
        Intent intent = new Intent(context, HouseEntrustDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        return intent;
    }

    /**
     * 跳转房源详情
     */
    public static Intent navigateToHouseDetail(@Nonnull Context context, int caseType, int houseId, String reSource) {
        Intent intent = new Intent(context, HouseEntrustDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        // Supplying an entry source also turns the foot-print flag on.
        intent.putExtra(INTENT_PARAMS_RESOURCE,reSource);
        intent.putExtra(INTENT_PARAMS_IS_FOOT_PRINT,true);
        return intent;
    }

    /**
     * 跳转房源详情
     */
    public static Intent navigateToHouseDetail(@Nonnull Context context,
                                               int caseType,
                                               int houseId,
                                               int entrusthouseId,
                                               String reSource,
                                               boolean isFromPropertyEntrust,
                                               boolean isEntrustData) {
        Intent intent = new Intent(context, HouseEntrustDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        // The entrust house id travels separately from the house id, so both can be present at
        // once.
        intent.putExtra(INTENT_PARAMS_ENTRUST_HOUSE_ID, entrusthouseId);
        intent.putExtra(INTENT_PARAMS_RESOURCE,reSource);
        intent.putExtra(INTENT_PARAMS_IS_FOOT_PRINT,true);
        // Both flags are passed through exactly as the caller gives them.
        intent.putExtra(INTENT_PARAMS_IS_FROM_PROPERY_ENTRUST,isFromPropertyEntrust);
        intent.putExtra(INTENT_PARAMS_ENTRUST_DATA,isEntrustData);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set here, before the view binding looks up img_loading_bg and the
        // other required views in the decor view, because that lookup throws when a view is
        // missing.
        this.setContentView(R.layout.activity_house_entrust_detail);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reach the presenter. A canceled result from the registration
        // screen (request code 2) or the album screen (request code 1) is dropped here.
        if(resultCode == RESULT_OK){
            houseEntrustDetailPresenter.onActivityResult(requestCode,requestCode,data);
        }
    }

    @OnClick(R.id.btn_choose)
    void onChooseHouse() {
        houseEntrustDetailPresenter.onChooseHouse();
    }

    @OnClick(R.id.btn_back)
    void onfinish(){
        finish();
    }

    @Override
    public void showHouseDetail(@NonNull HouseDetailModel houseDetailModel) {
        // Pushes the loaded model to each fragment that is added and implements
        // OnHouseDetailLoadedListener, and skips all others. With two such fragments, both receive
        // the same model instance.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            Fragment baseFragment = fragment;
            Class<OnHouseDetailLoadedListener> listenerClass = OnHouseDetailLoadedListener.class;
            if (listenerClass.isAssignableFrom(baseFragment.getClass())
                    && fragment.isAdded()) {
                OnHouseDetailLoadedListener listener = (OnHouseDetailLoadedListener)baseFragment;
                listener.onHouseDetailLoaded(houseDetailModel);
            }
        }
    }

    @Override
    public void hideLoading() {
        mImgLoadingBg.setVisibility(View.GONE);
    }

    @Override
    public void onFinishSuccess(int houseId) {
        // Hands the house id back to the caller and closes this screen. For example, houseId 42
        // comes back as extra request_result_house_id = 42 with RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra(REQUEST_RESULT_HOUSE_ID,houseId);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void setBottomVisbility(boolean isShowBottom) {
        // true shows the bar and false removes it from layout with GONE, not INVISIBLE.
        mLinearBottom.setVisibility(isShowBottom?View.VISIBLE:View.GONE);
    }

    @Override
    public void showEntrustBottom() {
        mLinearPropertyBottom.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_message)
    public void message(){
        houseEntrustDetailPresenter.clickMessage();
    }

    @OnClick(R.id.tv_call_phone)
    public void avChat(){
        houseEntrustDetailPresenter.clicAvChat();
    }

    @OnClick(R.id.tv_delete)
    public void delete(){
        houseEntrustDetailPresenter.clickDelete();
    }

    @OnClick(R.id.btn_shift)
    public void shift(){
        houseEntrustDetailPresenter.clickShift();
    }



    @Override
    public void navigateToMessage(String uuImId) {
        // The IM account id comes from the presenter, not from this class.
        mSessionHelper.startP2PSession(this, uuImId);
    }

    @Override
    public void navigateToAvChat(String uuImId) {
        // Starts the audio/video chat screen with two fixed int arguments, both 1.
        IMAVChatActivity.navigateToAvchat(this,uuImId, 1, 1);
    }

    @Override
    public void showDeleteDialog() {
        // The presenter deletes only after the positive button is tapped. The negative button just
        // dismisses the dialog.
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.show();
        showDialog.setMessage("确定要放弃该房源委托吗？", true);
        showDialog.setNegativeButton("取消", v -> showDialog.dismiss());
        showDialog.setPositiveButton("确定", v -> {
            showDialog.dismiss();
            houseEntrustDetailPresenter.deleteEntrustData();
        },false);
    }

    @Override
    public void shiftEntrust(int caseType, HouseDetailModel houseDetailModel) {
        // Opens registration with the fixed mode value 5 and the current detail. Its RESULT_OK
        // result returns through onActivityResult under request code
        // ARGS_HOUSE_ENTRUST_HOUSE_SHIFT (2).
        startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistrationForProrperty(this,5,caseType,houseDetailModel),ARGS_HOUSE_ENTRUST_HOUSE_SHIFT);
    }

    @Override
    public void deleteSuccess(HouseInfoModel houseInfoModel) {
        // Uses the same two extra keys as showCancelDialog, so the caller can handle delete and
        // cancel results the same way.
        Intent intent = new Intent();
        intent.putExtra("intent_params_house_info_model",houseInfoModel);
        intent.putExtra("intent_params_shift_success",true);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void showCancelDialog(String content,HouseInfoModel houseInfoModel) {
        // Unlike deleteSuccess, the result is set and the screen closed only when the acknowledge
        // button is tapped. Until then the activity stays open.
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.show();
        showDialog.setMessage(content, true);
        showDialog.setPositiveButton("我知道了", v -> {
            showDialog.dismiss();
            Intent intent = new Intent();
            intent.putExtra("intent_params_house_info_model",houseInfoModel);
            intent.putExtra("intent_params_shift_success",true);
            setResult(RESULT_OK,intent);
            finish();
        }, true);
    }

    @Override
    public void refreshAlbum() {
        // Finds the album fragment by its container id. If it is missing or of another type,
        // nothing is refreshed.
        Fragment fragmentManager = getSupportFragmentManager().findFragmentById(R.id.fragment_house_detail_album);
        if (fragmentManager != null && fragmentManager instanceof HouseDetailAlbumFragment) {
            HouseDetailAlbumFragment albumFragment = (HouseDetailAlbumFragment) fragmentManager;
            albumFragment.onHousePhotoChanged();
        }
    }

    @Override
    public void showAddPhotoDialog(HouseDetailModel houseDetailModel) {
        // Asks the user to add media. The subtitle states that only listings with three or more
        // pictures, or with video, can be recommended.
        ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this)
                .setTitle("请添加图片")
                .setCancelText("取消",true)
                .setConfirmText("添加图片")
                .setSubTitle("图片3张以上或视频房源才能推荐");
        dialog.show();
        // Each click event from the dialog's subject opens the album screen with request code 1.
        // Its RESULT_OK result comes back through onActivityResult to the presenter.
        dialog.getClickSubject().subscribe(clickInfo -> {
            startActivityForResult(HouseAlbumActivity.navigateToHouseAlbum(this,houseDetailModel),1);
        });
    }
}

/*
 * Screen that lists share or forward targets and returns the chosen target to its caller as an
 * activity result. It is started through navigateToIMShareList with a share flag and the text to
 * forward. The injected presenter supplies the list through setAdapterData, a tapped row goes back
 * to the presenter, and the presenter can ask for showShareDialg. Picking a contact goes through
 * navigateToAddressBook, which opens one of two pickers depending on whether the company uses the
 * new organization model. onActivityResult then reads that picker's answer in its own format.
 * Every path that returns a target ends in setAfterResult, which puts the session id, type and
 * content into a RESULT_OK intent and finishes.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.IMShareListModel;
import com.solvidor.datang.ui.module.im.adapter.IMShareAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMShareContract;
import com.solvidor.datang.ui.module.im.presenter.IMSharePresenter;
import com.solvidor.datang.ui.module.im.widge.TranspondDialog;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 页面相关：分享首页，自定义的转发弹框，显示转发人的头像、名字、留言界面，转发是群转发还是个人转发
 */
public class IMShareListActivity extends FrameActivity implements IMShareContract.View, IMShareAdapter.OnItemClickListener {

    /**
     * Keys for the extras on the launch intent that navigateToIMShareList builds.
     */
    public static final String NTENT_PARAMS_IS_SHARE = "ntent_params_is_share";
    public static final String NTENT_PARAMS_TRANSPOND_TEXT = "ntent_params_transpond_text";

    /**
     * Keys for the result extras; onActivityResult also reads the older address book picker's
     * result under these same names.
     */
    public static final String REQUEST_RESULT_DATA_ID = "request_result_data_id";
    public static final String REQUEST_RESULT_DATA_TYPE = "request_result_data_type";
    public static final String REQUEST_RESULT_DATA_CONTENT = "request_result_data_content";

    /**
     * One request code serves both pickers.
     */
    private static final int REQUEST_CODE_FORWARD_P2P = 1;

    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_contacts)
    TextView mTvContact;

    @Inject
    @Presenter
    IMSharePresenter presenter;
    @Inject
    IMShareAdapter adapter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Only builds the intent; the caller has to start it for a result to receive the chosen
     * session.
     */
    public static Intent navigateToIMShareList(Context context, boolean isShare, String content) {
        Intent intent = new Intent(context, IMShareListActivity.class);
        intent.putExtra(NTENT_PARAMS_IS_SHARE, isShare);
        intent.putExtra(NTENT_PARAMS_TRANSPOND_TEXT, content);
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_imshare);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(adapter);
        // Row taps come back through OnItemClick, which passes them to the presenter.
        adapter.setItemClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results and results without data are ignored, so this screen stays open.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // This branch has to match the picker chosen in navigateToAddressBook, because
                // each picker returns its selection in a different form.
                if (mCompanyParameterUtils.isNewOrganization()) {
                    if (REQUEST_CODE_FORWARD_P2P == requestCode) {
                        ArrayList<AddressBookListModel> addressBookListModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                        // Only the first entry is used; navigateToAddressBook opens the picker
                        // with multiple selection turned off.
                        if (Lists.notEmpty(addressBookListModels)) {
                            AddressBookListModel addressBookListModel = addressBookListModels.get(0);
                            // The message comes from this activity's own launch intent under
                            // NTENT_PARAMS_TRANSPOND_TEXT, not from the picker's result. The
                            // archive id is turned into a string session id.
                            setAfterResult(String.valueOf(addressBookListModel.getUsersListModel().getArchiveId()), getIntent().getStringExtra(NTENT_PARAMS_TRANSPOND_TEXT), SessionTypeEnum.P2P);
                        }
                    }
                } else {
                    // The older picker returns the session id and content under this activity's
                    // own result keys.
                    String sessionId = data.getStringExtra(REQUEST_RESULT_DATA_ID);
                    String mIMSessionContent = data.getStringExtra(REQUEST_RESULT_DATA_CONTENT);
                    // Only REQUEST_CODE_FORWARD_P2P is handled; other codes are ignored.
                    switch (requestCode) {
                        case REQUEST_CODE_FORWARD_P2P:
                            setAfterResult(sessionId, mIMSessionContent, SessionTypeEnum.P2P);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @OnClick(R.id.tv_contacts)
    public void AddressBook() {
        presenter.onClickStartAddressBook();
    }

    @Override
    public void setAdapterData(List<IMShareListModel> list, boolean isShare) {
        adapter.setData(list, isShare);
    }

    @Override
    public void OnItemClick(IMShareListModel imShareListModel) {
        presenter.setOnItemClick(imShareListModel);
    }

    @Override
    public void showShareDialg(String sessionId, final SessionTypeEnum sessionTypeEnum, String content) {
        TranspondDialog dialog = new TranspondDialog(this);
        dialog.show();
        dialog.setHead(sessionId, sessionTypeEnum);
        // If the content is empty, the dialog's content is left unset.
        if (!TextUtils.isEmpty(content)) {
            dialog.setContent(content);
        }
        // The displayed name is looked up from the session id and type through the NIM
        // UserInfoHelper.
        dialog.setNickName(UserInfoHelper.getUserTitleName(sessionId, sessionTypeEnum));
        dialog.setPositiveButton("确定", v -> {
            String chatContent = dialog.getContent();
            presenter.setResult();
            setAfterResult(sessionId, chatContent, sessionTypeEnum);
        });
    }

    @Override
    public void navigateToAddressBook(String content) {
        if (mCompanyParameterUtils.isNewOrganization()) {
            // Sets up the organization picker for a single choice, with search shown, the bottom
            // bar hidden and unchecking turned off; the remaining values are passed through as
            // set.
            CommonChooseOrgModel commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setShowBottom(false);
            commonChooseOrgModel.setCanCancelCheck(false);
            commonChooseOrgModel.setMaxPermission(0);
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setTitle("选择转发人");
            commonChooseOrgModel.setChooseType(2);
            commonChooseOrgModel.setShowSearch(true);
            startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null), REQUEST_CODE_FORWARD_P2P);
        } else {
            startActivityForResult(AddressBookFrameworkActivity.navigateToFramework(this, "compId", 0, content), REQUEST_CODE_FORWARD_P2P);
        }
    }

    @Override
    public void showContract() {
        // Makes the contacts entry visible; its tap goes to AddressBook and then to the presenter.
        mTvContact.setVisibility(View.VISIBLE);
    }

    /**
     * Always finishes the screen after setting RESULT_OK; the session type is stored as a
     * Serializable enum extra.
     */
    private void setAfterResult(String sessionId, String content, SessionTypeEnum sessionTypeEnum) {
        Intent intent = new Intent();
        intent.putExtra(REQUEST_RESULT_DATA_ID, sessionId);
        intent.putExtra(REQUEST_RESULT_DATA_TYPE, sessionTypeEnum);
        intent.putExtra(REQUEST_RESULT_DATA_CONTENT, content);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

/*
 * Hosts one AddressBookFrameworkFragment that does the address-book browsing and selection, and
 * wires the toolbar, search, back key and an optional web manager menu entry around it. Callers
 * build the launch Intent with a navigateToFramework overload; onCreate reads those extras back,
 * passes them to the fragment and places it in R.id.frame_container. Search clicks and key presses
 * go on to the fragment. showManager sets mUrl, which decides whether the action_manager menu item
 * is shown and which page it opens.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.annotation.AddressBookSelectType;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.im.fragment.AddressBookFrameworkFragment;
import com.solvidor.datang.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一管理通讯录Activity(通过fragment的替换显示)
 */
public class AddressBookFrameworkActivity extends FrameActivity {

    /**
     * Created in onCreate; onClickSearch and onKeyDown dereference it, so they depend on onCreate
     * having already run.
     */
    private AddressBookFrameworkFragment mAddressBookFrameworkFragment;

    public static final int REQUEST_CODE_FORWARD_ALL = 0x00000004;
    public static final int REQUEST_CODE_WARN_USER = 0x00000005;
    @BindView(R.id.tv_go_back)
    TextView mTvGoBack;

    /**
     * Assigned in onCreateOptionsMenu and null until then, which is why showManager checks it
     * before touching the menu.
     */
    private Menu mMenu;
    //打开H5模板管理
    String mUrl = null;

    /**
     * Carries only the path node type, select tag and dialog text, so onCreate later reads null id
     * lists, a null selected list and store id 0.
     */
    public static Intent navigateToFramework(@NonNull Context context, String pathNodeType, @AddressBookSelectType int selectTag, String dialogContent) {
        Intent intent = new Intent(context, AddressBookFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_PATH_NODE_TYPE, pathNodeType);
        intent.putExtra(INTETN_PARAMS_SELECT_TAG, selectTag);
        intent.putExtra(INTENT_PARAMS_DIALOG_CONTENT, dialogContent);
        return intent;
    }

    public final static String INTENT_PARAMS_SELECTED_USERIDS = "intent_params_selected_userIds";
    public final static String INTENT_PARAMS_SELECTED_SOTREIDS = "intent_params_selected_sotreids";
    public final static String INTENT_RESULT_PARAMS_SELECTED_USER_MODEL_LIST = "intent_result_params_selected_user_id_list";
    public final static String INTENT_RESULT_PARAMS_SELECTED_STORE_ID_LIST = "intent_result_params_selected_store_id_list";
    public final static String INTENT_RESULT_PARAMS_SELECTED_LIST = "INTENT_RESULT_PARAMS_SELECTED_LIST";
    public final static String INTENT_PARAMS_TITLE = "INTENT_PARAMS_TITLE";
    public final static String INTENT_PARAMS_CAN_CHOOSE_SELF = "INTENT_PARAMS_CAN_CHOOSE_SELF";

    /**
     * Id lists are copied into new ArrayLists because putIntegerArrayListExtra takes an ArrayList;
     * a null list is skipped, so onCreate reads null for it. selectedList is stored as given, null
     * included.
     */
    public static Intent navigateToFramework(@NonNull Context context, String pathNodeType, @AddressBookSelectType int selectTag
            , List<Integer> selectedUserIds, List<Integer> selectedStoreIds, ArrayList<AddressBookListModel> selectedList) {
        Intent intent = new Intent(context, AddressBookFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_PATH_NODE_TYPE, pathNodeType);
        intent.putExtra(INTETN_PARAMS_SELECT_TAG, selectTag);
        if (selectedUserIds != null)
            intent.putIntegerArrayListExtra(INTENT_PARAMS_SELECTED_USERIDS, new ArrayList<>(selectedUserIds));
        if (selectedStoreIds != null)
            intent.putIntegerArrayListExtra(INTENT_PARAMS_SELECTED_SOTREIDS, new ArrayList<>(selectedStoreIds));

        intent.putParcelableArrayListExtra(INTENT_RESULT_PARAMS_SELECTED_LIST, selectedList);
        return intent;
    }
    /**
     * Same extras as the overload above, plus the title stored under INTENT_PARAMS_TITLE.
     */
    public static Intent navigateToFramework(@NonNull Context context, String pathNodeType, @AddressBookSelectType int selectTag
            , List<Integer> selectedUserIds, List<Integer> selectedStoreIds, ArrayList<AddressBookListModel> selectedList, String title) {
        Intent intent = new Intent(context, AddressBookFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_PATH_NODE_TYPE, pathNodeType);
        intent.putExtra(INTETN_PARAMS_SELECT_TAG, selectTag);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        if (selectedUserIds != null)
            intent.putIntegerArrayListExtra(INTENT_PARAMS_SELECTED_USERIDS, new ArrayList<>(selectedUserIds));
        if (selectedStoreIds != null)
            intent.putIntegerArrayListExtra(INTENT_PARAMS_SELECTED_SOTREIDS, new ArrayList<>(selectedStoreIds));

        intent.putParcelableArrayListExtra(INTENT_RESULT_PARAMS_SELECTED_LIST, selectedList);
        return intent;
    }
    /**
     * Same extras as the list overload, plus canChooseSelf stored under
     * INTENT_PARAMS_CAN_CHOOSE_SELF.
     */
    public static Intent navigateToFramework(@NonNull Context context, String pathNodeType, @AddressBookSelectType int selectTag
            , List<Integer> selectedUserIds, List<Integer> selectedStoreIds, ArrayList<AddressBookListModel> selectedList, boolean  canChooseSelf) {
        Intent intent = new Intent(context, AddressBookFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_PATH_NODE_TYPE, pathNodeType);
        intent.putExtra(INTETN_PARAMS_SELECT_TAG, selectTag);
        if (selectedUserIds != null)
            intent.putIntegerArrayListExtra(INTENT_PARAMS_SELECTED_USERIDS, new ArrayList<>(selectedUserIds));
        if (selectedStoreIds != null)
            intent.putIntegerArrayListExtra(INTENT_PARAMS_SELECTED_SOTREIDS, new ArrayList<>(selectedStoreIds));

        intent.putParcelableArrayListExtra(INTENT_RESULT_PARAMS_SELECTED_LIST, selectedList);
        intent.putExtra(INTENT_PARAMS_CAN_CHOOSE_SELF,canChooseSelf);
        return intent;
    }
    /**
     * Puts select tag 0, so initView keeps the normal toolbar, since only tag 1 turns the back
     * view into a cancel label.
     */
    public static Intent navigateToFramework(@NonNull Context context, String pathNodeType) {
        Intent intent = new Intent(context, AddressBookFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_PATH_NODE_TYPE, pathNodeType);
        intent.putExtra(INTETN_PARAMS_SELECT_TAG, 0);

        return intent;
    }

    /**
     * Like the overload above, plus storeId; launches that omit it make onCreate fall back to
     * store id 0.
     */
    public static Intent navigateToFramework(@NonNull Context context, String pathNodeType, int storeId) {
        Intent intent = new Intent(context, AddressBookFrameworkActivity.class);
        intent.putExtra(INTENT_PARAMS_PATH_NODE_TYPE, pathNodeType);
        intent.putExtra(INTETN_PARAMS_SELECT_TAG, 0);
        intent.putExtra(INTENT_PARAMS_STORE_ID, storeId);
        return intent;
    }

    public final static String INTENT_PARAMS_STORE_ID = "intent_params_store_id";

    /**
     * The key is spelled as it stands; every writer and reader in this class goes through this
     * constant.
     */
    public static final String INTETN_PARAMS_SELECT_TAG = "intetn_params_select_tag";
    public static final String INTENT_PARAMS_DIALOG_CONTENT = "intent_params_dialog_content";
    public static final String INTENT_PARAMS_PATH_NODE_TYPE = "intent_params_path_node_type";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_book_framework);
        ButterKnife.bind(this);

        // Absent extras fall back to select tag -1, store id 0, and null for the lists and the
        // dialog text, and the fragment receives those values unchanged.
        mAddressBookFrameworkFragment = AddressBookFrameworkFragment.newInstance(getIntent().getStringExtra(INTENT_PARAMS_PATH_NODE_TYPE)
                , getIntent().getIntExtra(INTETN_PARAMS_SELECT_TAG, -1),
                getIntent().getStringExtra(INTENT_PARAMS_DIALOG_CONTENT)
                ,getIntent().getIntegerArrayListExtra(INTENT_PARAMS_SELECTED_USERIDS),
                getIntent().getIntegerArrayListExtra(INTENT_PARAMS_SELECTED_SOTREIDS),
                getIntent().getIntExtra(INTENT_PARAMS_STORE_ID, 0),
                getIntent().getParcelableArrayListExtra(INTENT_RESULT_PARAMS_SELECTED_LIST));

        // Replaces whatever is in the container each time onCreate runs; commitAllowingStateLoss
        // lets the commit go through even after state was saved, at the cost of the transaction
        // being lost if that state is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container,mAddressBookFrameworkFragment).commitAllowingStateLoss();

        // Must follow ButterKnife.bind because initView uses mTvGoBack.
        this.initView();
    }

    @OnClick(R.id.tv_click_search)
    public void onClickSearch(){
        mAddressBookFrameworkFragment.onClickSearch();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The manager item starts hidden unless showManager set mUrl before the menu was built;
        // later changes are applied by showManager.
        getMenuInflater().inflate(R.menu.menu_employee_manage, menu);
        mMenu = menu;
        if (mUrl == null) {
            mMenu.findItem(R.id.action_manager).setVisible(false);
        } else {
            mMenu.findItem(R.id.action_manager).setVisible(true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_manager is consumed, and it opens mUrl in WebActivity; every other id
        // returns false without calling super.
        boolean isConsume = true;
        switch (item.getItemId()) {
            case R.id.action_manager:
                startActivity(WebActivity.navigateToWebActivity(this, mUrl));
                break;
            default:
                isConsume = false;
                break;
        }
        return isConsume;
    }

    private void initView(){
        // Tag 1, or no tag extra at all, turns the back view into a cancel label: text 取消, left
        // margin DensityUtil.dip2px(30) and no toolbar navigation icon. Tag 0 from the short
        // builders leaves the toolbar unchanged.
        if (getIntent().getIntExtra(INTETN_PARAMS_SELECT_TAG, 1) == 1){
            mTvGoBack.setText("取消");
            ((RelativeLayout.LayoutParams) mTvGoBack.getLayoutParams()).leftMargin = DensityUtil.dip2px(30);
            mTvGoBack.invalidate();
            getActionBarToolbar().setNavigationIcon(null);
        }
    }

    @OnClick(R.id.tv_go_back)
    public void onClickGoBack(){
        onBackPressed();
    }

    /**
     * Works in either order with onCreateOptionsMenu: called before it, only mUrl is stored and
     * the menu picks it up when built; called after it, the item's visibility changes at once.
     * Passing null hides the item.
     */
    public void showManager(String url) {
        mUrl = url;
        if (mMenu != null) {
            if (mUrl == null) {
                mMenu.findItem(R.id.action_manager).setVisible(false);

            } else {
                mMenu.findItem(R.id.action_manager).setVisible(true);

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key with onClickBackIsClose() true gets the default activity handling; back key
        // with false, or any other key, returns the fragment's onKeyDown() result. Because &&
        // short-circuits, onClickBackIsClose is called only for the back key.
        return keyCode == KeyEvent.KEYCODE_BACK && mAddressBookFrameworkFragment.onClickBackIsClose() ? super.onKeyDown(keyCode, event) : mAddressBookFrameworkFragment.onKeyDown();
    }
}

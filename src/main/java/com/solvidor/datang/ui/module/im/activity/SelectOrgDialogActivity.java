/*
 * Opens an organisation-structure picker as an activity that only hosts a fragment. Both static
 * builders pack a selection type, a permission, the current and already-checked
 * AddressBookListModel lists, an open-area flag and a position string into one Bundle, and the
 * longer builder also adds a filter class name. onCreate reads the same keys back and passes them
 * to SelectOrgDialogFragment.newInstance, so the keys are the whole contract between caller and
 * screen.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.annotation.AddressBookSelectType;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.ui.module.im.fragment.SelectOrgDialogFragment;

import java.util.ArrayList;

/**
 *
 * description 选择组织架构
 */

public class SelectOrgDialogActivity extends FrameActivity {


    /**
     * Each key is written by the builders and read in onCreate. If a key changes on one side only,
     * nothing fails: the read just falls back to 0, false or null.
     */
    public static final String INTENT_PARAMS_SELECTED_TYPE = "INTENT_PARAMS_SELECTED_TYPE";
    public static final String INTENT_PARAMS_CUR_PERMISSION = "INTENT_PARAMS_CUR_PERMISSION";
    public static final String INTENT_PARAMS_CUR_LIST_MODEL = "INTENT_PARAMS_CUR_LIST_MODEL";
    public static final String INTENT_PARAMS_SELECTED_LIST_MODEL = "INTENT_PARAMS_SELECTED_LIST_MODEL";
    public static final String INTENT_PARAMS_CUR_OPEN_AREA = "INTENT_PARAMS_CUR_OPEN_AREA";
    public static final String INTENT_PARAMS_NEED_SELECTED_POS = "INTENT_PARAMS_NEED_SELECTED_POS";
    /**
     * Only the eight-argument builder writes this key, so a launch built with the shorter one
     * gives the fragment a null filter class name.
     */
    public static final String INTENT_PARAMS_FILTER_CLASS_NAME = "INTENT_PARAMS_FILTER_CLASS_NAME";

    private SelectOrgDialogFragment mSelectOrgDialogFragment;

    /**
     * Builds the same Bundle as the longer builder but without the filter class name. Nothing is
     * launched here; the caller starts the returned Intent.
     */
    public static Intent navigateSelectOrgDialogActivity(@NonNull Context context,
                                                         @AddressBookSelectType int selectedType,
                                                         int permission, ArrayList<AddressBookListModel> listModels, ArrayList<AddressBookListModel> mCheckBoxSelectList, boolean isOpenArea, String needSelectedPos) {
        Intent intent = new Intent(context,SelectOrgDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(INTENT_PARAMS_SELECTED_TYPE,selectedType);
        bundle.putInt(INTENT_PARAMS_CUR_PERMISSION,permission);
        // Both lists are stored as parcelable array lists, so AddressBookListModel has to be
        // Parcelable. A null list is stored as null and read back as null.
        bundle.putParcelableArrayList(INTENT_PARAMS_CUR_LIST_MODEL,listModels);
        bundle.putParcelableArrayList(INTENT_PARAMS_SELECTED_LIST_MODEL,mCheckBoxSelectList);
        bundle.putBoolean(INTENT_PARAMS_CUR_OPEN_AREA,isOpenArea);
        bundle.putString(INTENT_PARAMS_NEED_SELECTED_POS,needSelectedPos);
        intent.putExtras(bundle);
        return intent;
    }

    public static Intent navigateSelectOrgDialogActivity(@NonNull Context context,
                                                         @AddressBookSelectType int type,
                                                         int permission,
                                                         ArrayList<AddressBookListModel> listModels,
                                                         ArrayList<AddressBookListModel> mCheckBoxSelectList,
                                                         boolean isOpenArea,
                                                         String needSelectedPos,
                                                         String filterClassName) {
        Intent intent = new Intent(context,SelectOrgDialogActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(INTENT_PARAMS_SELECTED_TYPE,type);
        bundle.putInt(INTENT_PARAMS_CUR_PERMISSION,permission);
        bundle.putParcelableArrayList(INTENT_PARAMS_CUR_LIST_MODEL,listModels);
        bundle.putParcelableArrayList(INTENT_PARAMS_SELECTED_LIST_MODEL,mCheckBoxSelectList);
        bundle.putBoolean(INTENT_PARAMS_CUR_OPEN_AREA,isOpenArea);
        bundle.putString(INTENT_PARAMS_NEED_SELECTED_POS,needSelectedPos);
        bundle.putString(INTENT_PARAMS_FILTER_CLASS_NAME,filterClassName);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_org_dialog);
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_dialog_close_gray);
        // Missing extras fall back to 0 for the type and permission, false for the open-area flag
        // and null for the lists and strings. The arguments must stay in newInstance's parameter
        // order.
        mSelectOrgDialogFragment = SelectOrgDialogFragment.newInstance(
                getIntent().getIntExtra(INTENT_PARAMS_SELECTED_TYPE,0),
                getIntent().getIntExtra(INTENT_PARAMS_CUR_PERMISSION,0),
                getIntent().getParcelableArrayListExtra(INTENT_PARAMS_CUR_LIST_MODEL),
                getIntent().getParcelableArrayListExtra(INTENT_PARAMS_SELECTED_LIST_MODEL),
                getIntent().getBooleanExtra(INTENT_PARAMS_CUR_OPEN_AREA,false),
                getIntent().getStringExtra(INTENT_PARAMS_NEED_SELECTED_POS),
                getIntent().getStringExtra(INTENT_PARAMS_FILTER_CLASS_NAME)
        );
        // replace leaves only this new fragment in frame_container, even if a restored one is
        // already there after recreation. commitAllowingStateLoss still commits after state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container,mSelectOrgDialogFragment).commitAllowingStateLoss();
    }
}

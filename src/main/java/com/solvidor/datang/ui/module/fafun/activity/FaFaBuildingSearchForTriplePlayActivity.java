/*
 * Lets the user narrow a property search level by level (estate, building, unit, house number) by
 * typing a query, with one instance of this activity per level. Each non-empty keystroke fills a
 * query template from the search-script model into slot 1 of the static mYzm array. It then
 * registers a callback with FaFaMatchHouseInfoFragment that parses the html string it receives
 * into FaFaBuildModel rows for the adapter. Picking a row on levels 2 and 3 writes its id and name
 * into the fragment's static search body and opens the next level for a result. Level 4 finishes
 * with RESULT_OK, and each earlier level then closes itself in onActivityResult, while level 1
 * instead returns the picked model in its result intent.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.fafun.fragment.FaFaMatchHouseInfoFragment;
import com.solvidor.datang.ui.module.fafun.model.FaFaBuildInfoFromJsModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaBuildModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaSearchDataModel;
import com.solvidor.datang.ui.module.fafun.model.FaFaSearchResult;
import com.solvidor.datang.ui.module.fafun.model.FaFaSearchScriptModel;
import com.solvidor.datang.ui.module.house.adapter.BuildingSearchListForTriplePlayAdapter;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaFaBuildingSearchForTriplePlayActivity extends FrameActivity {
    public static final String INTENT_PARAM_RESULT = "intent_param_result";
    public static final String INTENT_PARAM_FAFASERACH = "intent_param_fafaserach";
    public static final String INTENT_PARAM_BUILD_NAME = "intent_param_build_name";//小区name
    public static final String INTENT_PARAM_PAGE_TYPE = "page_type";//查询类型:1,楼盘查询 2,楼栋查询 3,单元查询 4,门牌查询
    /**
     * Static, so every open level shares one array. Only navigateToBuildingSearchActivity sets it,
     * so a level started by a plain Intent sees whatever the last call left here.
     */
    private static String[] mYzm;
    /**
     * Static and shared by all levels: it holds the parser most recently built by any level and is
     * passed on when the next level is opened.
     */
    private static FaFaMatchHouseInfoFragment.CallBackListener mCallBackListener;
    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.tv_search_title)
    TextView mTvSearchTitle;
    @BindView(R.id.tv_empty_data)
    RelativeLayout mTvEmptyData;
    @BindView(R.id.recycle_view)
    RecyclerView mRecycleView;
    private FaFaSearchScriptModel mFaFaSearchScriptModel;
    @Inject
    BuildingSearchListForTriplePlayAdapter buildingSearchListAdapter;
    /**
     * Replaced wholesale by setListInfo rather than refilled.
     */
    private List<FaFaBuildModel> mBuildList = new ArrayList<>();
    @Inject
    Gson mGson;
    private int pageType;
    /**
     * The parser this instance last handed to the fragment, kept so onDestroy removes only its
     * own.
     */
    private FaFaMatchHouseInfoFragment.CallBackListener mRegisteredListener;

    /**
     * The yzm array and the listener go into static fields rather than the intent, so each call
     * overwrites them for every level already open.
     */
    public static Intent navigateToBuildingSearchActivity(Context context, int pageType,
                                                          FaFaSearchScriptModel faFaSearchScriptModel, String[] yzm, FaFaMatchHouseInfoFragment.CallBackListener callBackListener, String build_name) {
        mYzm = yzm;
        mCallBackListener = callBackListener;
        Intent intent = new Intent(context, FaFaBuildingSearchForTriplePlayActivity.class);
        intent.putExtra(INTENT_PARAM_PAGE_TYPE, pageType);
        intent.putExtra(INTENT_PARAM_FAFASERACH, faFaSearchScriptModel);
        intent.putExtra(INTENT_PARAM_BUILD_NAME, build_name);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_building_search_for_triple_play);
        // A missing extra defaults to level 1 (estate search).
        pageType = getIntent().getIntExtra(INTENT_PARAM_PAGE_TYPE, 1);
        mFaFaSearchScriptModel = getIntent().getParcelableExtra(INTENT_PARAM_FAFASERACH);
        String query_build_name = getIntent().getStringExtra(INTENT_PARAM_BUILD_NAME);
        // Only level 1 pre-fills the field, using the passed estate name, and only when that name
        // is non-empty.
        if (1 == pageType) {
            if (!TextUtils.isEmpty(query_build_name)) {
                mEditSearch.setText(query_build_name);
            }
            mEditSearch.setHint("请输入楼盘名称");
        } else if (2 == pageType) {
            mEditSearch.setHint("请输入楼栋号");
        } else if (3 == pageType) {
            mEditSearch.setHint("请输入单元号");
        } else if (4 == pageType) {
            mEditSearch.setHint("请输入门牌号");
        }
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(buildingSearchListAdapter);
        // Row clicks act by level: 1 returns the row, 2 and 3 record it and go one level deeper,
        // and 4 records it and ends the chain.
        buildingSearchListAdapter.getOnItemOnclickSubject().subscribe(buildModel -> {
            if (1 == pageType) {
                Intent intent = new Intent();
                intent.putExtra(INTENT_PARAM_RESULT, buildModel);
                setResult(RESULT_OK, intent);
                finish();
            } else if (2 == pageType) {
                // The fragment's static search body feeds later templates: level 3 reads the
                // building id set here, and level 4 reads both the building and unit ids.
                FaFaMatchHouseInfoFragment.mFaFaSearchBody.setBuildingId(buildModel.getID());
                FaFaMatchHouseInfoFragment.mFaFaSearchBody.setBuildingName(buildModel.getNAME());
                // The request code equals the next level number, but onActivityResult ignores it
                // and only checks the result code.
                startActivityForResult(navigateToBuildingSearchActivity(this, 3, mFaFaSearchScriptModel, mYzm, mCallBackListener, ""), 3);
            } else if (3 == pageType) {
                FaFaMatchHouseInfoFragment.mFaFaSearchBody.setUnitId(buildModel.getID());
                FaFaMatchHouseInfoFragment.mFaFaSearchBody.setUnitName(buildModel.getNAME());
                startActivityForResult(navigateToBuildingSearchActivity(this, 4, mFaFaSearchScriptModel, mYzm, mCallBackListener, ""), 4);
            } else if (4 == pageType) {
                FaFaMatchHouseInfoFragment.mFaFaSearchBody.setHouseId(buildModel.getID());
                FaFaMatchHouseInfoFragment.mFaFaSearchBody.setHouseName(buildModel.getNAME());
                // Sets RESULT_OK, so each parent level's onActivityResult closes it too, unwinding
                // the chain back to level 2's caller.
                closeActivity();
            }
        });

    }

    @OnClick(R.id.rl_close_search)
    void gobackCommunityExpert() {
        onBackPressed();
    }

    @OnTextChanged(R.id.edit_search)
    void onTextChanged(CharSequence text) {
        // An empty field only restores the search icon and runs no query, so the previous list or
        // empty view stays on screen.
        if (text.length() > 0) {
            mEditSearch.setCompoundDrawables(null, null, null, null);
            if (1 == pageType) {
                // Level 1 template: {0} becomes the typed text. For example, a template f('{0}')
                // with input Park gives f('Park') in slot 1.
                mYzm[1] = mFaFaSearchScriptModel.getBuild().replace("{0}", text.toString());
                // The parsing and view updates are posted to the main thread, because views may
                // only be touched there.
                mCallBackListener = html -> runOnUiThread(() -> {
                    if (TextUtils.isEmpty(html)) {
                        showEmptyView();
                    } else {
                        // Level 1 expects a JSON array whose entries carry buildData, itself a
                        // JSON string. The data is therefore parsed twice: once for the array and
                        // once for each entry.
                        List<FaFaBuildInfoFromJsModel> faFaBuildInfoFromJsModels = mGson.fromJson(html, new TypeToken<List<FaFaBuildInfoFromJsModel>>() {
                        }.getType());
                        if (faFaBuildInfoFromJsModels != null && faFaBuildInfoFromJsModels.size() > 0) {
                            for (FaFaBuildInfoFromJsModel faFaBuildInfoFromJsModel : faFaBuildInfoFromJsModels) {
                                // Entries with an empty buildData are not given a parsed model
                                // here.
                                if (!TextUtils.isEmpty(faFaBuildInfoFromJsModel.getBuildData())) {
                                    FaFaBuildModel faFaBuildModel = mGson.fromJson(faFaBuildInfoFromJsModel.getBuildData(), FaFaBuildModel.class);
                                    faFaBuildInfoFromJsModel.setFaFaBuildModel(faFaBuildModel);
                                }
                            }
                        }

                        if (faFaBuildInfoFromJsModels != null && faFaBuildInfoFromJsModels.size() > 0) {
                            List<FaFaBuildModel> faBuildModels = new ArrayList<>();
                            for (FaFaBuildInfoFromJsModel faFaBuildInfoFromJsModel : faFaBuildInfoFromJsModels) {
                                faBuildModels.add(faFaBuildInfoFromJsModel.getFaFaBuildModel());
                            }
                            setListInfo(faBuildModels);
                        } else {
                            showEmptyView();
                        }
                    }
                });
                FaFaMatchHouseInfoFragment.setmCallBackListener(mCallBackListener);
            } else if (2 == pageType) {
                //楼栋替换{1}替换{0}
                mYzm[1] = mFaFaSearchScriptModel.getBuilding().replace("{0}", FaFaMatchHouseInfoFragment.mFaFaSearchBody.getCommId()).replace("{1}", text.toString());
                mCallBackListener = html -> runOnUiThread(() -> {
                    if (TextUtils.isEmpty(html)) {
                        showEmptyView();
                    } else {
                        FaFaSearchResult faFaSearchResult = mGson.fromJson(html, FaFaSearchResult.class);
                        // Code "2" shows a tip dialog with the server's message instead of a list.
                        // If msg is empty, it shows the default wait-and-retry text, and the
                        // current list stays.
                        if (faFaSearchResult != null && "2".equals(faFaSearchResult.getCode())) {
                            showTipsDialog(TextUtils.isEmpty(faFaSearchResult.getMsg()) ? "操作频繁，请稍后重试" : faFaSearchResult.getMsg());
                        } else if (faFaSearchResult != null && faFaSearchResult.getData() != null && faFaSearchResult.getData().size() > 0) {
                            List<FaFaBuildModel> faBuildModels = new ArrayList<>();
                            for (FaFaSearchDataModel faFaSearchDataModel : faFaSearchResult.getData()) {
                                FaFaBuildModel faFaBuildModel = new FaFaBuildModel();
                                faFaBuildModel.setID(faFaSearchDataModel.getBuildingId());
                                faFaBuildModel.setNAME(faFaSearchDataModel.getBuildingName());
                                faBuildModels.add(faFaBuildModel);
                            }
                            setListInfo(faBuildModels);
                        } else {
                            showEmptyView();
                        }
                    }
                });
                FaFaMatchHouseInfoFragment.setmCallBackListener(mCallBackListener);
            } else if (3 == pageType) {
                // Level 3 fills {0} with the community id, {1} with the building id chosen on
                // level 2, and {2} with the typed text.
                mYzm[1] = mFaFaSearchScriptModel.getUnit().replace("{0}", FaFaMatchHouseInfoFragment.mFaFaSearchBody.getCommId())
                        .replace("{1}", FaFaMatchHouseInfoFragment.mFaFaSearchBody.getBuildingId())
                        .replace("{2}", text.toString());
                mCallBackListener = html -> runOnUiThread(() -> {
                    if (TextUtils.isEmpty(html)) {
                        showEmptyView();
                    } else {
                        FaFaSearchResult faFaSearchResult = mGson.fromJson(html, FaFaSearchResult.class);
                        if (faFaSearchResult != null && "2".equals(faFaSearchResult.getCode())) {
                            showTipsDialog(TextUtils.isEmpty(faFaSearchResult.getMsg()) ? "操作频繁，请稍后重试" : faFaSearchResult.getMsg());
                        } else if (faFaSearchResult != null && faFaSearchResult.getData() != null && faFaSearchResult.getData().size() > 0) {
                            List<FaFaBuildModel> faBuildModels = new ArrayList<>();
                            for (FaFaSearchDataModel faFaSearchDataModel : faFaSearchResult.getData()) {
                                FaFaBuildModel faFaBuildModel = new FaFaBuildModel();
                                // Same mapping as level 2, but taken from the unit id and unit
                                // name.
                                faFaBuildModel.setID(faFaSearchDataModel.getUnitId());
                                faFaBuildModel.setNAME(faFaSearchDataModel.getUnitName());
                                faBuildModels.add(faFaBuildModel);
                            }
                            setListInfo(faBuildModels);
                        } else {
                            showEmptyView();
                        }
                    }
                });
                FaFaMatchHouseInfoFragment.setmCallBackListener(mCallBackListener);
            } else if (4 == pageType) {
                // Level 4 fills four placeholders, in this order: community, building, unit, then
                // the typed text.
                mYzm[1] = mFaFaSearchScriptModel.getHouse().replace("{0}", FaFaMatchHouseInfoFragment.mFaFaSearchBody.getCommId())
                        .replace("{1}", FaFaMatchHouseInfoFragment.mFaFaSearchBody.getBuildingId())
                        .replace("{2}", FaFaMatchHouseInfoFragment.mFaFaSearchBody.getUnitId())
                        .replace("{3}", text.toString());
                mCallBackListener = html -> runOnUiThread(() -> {
                    if (TextUtils.isEmpty(html)) {
                        showEmptyView();
                    } else {
                        FaFaSearchResult faFaSearchResult = mGson.fromJson(html, FaFaSearchResult.class);
                        if (faFaSearchResult != null && "2".equals(faFaSearchResult.getCode())) {
                            showTipsDialog(TextUtils.isEmpty(faFaSearchResult.getMsg()) ? "操作频繁，请稍后重试" : faFaSearchResult.getMsg());
                        } else if (faFaSearchResult != null && faFaSearchResult.getData() != null && faFaSearchResult.getData().size() > 0) {
                            List<FaFaBuildModel> faBuildModels = new ArrayList<>();
                            for (FaFaSearchDataModel faFaSearchDataModel : faFaSearchResult.getData()) {
                                FaFaBuildModel faFaBuildModel = new FaFaBuildModel();
                                faFaBuildModel.setID(faFaSearchDataModel.getHouseId());
                                faFaBuildModel.setNAME(faFaSearchDataModel.getHouseName());
                                faBuildModels.add(faFaBuildModel);
                            }
                            setListInfo(faBuildModels);
                        } else {
                            showEmptyView();
                        }
                    }
                });
                FaFaMatchHouseInfoFragment.setmCallBackListener(mCallBackListener);
            }
            // Every non-empty query sets slot 2 to "1", after slot 1 has been filled.
            mYzm[2] = "1";
            // Recorded after the branch so onDestroy can unregister this level's parser, whichever
            // level built it.
            mRegisteredListener = mCallBackListener;
        } else {
            // An empty field shows the search icon on the left, while typed text clears all
            // compound drawables.
            mEditSearch.setCompoundDrawables(ContextCompat.getDrawable(this, R.drawable.icon_im_list_search), null, null, null);
        }
    }

    /**
     * Only toggles visibility. The adapter's rows are left as they were.
     */
    private void showEmptyView() {
        mTvEmptyData.setVisibility(View.VISIBLE);
        mTvSearchTitle.setVisibility(View.GONE);
    }

    /**
     * Clears the old list object, then adopts the caller's list. An empty list shows the empty
     * view and does not update the adapter.
     */
    public void setListInfo(List<FaFaBuildModel> buildListInfo) {
        mBuildList.clear();
        mBuildList = buildListInfo;
        if (mBuildList.size() == 0) {
            showEmptyView();
        } else {
            mTvEmptyData.setVisibility(View.GONE);
            mTvSearchTitle.setVisibility(View.VISIBLE);
            // The current pageType is passed along with the rows.
            buildingSearchListAdapter.setBuildModelList(mBuildList, pageType);
        }
    }

    /**
     * A dialog with a title, the message and one confirm button. It is shown without changing the
     * list.
     */
    private void showTipsDialog(String msg) {
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage(msg);
        centerConfirmDialog.setConfirmText("我知道了");
        centerConfirmDialog.show();
    }

    @Override
    public void onBackPressed() {
        //隐藏软键盘
        PhoneCompat.hideKeyboard(this);
        // The keyboard is hidden before super so it is gone before the activity finishes.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Drops this level's parser, but not a handler that the dialog or another level has
        // installed since.
        if (mRegisteredListener != null) {
            // The static field is nulled only when it still holds this instance's parser. A parser
            // set by a level opened later survives this level being destroyed.
            FaFaMatchHouseInfoFragment.clearCallBackListener(mRegisteredListener);
            if (mRegisteredListener == mCallBackListener) {
                mCallBackListener = null;
            }
            mRegisteredListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK child closes this level, whatever the request code. A child closed by back
        // press returns RESULT_CANCELED, so this level stays open for a new search.
        if (RESULT_OK == resultCode) {
            closeActivity();
        }
    }

    private void closeActivity() {
        // No data is attached. Levels 2 to 4 report success only through the result code, and the
        // picked ids live in the fragment's static search body.
        setResult(RESULT_OK);
        finish();
    }
}

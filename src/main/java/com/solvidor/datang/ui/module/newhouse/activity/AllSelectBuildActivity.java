/*
 * An Android screen where the user picks buildings (楼盘), or types a keyword, phone number or
 * serial number, and hands the choice back to the launching screen as an activity result. Static
 * factory methods build launch intents that carry a preselected list plus mode flags. The
 * presenter reads these in initArguments once the login archive has arrived. Each text edit runs
 * onTextChanged, which switches the history, phone and serial-number rows and asks the presenter
 * for matches; the presenter answers through the view methods. Each finish variant can save the
 * entry as history under type codes 1 to 4, the same codes the history click handler switches on.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.SearchInfo;
import com.solvidor.datang.ui.module.newhouse.adapter.NewHouseSelectBuildAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.SearchHistoryAdatper;
import com.solvidor.datang.ui.module.newhouse.presenter.AllSelectBuildPresenter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseSelectBuildContract;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Function: 新房选择页
 */
public class AllSelectBuildActivity extends FrameActivity implements NewHouseSelectBuildContract.View {
    /**
     * Result key for the house serial number returned by finishHouseSerialNum.
     */
    public static final String INTENT_ARGS_NUMBER = "args_number";//房源编号
    /**
     * Result key for the value returned by finishSetSystemSerialNum.
     */
    public static final String INTENT_ARGS_HOUSE = "args_house";//房源编号
    public static final String INTENT_ARGS_PHONE = "args_phone";//客户电话
    /**
     * Used both for the incoming preselected list and for the list returned by finish and
     * finishActivity.
     */
    public static final String INTENT_ARGS_SEARCH_MODEL = "new_build_list";
    public static final String INTENT_ARGS_FAFUN = "is_fafun";
    public static final String INTENT_ARGS_SOSO = "is_fafa";
    public static final String INTENT_ARGS_KEYWORD = "keyword";
    public static final String INTENT_ARGS_BUILD_ID = "buildId";
    public static final String INTENT_IS_HOUSE = "isHouse";
    public static final String INTENT_ARGS_UNITED = "is_UNITED";//合作端
    public static final String INTENT_ARGS_HIDDEN = "hidden";
    public static final String INTENT_REQUEST_BODY = "requestBody";
    /**
     * Not used in the shown code; finishSetPhone returns RESULT_OK instead.
     */
    public final static int INTENT_PHONE_CONTENT = 0x000001;//返回客户号码
    /**
     * Final result code of finishSetSystemSerialNum; finishActivity also returns the literal 2,
     * but puts the list under INTENT_ARGS_SEARCH_MODEL instead.
     */
    public final static int INTENT_SYETEM_CONTENT = 0x000002;//返回房源编号（系统前端）
    public final static int INTENT_HOUSE_CONTENT = 0x000003;//返回房源编号（系统后端）

    /**
     * Read by setHintText, where true drops the phone wording from the search hint.
     */
    public final static String INTENT_PARAMS_IS_TBC = "intent_params_is_tbc";
    public final static String INTENT_CASE_TYPE = "case_type";//案件类型
    @BindView(R.id.recycle_show_builds)
    RecyclerView mRecycleShowBuilds;
    @BindView(R.id.edit_search_builds)
    EditText mEditSearchBuildOrPhone;
    @BindView(R.id.ll_search_build_mark)
    LinearLayout mLLSearchBuildMark;
    @BindView(R.id.layout_build_tags)
    FlexboxLayout mLayoutBuildTags;
    @BindView(R.id.linear_phone_search)
    LinearLayout mLinearPhoneSearch;
    @BindView(R.id.linear_serial_number_search)
    LinearLayout mLinearSerialNumberSearch;
    @BindView(R.id.tv_desc1)
    TextView mTvDesc1;
    @BindView(R.id.tv_desc2)
    TextView mTvDesc2;
    @BindView(R.id.tv_show_near_title)
    TextView mTvShowNearTitl;
    @BindView(R.id.tv_select)
    TextView mTvSelect;
    @BindView(R.id.img_delete)
    ImageView mImagDelete;
    @BindView(R.id.img_search)
    ImageView mImagSearch;
    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;
    @BindView(R.id.tv_clear_history)
    TextView mTvClearHistory;
    @BindView(R.id.ll_history)
    View mLlHistory;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_serial_number_des)
    TextView mTvSerialNumberDes;
    @BindView(R.id.tv_serial_number)
    TextView mTvSerialNumber;

    /**
     * Its publish subject sends each tapped building to the presenter's checkSelectedBuildCount.
     */
    @Inject
    NewHouseSelectBuildAdapter newHouseSelectBuildAdapter;
    @Presenter
    @Inject
    AllSelectBuildPresenter allSelectBuildPresenter;
    @Inject
    MemberRepository mMemberRepository;
    @Inject
    SearchHistoryAdatper mSearchHistoryAdatper;
    /**
     * Read from the intent only in the isBuiliding branch of initData, defaulting to 0. Values 1
     * and 2 enable serial-number search and numbered hints; 3 and 4 relabel the phone row as a
     * customer phone search.
     */
    private int caseType;//案件类型

    /**
     * 新房
     * */
    public static Intent navigateToNewHouseSelectBuild(Context context, ArrayList<NewBuildSearchModel> list) {
        // Only the list is passed, with no mode flag and no case type.
        Intent intent = new Intent(context, AllSelectBuildActivity.class);
        intent.putExtra(INTENT_ARGS_SEARCH_MODEL, list);
        return intent;
    }

    public static Intent navigateToFafunSelectBuild(Context context, ArrayList<NewBuildSearchModel> list, String keyword, int caseType) {
        // Sets the Fafun flag, so initData centres the input and shows the default "搜索楼盘" hint
        // because no hidden text is given.
        Intent intent = new Intent(context, AllSelectBuildActivity.class);
        intent.putExtra(INTENT_ARGS_SEARCH_MODEL, list);
        intent.putExtra(INTENT_ARGS_KEYWORD, keyword);
        intent.putExtra(INTENT_ARGS_FAFUN, true);
        intent.putExtra(INTENT_CASE_TYPE, caseType);//案件类型
        return intent;
    }

    public static Intent navigateToCompactBuild(Context context, ArrayList<NewBuildSearchModel> list, String keyword, int caseType,String hidden) {
        // Same extras as the Soso launcher plus hidden. When hidden is non-empty, initData uses it
        // as the search hint.
        Intent intent = new Intent(context, AllSelectBuildActivity.class);
        intent.putExtra(INTENT_ARGS_SEARCH_MODEL, list);
        intent.putExtra(INTENT_ARGS_KEYWORD, keyword);
        intent.putExtra(INTENT_ARGS_SOSO, true);
        intent.putExtra(INTENT_ARGS_HIDDEN, hidden);
        intent.putExtra(INTENT_CASE_TYPE, caseType);//案件类型
        return intent;
    }

    /**
     * 搜搜
     * */
    public static Intent navigateToSosoSelectBuild(Context context, ArrayList<NewBuildSearchModel> list, String keyword, int caseType) {
        // Soso mode: onTextChanged routes every edit, even an empty one, to selectNearBuilding.
        Intent intent = new Intent(context, AllSelectBuildActivity.class);
        intent.putExtra(INTENT_ARGS_SEARCH_MODEL, list);
        intent.putExtra(INTENT_ARGS_KEYWORD, keyword);
        intent.putExtra(INTENT_ARGS_SOSO, true);
        intent.putExtra(INTENT_CASE_TYPE, caseType);//案件类型
        return intent;
    }

    /**
     * 合作端
     * */
    public static Intent navigateToUnitedSelectBuild(Context context, ArrayList<NewBuildSearchModel> list, String keyword, int caseType) {
        // United mode gets the same hint and search routing as the Soso and Fafun modes.
        Intent intent = new Intent(context, AllSelectBuildActivity.class);
        intent.putExtra(INTENT_ARGS_SEARCH_MODEL, list);
        intent.putExtra(INTENT_ARGS_KEYWORD, keyword);
        intent.putExtra(INTENT_ARGS_UNITED, true);
        intent.putExtra(INTENT_CASE_TYPE, caseType);//案件类型
        return intent;
    }

    public static Intent navegationSelectActivity(ArrayList<NewBuildSearchModel> list, Context context, HouseListRequestBody body, int caseType) {
        // House mode: sets INTENT_IS_HOUSE and the request body instead of a search flag.
        // INTENT_PARAMS_IS_TBC is absent, so setHintText reads it as false.
        Intent intent = new Intent(context, AllSelectBuildActivity.class);
        intent.putExtra(INTENT_ARGS_SEARCH_MODEL, list);
        intent.putExtra(INTENT_IS_HOUSE, true);
        intent.putExtra(INTENT_REQUEST_BODY, body);
        intent.putExtra(INTENT_CASE_TYPE, caseType);
        return intent;
    }

    public static Intent navegationSelectActivity(ArrayList<NewBuildSearchModel> list, Context context, HouseListRequestBody body, int caseType, boolean isTbc) {
        // Adds the TBC flag, which setHintText and the phone-row check use to hide phone search.
        Intent intent = new Intent(context, AllSelectBuildActivity.class);
        intent.putExtra(INTENT_ARGS_SEARCH_MODEL, list);
        intent.putExtra(INTENT_IS_HOUSE, true);
        intent.putExtra(INTENT_REQUEST_BODY, body);
        intent.putExtra(INTENT_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_IS_TBC, isTbc);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_select_build);
        PhoneCompat.hideKeyboard(mEditSearchBuildOrPhone);
        // The presenter's arguments are set only after the login archive emits, so the mode checks
        // below depend on that callback having run.
        initData();
        mRecycleShowBuilds.setLayoutManager(new LinearLayoutManager(this));
        mRecycleShowBuilds.setAdapter(newHouseSelectBuildAdapter);
        // A tapped result is not returned straight away; the presenter decides whether it joins
        // the selection.
        newHouseSelectBuildAdapter.getPublishSubject().subscribe(newBuildSearchModel ->
                allSelectBuildPresenter.checkSelectedBuildCount(newBuildSearchModel));
        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        mRvHistory.setAdapter(mSearchHistoryAdatper);

        // Replays a saved search without saving it again (isSave false). Type 0 rebuilds a
        // one-building list, 1 is a keyword with its stored buildId, 2 a phone, 3 a system serial
        // and 4 a house serial; other types do nothing.
        mSearchHistoryAdatper.getPublishSubject().subscribe(searchInfo -> {
            switch (searchInfo.getSearchType()) {
                case 0:
                    NewBuildSearchModel model = new NewBuildSearchModel();
                    model.setBuildId(searchInfo.getBuildId());
                    model.setBuildName(searchInfo.getBuildName());
                    ArrayList<NewBuildSearchModel> modelists = new ArrayList<>();
                    modelists.add(model);
                    finish(modelists, false);
                    break;
                case 1:

                    finishSetKeyword(searchInfo.getBuildName(), searchInfo.getBuildId(), false);
                    break;
                case 2:

                    finishSetPhone(searchInfo.getBuildName(), false);
                    break;
                case 3:

                    finishSetSystemSerialNum(searchInfo.getBuildName(), false);
                    break;
                case 4:
                    finishHouseSerialNum(searchInfo.getBuildName(), false);
                    break;
            }
        });
    }

    private void initData() {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
            // The archive id is handed over before initArguments, so the presenter already has it
            // when it reads the launch arguments.
            allSelectBuildPresenter.setAchiveId(archiveModel.getArchiveId());
            allSelectBuildPresenter.initArguments();
            // Search modes centre the input and use the caller's hidden text as the hint, or
            // "搜索楼盘" if none was given.
            if (allSelectBuildPresenter.isFafan()||allSelectBuildPresenter.isSoso() || allSelectBuildPresenter.isFromUnited()) {
                if (!TextUtils.isEmpty(allSelectBuildPresenter.getHidden())) {
                    mTvSelect.setHint(allSelectBuildPresenter.getHidden());
                } else {
                    mTvSelect.setHint("搜索楼盘");
                }

                mEditSearchBuildOrPhone.setGravity(Gravity.CENTER);
            }
            if (allSelectBuildPresenter.isBuiliding()) {
                mEditSearchBuildOrPhone.setGravity(Gravity.CENTER);
                // caseType must be set before setHintText, because the hint wording depends on it.
                caseType = getIntent().getIntExtra(INTENT_CASE_TYPE, 0);
                if (caseType == 3 || caseType == 4) {
                    mTvDesc1.setText("搜索客户电话为:");
                    mTvDesc2.setText("的客源");
                }
                setHintText();
            }

        });
    }


    @Override
    public void setEditTextContent(String text) {
        mEditSearchBuildOrPhone.setText(text);
    }

    @Override
    public void setHistory(List<SearchInfo> historys) {
        mRecycleShowBuilds.setVisibility(View.GONE);
        mLlHistory.setVisibility(View.VISIBLE);
        mSearchHistoryAdatper.setData(historys);
    }

    /**
     * 根据类型 结束界面
     */

    @Override
    public void finishByType(String selectText) {
        // Picks the result type from whichever row is visible. Example: phone row shown and
        // "13800000000" passes isMobile, so it returns a phone. If the serial row label contains
        // 房源, the edit text returns as a house serial. Otherwise text under 17 characters, such as
        // "CS123", returns as a plain keyword with buildId 0, and 17 or more as a system serial.
        if (mLinearPhoneSearch != null && mLinearPhoneSearch.getVisibility() == View.VISIBLE && StringUtil.isMobile(selectText)) {
            finishSetPhone(selectText, true);
        } else if (mLinearSerialNumberSearch != null && mLinearSerialNumberSearch.getVisibility() == View.VISIBLE) {
            if (mTvSerialNumberDes.getText().toString().trim().contains("房源")) {
                finishHouseSerialNum(mEditSearchBuildOrPhone.getText().toString().trim(), true);
            } else {
                if (mEditSearchBuildOrPhone.getText().toString().length() < 17) {
                    finishSetKeyword(selectText, 0, true);
                } else {
                    finishSetSystemSerialNum(mEditSearchBuildOrPhone.getText().toString(), true);
                }
            }
        } else {
            finishSetKeyword(selectText, 0, true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clears the toolbar title before inflating the menu.
        setTitle("");
        getMenuInflater().inflate(R.menu.menu_new_hosue_select, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both menu items hand the trimmed input to the presenter's completion logic.
        switch (item.getItemId()) {
            case R.id.action_select:
                allSelectBuildPresenter.onChooseCompleteClick(mEditSearchBuildOrPhone.getText().toString().trim());
                return true;
            case R.id.action_select_build:
                allSelectBuildPresenter.onChooseCompleteClick(mEditSearchBuildOrPhone.getText().toString().trim());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void showSelectBuilds(boolean isNear, final List<NewBuildSearchModel> newBuildSearchModels) {
        // isNear is ignored here; the adapter's data is replaced with the new list.
        newHouseSelectBuildAdapter.flushData(newBuildSearchModels);
    }

    @Override
    public void showHasSelectedBuilds(List<NewBuildSearchModel> newBuildSearchModels) {
        // Rebuilds every tag from scratch in list order, and does nothing if the tag layout is
        // null.
        if(mLayoutBuildTags!=null){
            mLayoutBuildTags.removeAllViews();
            if (newBuildSearchModels != null && !newBuildSearchModels.isEmpty()) {
                for (int i = 0; i < newBuildSearchModels.size(); i++) {
                    NewBuildSearchModel newBuildSearchModel = newBuildSearchModels.get(i);
                    addTag(newBuildSearchModel);
                }
            }
        }

    }

    private void addTag(final NewBuildSearchModel newBuildSearchModel) {
        // Tags are appended in call order, and that order is what removeTag's position indexes.
        View view = LayoutInflater.from(mLayoutBuildTags.getContext()).inflate(R.layout.item_new_build_selected, mLayoutBuildTags, false);
        final TextView tvHouseTag = (TextView) view.findViewById(R.id.tv_build_name);
        tvHouseTag.setText(newBuildSearchModel.getBuildName());
        // Tapping a tag asks the presenter to remove that building from the selection.
        tvHouseTag.setOnClickListener(v -> allSelectBuildPresenter.onDelectClick(newBuildSearchModel));
        mLayoutBuildTags.addView(tvHouseTag);
    }

    @Override
    public void finishActivity(ArrayList<NewBuildSearchModel> newBuildSearchModels) {
        // Returns result code 2 with the selected list.
        Intent intent = new Intent();
        intent.putExtra(INTENT_ARGS_SEARCH_MODEL, newBuildSearchModels);
        setResult(2, intent);
        finish();
    }

    @Override
    public void finish(ArrayList<NewBuildSearchModel> newBuildSearchModels, boolean isSave) {
        // Saves the selection through the presenter only when isSave is true, then returns
        // RESULT_OK with the list.
        if (isSave) allSelectBuildPresenter.saveLists();
        Intent intent = new Intent();
        intent.putExtra(INTENT_ARGS_SEARCH_MODEL, newBuildSearchModels);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void finishSetKeyword(String Keyword, int buildId, boolean isSave) {
        // Saved as history type 1 with the buildId, but only the keyword is put into the result.
        if (isSave) allSelectBuildPresenter.setKeyword(Keyword, buildId, 1);
        Intent intent = new Intent();
        intent.putExtra(INTENT_ARGS_KEYWORD, Keyword);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finishSetPhone(String phone, boolean isSave) {
        // Saved as history type 2 and returned under INTENT_ARGS_PHONE.
        if (isSave) allSelectBuildPresenter.setKeyword(phone, 0, 2);
        Intent intent = new Intent();
        intent.putExtra(INTENT_ARGS_PHONE, phone);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void finishSetSystemSerialNum(String serilNum, boolean isSave) {
        // Saved as history type 3.
        if (isSave) allSelectBuildPresenter.setKeyword(serilNum, 0, 3);
        Intent intent = new Intent();
        intent.putExtra(INTENT_ARGS_HOUSE, serilNum);

        setResult(RESULT_OK, intent);
        // The second setResult replaces RESULT_OK, so the caller receives INTENT_SYETEM_CONTENT.
        setResult(INTENT_SYETEM_CONTENT, intent);
        finish();
    }

    @Override
    public void finishHouseSerialNum(String num, boolean isSave) {
        // Saved as history type 4. The second setResult replaces RESULT_OK, so the caller receives
        // INTENT_HOUSE_CONTENT.
        if (isSave) allSelectBuildPresenter.setKeyword(num, 0, 4);
        Intent intent = new Intent();
        intent.putExtra(INTENT_ARGS_NUMBER, num);
        setResult(RESULT_OK, intent);
        setResult(INTENT_HOUSE_CONTENT, intent);
        finish();

    }

    @Override
    public void addSelectedItem(NewBuildSearchModel newBuildSearchModel) {
        addTag(newBuildSearchModel);
    }

    @Override
    public void removeTag(int position) {
        if(mLayoutBuildTags!=null){
            mLayoutBuildTags.removeViewAt(position);
        }
    }

    @OnTextChanged(value = R.id.edit_search_builds, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onTextChanged(CharSequence keyword) {
        String text = keyword.toString();
         // History visibility is updated first, before either branch below.
         listenHistoryVisble(text);
        // Building mode: a digits-only entry of 1 to 19 characters, such as "138", shows the phone
        // row and caps input at 19. Any other non-empty entry caps at 30 and hides the row.
        if (allSelectBuildPresenter.isBuiliding()) {

            if (keyword.length() > 0) {
                mTvShowNearTitl.setVisibility(View.GONE);
                mImagDelete.setVisibility(View.VISIBLE);
                /**
                 * 是否是手机号 输入
                 * */
                if (text.matches("^[0-9]*$")) {
                    if (text.length() < 20&&text.trim().length()>0) {
                        setPhoneSearchVisible(text.trim());
                        // A filter set here applies to later input only; it does not trim text
                        // already entered.
                        mEditSearchBuildOrPhone.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(19)});
                    } else {
                        mEditSearchBuildOrPhone.setFilters(new InputFilter[]{
                                new InputFilter.LengthFilter(30)});
                        setPhoneSearchGone();
                    }
                } else {
                    mEditSearchBuildOrPhone.setFilters(new InputFilter[]{
                            new InputFilter.LengthFilter(30)});
                    setPhoneSearchGone();
                }
                mLLSearchBuildMark.setVisibility(View.GONE);
                mTvShowNearTitl.setVisibility(View.GONE);
            } else {
                // Empty input restores the 30-character cap and shows the hint mark again.
                mEditSearchBuildOrPhone.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(30)});
                setPhoneSearchGone();
                mLLSearchBuildMark.setVisibility(View.VISIBLE);
                mImagDelete.setVisibility(View.GONE);
            }
            if (mMemberRepository != null) {
                // The archive is fetched again on each edit. Serial-number search is checked only
                // when the user edition is not 2.
                mMemberRepository.getLoginArchive().subscribe(model -> {
                    if (model.getUserEdition()!= 2) setSerialNumberSearchVisibility(text.trim());
                });
            }
            // In building mode every edit, including an empty one, asks the presenter for nearby
            // matches.
            allSelectBuildPresenter.selectNearBuilding(keyword.toString().trim());
        } else {
            if (keyword.length() > 0) {
                mImagDelete.setVisibility(View.VISIBLE);
                mLLSearchBuildMark.setVisibility(View.GONE);
                mTvShowNearTitl.setVisibility(View.GONE);
                // Search modes always use selectNearBuilding; other modes call getSelectBuilds,
                // with the first argument true only for empty text.
                if (allSelectBuildPresenter.isSoso() || allSelectBuildPresenter.isFafan() || allSelectBuildPresenter.isFromUnited()) {
                    allSelectBuildPresenter.selectNearBuilding(keyword.toString().trim());
                } else {
                    allSelectBuildPresenter.getSelectBuilds(false, keyword.toString().trim(), "", "");
                }
            } else {
                mImagDelete.setVisibility(View.GONE);
                mLLSearchBuildMark.setVisibility(View.VISIBLE);
                if (allSelectBuildPresenter.isSoso() || allSelectBuildPresenter.isFafan() || allSelectBuildPresenter.isFromUnited()) {
                    allSelectBuildPresenter.selectNearBuilding(keyword.toString().trim());
                } else {
                    allSelectBuildPresenter.getSelectBuilds(true, keyword.toString().trim(), "", "");
                }
            }
        }
    }


    /**
     * 切换模式 设置是否显示手机查找条目
     */
    private void setPhoneSearchVisible(String phone) {
            // In TBC mode the phone row stays hidden even for numeric input.
            if (!allSelectBuildPresenter.isTBC()) {
                    mLinearPhoneSearch.setVisibility(View.VISIBLE);
                    mTvPhone.setText(phone);
            }
    }

    private void setPhoneSearchGone() {
        mLinearPhoneSearch.setVisibility(View.GONE);
    }

    @OnClick({R.id.linear_phone_search, R.id.linear_serial_number_search, R.id.tv_clear_history})
    void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.linear_phone_search:
                // The phone row returns a result only if the trimmed text passes isMobile;
                // otherwise a toast asks for the full number and the screen stays open.
                if (StringUtil.isMobile(mEditSearchBuildOrPhone.getText().toString().trim())) {
                    finishSetPhone(mEditSearchBuildOrPhone.getText().toString().trim(), true);
                } else {
                    Toast.makeText(this, "请输入完整的手机号码", Toast.LENGTH_LONG).show();
                    break;
                }
                break;
            case R.id.linear_serial_number_search:
                //房源
                //系统编号
                if (mTvSerialNumberDes.getText().toString().trim().contains("房源")) {
                    finishHouseSerialNum(mEditSearchBuildOrPhone.getText().toString().trim(), true);
                } else {
                    if (mEditSearchBuildOrPhone.getText().toString().length() < 17) {
                        Toast.makeText(this, "请输入完整的系统编号", Toast.LENGTH_LONG).show();
                        break;
                    }
                    finishSetSystemSerialNum(mEditSearchBuildOrPhone.getText().toString(), true);
                }
                break;
            case R.id.tv_clear_history:
                // Clears shown and stored history, reloads nearby buildings with a null keyword,
                // then switches back to the result list.
                mRecycleShowBuilds.setVisibility(View.VISIBLE);
                mSearchHistoryAdatper.clearData();
                allSelectBuildPresenter.deleteHistory();
                allSelectBuildPresenter.selectNearBuilding(null);
                mLlHistory.setVisibility(View.GONE);
                break;
        }
    }

    private void setSerialNumberSearchVisibility(String s) {
        // One to six digits, such as "1234", show the house serial row, but only for caseType 1 or
        // 2; for other case types the row is left as it was.
        if (s.matches("^[0-9]*$") && s.length() <= 6&&s.trim().length()>0) {
                if (caseType == 1 || caseType == 2) {
                           mLinearSerialNumberSearch.setVisibility(View.VISIBLE);
                        mTvSerialNumber.setText(Html.fromHtml(getString(R.string.txt_search_des, s)));
                        mTvSerialNumberDes.setText("搜索房源编号为:");

                }
        } else {
            // Non-empty text of up to 17 characters hides the row, then may show it again for a
            // "c"/"C" prefix. Digits-only text of 7 to 17 characters stays hidden.
            if (!TextUtils.isEmpty(s) && s.length() <= 17) {
                mLinearSerialNumberSearch.setVisibility(View.GONE);
                char firstC = s.charAt(0);
                // A space marks a missing second character. A literal space in second position
                // therefore takes the same lone-"c" branch.
                char secondC = ' ';
                if (s.length() >= 2) {
                    secondC = s.charAt(1);
                }
                if (firstC == 'c' || firstC == 'C') {
                    if (secondC != ' ') {
                        // caseType 1 needs "CS" and caseType 2 needs "CZ", either case. Other case
                        // types never show the row here.
                        switch (caseType) {
                            case 1:
                                if (secondC == 's' || secondC == 'S') {
                                    mLinearSerialNumberSearch.setVisibility(View.VISIBLE);
                                    mTvSerialNumber.setText(Html.fromHtml(getString(R.string.txt_search_des, s)));
                                    mTvSerialNumberDes.setText("搜索系统编号为:");
                                }
                                break;
                            case 2:
                                if (secondC == 'z' || secondC == 'Z') {
                                    mLinearSerialNumberSearch.setVisibility(View.VISIBLE);
                                    mTvSerialNumber.setText(Html.fromHtml(getString(R.string.txt_search_des, s)));
                                    mTvSerialNumberDes.setText("搜索系统编号为:");
                                }
                                break;
                        }
                        // Checks run after the prefix. Example: "CS12345" has "12345" after index
                        // 2 and "345" after index 4, so it stays visible; "CS12A" fails, because
                        // "A" at index 4 is not a digit.
                        if (s.length() >= 3 && !s.substring(2).matches("^[A-Za-z0-9]*$")) {
                            mLinearSerialNumberSearch.setVisibility(View.GONE);
                        }
                        if (s.length() >= 4 && !s.substring(3).matches("^[A-Za-z0-9]*$")) {
                            mLinearSerialNumberSearch.setVisibility(View.GONE);

                        }
                        if (s.length() > 4 && !s.substring(4).matches("^[0-9]*$")) {
                            mLinearSerialNumberSearch.setVisibility(View.GONE);
                        }

                    } else {
                        // A lone "c" or "C" shows the system serial row for caseType 1 or 2 as a
                        // prompt before the prefix is complete.
                        if (caseType == 1 || caseType == 2) {
                            mLinearSerialNumberSearch.setVisibility(View.VISIBLE);
                            mTvSerialNumber.setText(Html.fromHtml(getString(R.string.txt_search_des, s)));
                            mTvSerialNumberDes.setText("搜索系统编号为:");
                        }
                    }
                }
            } else {
                // Text that is empty or longer than 17 characters hides the row and resets the cap
                // to 30.
                mLinearSerialNumberSearch.setVisibility(View.GONE);
                mEditSearchBuildOrPhone.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(30)});
            }
        }
    }


    private void setHintText() {
        // Sets the hint on mTvSelect, not on the edit box. Edition 2 (or no repository) asks for a
        // building name, plus customer phone unless TBC. Other editions mention serial numbers
        // only for caseType 1 or 2, and owner phone unless TBC.
        boolean isTbc = getIntent().getBooleanExtra(INTENT_PARAMS_IS_TBC, false);
        if (mMemberRepository != null) {
            mMemberRepository.getLoginArchive().subscribe(model -> {
                if (model.getUserEdition() != 2) {
                    if (caseType != 1 && caseType != 2) {
                        if (isTbc) {
                            mTvSelect.setHint("搜索楼盘");
                        } else {
                            mTvSelect.setHint("搜索业主电话或楼盘");
                        }
                    } else {
                        if (isTbc) {
                            mTvSelect.setHint("搜索编号或楼盘");
                        } else {
                            mTvSelect.setHint("搜索编号、业主电话或楼盘");
                        }
                    }
                } else {
                    if (isTbc) {
                        mTvSelect.setHint("请输入楼盘名");
                    } else {
                        mTvSelect.setHint("请输入楼盘名或客户电话");
                    }
                }
            });
        } else {
            if (isTbc) {
                mTvSelect.setHint("请输入楼盘名");
            } else {
                mTvSelect.setHint("请输入楼盘名或客户电话");
            }
        }
    }

    @OnClick(R.id.img_delete)
    public void cleanEdit() {
        // setText(null) fires onTextChanged with empty text, which resets the filters and rows.
        // After that the presenter reloads search history.
        mLinearPhoneSearch.setVisibility(View.GONE);
        mEditSearchBuildOrPhone.setText(null);
        allSelectBuildPresenter.getSearchHistory();
    }

    private void listenHistoryVisble(String text) {
        // Non-empty text shows results and hides history. Empty text shows history and hides
        // results only if the history adapter has items; otherwise visibility stays as it was.
        if (text.length() > 0) {
             mRecycleShowBuilds.setVisibility(View.VISIBLE);
            mLlHistory.setVisibility(View.GONE);

        } else {
           if (mSearchHistoryAdatper.getItemCount() > 0) {
               mRecycleShowBuilds.setVisibility(View.GONE);
            }
            if(mSearchHistoryAdatper.getItemCount()>0){
                mLlHistory.setVisibility(View.VISIBLE);
            }
        }
    }

}

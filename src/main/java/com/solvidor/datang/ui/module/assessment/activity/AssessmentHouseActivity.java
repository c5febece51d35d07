/*
 * Collects the details of one house for a price estimate and sends them to EvaluateResultActivity.
 * Every input handler writes into the shared AssessmentModel mParam: the community picked on a
 * search screen, the area (checked by a regex watcher), and the room, hall, toilet and floor
 * counts, which get unit suffixes as they are typed. The year, site, door number, usage and
 * orientation are stored there as well. On start it loads the orientation dictionary, then the
 * city, and then the hot-community list. Once a community is chosen, it loads the nearby
 * communities and the city average price. The assess button validates mParam before it launches
 * the result screen.
 */
package com.solvidor.datang.ui.module.assessment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.AssessmentRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.AssessmentInfoModel;
import com.solvidor.datang.model.entity.AssessmentModel;
import com.solvidor.datang.model.entity.BuildRoundModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.HotBuildModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.assessment.adapter.EvaulateNeighbourhoodAdapter;
import com.solvidor.datang.ui.module.assessment.viewholder.AssessmentLastViewHolder;
import com.solvidor.datang.ui.module.assessment.viewholder.AssessmentRegisterViewHolder;
import com.solvidor.datang.ui.module.assessment.widget.CustomerPopupWindow;
import com.solvidor.datang.ui.module.house.activity.BuildingSearchActivity;
import com.solvidor.datang.ui.widget.ListViewForScrollView;
import com.solvidor.datang.ui.widget.pickerview.OptionsPickerView;
import com.solvidor.datang.utils.InputFilterFactory;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PrefUtils;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * 估价
 */
public class AssessmentHouseActivity extends FrameActivity {

    /**
     * The area must be "0" or 1 to 6 digits with no leading zero, optionally followed by a dot and
     * up to two decimals. For example, "120", "12." and "99.5" match, while "0123", "123.456" and
     * "1234567" do not.
     */
    private static final String areaReg = "^(0|[1-9]\\d{0,5})(\\.|\\.[0-9]{1,2})?$";

    @BindView(R.id.layout_nearby)
    LinearLayout layoutNearby;
    @BindView(R.id.include_register)
    LinearLayout includeRegister;
    @BindView(R.id.include_last)
    LinearLayout includeLast;
    @BindView(R.id.listview_neighbourhood)
    ListViewForScrollView listviewNeighbourhood;


    /**
     * City id from the region lookup. It stays 0 until that lookup returns, so a nearby query made
     * before then sends "0".
     */
    private int cityId;

    @Inject
    AssessmentRepository assessmentRepository;
    @Inject
    CommonRepository commonRepository;


    private CustomerPopupWindow customerPopupWindow;


    /**
     * Extra key under which the building search screen returns its selected BuildingModel.
     */
    public static final String INTENT_PARAMS_BUILDING_MODEL = "intent_params_building_model";
    /**
     * Form state shared by every input handler. It is passed whole to the result screen, and its
     * house type defaults to "1" (residence).
     */
    private AssessmentModel mParam = new AssessmentModel();

    private AssessmentRegisterViewHolder mRegisterViewHolder;
    private AssessmentLastViewHolder mLastViewHolder;

    private EvaulateNeighbourhoodAdapter mNearByAdapter;


    /**
     * Request code for the building search screen, checked in onActivityResult.
     */
    private static final int BUILDREQUST = 3;
    /**
     * Last nearby/price response. It is reset to null on error and forwarded to the result screen
     * by turnAssess.
     */
    private AssessmentInfoModel mAssessmentInfoModel;

    /**
     * One reusable toast, so quick successive errors replace its text instead of stacking.
     */
    private Toast mErrToast;



    @BindView(R.id.tv_village)
    TextView tvVillage;

    private BuildingModel buildingModel;//选中小区model

    /**
     * Builds an explicit intent for this screen with no extras.
     */
    public static Intent call2AssessmentHouseActivity(Context context) {
        Intent intent = new Intent(context, AssessmentHouseActivity.class);
        return intent;

    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The house type default is set before initUI, which sets it again to the same "1" while
        // showing the residence label.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assessment_house);
        mParam.setHouseType("1");//默认用途
        initUI();
        initData();

    }

    /**
     * Attaches the nearby adapter, created only once, to the list. Tapping a row takes the current
     * area (if any) into mParam and opens the result screen under that row's community name.
     */
    private void initData() {

        if (mNearByAdapter == null) {
            mNearByAdapter = new EvaulateNeighbourhoodAdapter(this);
        }
        listviewNeighbourhood.setAdapter(mNearByAdapter);
        listviewNeighbourhood.setOnItemClickListener((parent, view, position, id) -> {

            BuildRoundModel bean = (BuildRoundModel) mNearByAdapter.getItem(position);
            if (!TextUtils.isEmpty(mRegisterViewHolder.editHouseArea.getText().toString())) {
                mParam.setHouseArea(mRegisterViewHolder.editHouseArea.getText().toString());
            }

            startActivity(EvaluateResultActivity.call2EvaluateResultActivity(AssessmentHouseActivity.this, mParam, bean.getBuildName(), "from_evaluate_edit", false));
        });

    }


    /**
     * Wraps the included layouts in their holders and puts filters and the area watcher on the
     * fields. The price row and nearby block start hidden. It then starts two async loads: the
     * orientation names and the city id, followed by the hot-community list.
     */
    private void initUI() {
        tvVillage.setText("热门小区均价");

        mRegisterViewHolder = new AssessmentRegisterViewHolder(includeRegister);
        mLastViewHolder = new AssessmentLastViewHolder(includeLast);
        //默认显示信息
        mRegisterViewHolder.editHouseArea.addTextChangedListener(new mianDianWatcher());
        mRegisterViewHolder.setTextUsefull("住宅");
        mParam.setHouseType("1");//默认
        //默认隐藏均价行栏位
        includeLast.setVisibility(View.GONE);
        mRegisterViewHolder.editHouseSite.setFilters(new InputFilter[]{InputFilterFactory.EMOJI_FILTER, InputFilterFactory.SYMBOL_FILTER, InputFilterFactory.SPACE_FILTER});
        mRegisterViewHolder.editDoorNum.setFilters(new InputFilter[]{InputFilterFactory.EMOJI_FILTER, InputFilterFactory.SYMBOL_FILTER, InputFilterFactory.SPACE_FILTER});
        //楼层
        mRegisterViewHolder.editFloor.setFilters(new InputFilter[0]);


        // The HOUSE_DIRECT entries are flattened, grouped by dictionary type, and each group is
        // emitted as one list. The subscriber appends each entry's display text to orientationList
        // and ignores errors, leaving the list empty.
        Observable<List<DicDefinitionModel>> listObservable =
                commonRepository.queryDicDefinitionsByTypes("HOUSE_DIRECT")
                        .toObservable()
                        .flatMap(Observable::fromIterable)
                        .groupBy(DicDefinitionModel::getDicType)
                        .concatMap(groupedObservable -> groupedObservable.toList().toObservable());
        listObservable.subscribe(dicDefinitionModels -> {
            if (dicDefinitionModels != null && dicDefinitionModels.size() > 0) {
                for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                    orientationList.add(dicDefinitionModel.getDicCnMsg());
                }
            }
        }, throwable -> {
        });


        // The nearby block only appears once a hot or nearby request returns rows.
        layoutNearby.setVisibility(View.GONE);


        mRegisterViewHolder.textFeature.setVisibility(View.GONE);
        mRegisterViewHolder.layoutFlow.setVisibility(View.GONE);
        if (mParam != null) {
        }

        // The hot-community list is requested only after the city id is known. If the city lookup
        // fails, neither happens.
        commonRepository.getCityRegSection()
                .subscribe(cityRegSectionModel -> {
                    cityId = cityRegSectionModel.getCity().getCityId();
                    getHotBuildInfoList();
                }, throwable -> {
                });
    }

    /**
     * Fills the neighbour list with hot communities when the response has a non-empty list, and
     * keeps the block hidden on an empty response or an error. The request is tied to the activity
     * lifecycle.
     */
    private void getHotBuildInfoList() {
        assessmentRepository.getHotBuildInfoList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<HotBuildModel>() {
                    @Override
                    public void onSuccess(HotBuildModel result) {
                        super.onSuccess(result);
                        if (result != null && Lists.notEmpty(result.getList())) {
                            layoutNearby.setVisibility(View.VISIBLE);
                            mNearByAdapter.setData(result.getList());
                        } else {
                            layoutNearby.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        layoutNearby.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Copies any non-empty mParam values back into the form, adding the same suffixes the text
     * handlers add ("3室", "5层", "共18层"). Usage "1" or "2" is mapped to its label. A known build id
     * also triggers the nearby lookup.
     */
    private void initUIbyDetail() {

        if (!TextUtils.isEmpty(mParam.getBuildName())) {
            mRegisterViewHolder.textFeature.setVisibility(View.VISIBLE);
            mRegisterViewHolder.layoutFlow.setVisibility(View.VISIBLE);
            mRegisterViewHolder.setTextCommunityName(mParam.getBuildName());
        }
        if (!TextUtils.isEmpty(mParam.getBuildId())) {
            getNearByDataFromBuild(mParam.getBuildId());
        }

        if (!TextUtils.isEmpty(mParam.getHouseArea())) {
            mRegisterViewHolder.editHouseArea.setText(mParam.getHouseArea());
        }
        if (!TextUtils.isEmpty(mParam.getRoomNum())) {
            mRegisterViewHolder.editShi.setText(mParam.getRoomNum() + "室");
        }
        if (!TextUtils.isEmpty(mParam.getHallNum())) {
            mRegisterViewHolder.editTing.setText(mParam.getHallNum() + "厅");
        }
        if (!TextUtils.isEmpty(mParam.getToiletNum())) {
            mRegisterViewHolder.editWei.setText(mParam.getToiletNum() + "卫");
        }
        if (!TextUtils.isEmpty(mParam.getHouseType())) {
            if ("1".equals(mParam.getHouseType())) {
                mRegisterViewHolder.setTextUsefull("住宅");
            } else if ("2".equals(mParam.getHouseType())) {
                mRegisterViewHolder.setTextUsefull("别墅");
            }
        }

        if (!TextUtils.isEmpty(mParam.getYear())) {
            mRegisterViewHolder.editTime.setText(mParam.getYear());
        }
        if (!TextUtils.isEmpty(mParam.getHouseSite())) {
            mRegisterViewHolder.editHouseSite.setText(mParam.getHouseSite());
        }
        if (!TextUtils.isEmpty(mParam.getFloor())) {

            mRegisterViewHolder.editFloor.setText(mParam.getFloor() + "层");
        }
        if (!TextUtils.isEmpty(mParam.getTotalfloor())) {
            mRegisterViewHolder.editFloorAll.setText("共" + mParam.getTotalfloor() + "层");
        }
        if (!TextUtils.isEmpty(mParam.getDoorNum())) {
            mRegisterViewHolder.editDoorNum.setText(mParam.getDoorNum());
        }


    }

    /**
     * One ButterKnife handler for the "more info" toggle, the orientation picker, the usage popup,
     * the community search and the assess button.
     */
    @OnClick({R.id.text_get_more, R.id.text_orientation, R.id.text_usefull, R.id.btn_assess, R.id.img_chose_orientation, R.id.text_community_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_get_more://查看更多信息
                mRegisterViewHolder.showAndHideMoreInfo();
                break;
            case R.id.img_chose_orientation:
            case R.id.text_orientation://选择朝向
                PhoneCompat.hideKeyboard(this);
                // The picker is created once and reused. initClaimPriker shows nothing while the
                // orientation list is still empty.
                if (orientationOptions == null) {
                    orientationOptions = new OptionsPickerView(this);
                }
                initClaimPriker();
                break;
            case R.id.text_usefull://选择用途
                PhoneCompat.hideKeyboard(this);
                // The chosen position becomes the house type: the first entry gives "1", the
                // second gives "2". indexUseWay stores the choice and is passed to the popup when
                // it next opens.
                chooseUseWayArr = getResources().getStringArray(R.array.chooseuseWayAssess);
                customerPopupWindow = new CustomerPopupWindow(this, getString(R.string.change_use),
                        chooseUseWayArr, indexUseWay, onClickListener, (parent, view1, position, id) -> {
                    mParam.setHouseType(position + 1 + "");//选择用途住宅传1，别墅传2
                    indexUseWay = position;
                    mRegisterViewHolder.setTextUsefull(chooseUseWayArr[position]);
                    customerPopupWindow.dismiss();

                });
                customerPopupWindow.showCancel(false);
                PhoneCompat.hideKeyboard(this);
                customerPopupWindow.showAtLocation(mRegisterViewHolder.textUsefull, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.text_community_name://选择小区名字
                startActivityForResult(BuildingSearchActivity.navigateToBuildingSearchActivity(AssessmentHouseActivity.this, BUILDREQUST), BUILDREQUST);

                break;
            case R.id.btn_assess://评估

                turnAssess();
                break;

        }
    }


    /**
     * Validation stops at the first failure and shows a toast. A community must be chosen, and the
     * area must be filled and not exactly "0" before it is copied into mParam.
     */
    private void turnAssess() {
        if (mParam != null) {
            if (mParam.getBuildName() == null) {
                showErrorToast("请选择小区");
                return;

            } else if (TextUtils.isEmpty(mRegisterViewHolder.editHouseArea.getText())) {
                showErrorToast("请输入房屋面积");
                return;

            } else if ("0".equals(mRegisterViewHolder.editHouseArea.getText().toString())) {
                showErrorToast("房屋面积不能为0");
                return;
            } else {
                mParam.setHouseArea(mRegisterViewHolder.editHouseArea.getText().toString());
            }
            if (mParam.getHouseType() == null) {
                showErrorToast("请选择用途");
                return;
            }
            // Any entered year must have exactly four characters. For example, "199" clears both
            // the field and mParam's year.
            if (!TextUtils.isEmpty(mParam.getYear())) {
                if (mParam.getYear().length() != 4) {
                    mParam.setYear(null);
                    mRegisterViewHolder.editTime.setText(null);
                    showErrorToast("请输入正确的年代");
                    return;
                }
            }
            // Both floors are compared as integers: floor "12" with total "10" is rejected. A
            // value that does not parse, such as "-", clears both floors in mParam.
            if (!TextUtils.isEmpty(mParam.getFloor()) && !TextUtils.isEmpty(mParam.getTotalfloor())) {
                Integer floor;
                Integer floors;
                try {
                    floor = Integer.valueOf(mParam.getFloor());
                    floors = Integer.valueOf(mParam.getTotalfloor());
                    if (floor > floors) {
                        showErrorToast("楼层不能高于总楼层");
                        return;
                    }
                } catch (NumberFormatException e) {
                    showErrorToast("请输入正确的楼层");
                    mParam.setFloor(null);
                    mParam.setTotalfloor(null);
                    return;
                }
            }

            // Checked tags are joined with commas, and the trailing comma is removed. Tags "a" and
            // "b" become "a,b".
            if (tagList != null && tagList.size() > 0) {
                StringBuffer tags = new StringBuffer();
                for (String tag : tagList) {
                    tags.append(tag + ",");
                }
                tags.deleteCharAt(tags.length() - 1);
                mParam.setFeatureTag(tags.toString());
            }
            startActivity(EvaluateResultActivity.call2EvaluateResultActivity(this, mParam, mAssessmentInfoModel, "from_evaluate_edit", true));

        }
    }

    /**
     * Only a successful result for BUILDREQUST with data is used. The returned community's name
     * and id go into the form and mParam, and the nearby lookup then runs for that id.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == BUILDREQUST && resultCode == RESULT_OK && data != null) {
            buildingModel = data.getParcelableExtra(INTENT_PARAMS_BUILDING_MODEL);
            if (buildingModel != null) {
                mRegisterViewHolder.setTextCommunityName(buildingModel.getBuildingName());
                mParam.setBuildName(buildingModel.getBuildingName());//小区名字
                mParam.setBuildId(buildingModel.getBuildingId() + "");
                getNearByDataFromBuild(buildingModel.getBuildingId() + "");

            }

        }

    }

    /**
     * Loads nearby communities and city price data for a build id. Rows replace the list and
     * change its title to the nearby heading. A non-empty city price shows the price row and
     * stores the price and monthly ratio in mParam.
     */
    private void getNearByDataFromBuild(String buildId) {
        assessmentRepository.getAssessmentNearBy(cityId + "", buildId, null)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<AssessmentInfoModel>() {

                    @Override
                    public void onSuccess(AssessmentInfoModel result) {
                        super.onSuccess(result);
                        mAssessmentInfoModel = result;
                        if (result != null && result.getBuildRoundModels() != null && result.getBuildRoundModels().size() > 0) {
                            layoutNearby.setVisibility(View.VISIBLE);
                            mNearByAdapter.setData(result.getBuildRoundModels());
                            tvVillage.setText("附近小区均价");
                        } else {
                            layoutNearby.setVisibility(View.GONE);
                        }

                        if (result != null && !TextUtils.isEmpty(result.getCityUnitPrice())) {
                            includeLast.setVisibility(View.VISIBLE);
                            mLastViewHolder.setTextAveragePrice(result.getCityUnitPrice());
                            mParam.setCityUnitPrice(result.getCityUnitPrice());
                            String ratioText = result.getCityRatioByMonthPrice();//本月比月
                            if (!TextUtils.isEmpty(ratioText)) {
                                mParam.setCityRatioByMonthPrice(ratioText);
                                // The ratio is a fraction scaled to a percentage with half-up
                                // rounding. "0.0123" becomes 1.23, shown as "1.23%" with the
                                // rising flag. "-0.005" becomes -0.5, shown as "0.5%" with the
                                // sign removed and the flag false.
                                BigDecimal bigDecimal = new BigDecimal(ratioText);
                                double rate = bigDecimal.multiply(new BigDecimal("100")).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                if (rate >= 0) {
                                    mLastViewHolder.setTextChangeRate(Double.toString(rate) + "%", true, AssessmentHouseActivity.this);
                                } else if (rate < 0) {
                                    mLastViewHolder.setTextChangeRate(Double.toString(rate).replace("-", "") + "%", false, AssessmentHouseActivity.this);
                                }
                            }
                            if (mLastViewHolder != null) {
                                mLastViewHolder.setTvCityName(result.getCityName() + "二手房");
                            }


                        } else {
                            includeLast.setVisibility(View.GONE);
                        }

                    }

                    // On failure, the stored response and the price values in mParam are cleared,
                    // so nothing stale reaches the result screen.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mAssessmentInfoModel = null;
                        mParam.setCityUnitPrice(null);
                        mParam.setCityRatioByMonthPrice(null);
                        layoutNearby.setVisibility(View.GONE);
                        includeLast.setVisibility(View.GONE);
                    }


                });


    }

    /**
     * Created on the first orientation click and reused afterwards.
     */
    private OptionsPickerView orientationOptions;

    /**
     * Filled asynchronously from the HOUSE_DIRECT dictionary. The picker indexes into it.
     */
    private ArrayList<String> orientationList = new ArrayList<>();

    /**
     * Shows a single-column picker, preselected at claimOne. A pick stores the index and writes
     * that entry's text to mParam and to the orientation label.
     */
    private void initClaimPriker() {
        if (orientationList == null || orientationList.size() == 0) {
            return;
        }
        orientationOptions.setPicker(orientationList);
        orientationOptions.setTitle("请选择朝向");
        orientationOptions.setCyclic(false, false, false);
        orientationOptions.setSelectOptions(claimOne);
        orientationOptions.setOnoptionsSelectListener((options1, option2, options3) -> {
            claimOne = options1;
            mParam.setOrientation(orientationList.get(options1));
            mRegisterViewHolder.setTextOrientation(orientationList.get(options1));

        });
        orientationOptions.show();

    }


    /**
     * Texts of the currently checked feature checkboxes, joined by turnAssess.
     */
    private List<String> tagList = new ArrayList<>();

    /**
     * Each checkbox carries its tag text as its view tag. Checking adds it and unchecking removes
     * one matching entry.
     */
    CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
        if (isChecked) {
            tagList.add((String) buttonView.getTag());
        } else {
            tagList.remove((String) buttonView.getTag());
        }
    };


    /**
     * Splits a comma-separated tag string and rebuilds the flow layout with one checkbox per tag,
     * using its index as the view id. "a,b" gives two boxes with ids 0 and 1. A null string leaves
     * the layout untouched.
     */
    private void initFeatureTag(String tagsText) {
        if (tagsText != null) {
            String[] tags = tagsText.split(",");
            mRegisterViewHolder.layoutFlow.removeAllViews();
            for (int i = 0; i < tags.length; i++) {

                CheckBox box = (CheckBox) LayoutInflater.from(this).inflate(R.layout.view_checkbox_assessment, mRegisterViewHolder.layoutFlow, false);
                box.setTag(tags[i]);
                box.setId(i);
                box.setOnCheckedChangeListener(listener);
                box.setText(tags[i]);
                mRegisterViewHolder.layoutFlow.addView(box);
            }
        }

    }

    /**
     * Usage popup selection, starting at the first entry.
     */
    private int indexUseWay = 0;
    private String[] chooseUseWayArr;


    /**
     * Reuses the single toast, so a new message replaces the one on screen.
     */
    private void showErrorToast(String text) {
        if (mErrToast == null) {
            mErrToast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        } else {
            mErrToast.setText(text);
        }
        mErrToast.show();
    }


    /**
     * The first character typed into an empty field (start 0, nothing replaced, one char) is
     * stored as the room count. The text becomes, for example, "3室", with the cursor at the end
     * and focus moving to the hall field. The rewrite does not re-enter this branch because it
     * replaces text.
     */
    @OnTextChanged(R.id.edit_shi)
    void editShi(CharSequence s, int start, int before, int count) {

        if (start == 0 && before == 0 && count == 1) {
            mParam.setRoomNum(s.toString().trim());
            mRegisterViewHolder.editShi.setText(s + "室");
            mRegisterViewHolder.editShi.setSelection(mRegisterViewHolder.editShi.getText().length());

            mRegisterViewHolder.editTing.requestFocus();//自动跳到下一个

        }
        // Deleting any single character, such as the "室" suffix, clears the whole field and the
        // stored count.
        if (before == 1 && count == 0) {
            mRegisterViewHolder.editShi.setText(null);
            mParam.setRoomNum(null);

        }


    }

    /**
     * Same scheme as editShi: "2" becomes "2厅", and focus moves to the toilet field. A
     * one-character delete clears both the field and the value.
     */
    @OnTextChanged(R.id.edit_ting)
    void editTing(CharSequence s, int start, int before, int count) {

        if (start == 0 && before == 0 && count == 1) {
            mParam.setHallNum(s.toString().trim());
            mRegisterViewHolder.editTing.setText(s + "厅");
            mRegisterViewHolder.editTing.setSelection(mRegisterViewHolder.editTing.getText().length());
            mRegisterViewHolder.editWei.requestFocus();

        }
        if (before == 1 && count == 0) {
            mRegisterViewHolder.editTing.setText(null);
            mParam.setHallNum(null);
        }


    }

    /**
     * 几卫
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @OnTextChanged(R.id.edit_wei)
    void editWei(CharSequence s, int start, int before, int count) {

        // Same scheme as the other count fields, but focus stays here because this is the last
        // count field.
        if (start == 0 && before == 0 && count == 1) {

            mParam.setToiletNum(s.toString().trim());
            mRegisterViewHolder.editWei.setText(s + "卫");
            mRegisterViewHolder.editWei.setSelection(mRegisterViewHolder.editWei.getText().length());

        }
        if (before == 1 && count == 0) {
            mRegisterViewHolder.editWei.setText(null);
            mParam.setToiletNum(null);

        }


    }

    /**
     * 年代
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @OnTextChanged(R.id.edit_time)
    void editTime(CharSequence s, int start, int before, int count) {
        //小于1970或者大于当前年份为错误录入
        String serverDate = PrefUtils.getServerDate(this);
        // The current year is the first four characters of the stored server date.
        int cYear = Integer.parseInt(serverDate.trim().substring(0, 4));
        // Only a complete four-character entry is range-checked. Anything below 1970 or above the
        // server year is wiped, and the year is cleared. Shorter input is stored as typed, and
        // turnAssess rejects it.
        if (s.length() == 4) {
            if (Integer.parseInt(s.toString()) < 1970 || Integer.parseInt(s.toString()) > cYear) {
                mRegisterViewHolder.editTime.setText("");
                showErrorToast("请输入正确的年代");
                mParam.setYear(null);
                return;
            }
        }

        mParam.setYear(s.toString().trim());
    }

    /**
     * 楼层
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @OnTextChanged(value = R.id.edit_floor, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    void editFloorBefor(CharSequence s, int start, int before, int count) {
        // With ButterKnife's BEFORE_TEXT_CHANGED callback, the second and third int parameters
        // receive the watcher's count and after values. The check therefore fires when a
        // three-character text that does not start with '-' is about to grow, and the current text
        // is written back with the cursor at its end.
        if (s.length() == 3) {
            if (count > before && s.charAt(0) != '-') {
                mRegisterViewHolder.editFloor.setText(s);
                mRegisterViewHolder.editFloor.setSelection(s.length());
            }
        }

    }

    @OnTextChanged(R.id.edit_floor)
    void editFloor(CharSequence s, int start, int before, int count) {

        // Insertions at position 0: a leading '0' is dropped. A paste of several characters
        // without "层" keeps its first two characters, so "123" gives floor "12" and text "12层".
        // Anything else is stored without "层", and the text is rebuilt with a single trailing "层".
        if (start == 0 && before == 0 && count >= 1) {
            if (s.charAt(0) == '0') {
                mRegisterViewHolder.editFloor.setText(s.subSequence(1, s.length()));
                return;
            }
            if (count > 1 && (!s.toString().contains("层"))) {
                if (s.length() > 2) {
                    mParam.setFloor(s.subSequence(0, 2).toString());
                    mRegisterViewHolder.editFloor.setText(s.subSequence(0, 2).toString() + "层");
                } else {
                    mParam.setFloor(s.toString());
                    mRegisterViewHolder.editFloor.setText(s.toString() + "层");
                }


            } else {
                mParam.setFloor(s.toString().trim().replace("层", ""));
                mRegisterViewHolder.editFloor.setText(s.toString().replace("层", "") + "层");
                mRegisterViewHolder.editFloor.setSelection(mRegisterViewHolder.editFloor.getText().length());

            }

        }
        // Insertions after the start: a multi-character paste is cut to two digits. A single typed
        // digit, such as "5" then "2" giving "52层", stores "52" with any '-' removed. The cursor
        // is placed before "层", and focus moves to the total floor field.
        if (start > 0 && before == 0 && count >= 1) {
            if (count > 1) {
                String digits = s.toString().replace("层", "");
                if (digits.length() > 2) {
                    mParam.setFloor(digits.substring(0, 2));
                    mRegisterViewHolder.editFloor.setText(digits.substring(0, 2) + "层");
                } else {
                    mParam.setFloor(digits);
                    mRegisterViewHolder.editFloor.setText(digits + "层");

                }
            } else {
                String content = s.toString().replace("层", "");
                mParam.setFloor(content.trim().replace("-", "").replace("层", ""));
                mRegisterViewHolder.editFloor.setText(content.replace("-", "") + "层");
                mRegisterViewHolder.editFloor.setSelection(mRegisterViewHolder.editFloor.getText().length() - 1);
                mRegisterViewHolder.editFloorAll.requestFocus();
            }

        }

        // A one-character delete clears the field and the stored floor.
        if (before == 1 && count == 0) {
            mRegisterViewHolder.editFloor.setText(null);
            mParam.setFloor(null);
        }


    }

    @OnTextChanged(R.id.edit_floor_all)
    void editFloorAll(CharSequence s, int start, int before, int count) {

        // For the first character typed: a leading '0' is removed, otherwise the count is stored
        // and the text is wrapped as "共8层".
        if (start == 0 && before == 0 && count == 1) {

            if (s.charAt(0) == '0') {
                String digits = s.toString().replace("共", "");
                mRegisterViewHolder.editFloorAll.setText(digits.subSequence(1, digits.length()));//输出的格式是“共12层”
                return;
            }
            mParam.setTotalfloor(s.toString().trim().replace("共", "").replace("层", ""));
            mRegisterViewHolder.editFloorAll.setText("共" + s.toString().replace("共", "").replace("层", "") + "层");
            mRegisterViewHolder.editFloorAll.setSelection(mRegisterViewHolder.editFloorAll.getText().length());


        }
        // A single character added later, for example "1" typed inside "共8层", is reduced to its
        // digits ("81"). It is stored, rewrapped as "共81层", the cursor is put before "层", and
        // focus moves to the door number field.
        if (start > 0 && before == 0 && count == 1) {
            String content = s.toString().replace("共", "").replace("层", "");
            mParam.setTotalfloor(content.trim());
            mRegisterViewHolder.editFloorAll.setText("共" + content + "层");

            mRegisterViewHolder.editFloorAll.setSelection(mRegisterViewHolder.editFloorAll.getText().length() - 1);
            mRegisterViewHolder.editDoorNum.requestFocus();

        }

        // A one-character delete clears the field and the stored total.
        if (before == 1 && count == 0) {
            mRegisterViewHolder.editFloorAll.setText(null);
            mParam.setTotalfloor(null);
        }


    }

    /**
     * 具体地址
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @OnTextChanged(R.id.edit_house_site)
    void editHouseSite(CharSequence s, int start, int before, int count) {

        // Input is capped at 10 characters. An 11-character paste keeps its first 10 in both the
        // field and mParam, and the cursor goes to the end.
        if (s.length() > 10) {
            mRegisterViewHolder.editHouseSite.setText(s.subSequence(0, 10));
            mParam.setHouseSite(s.subSequence(0, 10).toString().trim());
            mRegisterViewHolder.editHouseSite.setSelection(10);//移出光标
        } else {
            mParam.setHouseSite(s.toString().trim());
        }


    }

    /**
     * 门牌号
     *
     * @param s
     * @param start
     * @param before
     * @param count
     */
    @OnTextChanged(R.id.edit_door_num)
    void editDoorNum(CharSequence s, int start, int before, int count) {
        // Same 10-character cap as the site field. The trimmed value is kept in mParam.
        if (s.length() > 10) {
            mRegisterViewHolder.editDoorNum.setText(s.subSequence(0, 10));
            mParam.setDoorNum(s.subSequence(0, 10).toString().trim());
            mRegisterViewHolder.editDoorNum.setSelection(10);//移出光标
        } else {
            mParam.setDoorNum(s.toString().trim());
        }


    }

    /**
     * Index of the last chosen orientation, used to preselect the picker.
     */
    int claimOne = 0;

    /**
     * Click handler for the usage popup: only the cancel view dismisses it.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.pop_cancel:
                    customerPopupWindow.dismiss();
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * 面积处理
     */
    private class mianDianWatcher implements TextWatcher {
        /**
         * Last area text that matched areaReg, restored when an edit makes the field invalid. It
         * is "" if no valid text has been seen yet.
         */
        String oldStr;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            // The pre-edit text is saved only when it is valid, so oldStr always holds a value
            // that can be restored.
            if (Pattern.matches(areaReg, s)) {
                oldStr = s.toString();

            } else {
                if (oldStr == null) {
                    oldStr = "";
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // An empty field is accepted as is.
            if (TextUtils.isEmpty(s)) {
                return;
            } else {
                //判断第一位输入字符为0,或者.的时候，删除第一个字符
                if (count == 1 && (s.charAt(0) == '0' || (String.valueOf(s.charAt(0)).equals(".")))) {
                    mRegisterViewHolder.editHouseArea.setText(s.subSequence(1, s.length()));
                    return;
                }


                // Any edit that breaks the pattern is reverted. For example, typing a third
                // decimal in "12.34" restores "12.34", and the cursor is put at its end if that
                // position exists.
                if (!Pattern.matches(areaReg, s)) {

                    mRegisterViewHolder.editHouseArea.setText(oldStr);
                    int selection = 0;
                    if (oldStr.length() == 0) {
                        selection = 0;
                    } else selection = oldStr.length();
                    if (selection <= mRegisterViewHolder.editHouseArea.getText().toString().length()) {
                        mRegisterViewHolder.editHouseArea.setSelection(selection);
                    }

                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {


        }


    }

    /**
     * Formats the current time with the "yyyy" pattern and parses it, giving the local calendar
     * year as an int.
     */
    public int getYear() {
        SimpleDateFormat yearFormate = new SimpleDateFormat("yyyy");
        String format = yearFormate.format(System.currentTimeMillis());
        int year = Integer.parseInt(format);
        return year;
    }

    @Override
    protected void onPause() {
        // The soft keyboard is hidden whenever the screen leaves the foreground.
        PhoneCompat.hideKeyboard(this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cancels a toast that may still be showing, so it does not outlive the screen.
        if (mErrToast != null) {
            mErrToast.cancel();
        }
        super.onDestroy();
    }
}

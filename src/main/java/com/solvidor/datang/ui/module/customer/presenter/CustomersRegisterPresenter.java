package com.solvidor.datang.ui.module.customer.presenter;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CustomerBuyRegisterBody;
import com.solvidor.datang.model.body.FunPhoneBody;
import com.solvidor.datang.model.body.HousePrivateCloudBody;
import com.solvidor.datang.model.body.UpdateCustomerBody;
import com.solvidor.datang.model.body.VerificationRepetitionBody;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.model.entity.CertificateTypeEnum;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.CoreInfoUpdateModel;
import com.solvidor.datang.model.entity.CustomerCoreInfoDetailModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerRegistrationModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.RentAppointmentModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.model.entity.VerificationModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.CorePhoneUtils;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.solvidor.datang.utils.PrivateCloudUtils;
import com.solvidor.datang.utils.StringUtil;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import javax.inject.Inject;

/**
 * @description：客户登记Presenter
 */
@ActivityScope
public class CustomersRegisterPresenter extends BasePresenter<CustomersRegisterContract.View> implements CustomersRegisterContract.Presenter {

    /**
     * 用来区分登记类型
     */
    private int caseType;

    /**
     * 公司参数需求输入电话
     */
    private boolean isCoreInformationRequired;

    /**
     * 电话类型列表
     */
    private List<String> mPhoneTypeList;

    /**
     * 证件类型列表
     */
    private List<String> mCardTypeList;

    /**
     * 客源详情传过来的客源数据
     */
    private CustomerInfoModel mCustomerInfoModele;
    /**
     * 核心信息客源数据
     */
    private CustomerCoreInfoDetailModel mCoreInfoModel;

    /**
     * 预约看房传过来的数据
     */
    private RentAppointmentModel rentAppointmentModel;

    /**
     * 城市电话区号
     */
    private int telCode;

    /**
     * 用来更新客源接口的model
     */
    private UpdateCustomerBody updateCustomerBody;

    /**
     * Snapshot of the passed-in customer's intent fields from before editing; updateCustomer
     * receives it together with updateCustomerBody. It is created only in initailShiftData, so it
     * is null when no customer record was passed.
     */
    private UpdateCustomerBody oldUpdateCustomerBody;

    //用来存放意向用途
    private List<String> mUseSeletct;

    //默认用途字典表
    private List<DicDefinitionModel> mUseAgeList;

    /**
     * Set from city data in getCityInfo and copied into customerBuyRegisterBody only by setUseAge;
     * it stays 0 if the city subscription has not yet delivered.
     */
    private int cityId;

    /**
     * 用来登记获取的意向楼盘
     */
    private ArrayList<BuildingModel> buildingModelList;

    /**
     * 是否需要意向楼盘
     */
    private boolean intentionBuildRequire = false;

    /**
     * 登记Model
     */
    private CustomerBuyRegisterBody customerBuyRegisterBody;

    /**
     * 从物业转移进行转入客户列表
     */
    private boolean mFromPropertyShift;

    /**
     * Collaborators supplied through the injected constructor; the repositories return the
     * reactive sources that this presenter subscribes to.
     */
    private CustomerRepository mCustomerRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private PrivateCloudUtils mPrivateCloudUtils;

    /**
     * 参数接口
     */
    private CompanyParameterUtils mCompanyParameterUtils;

    /**
     * 核心数据model
     */
    private CoreInfoUpdateModel mCoreInfoUpdateModel;

    /**
     * customerBuyRegisterBody is created here, not in ON_CREATE, so it exists before any intent
     * data is read and every setter can write to it at any time.
     */
    @Inject
    public CustomersRegisterPresenter(CommonRepository mCommonRepository,
                                      CustomerRepository customerRepository,
                                      MemberRepository memberRepository,
                                      PrivateCloudUtils privateCloudUtils,
                                      CompanyParameterUtils companyParameterUtils) {
        this.mCustomerRepository = customerRepository;
        this.mCommonRepository = mCommonRepository;
        this.mMemberRepository = memberRepository;
        customerBuyRegisterBody = new CustomerBuyRegisterBody();
        mPrivateCloudUtils = privateCloudUtils;
        mCompanyParameterUtils = companyParameterUtils;
    }

    /**
     * Reads intent extras first, because caseType and mCustomerInfoModele are read by the loaders
     * and pre-fill steps called below. For example, caseType picks the title pair and the sale or
     * lease price array.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initiateArguments() {
        // Defaults to 3 when the extra is missing; 3 gets the purchase titles and any other value
        // gets the rental titles.
        caseType = getIntent().getIntExtra("registration_type", 3);
        mCustomerInfoModele = getIntent().getParcelableExtra("intent_result_customer_modl");
        mCoreInfoModel = getIntent().getParcelableExtra("INTENT_RESULT_CUSTOMER_COREINFO_MODL");
        rentAppointmentModel = getIntent().getParcelableExtra("intent_result_customer_appointment_modl");
        mFromPropertyShift = getIntent().getBooleanExtra("INTENT_PARAMS_FROM_PROPERTY_SHIFT", false);
        if (caseType == 3) {
            getView().setTitleBar("求购登记", "购房意向");
        } else {
            getView().setTitleBar("求租登记", "租房意向");
        }
        // The phone and certificate type lists feed the two selection dialogs; the three int
        // arrays back getData for area, room and floor.
        mPhoneTypeList = Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.phoneTypeList));
        mCardTypeList = Arrays.asList(getApplicationContext().getResources().getStringArray(R.array.certificateTypeList));
        areaData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_edit_area);
        roomData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_edit_house_type);
        floorData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_edit_floor);
        getPriceList();
        getView().showRangeLocalSelect();
        getUseAgeList();
        getCityInfo();
        // Decides asynchronously whether the customer name and phone are mandatory for
        // setCustomerPhone.
        requisiteWrite();
        initailShiftData();
        initailAppoinmnetData();
        // A separate subscription to the same city source, used only to pass the city level grade
        // to the view.
        mCommonRepository.getCityRegSection()
                .subscribe(cityRegSectionModel -> {
                    getView().setCityInfo(cityRegSectionModel.getCity().getCityLevelGrade());
                });
    }


    /**
     * When an appointment was passed, shows its booking name, phone and remark, and stores its
     * reservation id in the registration body so the new registration carries it.
     */
    public void initailAppoinmnetData() {
        if (rentAppointmentModel != null) {
            getView().showHouseInfo(rentAppointmentModel.getBookName(), rentAppointmentModel.getBookPhone(), rentAppointmentModel.getRemark());
            customerBuyRegisterBody.setReservationId(rentAppointmentModel.getReservationId());
        }
    }


    /**
     * 物业转移进入的转入客户数据
     */
    private void initailShiftData() {
        // Without a customer record nothing is pre-filled and updateCustomerBody stays null; every
        // setter therefore checks mCustomerInfoModele before touching updateCustomerBody, which
        // relies on both being set together here.
        if (mCustomerInfoModele == null) {
            return;
        }
        updateCustomerBody = new UpdateCustomerBody();
        oldUpdateCustomerBody = new UpdateCustomerBody();
        // Copies the record's cUserId into the registration body; registerData later uses a
        // non-empty cUserId to choose creation over update.
        setCuserId();
        setOldData();
        sectionName();
        buildingName();
        getView().purchasePrice(mCustomerInfoModele.getHousePriceLow(),
                mCustomerInfoModele.getHouseAreaLow(),
                mCustomerInfoModele.getHouseRoom(),
                mCustomerInfoModele.getHouseFloorLow());

        // The core-info entry with seqNo 1 is treated as the primary contact. For example, with
        // phones of seqNo 2 and 1 the seqNo 1 entry is shown. If there is no core model, no phone
        // list, or no seqNo 1 entry, dealShift shows the record's own name and mobile instead.
        if (mCoreInfoModel != null) {
            // The existing core phones are carried into the update body so an update sends them
            // even if setCustomerPhone changes nothing.
            updateCustomerBody.setPhones(mCoreInfoModel.getPhones());
            List<FunPhoneBody> list = mCoreInfoModel.getPhones();
            FunPhoneBody phone = null;
            if (list != null) {
                for (int index = 0; index < list.size(); index++) {
                    if (list.get(index).getSeqNo() == 1) {
                        phone = list.get(index);
                        break;
                    }
                }
                if (phone != null) {
                    getView().showCoreInfo(phone.getOwnerName(),
                            phone.getPhone(),
                            phone.getIdCard(),
                            CertificateTypeEnum.getCertificateTypeEnumName(phone.getIdCardType()),
                            mCoreInfoModel.getCustMemo());
                } else {
                    dealShift();
                }
            } else {
                dealShift();
            }
        } else {
            dealShift();
        }

        // Shown only when non-empty, so an empty mark description does not clear what the view
        // already displays.
        if (!TextUtils.isEmpty(mCustomerInfoModele.getMarkDesc())) {
            getView().setMarkDesc(mCustomerInfoModele.getMarkDesc());
        }
    }

    //没有核心信息时使用客源自带的姓名和电话
    private void dealShift() {
        // Shows nothing when the record has no user mobile. The memo comes from the core info when
        // it has a non-empty one, and otherwise from the record's mark description.
        if (mCustomerInfoModele != null && !TextUtils.isEmpty(mCustomerInfoModele.getUserMobile())) {
            getView().showCoreInfo(mCustomerInfoModele.getUserName(),
                    mCustomerInfoModele.getUserMobile(),
                    "", "", mCoreInfoModel == null || TextUtils.isEmpty(mCoreInfoModel.getCustMemo())
                            ? mCustomerInfoModele.getMarkDesc() : mCoreInfoModel.getCustMemo());
        }
    }

    /**
     * 重新登记时旧数据
     */
    public void setOldData() {
        // Both bodies get the same customer id and trans flag, so the update request can pair the
        // new values with the old ones for the same customer.
        updateCustomerBody.setCustomerId(mCustomerInfoModele.getCustomerId());
        updateCustomerBody.setTrans(true);
        oldUpdateCustomerBody.setTrans(true);
        oldUpdateCustomerBody.setCustomerId(mCustomerInfoModele.getCustomerId());

        oldUpdateCustomerBody.setSectionId(mCustomerInfoModele.getSectionId());
        oldUpdateCustomerBody.setSectionName(mCustomerInfoModele.getSectionName());
        oldUpdateCustomerBody.setBuildId(mCustomerInfoModele.getBuildingIds());
        oldUpdateCustomerBody.setBuildName(mCustomerInfoModele.getBuildingNames());
        oldUpdateCustomerBody.setHousePriceHigh(mCustomerInfoModele.getHousePriceHigh());
        oldUpdateCustomerBody.setHousePriceLow(mCustomerInfoModele.getHousePriceLow());
        oldUpdateCustomerBody.setHouseAreaHigh(mCustomerInfoModele.getHouseAreaHigh());
        oldUpdateCustomerBody.setHouseAreaLow(mCustomerInfoModele.getHouseAreaLow());
        oldUpdateCustomerBody.setHouseRoom(mCustomerInfoModele.getHouseRoom());
        oldUpdateCustomerBody.setHouseRoom1(mCustomerInfoModele.getHouseRoom1());
        oldUpdateCustomerBody.setHouseFloorHigh(mCustomerInfoModele.getHouseFloorHigh());
        oldUpdateCustomerBody.setHouseFloorLow(mCustomerInfoModele.getHouseFloorLow());
        oldUpdateCustomerBody.setRegionName(mCustomerInfoModele.getRegionName());
        oldUpdateCustomerBody.setHouseRegion(mCustomerInfoModele.getHouseRegion());
        oldUpdateCustomerBody.setHouseUseage(mCustomerInfoModele.getHouseUsageIds());
        // The old memo is recorded only when core info exists; otherwise it stays at the body's
        // default.
        if (mCoreInfoModel != null) {
            oldUpdateCustomerBody.setCustMemo(mCoreInfoModel.getCustMemo());
        }
    }

    /**
     * Selected region ids, chosen section models and section ids; filled from the passed record in
     * sectionName or from the region picker in initiateIntentionRegion. They are passed to the
     * pickers and read by setIntentionRegion.
     */
    private ArrayList<Integer> regionIds;
    private ArrayList<SectionModel> chooseSectionModelList;
    private ArrayList<Integer> sectionIds;
    /**
     * 设置区域名字
     */
    private void sectionName() {
        // Ids are stored as space-separated text; for example "3 7" becomes [3, 7]. A token that
        // is not an integer makes Integer.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(mCustomerInfoModele.getHouseRegion())) {
            regionIds = new ArrayList<>();
            String[] regionIdList = mCustomerInfoModele.getHouseRegion().split(" ");

            for (String id : regionIdList) {
                regionIds.add(Integer.valueOf(id.trim()));
            }
        }
        if (!TextUtils.isEmpty(mCustomerInfoModele.getSectionId())) {
            String[] sectionIdList = mCustomerInfoModele.getSectionId().split(" ");
            sectionIds = new ArrayList<>();

            chooseSectionModelList = new ArrayList<>();
            for (String id : sectionIdList) {
                sectionIds.add(Integer.valueOf(id.trim()));
            }

            // Streams all sections of the city, keeps those whose id matches one of the stored
            // ids, and groups them by region name to build the display text.
            mCommonRepository.getCityRegSection()
                    .map(CityRegSectionModel::getSectionList)
                    .toObservable()
                    .flatMap(Observable::fromIterable)
                    .filter(new Predicate<SectionModel>() {
                        @Override
                        public boolean test(@NonNull SectionModel sectionModel) throws Exception {

                            // Compares as strings, so a stored id such as "05" would not match
                            // section id 5.
                            for (String sectionId : sectionIdList) {
                                if (String.valueOf(sectionModel.getSectionId()).equals(sectionId)) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    }).toMultimap(new Function<SectionModel, String>() {
                @Override
                public String apply(@NonNull SectionModel sectionModel) throws Exception {

                    // Side effect inside the key function: each matching section is also collected
                    // into chooseSectionModelList, so setIntentionRegion sees the pre-filled
                    // selection without the user opening the picker.
                    chooseSectionModelList.add(sectionModel);

                    return sectionModel.getRegionName();
                }
            }).subscribe(new Consumer<Map<String, Collection<SectionModel>>>() {
                @Override
                public void accept(@NonNull Map<String, Collection<SectionModel>> regionMap) throws Exception {
                    // Builds text such as "R1:a,b ;R2:c ;" with one group per region; the order of
                    // regions follows the map's key order.
                    StringBuilder locName = new StringBuilder();
                    for (String regionName : regionMap.keySet()) {
                        Collection<SectionModel> sectionModels = regionMap.get(regionName);
                        locName.append(regionName).append(":");
                        for (SectionModel sectionModel : sectionModels) {
                            locName.append(sectionModel.getSectionName()).append(",");
                        }

                        // Deletes the trailing comma after the last section and closes the group
                        // with " ;". For example, "R1:a,b," becomes "R1:a,b ;".
                        locName.deleteCharAt(locName.toString().length() - 1).append(" ;");
                    }

                    getView().showIntentionRegion(locName.toString());
                }
            });
        }
    }


    /**
     * 设置意向楼盘
     */
    private void buildingName() {

        // Needs both the names and the ids; if either is empty no intention building is
        // pre-filled.
        if (mCustomerInfoModele == null || TextUtils.isEmpty(mCustomerInfoModele.getBuildingNames())
                || TextUtils.isEmpty(mCustomerInfoModele.getBuildingIds())) {
            return;
        }

        String[] buildName = mCustomerInfoModele.getBuildingNames().split(" ");
        String[] buildIds = mCustomerInfoModele.getBuildingIds().split(" ");
        // Names and ids are paired by position, so a count mismatch (for example a building name
        // that contains a space) skips the whole pre-fill.
        if (buildIds.length != buildName.length) {
            return;
        }
        ArrayList<BuildingModel> buildList = new ArrayList<>();
        for (int i = 0; i < buildIds.length; i++) {
            BuildingModel models = new BuildingModel();
            models.setBuildingName(buildName[i]);
            // Each id must parse as an integer, or Integer.valueOf throws NumberFormatException.
            models.setBuildingId(Integer.valueOf(buildIds[i]));
            buildList.add(models);
        }
        buildingModelList = buildList;

        // The boolean tells the view whether any buildings are selected.
        if (buildingModelList != null && buildingModelList.size() != 0) {
            getView().showIntentionBuild(buildingModelList, true);
        } else {
            getView().showIntentionBuild(buildingModelList, false);
        }

    }

    /**
     * Returns the record's usage ids split on spaces, or null when there is no record or no ids.
     * It also seeds mUseSeletct, so setUseAge passes without the user selecting usages again.
     */
    public List<String> useData() {
        if (mCustomerInfoModele == null) {
            return null;
        }
        if (TextUtils.isEmpty(mCustomerInfoModele.getHouseUsageIds())) {
            return null;
        }
        String[] useAge = mCustomerInfoModele.getHouseUsageIds().split(" ");
        mUseSeletct = new ArrayList<>();
        mUseSeletct.addAll(Arrays.asList(useAge));
        List<String> userList = Arrays.asList(useAge);
        return userList;
    }


    /**
     * Users with edition 2 never need the core fields. Otherwise the company parameter
     * "ALLOW_INPUT_PHONE" decides: only "1" makes the name and phone mandatory. Until this
     * completes the flag stays false, so setCustomerPhone does not enforce them.
     */
    private void requisiteWrite() {
        mMemberRepository.getLoginArchive().subscribe(archiveModel -> {

            if (archiveModel.getUserEdition() == 2) {
                isCoreInformationRequired = false;
                getView().showCoreInformationRequired();
                return;
            }

            // Errors from the parameter lookup, including those thrown inside this lambda, are
            // only printed and leave the flag unchanged.
            mCommonRepository.getCompSysParams().subscribe(compParamInfoModelMap -> {
                String paramValue = compParamInfoModelMap.get("ALLOW_INPUT_PHONE").getParamValue();
                if (!"1".equals(paramValue)) {
                    isCoreInformationRequired = false;
                    getView().showCoreInformationRequired();
                } else {
                    isCoreInformationRequired = true;
                }
            }, Throwable::printStackTrace);
        });

    }

    /**
     * Budget range values for getData; null until the getPriceList subscription runs.
     */
    int[] priceData;

    /**
     * Builds the budget range from the city's comma-separated price string. For caseType 3 the
     * sale array is divided by 10000 with integer division, so "500000,1000000" gives [50, 100];
     * other types use the lease array unchanged.
     */
    public void getPriceList() {
        mCommonRepository.getCityRegSection().subscribe(cityRegSectionModel -> {
            String price;
            if (caseType == 3) {
                price = cityRegSectionModel.getCity().getPriceSaleArray();
            } else {
                price = cityRegSectionModel.getCity().getPriceLeaseArray();
            }
            if (!TextUtils.isEmpty(price)) {
                // priceData is assigned only after every entry parses, so a bad entry never leaves
                // a partly filled array.
                try {
                    String[] str = price.split(",");
                    int[] intArray = new int[str.length];
                    for (int i = 0; i < str.length; i++) {
                        if (caseType == 3) {
                            intArray[i] = Integer.valueOf(str[i]) / 10000;
                        } else {
                            intArray[i] = Integer.valueOf(str[i]);
                        }
                    }
                    priceData = intArray;
                } catch (NumberFormatException e) {
                    // Clearing price sends a malformed list to the same resource fallback used for
                    // an empty one.
                    price = "";
                }
            }
            if (TextUtils.isEmpty(price)) {
                if (caseType == 3) {
                    priceData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_edit_budget);
                } else {
                    priceData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_rent_budget);
                }
            }
            // Passes the record's low price as text so the view can preselect it, or null when
            // there is no record.
            getView().showRangePriceSelect(caseType, mCustomerInfoModele == null ? null : String.valueOf(mCustomerInfoModele.getHousePriceLow()));
        });
    }

    /**
     * Loads the HOUSE_USEAGE dictionary and shows it with the record's usages, if any,
     * preselected.
     */
    private void getUseAgeList() {
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_USEAGE")
                .subscribe(dicDefinitionModels -> {
                    mUseAgeList = dicDefinitionModels;
                    List<String> select = useData();
                    getView().showUseAge(mUseAgeList, select);
                });
    }


    /**
     * 初始化意向楼盘
     *
     * @param data 传过来的intent
     */
    @Override
    public void initiateIntentionBuild(Intent data) {
        // Replaces the current building selection with the picker's result; a null intent leaves
        // the selection unchanged.
        if (data != null) {
            buildingModelList = data.getParcelableArrayListExtra("intent_result_build_model");

            if (buildingModelList != null && buildingModelList.size() != 0) {
                getView().showIntentionBuild(buildingModelList, true);
            } else {
                getView().showIntentionBuild(buildingModelList, false);
            }
        }

    }

    /**
     * 点击选择意向楼盘
     */
    @Override
    public void onClickIntentionBuild() {
        // Passes the current buildings, region ids, section ids and caseType to the building
        // picker.
        getView().navigateIntentionBuild(buildingModelList, regionIds, sectionIds, caseType);
    }

    @Override
    public void submitRepetition(VerificationModel verificationModel) {
        // Repeat flags "1", "2" and "3" still allow registration, with the returned phone track
        // content attached; any other flag does nothing here.
        String resultCode = verificationModel.getRepeatFlag();
        if ("1".equals(resultCode) || "2".equals(resultCode) || "3".equals(resultCode)) {
            customerBuyRegisterBody.setBuyPhoneTrackContent(verificationModel.getPhoneTrackContent());
            registerData();
        }
    }

    /**
     * 初始化意向区域
     *
     * @param data 传过来的intent
     */
    @Override
    public void initiateIntentionRegion(Intent data) {
        // Rebuilds the region selection from the picker's result. Section names are joined per
        // region, and one region id is appended per section, so two sections of one region add its
        // id twice.
        if (data != null) {
            // Unchecked cast of the serialized extra; the loop below requires it to be non-null.
            chooseSectionModelList = (ArrayList<SectionModel>) data.getSerializableExtra("intent_result_section_model");

            Map<String, String> map = new HashMap<>();
            sectionIds = new ArrayList<>();
            regionIds = new ArrayList<>();
            for (SectionModel model : chooseSectionModelList) {
                if (TextUtils.isEmpty(map.get(model.getRegionName()))) {
                    map.put(model.getRegionName(), model.getSectionName());
                } else {
                    String sectioName = map.get(model.getRegionName()) + "," + model.getSectionName();
                    map.put(model.getRegionName(), sectioName);
                }

                sectionIds.add(model.getSectionId());
                regionIds.add(model.getRegionId());
            }
            String section = "";
            // Produces "R1:a,b ;R2:c" with no trailing separator. HashMap iteration order means
            // the region order can differ from the order in which sections were picked.
            for (String key : map.keySet()) {
                if (TextUtils.isEmpty(section)) {
                    section = section + key + ":" + map.get(key);
                } else {
                    section = section + " ;" + key + ":" + map.get(key);
                }

            }

            getView().showRegion(section);
        }

    }

    /**
     * 点击选择意向域
     */
    @Override
    public void onClickSelectRegion() {
        // Passes only the section ids, so the picker can restore the current selection.
        getView().navigateSelectRegion(sectionIds);
    }

    /**
     * 初始化通讯录选择的联系人数据
     *
     * @param data
     */
    @Override
    public void initiateCustomerInfo(Intent data) {
        // Reads the picked contact's display name and _ID, then queries the phone table for that
        // contact and keeps only its first number. If the contact has no name, no phone is looked
        // up.
        if (data != null) {
            Uri uri = data.getData();
            String names[] = new String[2];
            ContentResolver cr = getApplicationContext().getContentResolver();
            Cursor cursor = cr.query(uri, null, null, null, null);
            if (cursor != null) {
                // The row is read without checking moveToFirst, so the picked URI is expected to
                // point to at least one row.
                cursor.moveToFirst();
                int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                String name = cursor.getString(nameFieldColumnIndex);
                if (!TextUtils.isEmpty(name)) {
                    names[0] = cursor.getString(nameFieldColumnIndex);
                    String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    Cursor phone = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?", new String[]{ContactId}, null);
                    if (phone != null) {
                        if (phone.moveToFirst()) {
                            names[1] = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                        // Both cursors are closed once read: the phone cursor here and the contact
                        // cursor below.
                        phone.close();
                    }
                }
                cursor.close();
            }
            if (names != null || names.length > 0) {
                // Strips spaces and a leading "+86", so "+86 138 0000 0000" becomes "13800000000".
                // The name may be null when the contact had none.
                String phone = names[1] == null ? "" : names[1].replace(" ", "");
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.startsWith("+86")) {
                        phone = phone.substring(3);
                    }
                }
                getView().setCustomerInfo(names[0], phone
                );
            }
        }
    }

    /**
     * 点击选择电话类型
     */
    @Override
    public void selectPhoneType() {
        // Shows the phone types loaded from resources in ON_CREATE.
        getView().showSelectDialog(mPhoneTypeList);
    }

    /**
     * 选择证件类型
     */
    @Override
    public void selectCardType() {
        getView().showSelectCardDialog(mCardTypeList);
    }

    private void getCityInfo() {
        mCommonRepository.getCityRegSection()
                .subscribe(cityRegSectionModel -> {
                    telCode = cityRegSectionModel.getCity().getTelCode();
                    cityId = cityRegSectionModel.getCity().getCityId();
                });
    }

    /**
     * 设置电话类型的过滤器
     *
     * @param item 选择的电话类型
     */
    @Override
    public void setPhonrTypeFilters(String item) {
        // Applies the length limit for the chosen phone type and shows or hides the area code
        // field; the filter array may be null for types that are not listed.
        InputFilter[] filters = getInputFilters(item);
        getView().setPhoneLength(filters);
        getTelCode(item);
    }

    /**
     * 设置证件类型的过滤器
     *
     * @param selectedItem 选择的证件类型
     */
    @Override
    public void setCardTypeFilters(String selectedItem) {
        // Only known certificate types change the length filter, so an unknown type keeps the
        // previous limit. type becomes 2 only for "台胞证", and the hint text is set only for "身份证"
        // and "回乡证".
        InputFilter[] filters;
        String text = null;
        int type = 1;
        switch (selectedItem) {
            case "身份证":
                //身份证长度18
                filters = new InputFilter[]{new InputFilter.LengthFilter(18)};
                text = getApplicationContext().getResources().getString(R.string.input_id_card_limit_x);
                break;
            case "士兵证":
                //士兵证长度16
                filters = new InputFilter[]{new InputFilter.LengthFilter(16)};
                break;
            case "军官证":
                //军官证15
                filters = new InputFilter[]{new InputFilter.LengthFilter(15)};
                break;
            case "护照":
                //护照20位
                filters = new InputFilter[]{new InputFilter.LengthFilter(20)};
                break;
            case "回乡证":
                //回乡证10位
                filters = new InputFilter[]{new InputFilter.LengthFilter(10)};
                text = getApplicationContext().getResources().getString(R.string.input_number_letter_limit);
                break;
            case "台胞证":
                //台胞证18
                filters = new InputFilter[]{new InputFilter.LengthFilter(18)};
                type = 2;
                break;
            default:
                filters = null;
                break;
        }
        // A null filter means the certificate type is not listed, so the existing input limit
        // stays in place.
        if (filters != null) {
            getView().setCertificateLength(filters);
        }
        getView().showSelectOwnerCertificateType(selectedItem, type, text);
    }

    /**
     * Only "座机" shows the city telephone code, which is 0 if the city data has not yet arrived;
     * every other type hides it.
     */
    private void getTelCode(String item) {
        if ("座机".equals(item)) {
            getView().showTelCode(String.valueOf(telCode), true);
        } else {
            getView().showTelCode("", false);
        }
    }

    /**
     * "手机" and "座机" allow 11 characters and "境外" allows 20; any other type returns null.
     */
    private InputFilter[] getInputFilters(String item) {
        InputFilter[] filters;
        switch (item) {
            case "手机":
            case "座机":
                //手机或座机11位
                filters = new InputFilter[]{new InputFilter.LengthFilter(11)};
                break;
            case "境外":
                //境外20位
                filters = new InputFilter[]{new InputFilter.LengthFilter(20)};
                break;
            default:
                filters = null;
                break;
        }
        return filters;
    }


    /**
     * Returns the first range value as text; an empty array throws ArrayIndexOutOfBoundsException,
     * which is caught, so "" is returned.
     */
    @Override
    public String showRangeDefualt(int[] rangeData) {
        String pRage = "";
        try {
            pRage = String.valueOf(rangeData[0]);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return pRage;
    }


    /**
     * Area, floor and room range values loaded from resources in ON_CREATE.
     */
    int areaData[];
    int floorData[];
    int roomData[];

    /**
     * Maps a range label to its value array; an unknown label yields an empty array. The budget
     * array can still be null if getPriceList has not delivered.
     */
    @Override
    public int[] getData(String type) {

        switch (type) {
            case "预算":
                return priceData;
            case "面积":
                return areaData;
            case "户型":
                return roomData;
            case "楼层":
                return floorData;
            default:
                return new int[]{};
        }
    }

    @Override
    public boolean isRentPrice(String type) {
        // True only for the budget range when caseType is 4; with the default caseType 3 it is
        // always false.
        return "预算".equals(type) && 4 == caseType;
    }

    @Override
    public void queryReadContacts() {
        // Opens the address book directly when READ_CONTACTS is already granted; otherwise the
        // view is asked to request it.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            getView().queryPermiss();
        } else {
            getView().navigateToBook();
        }
    }

    @Override
    public void permissResult(int[] grantResults) {
        // Only the first result is checked, because a single permission is requested; an empty
        // result counts as denied.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getView().navigateToBook();
        } else {
            getView().toast("获取联系人的权限申请失败");
        }
    }


    /**
     * Stores the selected usage codes for setUseAge, and uses their display names to decide
     * whether an intention building is required: it is required when "住宅" or "别墅" is among them.
     */
    @Override
    public void selectedUseAge(List<String> list, List<String> listCn) {
        //判断必填项
        mUseSeletct = list;
        if (listCn.contains("住宅") || listCn.contains("别墅")) {

            getView().setIntentionBuildRequire(true);
            intentionBuildRequire = true;
        } else {
            getView().setIntentionBuildRequire(false);
            intentionBuildRequire = false;
        }
    }

    /**
     * 提交登记信息 首先要验证是否重复
     */
    @Override
    public void verificationRepetition() {

        //接口封装
        VerificationRepetitionBody verificationBody = new VerificationRepetitionBody(customerBuyRegisterBody.getPhones());


        //判断是否私有云
        mPrivateCloudUtils.analyzeCustomerRepeat(verificationBody);

        // Checks the phones already in customerBuyRegisterBody, so setCustomerPhone must have run
        // first; the request body is adjusted by analyzeCustomerRepeat before it is sent. Flag "0"
        // registers at once, any other flag opens the repetition dialog, and a null result does
        // nothing.
        mCustomerRepository.verification(verificationBody, caseType)
                .compose(getView().<VerificationModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<VerificationModel>() {
                    @Override
                    public void onSuccess(@NonNull VerificationModel verificationModel) {
                        super.onSuccess(verificationModel);
                        if (null != verificationModel) {
                            //0：不重复
                            if ("0".equals(verificationModel.getRepeatFlag())) {
                                registerData();
                            } else {
                                getView().showRepetitionDialog(verificationModel);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Picks the path: a record with a non-empty cUserId is created again; a record without
     * cUserId, when not coming from a property shift, is updated; everything else, including a
     * fresh form or a shift, creates a new customer.
     */
    public void registerData() {
        getView().showProgressBar();
        if (mCustomerInfoModele != null && !TextUtils.isEmpty(mCustomerInfoModele.getcUserId())) {

            createBuyCustomer();

        } else if (mCustomerInfoModele != null && !mFromPropertyShift) {

            // The local variable shadows the field, so the processed copy is sent while
            // oldUpdateCustomerBody goes along unchanged for comparison.
            UpdateCustomerBody updateCustomerBody = mPrivateCloudUtils.analyzeCustomerCore(this.updateCustomerBody);

            // The case type comes from the customer record, not from the registration type read
            // from the intent.
            mCustomerRepository.updateCustomer(mCustomerInfoModele.getCaseType(), updateCustomerBody, oldUpdateCustomerBody)
                    .compose(getView().<CoreInfoUpdateModel>getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<CoreInfoUpdateModel>() {
                        @Override
                        public void onSuccess(CoreInfoUpdateModel updateSuccessModel) {
                            super.onSuccess(updateSuccessModel);
                            getView().dismissProgressBar();
                            getView().toast("客源转入门店成功");
                            // Saved because submitPrivate with isShift reads its track id.
                            mCoreInfoUpdateModel = updateSuccessModel;
                            //私有云时还需提交核心信息
                            if (mCompanyParameterUtils.getCustomServerInfo() != null && mCompanyParameterUtils.getCustomServerInfo().isCustomFlag()) {
                                // The record's own customer id is used as the house id, and
                                // isShift is true, so the private submission carries the track id
                                // from the update.
                                submitPrivate(customerBuyRegisterBody, mCustomerInfoModele.getCustomerId(), "客源转入门店成功", true);
                                return;
                            }
                            getView().submitSuccess();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            getView().dismissProgressBar();
                        }
                    });

        } else {

            createBuyCustomer();
        }
    }

    /**
     * 创建购买
     */
    private void createBuyCustomer() {
        // Sends a processed copy of the registration body; the progress bar opened in registerData
        // is dismissed in both callbacks.
        CustomerBuyRegisterBody customerRegistration = mPrivateCloudUtils.analyzeCustomerCreat(this.customerBuyRegisterBody);

        //物业转移时带上队列id
        if (mFromPropertyShift && mCustomerInfoModele != null) {
            // A property shift carries the record's queue id, which the success callback passes
            // back to the view.
            customerRegistration.setVipQueueId(mCustomerInfoModele.getVipQueueId());
        }

        mCustomerRepository.registerBuyCustomer(customerRegistration, caseType)
                .compose(getView().<CustomerRegistrationModel>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustomerRegistrationModel>() {
                    @Override
                    public void onSuccess(@NonNull CustomerRegistrationModel customerRegistrationModel) {
                        super.onSuccess(customerRegistrationModel);
                        getView().dismissProgressBar();
                        if (mFromPropertyShift) {
                            getView().toast("转入成功");
                            getView().sendPropertyShiftScu(customerRegistration.getVipQueueId());
                        } else {
                            getView().toast("登记成功");
                        }

                        //判断是否为私有云
                        if (mCompanyParameterUtils.getCustomServerInfo() != null && mCompanyParameterUtils.getCustomServerInfo().isCustomFlag()) {
                            // The private submission uses the unprocessed field body and the id
                            // returned by the server for the new customer.
                            submitPrivate(customerBuyRegisterBody, customerRegistrationModel.getHouseId(), "登记成功", false);
                            return;
                        }
                        getView().submitSuccess();
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    /**
     * 私有云撕票
     *
     * @param customerBodyBuy 登记数据
     * @param houseId         客源ID
     * @param content         成功文言
     * @param isShift         是否是转入类
     */
    private void submitPrivate(CustomerBuyRegisterBody customerBodyBuy, int houseId, String content, boolean isShift) {

        // With isShift, mCoreInfoUpdateModel must already hold the update response. On failure the
        // same arguments go to the choice dialog, so submitPrivateInfo can retry with them.
        HousePrivateCloudBody housePrivateCloudBody = mPrivateCloudUtils.getPrivateBody(customerBodyBuy, caseType, houseId);

        //给更新接口区分必传Id
        if (isShift) {
            housePrivateCloudBody.setTrackId(mCoreInfoUpdateModel.getTrackId());
        }

        mCustomerRepository.customerCoreInfoToPrivate(housePrivateCloudBody)
                .compose(getView().<Object>getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().submitSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showChooiceDialog(houseId, content, isShift);
                    }
                });
    }

    @Override
    public void submitPrivateInfo(boolean choice, int houseId, String content, boolean isShift) {

        // A true choice retries the private submission, which can reopen the dialog if it fails
        // again; false finishes without it.
        if (choice) {
            submitPrivate(customerBuyRegisterBody, houseId, content, isShift);
        } else {
            getView().submitSuccess();
        }
    }

    /**
     * 解决私有云回调
     *
     * @param choice
     */
    @Override
    public void submitPrivateTrack(boolean choice) {
        // Only a false choice finishes here; a true choice does nothing in this method.
        if (!choice) {
            getView().submitSuccess();
        }
    }

    /**
     * 重新登记 新加cUserId
     */

    public void setCuserId() {
        // Requires mCustomerInfoModele to be non-null; initailShiftData calls it only after
        // checking this.
        customerBuyRegisterBody.setcUserId(mCustomerInfoModele.getcUserId());
    }

    /**
     * 设置客户信息
     *
     * @param cardType  证件类型
     * @param idCard    证件号码
     * @param isMan     是否男性
     * @param custName  客户姓名
     * @param phone     电话号码
     * @param phoneType 电话类型
     */
    @Override
    public boolean setCustomerPhone(String cardType, String idCard, boolean isMan, String custName, String phone, String phoneType) {

        // Returns true when validation fails, after showing a toast. Name and phone are mandatory
        // only when isCoreInformationRequired was set by requisiteWrite.
        if (isCoreInformationRequired && verificationEmptyData(custName, "客户姓名为空")) {
            return true;
        }

        if (isCoreInformationRequired && verificationEmptyData(phone, "客户电话为空")) {
            return true;
        }

        // The type and number are joined as "type:number", the form verificationPhoneNumber
        // expects. An empty phone skips the check.
        if (!TextUtils.isEmpty(phone)) {
            String phoneNumber = phoneType + ":" + phone;
            if (verificationPhoneNumber(phoneNumber, " 请输入正确的客户电话")) return true;
        }

        // Checks the ID-card format only for the "身份证" type.
        if (!TextUtils.isEmpty(idCard) && "身份证".equals(cardType) && !StringUtil.isIDCard(idCard)) {
            getView().toast(getActivity().getResources().getString(R.string.str_error_id_card));
            return true;
        }
        List<FunPhoneBody> mList = new ArrayList<>();

        // Starts from the core-info phone list when there is one, so the other existing contacts
        // are sent along with the edited one.
        if (mCoreInfoModel != null) {
            mList = mCoreInfoModel.getPhones();
        }
        FunPhoneBody funPhoneBody = new FunPhoneBody();
        if (mList != null) {
            // Removes the existing seqNo 1 entry and keeps its phoneId, so the new entry replaces
            // that contact instead of adding a second primary one.
            for (ListIterator<FunPhoneBody> iterator = mList.listIterator(); iterator.hasNext(); ) {
                FunPhoneBody phoneBody = iterator.next();
                if (phoneBody != null && phoneBody.getSeqNo() == 1) {
                    funPhoneBody.setPhoneId(phoneBody.getPhoneId());
                    iterator.remove();
                    break;
                }
            }
        } else {
            // A missing list is replaced so the new primary phone can still be added.
            mList = new ArrayList<>();
        }
        funPhoneBody.setOwnerType("0");
        funPhoneBody.setPhoneType(CorePhoneUtils.getPhoneType(phoneType));
        funPhoneBody.setPhone(phone);
        funPhoneBody.setIdCard(idCard);
        funPhoneBody.setIdCardType(CertificateTypeEnum.getCertificateTypeEnum(cardType));
        // The entry is always stored as seqNo 1 with owner type "0", matching how the primary
        // contact is found in initailShiftData.
        funPhoneBody.setSeqNo(1);
        funPhoneBody.setOwnerName(custName);
        funPhoneBody.setMan(isMan);

        mList.add(funPhoneBody);

        CorePhoneUtils.completeUpdateData(mList, true);
        customerBuyRegisterBody.setPhones(mList);

        return false;
    }


    /**
     * 设置意向区域
     */
    @Override
    public boolean setIntentionRegion() {
        // Fails with a toast when no section is selected. Region names and ids are de-duplicated
        // in first-seen order, but sections are not: sections a and b in R1 and c in R2 give
        // regionName "R1 R2" and sectionName "a b c".
        if (chooseSectionModelList == null || chooseSectionModelList.size() == 0) {
            getView().toast("请选择意向区域");
            return true;
        } else {
            List<String> sectionName = new ArrayList<>();
            List<Integer> sectionId = new ArrayList<>();
            List<String> regionName = new ArrayList<>();
            List<Integer> regionId = new ArrayList<>();

            for (SectionModel model : chooseSectionModelList) {
                if (!regionName.contains(model.getRegionName())) {
                    regionName.add(model.getRegionName());
                    regionId.add(model.getRegionId());
                }
                sectionName.add(model.getSectionName());
                sectionId.add(model.getSectionId());
            }

            customerBuyRegisterBody.setRegionName(TextUtils.join(" ", regionName));
            customerBuyRegisterBody.setHouseRegion(TextUtils.join(" ", regionId));
            customerBuyRegisterBody.setSectionName(TextUtils.join(" ", sectionName));
            customerBuyRegisterBody.setSectionId(TextUtils.join(" ", sectionId));

            // The same joined values go into the update body whenever a record exists, keeping
            // both bodies in step.
            if (mCustomerInfoModele != null) {
                updateCustomerBody.setRegionName(TextUtils.join(" ", regionName));
                updateCustomerBody.setHouseRegion(TextUtils.join(" ", regionId));
                updateCustomerBody.setSectionName(TextUtils.join(" ", sectionName));
                updateCustomerBody.setSectionId(TextUtils.join(" ", sectionId));
            }
            return false;
        }
    }

    /**
     * 设置意向楼盘
     */
    @Override
    public boolean setIntentionBuild() {

        // An empty selection fails only when a "住宅" or "别墅" usage made it required; otherwise it
        // passes and the bodies keep whatever building values they already had.
        if (buildingModelList == null || buildingModelList.size() == 0) {
            if (intentionBuildRequire) {
                getView().toast("意向楼盘为空");
                return true;
            }
        } else {
            List<String> buildNames = new ArrayList<>();
            List<String> buildIds = new ArrayList<>();
            for (int i = 0; i < buildingModelList.size(); i++) {
                BuildingModel model = buildingModelList.get(i);
                buildNames.add(model.getBuildingName());
                buildIds.add(String.valueOf(model.getBuildingId()));
            }

            // Ids and names are joined with spaces in the same order, the same format buildingName
            // splits when pre-filling.
            String ids = TextUtils.join(" ", buildIds);
            String name = TextUtils.join(" ", buildNames);
            customerBuyRegisterBody.setBuildId(ids);
            customerBuyRegisterBody.setBuildName(name);
            if (mCustomerInfoModele != null) {
                updateCustomerBody.setBuildName(name);
                updateCustomerBody.setBuildId(ids);
            }

        }
        return false;

    }

    /**
     * 设置预算
     * 高的一项未设置时 与低的相等
     * 低的一项为-1时 传0
     */
    @Override
    public void setBudget(int low, int high) {
        // For example (-1, -1) stores 0 and 0, and (50, -1) stores 50 and 50.
        if (-1 == low) {
            low = 0;
        }

        if (-1 == high) {
            high = low;
        }
        customerBuyRegisterBody.setHousePriceLow(low);
        customerBuyRegisterBody.setHousePriceHigh(high);
        if (mCustomerInfoModele != null) {
            updateCustomerBody.setHousePriceHigh(high);
            updateCustomerBody.setHousePriceLow(low);
        }
    }

    /**
     * 设置面积
     * 高的一项未设置时 与低的相等
     * 低的一项为-1时 传0
     */
    @Override
    public void setArea(int low, int high) {
        // Same rule as setBudget: (-1, 120) stores 0 and 120.
        if (-1 == low) {
            low = 0;
        }

        if (-1 == high) {
            high = low;
        }
        customerBuyRegisterBody.setHouseAreaLow(low);
        customerBuyRegisterBody.setHouseAreaHigh(high);
        if (mCustomerInfoModele != null) {
            updateCustomerBody.setHouseAreaLow(low);
            updateCustomerBody.setHouseAreaHigh(high);
        }
    }

    /**
     * 设置户型
     * 未选择或为0时按1处理
     */
    @Override
    public void setRoom(int roomLow, int roomHigh) {
        // roomHigh is ignored and both room fields get roomLow; for example (0, 3) stores 1 and 1.
        if (-1 == roomLow || roomLow == 0) {
            roomLow = 1;
        }
        customerBuyRegisterBody.setHouseRoom(roomLow);
        customerBuyRegisterBody.setHouseRoom1(roomLow);
        if (mCustomerInfoModele != null) {
            updateCustomerBody.setHouseRoom(roomLow);
            updateCustomerBody.setHouseRoom1(roomLow);
        }
    }

    /**
     * 设置楼层
     *
     * @param low
     * @param high
     */
    @Override
    public void setFloor(int low, int high) {
        // Same rule as setBudget: (-1, -1) stores 0 and 0.
        if (-1 == low) {
            low = 0;
        }

        if (-1 == high) {
            high = low;
        }

        customerBuyRegisterBody.setHouseFloorLow(low);
        customerBuyRegisterBody.setHouseFloorHigh(high);
        if (mCustomerInfoModele != null) {
            updateCustomerBody.setHouseFloorLow(low);
            updateCustomerBody.setHouseFloorHigh(high);
        }
    }

    @Override
    public boolean setUseAge() {

        // At least one usage is required. mUseSeletct comes from selectedUseAge or is seeded from
        // the record by useData.
        if (mUseSeletct == null || mUseSeletct.size() == 0) {
            getView().toast("用途为空");
            return true;
        }

        customerBuyRegisterBody.setHouseUseage(TextUtils.join(" ", mUseSeletct));
        // The city id is set only here, so a registration must pass through setUseAge to carry it.
        customerBuyRegisterBody.setCityId(cityId);
        if (mCustomerInfoModele != null) {
            updateCustomerBody.setHouseUseage(TextUtils.join(" ", mUseSeletct));
        }

        return false;
    }

    /**
     * 设置备注
     *
     * @param remark
     */
    @Override
    public void setRemark(String remark) {
        // Stored as given, so an empty remark replaces any earlier memo.
        customerBuyRegisterBody.setCustMemo(remark);

        if (mCustomerInfoModele != null) {
            updateCustomerBody.setCustMemo(remark);
        }

    }


    /**
     * 验证是否为空
     *
     * @param data
     * @param message
     * @return
     */
    private boolean verificationEmptyData(String data, String message) {
        // Returns true for null or empty text and shows the given message.
        if (TextUtils.isEmpty(data)) {
            getView().toast(message);
            return true;
        }
        return false;
    }


    /**
     * 校验电话类型与填写的是否一致
     *
     * @param data
     * @param message
     * @return
     */
    public boolean verificationPhoneNumber(String data, String message) {
        // PhoneNumberUtil splits the "type:number" text back into its type and number. "手机" must
        // pass both the pattern check and checkPhone, and "座机" must pass isTelephone; any other
        // type, such as "境外", is not checked. Returns true on an error.
        boolean dataIsError = false;
        String numberData = PhoneNumberUtil.getPhoneNumber(data);
        String type = PhoneNumberUtil.getPhoneType(data);
        switch (type) {
            case "手机":
                if (!PhoneNumberUtil.isMobileNO(numberData, getApplicationContext().getResources().getString(R.string.reg_phone_number_eleven)) || !PhoneNumberUtil.checkPhone(numberData)) {
                    getView().toast(message);
                    dataIsError = true;
                }
                break;
            case "座机":
                if (!PhoneNumberUtil.isTelephone(numberData)) {
                    getView().toast(message);
                    dataIsError = true;
                }
                break;
            default:
                break;
        }
        return dataIsError;
    }
}

/*
 * Backs the screen that edits a customer's housing requirement, where case type 3 is the buy flow
 * and 4 the rent flow. On create it reads the customer from the fragment arguments, loads the
 * range arrays and dictionary options, and pushes defaults and checked items to the view. The view
 * then reports the user's choices: setSelectedUseAge validates usage and creates a fresh
 * UpdateCustomerBody, and the range and option setters then fill that body. submitUpdate sends the
 * new body with one rebuilt from the stored customer, and on success copies the new values back
 * into that customer and closes the view.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.UpdateCustomerBody;
import com.solvidor.datang.model.entity.CustomerDetailInfoEditModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerTagModifyModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.utils.DicConverter;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CustomerBaseInfoEditeFragmentPresenter extends BasePresenter<CustomerBaseInfoEditeFragmentContract.View> implements CustomerBaseInfoEditeFragmentContract.Presenter {

    /**
     * Option arrays for the range pickers, returned by getData. Area, room and floor come from
     * resources in initiateArguments, while priceData stays null until getPriceList's asynchronous
     * result arrives.
     */
    int[] floorData;
    int[] priceData;
    int[] roomData;
    int[] areaData;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;

    private CustomerRepository mCustomerRepository;
    /**
     * Customer read from the arguments on create; most later methods read it, so it must be set
     * before any view callback reaches them.
     */
    private CustomerInfoModel customerInfoModel;
    /**
     * Request being built. Only setSelectedUseAge creates it, so the budget, area, room, floor and
     * option setters and submitUpdate need that call to have returned false first, and each new
     * call discards values set earlier.
     */
    private UpdateCustomerBody updateCustomerBody;
    private List<DicDefinitionModel> mUseAgeList;
    /**
     * Usage ids currently selected; seeded from the customer's space-separated ids and replaced as
     * a whole by selectedUseAge.
     */
    private List<String> mUseAgeSeletct;

    @Inject
    public CustomerBaseInfoEditeFragmentPresenter(CommonRepository mCommonRepository, CustomerRepository customerRepository, MemberRepository memberRepository) {
        this.mCommonRepository = mCommonRepository;
        mCustomerRepository = customerRepository;
        mMemberRepository = memberRepository;
    }

    /**
     * Runs on the ON_CREATE lifecycle event. The parcelable under "args_customer_model" must be
     * present, since its case type is read at once; only types 3 and 4 get a title. getPriceList
     * and the two dictionary loads are asynchronous, so their view updates can arrive after the
     * range defaults shown here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initiateArguments() {
        customerInfoModel = getArguments().getParcelable("args_customer_model");
        if (3 == customerInfoModel.getCaseType()) {
            getView().setTitle("购房需求编辑");
        } else if (4 == customerInfoModel.getCaseType()) {
            getView().setTitle("租房需求编辑");
        }
        areaData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_edit_area);
        roomData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_edit_house_type);
        floorData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_edit_floor);
        getPriceList();
        getView().showRangeAreSelect(customerInfoModel ==null?"":String.valueOf(customerInfoModel.getHouseAreaLow()));
        getView().showRangeFloorSelect(customerInfoModel == null?"":String.valueOf(customerInfoModel.getHouseFloorLow()));
        getView().showRangeRoomSelect(customerInfoModel ==null?"":String.valueOf(customerInfoModel.getHouseRoom()));
        getUseAgeList();
        getSeletcList();
    }

    /**
     * Builds one flat option list for the view. The LinkedHashMap keeps insertion order and maps
     * each dictionary type to its header label, fitment first and then the pay-type key that
     * matches the case type; its keys form the query.
     */
    private void getSeletcList() {
        Map<String, String> mCustomerAttr = new LinkedHashMap<>();
        mCustomerAttr.put("HOUSE_FITMENT", "房屋装修");
        if (3 == customerInfoModel.getCaseType()) {
            mCustomerAttr.put("BUY_PAYTYPE", "付款方式");
        } else if (4 == customerInfoModel.getCaseType()) {
            mCustomerAttr.put("RENT_ACCOUNT", "付款方式");
        }
        // The filter keeps fitment entries only for values 1, 2, 3 and 6, plus every entry of the
        // pay-type types; groupBy then yields one list per dictionary type in first-seen order,
        // each item wrapped as a non-header row tagged with its type.
        mCommonRepository.queryDicDefinitionsByTypes(mCustomerAttr.keySet().toArray(new String[mCustomerAttr.keySet().size()])).toObservable()
                .flatMap(Observable::fromIterable)
                .filter(dicDefinitionModel -> Objects.equals(dicDefinitionModel.getDicType(), "HOUSE_FITMENT") && ("1".equals(dicDefinitionModel.getDicValue()) || "2".equals(dicDefinitionModel.getDicValue()) ||
                        "3".equals(dicDefinitionModel.getDicValue()) || "6".equals(dicDefinitionModel.getDicValue())) || "BUY_PAYTYPE".equals(dicDefinitionModel.getDicType()) || "RENT_ACCOUNT".equals(dicDefinitionModel.getDicType()) || "LENGTH_TYPE".equals(dicDefinitionModel.getDicType()))
                .groupBy(DicDefinitionModel::getDicType)
                .concatMap(groupedObservable -> groupedObservable.toList().toObservable())
                .concatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels)
                        .map(dicDefinitionModel -> new CustomerDetailInfoEditModel(false, dicDefinitionModel, dicDefinitionModel.getDicType()))
                        .toList()
                        .toObservable())
                //添加标题
                .doOnNext(customerDetailInfoEditModels -> {
                    // Prepends a header row whose label is looked up by the first item's category;
                    // groupBy opens a group only when an item arrives, so every list has an item
                    // at index 0.
                    CustomerDetailInfoEditModel customerDetailInfoEditModel = new CustomerDetailInfoEditModel(true, null, mCustomerAttr.get(customerDetailInfoEditModels.get(0).getCategory()));
                    customerDetailInfoEditModel.setSubtitle("(选填)");
                    customerDetailInfoEditModels.add(0, customerDetailInfoEditModel);
                })
                .reduce((customerDetailInfoEditModels, customerDetailInfoEditModels2) -> {
                    // Appends each later group onto the first list, giving one list. If the filter
                    // lets nothing through, reduce completes empty and the success callback never
                    // runs.
                    customerDetailInfoEditModels.addAll(customerDetailInfoEditModels2);
                    return customerDetailInfoEditModels;
                })
                .subscribe(lists -> {
                    // Checks stored choices only after the list is shown; a fitment of 0 means
                    // none. The stored pay-type string is parsed with Integer.valueOf and marked
                    // under the key for the case type, e.g. "2" in a rent case checks RENT_ACCOUNT
                    // value 2.
                    getView().showCustomerAttr(lists, customerInfoModel.getCustomerRequest());
                    if (customerInfoModel.getHouseFitment()!=0) {
                        getView().setCheckItem("HOUSE_FITMENT", customerInfoModel.getHouseFitment());
                    }
                    if (!TextUtils.isEmpty(customerInfoModel.getBuyPayType())) {
                        if (3 == customerInfoModel.getCaseType()) {
                            getView().setCheckItem("BUY_PAYTYPE", Integer.valueOf(customerInfoModel.getBuyPayType()));
                        } else if (4 == customerInfoModel.getCaseType()) {
                            getView().setCheckItem("RENT_ACCOUNT", Integer.valueOf(customerInfoModel.getBuyPayType()));
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Chooses the budget options from the city section: sale prices for case 3, lease prices
     * otherwise, as a comma-separated string. For a sale string "3000000,5000000" the loop yields
     * {300, 500} by integer division by 10000, while lease values are kept as they are. A blank
     * string or any unparsable entry falls back to the budget resource array for the case type.
     */
    public void getPriceList() {
        mCommonRepository.getCityRegSection()
                .subscribe(cityRegSectionModel -> {
                    getView().setCityLeveL(cityRegSectionModel.getCity().getCityLevelGrade());
                    String price = "";
                    if (3 == customerInfoModel.getCaseType()) {
                        price = cityRegSectionModel.getCity().getPriceSaleArray();
                    } else {
                        price = cityRegSectionModel.getCity().getPriceLeaseArray();
                    }
                    if (!TextUtils.isEmpty(price)) {
                        try {
                            String[] priceArray = price.split(",");
                            int[] price_list = new int[priceArray.length];
                            for (int i = 0; i < priceArray.length; i++) {
                                if (3 == customerInfoModel.getCaseType()) {
                                    price_list[i] = Integer.valueOf(priceArray[i]) / 10000;
                                } else {
                                    price_list[i] = Integer.valueOf(priceArray[i]);
                                }

                            }
                            priceData = price_list;
                        } catch (NumberFormatException e) {
                            // Clearing price sends a parse failure into the resource fallback
                            // below, so priceData still gets filled.
                            price = "";
                        }
                    }

                    if (TextUtils.isEmpty(price)) {
                        if (3 == customerInfoModel.getCaseType()) {
                            priceData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_edit_budget);
                        } else {
                            priceData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_rent_budget);
                        }
                    }
                    // Runs only after priceData is set, so the view receives the case type and the
                    // stored low price once the options exist.
                    getView().showRangePriceSelect(customerInfoModel != null ? customerInfoModel.getCaseType() : 3, customerInfoModel == null ? "" : String.valueOf(customerInfoModel.getHousePriceLow()));
                }, Throwable::printStackTrace);

    }

    /**
     * Loads usage options and, when the customer has usage ids, checks them. The ids are split on
     * single spaces, matching the join in setSelectedUseAge, so "1 4" checks ids "1" and "4".
     */
    private void getUseAgeList() {
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_USEAGE")
                .subscribe(dicDefinitionModels -> {
                    mUseAgeList = dicDefinitionModels;
                    getView().showUseAge(mUseAgeList);
                    if (!TextUtils.isEmpty(customerInfoModel.getHouseUsageIds())) {
                        String[] useAge = customerInfoModel.getHouseUsageIds().split(" ");
                        List<String> useAgeList = Arrays.asList(useAge);
                       getView().setUseAgeItemCheck(useAgeList);
                        mUseAgeSeletct = useAgeList;
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void selectedUseAge(List<String> useAgeList) {
        mUseAgeSeletct = useAgeList;
    }

    /**
     * Validates the usage choice and starts a new request body. Returns true after a toast when
     * nothing is selected, and false once the body holds the customer id and the selected ids
     * joined by spaces.
     */
    @Override
    public boolean setSelectedUseAge() {
        if (mUseAgeSeletct == null || mUseAgeSeletct.size() == 0) {
            getView().toast("请至少选择一种用途");
            return true;
        }
        updateCustomerBody = new UpdateCustomerBody();
        updateCustomerBody.setCustomerId(customerInfoModel.getCustomerId());
        updateCustomerBody.setHouseUseage(TextUtils.join(" ", mUseAgeSeletct));
        return  false;
    }

    /**
     * A -1 bound means unset: a missing low becomes 0 and a missing high copies the low, so (50,
     * -1) stores 50 to 50 and (-1, -1) stores 0 to 0.
     */
    @Override
    public void getBudget(double priceLow, double priceHigh) {
        if (-1.0 == priceLow) {
            priceLow = 0.0;
        }
        if (-1.0 == priceHigh) {
            priceHigh = priceLow;
        }
        updateCustomerBody.setHousePriceLow(priceLow);
        updateCustomerBody.setHousePriceHigh(priceHigh);
    }

    /**
     * Same rule as the budget: (-1, 120) stores 0 to 120, and (80, -1) stores 80 to 80.
     */
    @Override
    public void setAre(double areaLow, double areaHigh) {
        if (-1.0 == areaLow) {
            areaLow = 0.0;
        }
        if (-1.0 == areaHigh) {
            areaHigh = areaLow;
        }
        updateCustomerBody.setHouseAreaLow(areaLow);
        updateCustomerBody.setHouseAreaHigh(areaHigh);
    }

    /**
     * A low of -1 or 0 becomes 1, and the resulting low goes into both room fields, e.g. a low of
     * 2 stores 2 and 2.
     */
    @Override
    public void setRoom(int roomLow,int roomHigh){
        if (-1 == roomLow||roomLow==0) {
            roomLow = 1;
        }
        updateCustomerBody.setHouseRoom(roomLow);
        updateCustomerBody.setHouseRoom1(roomLow);
    }

    /**
     * Unset floor bounds widen to the open range: a -1 low becomes 0 and a -1 high becomes 999, so
     * (-1, -1) stores 0 to 999.
     */
    @Override
    public void setFloor(int floorLow, int floorHigh) {
            if (-1 == floorLow) {
                floorLow = 0;
            }
            if (-1 == floorHigh) {
                floorHigh = 999;
            }
            updateCustomerBody.setHouseFloorLow(floorLow);
            updateCustomerBody.setHouseFloorHigh(floorHigh);
    }

    /**
     * Copies the checked dictionary values into the body. Fitment is parsed as an integer, and the
     * pay value is read from BUY_PAYTYPE for case 3 and RENT_ACCOUNT otherwise, but both go to the
     * same buy pay type field. A missing category leaves its body field untouched.
     */
    @Override
    public void setSelectedItem(Map<String, DicDefinitionModel> checkedCategory) {
        if (checkedCategory.get("HOUSE_FITMENT") != null) {
            updateCustomerBody.setHouseFitment(Integer.valueOf(checkedCategory.get("HOUSE_FITMENT").getDicValue()));
        }
        if (3 == customerInfoModel.getCaseType()) {
            if (checkedCategory.get("BUY_PAYTYPE") != null) {
                updateCustomerBody.setBuyPaytype(checkedCategory.get("BUY_PAYTYPE").getDicValue());
            }
        } else {
            if (checkedCategory.get("RENT_ACCOUNT") != null) {
                updateCustomerBody.setBuyPaytype(checkedCategory.get("RENT_ACCOUNT").getDicValue());
            }
        }
    }

    /**
     * Sends the edited body together with one rebuilt from the stored customer, so the repository
     * receives both the new and the previous values. The second room field in the previous body is
     * raised to at least the first, e.g. rooms 3 and 1 give 3 and 3.
     */
    @Override
    public void submitUpdate() {
        UpdateCustomerBody oldUpdateCustomerBody=new UpdateCustomerBody();
        oldUpdateCustomerBody.setCustomerId(customerInfoModel.getCustomerId());
        oldUpdateCustomerBody.setBuyPaytype(customerInfoModel.getBuyPayType());
        oldUpdateCustomerBody.setHouseFitment(customerInfoModel.getHouseFitment());
        oldUpdateCustomerBody.setHouseUseage(customerInfoModel.getHouseUsageIds());
        oldUpdateCustomerBody.setHouseFloorLow(customerInfoModel.getHouseFloorLow());
        oldUpdateCustomerBody.setHouseFloorHigh(customerInfoModel.getHouseFloorHigh());
        oldUpdateCustomerBody.setHouseRoom(customerInfoModel.getHouseRoom());
        if (customerInfoModel.getHouseRoom1()<customerInfoModel.getHouseRoom()){
            oldUpdateCustomerBody.setHouseRoom1(customerInfoModel.getHouseRoom1());
        }
        oldUpdateCustomerBody.setHouseRoom1(customerInfoModel.getHouseRoom1()<customerInfoModel.getHouseRoom()?customerInfoModel.getHouseRoom():customerInfoModel.getHouseRoom1());
        oldUpdateCustomerBody.setHouseAreaLow(customerInfoModel.getHouseAreaLow());
        oldUpdateCustomerBody.setHouseAreaHigh(customerInfoModel.getHouseAreaHigh());
        oldUpdateCustomerBody.setHousePriceLow(customerInfoModel.getHousePriceLow());
        oldUpdateCustomerBody.setHousePriceHigh(customerInfoModel.getHousePriceHigh());
        // The login archive only gates the call: the update starts after it emits, and its value
        // is not passed on. bindToLifecycle ties the request to the view's lifecycle.
        mMemberRepository.getLoginArchive().toSingle().flatMap(archiveModel -> mCustomerRepository.updateCustomer(customerInfoModel.getCaseType(), updateCustomerBody, oldUpdateCustomerBody))
                .toCompletable()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // After success the stored customer takes the sent values, with a null
                        // fitment becoming 0 and a null second room field keeping the old value.
                        // DicConverter then refreshes the display fields before the view is
                        // notified, the change event is posted and the screen closes.
                        customerInfoModel.setBuyPayType(updateCustomerBody.getBuyPaytype());
                        customerInfoModel.setHouseFitment(updateCustomerBody.getHouseFitment() == null ? 0 : updateCustomerBody.getHouseFitment());
                        customerInfoModel.setHouseUsageIds(updateCustomerBody.getHouseUseage());
                        customerInfoModel.setHouseFloorLow(updateCustomerBody.getHouseFloorLow());
                        customerInfoModel.setHouseFloorHigh(updateCustomerBody.getHouseFloorHigh());
                        customerInfoModel.setHouseRoom(updateCustomerBody.getHouseRoom());
                        if (updateCustomerBody.getHouseRoom1()!=null) {
                            customerInfoModel.setHouseRoom1(updateCustomerBody.getHouseRoom1());
                        }
                        customerInfoModel.setHouseAreaLow(updateCustomerBody.getHouseAreaLow());
                        customerInfoModel.setHouseAreaHigh(updateCustomerBody.getHouseAreaHigh());
                        customerInfoModel.setHousePriceLow(updateCustomerBody.getHousePriceLow());
                        customerInfoModel.setHousePriceHigh(updateCustomerBody.getHousePriceHigh());
                        DicConverter.convertVoCN(customerInfoModel);
                        getView().notifyCustomerChanged(customerInfoModel);
                        //修改成功发送信息
                        EventBus.getDefault().post(new CustomerTagModifyModel());
                        getView().toast("修改成功");
                        getView().close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Maps a picker label to its option array; the keys are the budget, area, floor and room-type
     * labels. An unknown label gets an empty array, and the budget array can be null before
     * getPriceList finishes.
     */
    @Override
    public int[] getData(String type) {
        int[] res;
        switch (type) {
            case "预算":
                res = priceData;
                break;
            case "面积":
                res = areaData;
                break;
            case "楼层":
                res = floorData;
                break;
            case "户型":
                res = roomData;
                break;
            default:
                res = new int[0];
                break;
        }
        return res;
    }

    /**
     * True only for the budget picker on a case-type 4 customer.
     */
    @Override
    public boolean isRentPrice(String type) {
        return "预算".equals(type)&&4==customerInfoModel.getCaseType();
    }

    /**
     * Returns the third option as the default, e.g. {50, 70, 90} gives "90"; an array with fewer
     * than three entries gives an empty string.
     */
    @Override
    public String showRangeDefualt(int[] resourceData){
        try {
            return String.valueOf(resourceData[2]);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return "";
        }

    }

}

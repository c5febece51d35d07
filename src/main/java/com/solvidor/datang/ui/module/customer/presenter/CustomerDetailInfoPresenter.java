/*
 * Shows and edits a customer's dictionary-backed attributes on one screen. When the observed
 * lifecycle reaches ON_CREATE, initializeCustomerAttr reads the customer from the arguments and
 * queries the dictionary entries for a set of attribute types chosen by case type. It turns those
 * entries into one flat list of header and option rows for the view, then checks the options that
 * match the customer's stored codes. onClickSave builds a request body from the checked options
 * and a second body from the prior values, then sends the update. On success it writes the new
 * codes back into the same customerInfoModel, notifies the view, posts an event and closes.
 * onClickSave reads customerInfoModel, so initializeCustomerAttr must have run first.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.CustomerRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.UpdateCustomerBody;
import com.solvidor.datang.model.entity.CustomerDetailInfoEditModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.CustomerTagModifyModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.reactivex.DefaultDisposableCompletableObserver;
import com.solvidor.datang.utils.DicConverter;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Scoped to the activity component, so one presenter is shared within that activity's graph.
 */
@ActivityScope
public class CustomerDetailInfoPresenter extends BasePresenter<CustomerDetailInfoContract.View> implements CustomerDetailInfoContract.Presenter {

    /**
     * Injected through the constructor: the common repository serves the dictionary lookup, the
     * customer repository the update, and the member repository the login archive fetched before
     * saving.
     */
    private CommonRepository mCommonRepository;
    private CustomerRepository mCustomerRepository;
    private MemberRepository mMemberRepository;

    /**
     * The customer being edited. It is assigned at ON_CREATE from the arguments and changed in
     * place after a successful save, so the instance passed to notifyCustomerChanged carries the
     * new codes.
     */
    private CustomerInfoModel customerInfoModel;

    /**
     * Called through CustomerDetailInfoPresenter_Factory. It only stores the repositories; no work
     * starts until ON_CREATE.
     */
    @Inject
    public CustomerDetailInfoPresenter(CommonRepository commonRepository, CustomerRepository customerRepository, MemberRepository memberRepository) {
        mCommonRepository = commonRepository;
        mCustomerRepository = customerRepository;
        mMemberRepository = memberRepository;
    }

    /**
     * Runs on each ON_CREATE of the observed lifecycle. The arguments must carry a parcelable
     * under args_customer_detail, because every getCaseType call below dereferences it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeCustomerAttr() {
        customerInfoModel = getArguments().getParcelable("args_customer_detail");

        // Maps each dictionary type code to the label shown above its options. The keys decide
        // what is queried and how each section is titled, but not the section order. Case type 4
        // gets the rent-goal and rent-ability labels. Case type 3 adds BUY_QUALIFY, the
        // buy-ability label and CREDIT_TYPE. Any other case type gets no ability, qualification or
        // credit section.
        final Map<String, String> mCustomerAttr = new LinkedHashMap<String, String>() {{
            if (4 == customerInfoModel.getCaseType()) {
                put("GOAL_TYPE", "租房目的");
            } else {
                put("GOAL_TYPE", "购房目的");
            }
            put("CAREER_TYPE", "客户职业");
            put("AGE_TYPE", "客户年龄");

            if (3 == customerInfoModel.getCaseType()) {
                put("BUY_QUALIFY", "购房资格");
            }
            if (3 == customerInfoModel.getCaseType()) {
                put("ABILITY_TYPE", "购买能力");
            } else if (4 == customerInfoModel.getCaseType()) {
                put("ABILITY_TYPE", "承租能力");
            }
            if (3 == customerInfoModel.getCaseType()) {
                put("CREDIT_TYPE", "征信情况");
            }
            put("VEHICLE_TYPE", "交通工具");
            put("MENTALITY_TYPE", "客户心态");
            put("LENGTH_TYPE", "需求期限");
        }};

        // The key set becomes the type array for a single query: nine types for case type 3, seven
        // for case type 4 and six otherwise.
        mCommonRepository.queryDicDefinitionsByTypes(mCustomerAttr.keySet().toArray(new String[mCustomerAttr.keySet().size()]))
                .toObservable()
                .flatMap(Observable::fromIterable)
                .filter(dicDefinitionModel -> !(dicDefinitionModel.getDicCnMsg().equals("投资") && customerInfoModel.getCaseType() == 4 || dicDefinitionModel.getDicCnMsg().equals("刚需") && customerInfoModel.getCaseType() == 4))
                .groupBy(DicDefinitionModel::getDicType)
                .concatMap(groupedObservable -> groupedObservable.toList().toObservable())
                .concatMap(dicDefinitionModels -> Observable.fromIterable(dicDefinitionModels)
                        .map(dicDefinitionModel -> new CustomerDetailInfoEditModel(false, dicDefinitionModel, dicDefinitionModel.getDicType()))
                        .toList()
                        .toObservable())
                .doOnNext(customerDetailInfoEditModels -> {
                    // Every group holds at least one entry, so get(0) is defined. Its category is
                    // the type code, which is looked up in the label map to build a header row
                    // (true flag, no dictionary entry) placed before the options. Example: a
                    // CAREER_TYPE group of 3 options becomes 4 rows, with the career label first.
                    CustomerDetailInfoEditModel customerDetailInfoEditModel = new CustomerDetailInfoEditModel(true, null, mCustomerAttr.get(customerDetailInfoEditModels.get(0).getCategory()));
                    customerDetailInfoEditModels.add(0, customerDetailInfoEditModel);
                })
                .reduce((customerDetailInfoEditModels, customerDetailInfoEditModels2) -> {
                    // Appends each later section onto the first list, giving one mutable list of
                    // header, options, header, options. If the query returns nothing, reduce
                    // completes empty and the success callback never runs, so the view gets no
                    // rows.
                    customerDetailInfoEditModels.addAll(customerDetailInfoEditModels2);
                    return customerDetailInfoEditModels;
                })
                .subscribe(lists -> {
                    // The free-text request is passed along with the rows. Each non-empty stored
                    // code is parsed with Integer.valueOf and checked under its type code, so
                    // stored codes must be decimal strings. Empty codes leave that section
                    // unchecked. Failures anywhere in the pipeline are only printed.
                    getView().showCustomerAttr(lists, customerInfoModel.getCustomerRequest());
                    if (!TextUtils.isEmpty(customerInfoModel.getBuyOrRentGoal())) {
                        getView().setCheckItem("GOAL_TYPE", Integer.valueOf(customerInfoModel.getBuyOrRentGoal()));
                    }
                    if (!TextUtils.isEmpty(customerInfoModel.getCustomerCareer())) {
                        getView().setCheckItem("CAREER_TYPE", Integer.valueOf(customerInfoModel.getCustomerCareer()));
                    }
                    if (!TextUtils.isEmpty(customerInfoModel.getCustomerAge())) {
                        getView().setCheckItem("AGE_TYPE", Integer.valueOf(customerInfoModel.getCustomerAge()));
                    }
                    if (!TextUtils.isEmpty(customerInfoModel.getBuyQualify())) {
                        getView().setCheckItem("BUY_QUALIFY", Integer.valueOf(customerInfoModel.getBuyQualify()));
                    }
                    if (!TextUtils.isEmpty(customerInfoModel.getCustAbility())) {
                        getView().setCheckItem("ABILITY_TYPE", Integer.valueOf(customerInfoModel.getCustAbility()));
                    }
                    if (!TextUtils.isEmpty(customerInfoModel.getCredit())) {
                        getView().setCheckItem("CREDIT_TYPE", Integer.valueOf(customerInfoModel.getCredit()));
                    }
                    if (!TextUtils.isEmpty(customerInfoModel.getVehicle())) {
                        getView().setCheckItem("VEHICLE_TYPE", Integer.valueOf(customerInfoModel.getVehicle()));
                    }
                    if (!TextUtils.isEmpty(customerInfoModel.getMentality())) {
                        getView().setCheckItem("MENTALITY_TYPE", Integer.valueOf(customerInfoModel.getMentality()));
                    }
                    if (!TextUtils.isEmpty(customerInfoModel.getBuyLength())) {
                        getView().setCheckItem("LENGTH_TYPE", Integer.valueOf(customerInfoModel.getBuyLength()));
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onClickSave(Map<String, DicDefinitionModel> checkedCategory, String customerDemand) {
        // Only categories the view reports as checked are written, keyed by the same type codes
        // that built the rows. A missing key leaves that field unset in the body.
        UpdateCustomerBody updateCustomerBody = new UpdateCustomerBody();
        updateCustomerBody.setCustomerId(customerInfoModel.getCustomerId());

        if (checkedCategory.get("ABILITY_TYPE") != null) {
            updateCustomerBody.setCustomerAbility(checkedCategory.get("ABILITY_TYPE").getDicValue());
        }

        if (checkedCategory.get("AGE_TYPE") != null) {
            updateCustomerBody.setCustomerAge(checkedCategory.get("AGE_TYPE").getDicValue());
        }

        if (checkedCategory.get("CAREER_TYPE") != null) {
            updateCustomerBody.setCustomerCareer(checkedCategory.get("CAREER_TYPE").getDicValue());
        }

        if (checkedCategory.get("GOAL_TYPE") != null) {
            updateCustomerBody.setBuyGoal(checkedCategory.get("GOAL_TYPE").getDicValue());
        }

        if (checkedCategory.get("BUY_QUALIFY") != null) {
            updateCustomerBody.setBuyQualify(checkedCategory.get("BUY_QUALIFY").getDicValue());
        }

        if (checkedCategory.get("CREDIT_TYPE") != null) {
            updateCustomerBody.setCredit(checkedCategory.get("CREDIT_TYPE").getDicValue());
        }

        if (checkedCategory.get("VEHICLE_TYPE") != null) {
            updateCustomerBody.setVehicle(checkedCategory.get("VEHICLE_TYPE").getDicValue());
        }

        if (checkedCategory.get("MENTALITY_TYPE") != null) {
            updateCustomerBody.setMentality(checkedCategory.get("MENTALITY_TYPE").getDicValue());
        }

        if (checkedCategory.get("LENGTH_TYPE") != null) {
            updateCustomerBody.setBuyLength(checkedCategory.get("LENGTH_TYPE").getDicValue());
        }

        // A null or empty demand leaves the request field unset instead of sending an empty
        // string.
        if (!TextUtils.isEmpty(customerDemand)) {
            updateCustomerBody.setCustRequest(customerDemand);
        }

        // This body mirrors the customer before the edit, so the repository receives both the new
        // and the prior state. Current status goes into the buy field for case type 3 and into the
        // rent field for every other case type.
        UpdateCustomerBody oldUpdateCustomerBody = new UpdateCustomerBody();
        oldUpdateCustomerBody.setCustomerId(customerInfoModel.getCustomerId());
        oldUpdateCustomerBody.setCustomerAbility(customerInfoModel.getCustAbility());
        oldUpdateCustomerBody.setBuyGoal(customerInfoModel.getBuyOrRentGoal());
        oldUpdateCustomerBody.setCustomerAge(customerInfoModel.getCustomerAge());
        oldUpdateCustomerBody.setCustRequest(customerInfoModel.getCustomerRequest());
        oldUpdateCustomerBody.setCustomerCareer(customerInfoModel.getCustomerCareer());
        oldUpdateCustomerBody.setBuyQualify(customerInfoModel.getBuyQualify());
        oldUpdateCustomerBody.setCredit(customerInfoModel.getCredit());
        oldUpdateCustomerBody.setVehicle(customerInfoModel.getVehicle());
        oldUpdateCustomerBody.setMentality(customerInfoModel.getMentality());
        oldUpdateCustomerBody.setBuyLength(customerInfoModel.getBuyLength());

        if (3 == customerInfoModel.getCaseType()) {
            oldUpdateCustomerBody.setBuyCurrentStatus(customerInfoModel.getCurrentStatus());
        } else {
            oldUpdateCustomerBody.setRentCurrentStatus(customerInfoModel.getCurrentStatus());
        }

        // The login archive must exist: Maybe.toSingle fails with NoSuchElementException when it
        // is empty, which skips the update and reaches onError. The archive value is not passed
        // on; only the case type and the two bodies go to updateCustomer. bindToLifecycle disposes
        // the request at the matching teardown event of the view's lifecycle.
        mMemberRepository.getLoginArchive()
                .toSingle()
                .flatMap(archiveModel -> mCustomerRepository.updateCustomer(customerInfoModel.getCaseType(), updateCustomerBody, oldUpdateCustomerBody))
                .toCompletable()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Copies each field from the sent body into the shared model and nulls
                        // each Cn counterpart before DicConverter.convertVoCN is given the model.
                        customerInfoModel.setCustomerAge(updateCustomerBody.getCustomerAge());
                        customerInfoModel.setCustomerAgeCn(null);
                        customerInfoModel.setBuyOrRentGoal(updateCustomerBody.getBuyGoal());
                        customerInfoModel.setBuyOrRentGoalCn(null);
                        customerInfoModel.setCustomerCareer(updateCustomerBody.getCustomerCareer());
                        customerInfoModel.setCustomerCareerCn(null);
                        customerInfoModel.setCustomerRequest(updateCustomerBody.getCustRequest());
                        customerInfoModel.setBuyNum(updateCustomerBody.getBuyNum());
                        customerInfoModel.setBuyNumCn(null);
                        customerInfoModel.setBuyQualify(updateCustomerBody.getBuyQualify());
                        customerInfoModel.setBuyQualifyCn(null);
                        customerInfoModel.setCredit(updateCustomerBody.getCredit());
                        customerInfoModel.setCreditCn(null);
                        customerInfoModel.setVehicle(updateCustomerBody.getVehicle());
                        customerInfoModel.setVehicleCn(null);
                        customerInfoModel.setMentality(updateCustomerBody.getMentality());
                        customerInfoModel.setMentalityCn(null);
                        customerInfoModel.setBuyLength(updateCustomerBody.getBuyLength());
                        customerInfoModel.setBuyLengthCn(null);
                        customerInfoModel.setCustAbility(updateCustomerBody.getCustomerAbility());
                        customerInfoModel.setCustAbilityCn(null);
                        // Reads current status back from the buy or rent field, using the same
                        // case-type rule that built the bodies.
                        if (3 == customerInfoModel.getCaseType()) {
                            customerInfoModel.setCurrentStatus(updateCustomerBody.getBuyCurrentStatus());
                        } else {
                            customerInfoModel.setCurrentStatus(updateCustomerBody.getRentCurrentStatus());
                        }
                        customerInfoModel.setCurrentStatusCn(null);
                        DicConverter.convertVoCN(customerInfoModel);


                        // The view receives the updated model before the CustomerTagModifyModel
                        // event reaches default EventBus subscribers. The toast and close come
                        // last.
                        getView().notifyCustomerChanged(customerInfoModel);
                        EventBus.getDefault().post(new CustomerTagModifyModel());
                        getView().toast("修改成功");
                        getView().close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Defers to DefaultDisposableCompletableObserver. The model is left
                        // untouched and close is not called here.
                        super.onError(e);
                    }
                });
    }
}

/*
 * Loads complaint tags for a cooperation and submits a complaint built from the chosen tags and
 * free text. At creation it reads the cooperation from the arguments, queries the dictionary
 * entries of type COOPERATE_COMPLAINT_TAGS, and keeps only those matching the cooperation's source
 * before showing them as ReasonModel choices. submit needs that same cooperation. It joins the
 * chosen tags into a name string and a code string, and reports success or failure through
 * complainResult.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CooperationDetaisModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.ReasonModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CooperationComplaintPresenter extends BasePresenter<CooperationComplaintContract.View> implements CooperationComplaintContract.Presenter {

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    HouseRepository mHouseRepository;
    @Inject
    public CooperationComplaintPresenter() {
    }

    /**
     * Set only in initail. Both the tag filter and submit depend on it, and a null value makes the
     * filter drop every tag.
     */
    private  CooperationDetaisModel complaintCooperate;
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        complaintCooperate = getArguments().getParcelable("INTENT_PARAMS_COOPERATION_MODEL");


        // The query is tied to the view's lifecycle before being turned into a Single.
        mCommonRepository.queryDicDefinitionsByTypes("COOPERATE_COMPLAINT_TAGS")
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .toSingle()
                .subscribe(new DefaultDisposableSingleObserver<List<DicDefinitionModel>>() {
                               @Override
                               public void onSuccess(List<DicDefinitionModel> dicDefinitionModels) {
                                   super.onSuccess(dicDefinitionModels);

                                   // A new list is built for each result, so an empty dictionary
                                   // or no matching entry shows an empty choice list.
                                   List<ReasonModel> reasons = new ArrayList<>();
                                   for(DicDefinitionModel dicDefinitionModel : dicDefinitionModels){
                                       if(filter(dicDefinitionModel)) {
                                           ReasonModel reason = new ReasonModel();
                                           // The type id is parsed from dicValue by
                                           // StringUtil.getIntNumber, and it later becomes the tag
                                           // code sent with the complaint.
                                           reason.setTypeId(StringUtil.getIntNumber(dicDefinitionModel.getDicValue()));
                                           reason.setTypeName(dicDefinitionModel.getDicCnMsg());
                                           reasons.add(reason);
                                       }
                                   }
                                   getView().showChoiceItem(reasons);
                               }
                               @Override
                               public void onError(Throwable throwable) {
                                   super.onError(throwable);
                               }
                           }
                );
    }

    // Keeps only the tags whose dicValue1 matches the cooperation's source
    private boolean filter(DicDefinitionModel model) {
        // Compares as strings, so the source number is turned into text first. Example: source 2
        // matches a dicValue1 of "2".
        return complaintCooperate != null && (model.getDicValue1().equals(String.valueOf(complaintCooperate.getFrom())));
    }

    @Override
    public void submit(List<ReasonModel> selectTagReasons, String complaintMsg) {
        if(complaintCooperate == null){
            getView().toast("获取合作信息失败");
            return;
        }
        // Both strings stay empty when no reason is chosen.
        String complaintTags = "";
        String complaintTagCodes = "";
        if(selectTagReasons.size() > 0){
            for (ReasonModel magType : selectTagReasons){
                // Each name is wrapped in its own pair of # marks, and each code gets a comma in
                // front. Example: names A and B with ids 1 and 2 give "#A##B#" and ",1,2".
                complaintTags = complaintTags + "#" + magType.getTypeName()+"#";
                complaintTagCodes = complaintTagCodes + "," + magType.getTypeId();
            }
        }

        // The complaint goes ahead if either the text or at least one tag is present.
        if (TextUtils.isEmpty(complaintMsg) && TextUtils.isEmpty(complaintTags)) {
            getView().toast("请输入投诉原因");
            return;
        }
        mHouseRepository.complaintCooperate(complaintCooperate.getCooperationId(),complaintMsg,complaintTags,complaintTagCodes)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().complainResult(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On any error the view hears false, after the default error handling has
                        // run.
                        getView().complainResult(false);
                    }
                });
    }
}

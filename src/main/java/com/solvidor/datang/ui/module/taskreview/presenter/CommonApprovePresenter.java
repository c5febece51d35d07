/*
 * Loads the approval-category screen. On create it requests the first page of audit tasks for the
 * header and builds the category list. That list starts with a locally built OA entry holding two
 * fixed templates, followed by the categories returned by the server. If the server request fails,
 * the view still gets the OA entry. On every resume it reads the unread-task flag for the
 * signed-in account and shows or hides the red marker. setLogo assigns icons to all templates
 * cyclically.
 */
package com.solvidor.datang.ui.module.taskreview.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.TaskRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.FunTaskListBody;
import com.solvidor.datang.model.entity.CommonApproveBigModel;
import com.solvidor.datang.model.entity.CommonApproveListModel;
import com.solvidor.datang.model.entity.CommonApproveSmallModel;
import com.solvidor.datang.model.entity.TaskListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 功能描述：通用审核的presenter
 */
@ActivityScope
public class CommonApprovePresenter extends BasePresenter<CommonApproveContract.View> implements CommonApproveContract.Presenter {

    @Inject
    TaskRepository taskRepository;

    @Inject
    PrefManager mPrefManager;

    @Inject
    public CommonApprovePresenter() {

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getArgumentsData() {
        initData();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void refreshRed() {
        // The signed-in account must be numeric, since it is parsed with Integer.parseInt.
        boolean red = mPrefManager.getHasUnreadStask(Integer.parseInt(NimUIKit.getAccount()));
        //刷新红点
        getView().showRed(red);

    }


    private void initData() {
        FunTaskListBody body = new FunTaskListBody();
        // Page offset 1 with 15 rows fetches only the first page, used for the header data.
        body.setPageOffset(1);
        body.setPageRows(15);

        taskRepository.getAuditList(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<TaskListModel>(){
                    @Override
                    public void onSuccess(TaskListModel taskListModel) {
                        super.onSuccess(taskListModel);
                        getView().showHeadData(taskListModel);
                    }
                });
        // The two requests run independently, so the category list does not wait for the header
        // data.
        ArrayList<CommonApproveBigModel> datas = new ArrayList<CommonApproveBigModel>();
        // 添加OA审核数据
        CommonApproveBigModel oaModel = getOAModel();
        // The OA entry is added before the request, so it stays first and survives a failed
        // request.
        datas.add(oaModel);

        taskRepository.getCommonAuditClassAndTemplateNameList()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CommonApproveListModel>(){
                    @Override
                    public void onSuccess(CommonApproveListModel listModel) {
                        if(listModel!=null){
                            // A null listModel still leads to setData, with only the OA entry in
                            // the list.
                            datas.addAll(listModel.getClassAndTemplates());
                        }

                        getView().setData(datas);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().setData(datas);
                    }
                });
    }


    /**
     * Builds a new local category on each call. Its two templates carry a name and an audit
     * resource but no template id or icon.
     */
    public CommonApproveBigModel getOAModel(){
        CommonApproveBigModel model = new CommonApproveBigModel();
        model.setClassName("OA审核");
        model.setClassId("000000000");
        ArrayList<CommonApproveSmallModel> smallModels = new ArrayList<>();
        CommonApproveSmallModel smallModel = new CommonApproveSmallModel();
        smallModel.setAuditResource("2");
        smallModel.setTemplateName("请假");
        CommonApproveSmallModel smallModel2 = new CommonApproveSmallModel();
        smallModel2.setAuditResource("3");
        smallModel2.setTemplateName("外出");

        smallModels.add(smallModel);
        smallModels.add(smallModel2);
        model.setTemplateNames(smallModels);
        return model;
    }

    /**
     * Flattens the templates of all categories in order and gives the i-th one the icon at index i
     * mod 8. For example, the tenth template (i = 9) gets the second icon. A null category, or one
     * without templates, makes the method return before any icon is set. Null input does nothing.
     */
    public void setLogo(ArrayList<CommonApproveBigModel> models){
        if(models!=null){
            int[] logos = {R.drawable.icon_common_approve_type1,
                    R.drawable.icon_common_approve_type2,
                    R.drawable.icon_common_approve_type3,
                    R.drawable.icon_common_approve_type4,
                    R.drawable.icon_common_approve_type5,
                    R.drawable.icon_common_approve_type6,
                    R.drawable.icon_common_approve_type7,
                    R.drawable.icon_common_approve_type8};

            ArrayList<CommonApproveSmallModel> smallModels = new ArrayList<>();
            for(CommonApproveBigModel bigModel:models){
                if(bigModel!=null&&bigModel.getTemplateNames()!=null){
                    smallModels.addAll(bigModel.getTemplateNames());
                }else{
                    return;
                }
            }
            for(int i =0;i<smallModels.size();i++){
                CommonApproveSmallModel smallModel = smallModels.get(i);
                smallModel.setIcon(logos[i%logos.length]);
            }
        }
    }

}

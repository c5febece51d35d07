/*
 * Declares the view and presenter pair for a list of flow records with payment and receivable
 * operations. The presenter loads the list, opens filtering, handles item clicks and batch
 * commits, and changes record status. The view shows or removes rows, the empty state, the title,
 * the choose icon and the bottom bar, shows a confirm dialog, and navigates to the add, update and
 * commission screens.
 */
package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.module.workbench.model.ProFianclistModel;

import java.util.ArrayList;

public interface OperationPaymentContract {

    interface View extends BaseView {

        /**
         * 根据是否有数据显示列表
         */
        void showData(ArrayList<ProFianclistModel> proFianclistModels, boolean clearData);

        /**
         * 若无法加载直接显示暂无数据
         */
        void showEmptyView();

        /**
         * Both gathering navigations take the same arguments: the selected record, the two premium
         * strings and the addOrEdit flag.
         */
        void navigateToAddUpdateShouldGathering(ProFianclistModel proFianclistModel, String mlandlordPremium, String mTenantPremium, boolean addOrEdit);

        void navigateToAddUpdateActualGatheringActivity(ProFianclistModel proFianclistModel, String mlandlordPremium, String mTenantPremium, boolean addOrEdit);

        /**
         * Commission navigation takes the whole deal detail instead of the premium strings.
         */
        void navigateToCommissionPaymentContractActivity(CompactDetailInfoModel compactDetailInfoModel, ProFianclistModel proFianclistModel);

        void setTitle(String title);

        /**
         * @param resId 根据当前选择状态改变
         */
        void setChooseView(int resId);

        /**
         * Takes only a show or hide flag.
         */
        void showFilterView(boolean b);

        /**
         * @param isShow 是否显示底部
         */
        void showBottomView(boolean isShow);

        /**
         * @param text 底部按钮的显示的文本
         */
        void showBottomViewText(String text);

        /**
         * 显示弹框
         */
        void showCancelableConfirmDialog(String operating, String message, String txtCancel, ArrayList<ProFianclistModel> models, int operatingType);

        /**
         * 移除当前选中的流程单
         */
        void removeData(ArrayList<ProFianclistModel> models);

    }

    /**
     * clickCommitBtn and updateProcessFinancStatus both take the list of selected records.
     * updateProcessFinancStatus also takes an int status.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 进行列表初始化
         */
        void initData();

        /**
         * 侧滑中点击操作和提交时调用
         *
         * @param models 所对应的数据
         */
        void clickCommitBtn(ArrayList<ProFianclistModel> models);

        /**
         * 添加搜索跳转入口
         */
        void clickFilter();

        /**
         * The name is spelled as declared, and implementations must use the same spelling.
         */
        boolean getPlatfrom();

        /**
         * 点击对应状态进行跳转
         */
        void clickItem(ProFianclistModel proFianclist);


        /**
         * 更改流水单状态
         *
         * @param operatingType 状态
         */
        void updateProcessFinancStatus(int operatingType, ArrayList<ProFianclistModel> model);
    }
}

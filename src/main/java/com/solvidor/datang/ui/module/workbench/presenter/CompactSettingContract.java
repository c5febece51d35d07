package com.solvidor.datang.ui.module.workbench.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.workbench.model.CompactSettingTypeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 合同设置
 */

public interface CompactSettingContract {

    /**
     * Callbacks the presenter uses to drive the contract settings screen.
     * notifyPositionDataSetChanged refreshes one row by its index, while notifyDataSetChanged
     * refreshes the whole list.
     */
    interface View extends BaseView {
        /**
         * 设置是否可以点击其他条目
         *
         * @param click
         */
        void setEnabled(boolean click);

        /**
         * 设置最大输入框长度
         *
         * @param length
         */
        void setMaxLength(int length);

        /**
         * 设置数据
         *
         * @param list
         */
        void setDataList(List<CompactSettingTypeModel> list);

        /**
         * 刷新列表
         *
         * @param position
         */
        void notifyPositionDataSetChanged(int position);

        /**
         * 刷新列表
         */
        void notifyDataSetChanged();

        /**
         * 联动显示支付方式为其他
         *
         * @param bz
         * @param id
         */
        void setCompatPayType(String bz, String id);

        /**
         * 显示条目内容
         *
         * @param items
         */
        void showItemNames(List<String> items);

        /**
         * 显示选择控件
         *
         * @param title
         * @param dataList
         * @param type
         */
        void showSelectDialog(String title, List<DicDefinitionModel> dataList, CompactSettingTypeModel type);

        /**
         * 显示drawerlayout
         *
         * @param title
         * @param dataList
         * @param type
         */
        void showOnliDialog(String title, ArrayList<DicDefinitionModel> dataList, CompactSettingTypeModel type);

        /**
         * 显示中间框title内容
         * @param content
         */
        void showTitle(String content);


        /**
         * 隐藏可编辑按钮
         */
        void hideAdd();

        /**
         * 增加删除显示一条数据
         *
         * @param list
         */
        void addNewData(List<CompactSettingTypeModel> list);

        /**
         * 显示业绩设定控件
         *
         * @param dates
         */
        void showAchievementSettingView(String dates);

        /**
         * 显示已签约客户数据
         *
         * @param title
         * @param dataList
         * @param type
         */
        void showSelectCutomerDialog(String title, List<DicDefinitionModel> dataList, CompactSettingTypeModel type);

        /**
         * 显示第三个条目数据
         * @param isShow
         */
        void showThirdItemView(boolean isShow, String contentView);
    }

    /**
     * Declares nothing beyond IPresenter, so callers holding this type can reach only the
     * IPresenter members.
     */
    interface Presenter extends IPresenter<View> {

    }
}

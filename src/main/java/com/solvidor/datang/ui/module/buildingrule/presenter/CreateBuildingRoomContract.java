package com.solvidor.datang.ui.module.buildingrule.presenter;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofDetailsModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRuleModel;
import com.solvidor.datang.ui.module.buildingrule.model.BuildUnitRuleDetailModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;

import java.util.List;
import java.util.Map;

/**
 * Contract for the screen that adds or edits building rooms. The view shows data, pickers and
 * dialogs, and the presenter keeps the choices and does the saving.
 */
public interface CreateBuildingRoomContract {

    /**
     * In updateTopUI the five flags are independent, and each one refreshes its own part of the
     * top area: door, floor, ladder, property number and building property number. In
     * setStartDigits the prefix and suffix surround a digit part of the given length. For
     * finishAll, its own note says editing closes the page directly, while adding uses the
     * save-and-add path.
     */
    interface View extends BaseView {

        /**
         * 路由到楼栋房源列表页
         *
         * @param checkBuildTemplateModel
         */
        void navigateToBuildRuleListActivity(CheckBuildTemplateModel checkBuildTemplateModel);

        /**
         * 展示数据
         *
         * @param buildingRuleModel
         */
        void initData(BuildRuleModel buildingRuleModel, String tempId);

        /**
         * 更新顶部视图
         * @param isDoor  是否更新门号
         * @param isFloor 是否更新楼层
         * @param isLadder 是否更新梯号
         * @param isLand 是否更新不动产权号
         * @param isBuild 是否更新新的楼栋不动产权号
         */
        void updateTopUI(boolean isDoor, boolean isFloor, boolean isLadder, boolean isLand, boolean isBuild);

        /**
         * 展示规则
         *
         * @param rules
         */
        void showRuleDialogFragment(List<String> rules);

        /**
         * 展示组团规则
         *
         * @param groupRules
         */
        void showGroupRuleDialogFragment(List<String> groupRules);

        /**
         * 设置组团规则文字
         *
         * @param groupRuleText
         */
        void setGroupRuleText(String groupRuleText);

        /**
         * 更新起始编号的输入规则
         * @param prefix  前缀
         * @param length  数字长度
         * @param suffix  后缀
         */
        void setStartDigits(String prefix, int length, String suffix);

        /**
         * 展示产权性质选择界面
         * @param list
         */
        void showLandTypeWindow(List<String> list);

        /**
         * 产权性质回填
         * @param landType
         */
        void setLandType(String landType);

        /**
         * 展示产权年限选择选择界面
         * @param list
         */
        void showLandLimitWindow(List<String> list);

        /**
         * 产权年限回填
         * @param landLimit
         */
        void setLandLimit(String landLimit);

        /**
         * 显示户型选择
         * @param title
         * @param type
         * @param list
         */
        void showSelectData(String title, String type, List<DicDefinitionModel> list);

        /**
         * 设置户型选择结果
         * @param houseType
         */
        void setHouseType(String houseType);

        /**
         * 设置户型选择结果
         * @param houseRight
         */
        void setHouseRight(String houseRight);
        /**
         * 设置户型选择结果
         * @param houseUsage
         */
        void setHouseUseage(String houseUsage);
        /**
         * 设置户型选择结果
         * @param houseYear
         */
        void setHouseYear(String houseYear);

        /**
         * 展示预览数据
         * @param data
         */
        void showPreview(Map<String, String> data);

        /**
         * 编辑获取到编辑数据
         * @param model
         * @param type
         */
        void initEditData(BuildUnitRuleDetailModel model, String type);

        /**
         * 接收单元信息
         * @param model
         */
        void initUnitUi(BuildRoofDetailsModel.BuildUnit model);

        /**
         * 是否有装修口径的获取
         */
        void showChangRuleDialog();

        /**
         * 有没有绑定口径的获取
         * @param msg
         * @param id
         * @param isOldGroup 是否是旧楼栋
         */
        void showChangeUnitRuleDialog(String msg, String id, boolean isOldGroup);

        /**
         * 是否直接完成页面（编辑不需要保存并添加，新增需要）
         * @param isNext
         * @param isChangeRule
         */
        void finishAll(boolean isNext, boolean isChangeRule);

    }

    /**
     * The setters store the user's picks on the presenter ahead of the save. onSaveClick receives
     * the texts of the name, floor, door and group fields as they are when the user saves.
     * setSelectItem takes the same type string that showSelectData was given, so one handler can
     * tell which picker answered.
     */
    interface Presenter extends IPresenter<View> {
        /**
         * 设置楼栋id
         *
         * @param ruleId
         */
        void setRuleId(String ruleId);

        /**
         * 设置楼栋id
         *
         * @param groupRuleId
         */
        void setGroupRuleId(String groupRuleId);

        /**
         * 获取数据
         */
        void onRuleClick();

        /**
         * 获取楼栋口径列表数据
         */
        void onGroupRuleClick();

        /**
         * 保存
         * @param roofName
         * @param floorName
         * @param doorNum
         * @param groupRule
         */
        void onSaveClick(String roofName, String floorName, String doorNum,
                         String groupRule);

        /**
         * 点击删除
         */
        void onDeleteClick();


        /**
         * 获取产权性质
         */
        void onLandTypeClick();

        /**
         * 获取产权年限
         */
        void onLandLimitClick();

        /**
         * 选择规则回填
         * @param type
         * @param model
         */
        void setSelectItem(String type, DicDefinitionModel model);

        /**
         * 设置确权时间回填
         * @param year
         */
        void setSelectYear(int year);

        /**
         * 设置门号
         * @param doors
         */
        void setDoors(String doors);

        /**
         * 设置楼层
         * @param floorText
         */
        void setFloorText(String floorText);

        /**
         * Kept separate from setFloorText, so each text is stored on its own.
         */
        void setInFloorText(String inFloorText);

        /**
         * 设置梯号
         * @param ladder
         */
        void setLadder(String ladder);

        /**
         * 设置产权性质
         * @param landType
         */
        void setLandType(String landType);

        /**
         * 设置产权年限
         * @param landLimit
         */
        void setLandLimit(String landLimit);
    }

}

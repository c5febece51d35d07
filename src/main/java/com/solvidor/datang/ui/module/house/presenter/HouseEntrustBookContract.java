/*
 * Defines the two-sided contract for the entrust book screen: a View that displays values and
 * opens pickers, and a Presenter that validates form fields and handles user actions. The View
 * side only receives data and returns nothing. It takes plain strings, a photo Uri, a
 * HouseEntrustBookInfoModel, an int array date, or the house detail and creation parameters for
 * the web step. The Presenter side validates one field per verify call and returns a boolean, and
 * its other methods are void actions.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.net.Uri;
import android.text.Editable;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CreatEntrustBookModel;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseEntrustBookInfoModel;

import java.util.List;

/**
 * The outer interface has no members of its own and only groups View and Presenter, so
 * implementers refer to them as HouseEntrustBookContract.View and
 * HouseEntrustBookContract.Presenter.
 */
public interface HouseEntrustBookContract {


    /**
     * Extends BaseView; every method here returns void, so results flow from presenter to view,
     * and user input reaches the presenter only through Presenter calls in this contract.
     */
    interface View extends BaseView {
        void finishActivity();

        /**
         * 设置单元名称
         */
        void setUnitName(String unitName);

        /**
         * 显示房源编号
         */
        void showHouseNumber(String houseNumber);

        /**
         * 设置楼栋名称
         */
        void setRoofName(String unitName);

        /**
         * 显示当前位置
         */
        void showHouseLocationView();

        /**
         * 显示楼盘地址位置
         */
        void showHouseAddressView();

        /**
         * 显示房源地址
         */
        void setHouseAddress(String houseTradeAddr);

        /**
         * 显示房号楼座信息的位置
         */
        void showHouseRoom(String roomType, String roomName);

        /**
         * 显示 价格单位
         */
        void showPriceUnit(String companyParamsValue);

        /**
         * 隐藏当前位置
         */
        void hiddenLocationView();

        /**
         * 别墅合盘radior 选中
         */
        void showFoldSpellVillaRoomView();

        /**
         * 展示栋座信息
         */
        void showRidgepole(String blockName, String floorName, String buildName, String roof);

        /**
         * 显示别墅号
         */
        void showHoseVillaNumber();


        /**
         * 显示照片
         */
        void showPhoto(Uri imgUri);

        /**
         * 显示委托基本信息
         */
        void showEntrustBaseInfo(HouseEntrustBookInfoModel houseEntrustBookInfo);

        /**
         * 展示委托公司信息
         */
        void showEntrustCompany(String companyName, String companyAddress);

        /**
         * 打开系统相册
         */
        void navigateToSystemAlbum(int systemAlbum);

        /**
         * 显示日期选择
         */
        void showDateSelectView(int[] startDate);

        /**
         * 跳转网页
         **/
        void navigateToWeb(String url, String imgPath, HouseDetailModel houseDetail, CreatEntrustBookModel params);

    }

    /**
     * Typed to this contract's View through IPresenter. Each verify method judges a single value
     * and leaves it to the caller to combine results; verifyEntrustTimeLimit also takes an isRent
     * flag, and verifyRoof takes seven strings at once. entrustNameChange receives Android's
     * Editable, the mutable text buffer a TextWatcher sees, and onSelectPhotoFromAlbum takes a
     * list of Uris.
     */
    interface Presenter extends IPresenter<View> {


        /**
         * 设置其他内容
         */
        void setOtherContent(String buildingName);

        /**
         * 设置委托开始日期
         */
        void setStartDate(int[] time);

        /**
         * 校验楼盘名称
         */
        boolean verifyBuildNmae(String otherContent);

        /**
         * 校验栋座信息
         */
        boolean verifyRoof(String blockName, String floorName, String buildName, String roofName, String unitName, String unitNumer, String roofNumber);

        /**
         * 校验身份证件信息
         */
        boolean verifyIdCard(String businessLicense);

        /**
         * 校验委托名字
         */
        boolean verifyName(String name);

        /**
         * 校验委托时限
         */
        boolean verifyEntrustTimeLimit(String entrustTimeLimit, boolean isRent);

        /**
         * 校验房屋面积 面积
         */
        boolean verifyArea(String area);

        /**
         * 校验委托价格
         */
        boolean verifyEntrustPrice(String area);

        /**
         * 校验房号
         */
        boolean veriftPropertyNumber(String propertyNumber);

        /**
         * 校验房屋权属
         */
        boolean verifyProperty(String property);

        /**
         * 点击选择修改委托有效期
         **/
        void onEntrustTimeClick();

        /**
         * 校验楼盘地址
         **/
        boolean verifyBuildAdress(String buildAddress);

        /**
         * 委托客户名称改变
         **/
        void entrustNameChange(Editable s);

        /**
         * 提交创建委托
         **/
        void creatEntrust();

        /**
         * 从相册中选定照片
         */
        void onSelectPhotoFromAlbum(List<Uri> pathList);

        /**
         * 打开系统相册界面
         */
        void onIndoorChoosePhotoFromAlbum();
    }
}

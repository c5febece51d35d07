/*
 * Holds the settings for an organisation and staff picker in one Android Parcelable object, so a
 * caller can fill it through setters and pass it between components in a Bundle or Intent. The
 * values are plain fields with getters and setters and no checks, so the reading side must enforce
 * ranges and combinations. writeToParcel serialises the object, and CREATOR rebuilds it through
 * the Parcel constructor, which must read every field back in the exact order and type it was
 * written. When built with the no-argument constructor, several flags start as true and chooseType
 * starts at 1.
 */
package com.solvidor.datang.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.solvidor.datang.model.annotation.AddressBookSelectType;

import java.util.ArrayList;

/**
 * 描述 选择组织的设置项目
 */
public class CommonChooseOrgModel implements Parcelable {
    /**
     * Tagged with the AddressBookSelectType annotation, but stored and parcelled as a plain int
     * like the permission fields below it.
     */
    @AddressBookSelectType
    private int selectedType;          //跟SelectType对应
    private int maxPermission;         //最大权限
    private int minPermission;         //最低权限
    /**
     * This list, selectedList and notCanChooseList hold AddressBookListModel items and are
     * parcelled as typed lists. The getters return the stored list itself, so a caller who edits
     * it changes this model.
     */
    private ArrayList<AddressBookListModel> indicatorList;        //标题栏
    private ArrayList<AddressBookListModel> selectedList;         //已经默认选中数据
    private boolean isMultipe;          //是否多选
    private boolean isMultipe123Vr;     //是否可以多业务单选
    private boolean showSearch;         //是否显示右上角搜索
    private String title;               //title
    private boolean showHeadDept;       //是否显示部门数
    private boolean showNoGroup;        //是否显示未分组
    private boolean canCancelCheck;     //是否可以取消选择
    private String absoluteNode;        //初始化的绝对结点
    private boolean addHead;            //是否添加 选择总公司、中介公司
    private boolean showBottom;         //是否显示底部
    private String hideCkBox;           //单个隐藏的checkbox
    /**
     * Defaults to true, as do canChooseAllCompany, useBizData, onlySelfComp and canChoiceCompany.
     * These initial values only matter for objects made by the no-argument constructor, because
     * the Parcel constructor overwrites each of them with the parcelled value.
     */
    private boolean canChooseNotGroup = true;        //是否可以选择未分组
    private boolean hintChange;         //是否隐藏切换公司
    private String filterClassName;     //过滤的className  不为空串，就是要过滤
    /**
     * Starts at 1, so a model never given setChooseType behaves as the 1 case in the trailing
     * note, not the 0 case.
     */
    private int chooseType = 1;              //chooseType 0 登陆传0 ； 查看1 为选择历史记录保存数据
    private boolean canChooseAllCompany = true;      //是否可以选择兄弟公司
    private ArrayList<AddressBookListModel> notCanChooseList;     //不可以选择列表
    private int lowPermission;          //最低数据权限
    private int companyId;
    private boolean useBizData = true;  //根据传递的值使用不同数据（业务员数据or商客）
    private String newOrgShowCkBox;     //某个角色在新类型权限下需要显示CheckBox
    private boolean onlyChooseOneLevel; //只能单选同一级别的组织或业务员
    private boolean showQickChoose;     //显示三项快捷选择
    private boolean onlySelfComp = true;//仅显示自己公司，默认true
    /**
     * Stays 0 when never set, and is parcelled as an int just before canChoiceCompany at the end
     * of the stream.
     */
    private int maxChoiceNum;//最多选择数量
    private boolean canChoiceCompany = true;

    public int getMaxChoiceNum() {
        return maxChoiceNum;
    }

    public void setMaxChoiceNum(int maxChoiceNum) {
        this.maxChoiceNum = maxChoiceNum;
    }

    /**
     * Leaves lists and strings null and the remaining ints and booleans at 0 or false, except the
     * fields initialised to true and chooseType at 1.
     */
    public CommonChooseOrgModel() {
    }

    /**
     * The write order fixes the parcel layout. Each boolean goes out as one byte of 1 or 0, while
     * ints, strings and typed lists are written in place. The Parcel constructor reads the same
     * sequence, so inserting, removing or reordering a field here without the same change there
     * shifts every later read onto the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.selectedType);
        dest.writeInt(this.maxPermission);
        dest.writeInt(this.minPermission);
        // Each item is written through its own AddressBookListModel.writeToParcel, so that class
        // must stay Parcelable for this model to parcel.
        dest.writeTypedList(this.indicatorList);
        dest.writeTypedList(this.selectedList);
        dest.writeByte((byte) (this.isMultipe ? 1 : 0));
        dest.writeByte((byte) (this.isMultipe123Vr ? 1 : 0));
        dest.writeByte((byte) (this.showSearch ? 1 : 0));
        dest.writeString(this.title);
        dest.writeByte((byte) (this.showHeadDept ? 1 : 0));
        dest.writeByte((byte) (this.showNoGroup ? 1 : 0));
        dest.writeByte((byte) (this.canCancelCheck ? 1 : 0));
        dest.writeString(this.absoluteNode);
        dest.writeByte((byte) (this.addHead ? 1 : 0));
        dest.writeByte((byte) (this.showBottom ? 1 : 0));
        dest.writeString(this.hideCkBox);
        dest.writeByte((byte) (this.canChooseNotGroup ? 1 : 0));
        dest.writeByte((byte) (this.hintChange ? 1 : 0));
        dest.writeString(this.filterClassName);
        dest.writeInt(this.chooseType);
        dest.writeByte((byte) (this.canChooseAllCompany ? 1 : 0));
        dest.writeTypedList(this.notCanChooseList);
        dest.writeInt(this.lowPermission);
        dest.writeInt(this.companyId);
        dest.writeByte((byte) (this.useBizData ? 1 : 0));
        dest.writeString(this.newOrgShowCkBox);
        dest.writeByte((byte) (this.onlyChooseOneLevel ? 1 : 0));
        dest.writeByte((byte) (this.showQickChoose ? 1 : 0));
        dest.writeByte((byte) (this.onlySelfComp ? 1 : 0));
        dest.writeInt(this.maxChoiceNum);
        dest.writeInt((byte) (canChoiceCompany ? 1 : 0));
    }

    /**
     * Rebuilds the model from a Parcel filled by writeToParcel, reading field by field in the same
     * order. A boolean comes back true for any nonzero byte, so a stored 1 reads as true and 0 as
     * false.
     */
    protected CommonChooseOrgModel(Parcel in) {
        this.selectedType = in.readInt();
        this.maxPermission = in.readInt();
        this.minPermission = in.readInt();
        // Each typed list is rebuilt item by item through AddressBookListModel.CREATOR, mirroring
        // the matching writeTypedList call.
        this.indicatorList = in.createTypedArrayList(AddressBookListModel.CREATOR);
        this.selectedList = in.createTypedArrayList(AddressBookListModel.CREATOR);
        this.isMultipe = in.readByte() != 0;
        this.isMultipe123Vr = in.readByte() != 0;
        this.showSearch = in.readByte() != 0;
        this.title = in.readString();
        this.showHeadDept = in.readByte() != 0;
        this.showNoGroup = in.readByte() != 0;
        this.canCancelCheck = in.readByte() != 0;
        this.absoluteNode = in.readString();
        this.addHead = in.readByte() != 0;
        this.showBottom = in.readByte() != 0;
        this.hideCkBox = in.readString();
        this.canChooseNotGroup = in.readByte() != 0;
        this.hintChange = in.readByte() != 0;
        this.filterClassName = in.readString();
        this.chooseType = in.readInt();
        this.canChooseAllCompany = in.readByte() != 0;
        this.notCanChooseList = in.createTypedArrayList(AddressBookListModel.CREATOR);
        this.lowPermission = in.readInt();
        this.companyId = in.readInt();
        this.useBizData = in.readByte() != 0;
        this.newOrgShowCkBox = in.readString();
        this.onlyChooseOneLevel = in.readByte() != 0;
        this.showQickChoose = in.readByte() != 0;
        this.onlySelfComp = in.readByte() != 0;
        // maxChoiceNum and canChoiceCompany are the last two values, read in the order they are
        // written at the end of writeToParcel.
        this.maxChoiceNum = in.readInt();
        this.canChoiceCompany = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the type.
     * createFromParcel hands off to the protected Parcel constructor, and newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<CommonChooseOrgModel> CREATOR = new Creator<CommonChooseOrgModel>() {
        @Override
        public CommonChooseOrgModel createFromParcel(Parcel source) {
            return new CommonChooseOrgModel(source);
        }

        @Override
        public CommonChooseOrgModel[] newArray(int size) {
            return new CommonChooseOrgModel[size];
        }
    };

    /**
     * Returns 0 because none of the fields is a file descriptor or other special object that would
     * need content flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * hideCkBox, absoluteNode and the other String fields start as null because nothing
     * initialises them, and they are parcelled as written.
     */
    public String getHideCkBox() {
        return hideCkBox;
    }

    public void setHideCkBox(String hideCkBox) {
        this.hideCkBox = hideCkBox;
    }

    public String getAbsoluteNode() {
        return absoluteNode;
    }

    public void setAbsoluteNode(String absoluteNode) {
        this.absoluteNode = absoluteNode;
    }

    /**
     * 是否可以取消选择
     */
    public boolean isCanCancelCheck() {
        return canCancelCheck;
    }

    /**
     * 是否可以取消选择
     * @param canCancelCheck true 可以取消选择，false不可以取消选择
     */
    public void setCanCancelCheck(boolean canCancelCheck) {
        this.canCancelCheck = canCancelCheck;
    }

    public boolean isShowHeadDept() {
        return showHeadDept;
    }

    public void setShowHeadDept(boolean showHeadDept) {
        this.showHeadDept = showHeadDept;
    }

    public boolean isShowNoGroup() {
        return showNoGroup;
    }

    public void setShowNoGroup(boolean showNoGroup) {
        this.showNoGroup = showNoGroup;
    }

    public int getSelectedType() {
        return selectedType;
    }

    public void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
    }

    public int getMaxPermission() {
        return maxPermission;
    }

    public void setMaxPermission(int maxPermission) {
        this.maxPermission = maxPermission;
    }

    public int getMinPermission() {
        return minPermission;
    }

    public void setMinPermission(int minPermission) {
        this.minPermission = minPermission;
    }

    public ArrayList<AddressBookListModel> getIndicatorList() {
        return indicatorList;
    }

    public void setIndicatorList(ArrayList<AddressBookListModel> indicatorList) {
        this.indicatorList = indicatorList;
    }

    public ArrayList<AddressBookListModel> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(ArrayList<AddressBookListModel> selectedList) {
        this.selectedList = selectedList;
    }

    public boolean isMultipe() {
        return isMultipe;
    }

    public void setMultipe(boolean multipe) {
        isMultipe = multipe;
    }

    public boolean isMultipe123Vr() {
        return isMultipe123Vr;
    }

    public void setMultipe123Vr(boolean multipe123Vr) {
        isMultipe123Vr = multipe123Vr;
    }

    public boolean isShowSearch() {
        return showSearch;
    }

    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isAddHead() {
        return addHead;
    }

    public void setAddHead(boolean addHead) {
        this.addHead = addHead;
    }

    public boolean isShowBottom() {
        return showBottom;
    }

    public void setShowBottom(boolean showBottom) {
        this.showBottom = showBottom;
    }

    public boolean isCanChooseNotGroup() {
        return canChooseNotGroup;
    }

    public void setCanChooseNotGroup(boolean canChooseNotGroup) {
        this.canChooseNotGroup = canChooseNotGroup;
    }

    public boolean isHintChange() {
        return hintChange;
    }

    public void setHintChange(boolean hintChange) {
        this.hintChange = hintChange;
    }

    public String getFilterClassName() {
        return filterClassName;
    }

    public void setFilterClassName(String filterClassName) {
        this.filterClassName = filterClassName;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public boolean isCanChooseAllCompany() {
        return canChooseAllCompany;
    }

    public void setCanChooseAllCompany(boolean canChooseAllCompany) {
        this.canChooseAllCompany = canChooseAllCompany;
    }

    public ArrayList<AddressBookListModel> getNotCanChooseList() {
        return notCanChooseList;
    }

    public void setNotCanChooseList(ArrayList<AddressBookListModel> notCanChooseList) {
        this.notCanChooseList = notCanChooseList;
    }

    public int getLowPermission() {
        return lowPermission;
    }

    public void setLowPermission(int lowPermission) {
        this.lowPermission = lowPermission;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public boolean isUseBizData() {
        return useBizData;
    }

    public void setUseBizData(boolean useBizData) {
        this.useBizData = useBizData;
    }

    public String getNewOrgShowCkBox() {
        return newOrgShowCkBox;
    }

    public void setNewOrgShowCkBox(String newOrgShowCkBox) {
        this.newOrgShowCkBox = newOrgShowCkBox;
    }

    public boolean isOnlyChooseOneLevel() {
        return onlyChooseOneLevel;
    }

    public void setOnlyChooseOneLevel(boolean onlyChooseOneLevel) {
        this.onlyChooseOneLevel = onlyChooseOneLevel;
    }

    public boolean isShowQickChoose() {
        return showQickChoose;
    }

    public void setShowQickChoose(boolean showQickChoose) {
        this.showQickChoose = showQickChoose;
    }

    public boolean isOnlySelfComp() {
        return onlySelfComp;
    }

    public void setOnlySelfComp(boolean onlySelfComp) {
        this.onlySelfComp = onlySelfComp;
    }

    public void setCanChoiceCompany(boolean canChoiceCompany) {
        this.canChoiceCompany = canChoiceCompany;
    }

    public boolean isCanChoiceCompany(){
      return   canChoiceCompany;
    }
}

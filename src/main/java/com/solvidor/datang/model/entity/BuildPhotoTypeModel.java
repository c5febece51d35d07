/*
 * Plain mutable holder combining a DicDefinitionModel, an image URL string, a title string and two
 * boolean flags. It is not Parcelable. Three constructors exist: an empty one, one that leaves
 * isAddmMark false, and one that sets all five fields.
 */
package com.solvidor.datang.model.entity;

public class BuildPhotoTypeModel {
    private boolean isTitle;
    private DicDefinitionModel dicDefinitionModel;
    private String imgUrl;
    private String title;
    private boolean isAddmMark;

    public BuildPhotoTypeModel() {
    }

    /**
     * This leaves isAddmMark at its default of false.
     */
    public BuildPhotoTypeModel(boolean isTitle, DicDefinitionModel dicDefinitionModel, String imgUrl, String title) {
        this.isTitle = isTitle;
        this.dicDefinitionModel = dicDefinitionModel;
        this.imgUrl = imgUrl;
        this.title = title;
    }

    public BuildPhotoTypeModel(boolean isTitle, DicDefinitionModel dicDefinitionModel, String imgUrl, String title, boolean isAddmMark) {
        this.isTitle = isTitle;
        this.dicDefinitionModel = dicDefinitionModel;
        this.imgUrl = imgUrl;
        this.title = title;
        this.isAddmMark = isAddmMark;
    }

    public boolean isAddmMark() {
        return isAddmMark;
    }

    /**
     * The setter for isAddmMark drops the "is" prefix, while the getter keeps the field's name.
     */
    public void setAddmMark(boolean addmMark) {
        isAddmMark = addmMark;
    }

    public String getTitle() {
        return title;
    }

    /**
     * setTitle is overloaded: this String version changes the title text. setTitle(null) resolves
     * here, because a primitive boolean cannot be null, so it clears the text.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTitle() {
        return isTitle;
    }

    /**
     * This boolean overload sets the isTitle flag, not the text. setTitle(true) and
     * setTitle("true") update different fields.
     */
    public void setTitle(boolean title) {
        isTitle = title;
    }

    public DicDefinitionModel getDicDefinitionModel() {
        return dicDefinitionModel;
    }

    public void setDicDefinitionModel(DicDefinitionModel dicDefinitionModel) {
        this.dicDefinitionModel = dicDefinitionModel;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

}

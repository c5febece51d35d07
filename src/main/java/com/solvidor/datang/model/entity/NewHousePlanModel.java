/*
 * Holds the two lists for a house's layout plans, numList and photoList. The field names match the
 * keys in the sample below. It is a plain holder with getters and setters, no parcel support and
 * no initialised lists, so either list may be null.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class NewHousePlanModel {

    /**
     * numList : [{"layoutId":37277692,"downPayments":"首付133333万","heading":"二期D座","isOpen":"true","price":"135300万","rooms":"6","totalPrice":"8500.00","weis":"4"},{"layoutId":37277693,"downPayments":"首付8998.54万","heading":"二期D座","isOpen":"true","price":"45992.73万","rooms":"4","totalPrice":"8499.91","weis":"2"}]
     * photoList : [{"layoutId":"37277692","layoutNo":"A1'- 二期D座","layoutStatus":"","price":"8500.00","priceUnit":"元/㎡","buildArea":"180.00"},{"layoutId":"37277693","layoutNo":"A2 - 二期D座","layoutStatus":"","price":"8499.91","priceUnit":"元/㎡","buildArea":"54.12"}]
     */

    private List<NewHousePlanNumListModel> numList;
    /**
     * The element type is the parcelable photo-list model. In the sample, layoutId is a string
     * here but a number in numList.
     */
    private List<NewHousePlanpHotoListModel> photoList;

    public List<NewHousePlanNumListModel> getNumList() {
        return numList;
    }

    public void setNumList(List<NewHousePlanNumListModel> numList) {
        this.numList = numList;
    }

    public List<NewHousePlanpHotoListModel> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<NewHousePlanpHotoListModel> photoList) {
        this.photoList = photoList;
    }

}

/*
 * Bundles a complaint's detail record, the house it concerns and a customer service phone number.
 * All three stay null until set.
 */
package com.solvidor.datang.model.entity;

public class ComplaintDetailResultModel {
    private ComplaintDetailModel complaintDetail;
    /**
     * Typed as ComplatintHouseModel, which carries the house's name, ids, description and photo
     * address.
     */
    private ComplatintHouseModel complaintHouse;
    private String customerServicePhone;

    public ComplaintDetailModel getComplaintDetail() {
        return complaintDetail;
    }

    public void setComplaintDetail(ComplaintDetailModel complaintDetail) {
        this.complaintDetail = complaintDetail;
    }

    public ComplatintHouseModel getComplaintHouse() {
        return complaintHouse;
    }

    public void setComplaintHouse(ComplatintHouseModel complaintHouse) {
        this.complaintHouse = complaintHouse;
    }

    public String getCustomerServicePhone() {
        return customerServicePhone;
    }

    public void setCustomerServicePhone(String customerServicePhone) {
        this.customerServicePhone = customerServicePhone;
    }
}

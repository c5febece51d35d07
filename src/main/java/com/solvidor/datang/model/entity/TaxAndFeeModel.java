/*
 * Bundles the tax and fee data of one contract. It holds a commission block and a financing block.
 * For each of the seller and buyer sides it also holds a tax record, a tax info list, a
 * detailed-data list and a type-data list, plus the contract number. The two sides use the same
 * model types: TaxesRecorModel, TaxesinfoModel, TaxesdetaileModel and TaxestypeModel. There are no
 * annotations, constructors or serialization hooks, so every member starts null and is changed
 * only through its own setter.
 */
package com.solvidor.datang.model.entity;

import java.util.List;

public class TaxAndFeeModel {
    private CommssionModel commssion;
    private FinancModel financ;
    private List<TaxesdetaileModel> getselltaxesdetaileddata;
    private List<TaxestypeModel> getselltaxestypedata;
    private List<TaxesdetaileModel> getbuytaxesdetaileddata;
    private List<TaxestypeModel> getbuytaxestypedata;
    /**
     * Each side has one tax record, while its info, detail and type data are lists; all of them
     * stay null until set.
     */
    private TaxesRecorModel buyTaxesRecord;
    private List<TaxesinfoModel> buyTaxesinfo;
    private TaxesRecorModel sellTaxesRecord;
    private List<TaxesinfoModel> sellTaxesinfo;
    /**
     * Plain String with no format check in this class.
     */
    private String contractNo;
    
    public TaxesRecorModel getBuyTaxesRecord() {
        return buyTaxesRecord;
    }
    
    public void setBuyTaxesRecord(TaxesRecorModel buyTaxesRecord) {
        this.buyTaxesRecord = buyTaxesRecord;
    }
    
    public CommssionModel getCommssion() {
        return commssion;
    }
    
    public void setCommssion(CommssionModel commssion) {
        this.commssion = commssion;
    }
    
    public FinancModel getFinanc() {
        return financ;
    }
    
    public void setFinanc(FinancModel financ) {
        this.financ = financ;
    }
    
    public TaxesRecorModel getSellTaxesRecord() {
        return sellTaxesRecord;
    }
    
    public void setSellTaxesRecord(TaxesRecorModel sellTaxesRecord) {
        this.sellTaxesRecord = sellTaxesRecord;
    }
    
    public List<TaxesinfoModel> getBuyTaxesinfo() {
        return buyTaxesinfo;
    }
    
    public void setBuyTaxesinfo(List<TaxesinfoModel> buyTaxesinfo) {
        this.buyTaxesinfo = buyTaxesinfo;
    }
    
    public List<TaxesdetaileModel> getGetbuytaxesdetaileddata() {
        return getbuytaxesdetaileddata;
    }
    
    public void setGetbuytaxesdetaileddata(List<TaxesdetaileModel> getbuytaxesdetaileddata) {
        this.getbuytaxesdetaileddata = getbuytaxesdetaileddata;
    }
    
    public List<TaxestypeModel> getGetbuytaxestypedata() {
        return getbuytaxestypedata;
    }
    
    public void setGetbuytaxestypedata(List<TaxestypeModel> getbuytaxestypedata) {
        this.getbuytaxestypedata = getbuytaxestypedata;
    }
    
    public List<TaxesdetaileModel> getGetselltaxesdetaileddata() {
        return getselltaxesdetaileddata;
    }
    
    public void setGetselltaxesdetaileddata(List<TaxesdetaileModel> getselltaxesdetaileddata) {
        this.getselltaxesdetaileddata = getselltaxesdetaileddata;
    }
    
    public List<TaxestypeModel> getGetselltaxestypedata() {
        return getselltaxestypedata;
    }
    
    public void setGetselltaxestypedata(List<TaxestypeModel> getselltaxestypedata) {
        this.getselltaxestypedata = getselltaxestypedata;
    }
    
    public List<TaxesinfoModel> getSellTaxesinfo() {
        return sellTaxesinfo;
    }
    
    public void setSellTaxesinfo(List<TaxesinfoModel> sellTaxesinfo) {
        this.sellTaxesinfo = sellTaxesinfo;
    }
    
    public String getContractNo() {
        return contractNo;
    }
    
    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }
}

package com.solvidor.datang.model.body;

public class QualificationCertificationBody {
    private String cardPhoto;
    private String shopInnerPhoto;
    private String shopOuterPhoto;

    public void setCardPhoto(String cardPhoto) {
        this.cardPhoto = cardPhoto;
    }

    public void setShopInnerPhoto(String shopInnerPhoto) {
        this.shopInnerPhoto = shopInnerPhoto;
    }

    public void setShopOuterPhoto(String shopOuterPhoto) {
        this.shopOuterPhoto = shopOuterPhoto;
    }
}

/*
 * Maps six document types between an integer code (1 to 6) and a display label. Lookups run in
 * both directions and fall back to IDENTITY_CARD instead of failing.
 */
package com.solvidor.datang.model.entity;

/**
 * 证件类型
 */
public enum CertificateTypeEnum {
    IDENTITY_CARD(1, "身份证"),
    PASSPORT_CARD(2, "护照"),
    OFFICE_CARD(3, "军官证"),
    SOLDIER_CARD(4, "士兵证"),
    VILLAGE_CARD(5, "回乡证"),
    COMPATRIOTS_CARD(6, "台胞证");

    private int value;

    private String type;

    CertificateTypeEnum(int value, String type) {
        this.value = value;
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public String getType() {
        return type;
    }


    /**
     * Compares labels exactly, scanning in declaration order. The PASSPORT_CARD label returns 2,
     * while an unknown, differently spelled or null label returns 1.
     */
    public static int getCertificateTypeEnum(String type) {
        for (CertificateTypeEnum certificateEnum : CertificateTypeEnum.values()) {
            if (certificateEnum.getType().equals(type)) {
                return certificateEnum.getValue();
            }
        }
        return 1;
    }

    /**
     * The reverse lookup: code 3 returns OFFICE_CARD's label, and any code outside 1 to 6, such as
     * 0, returns IDENTITY_CARD's label.
     */
    public static String getCertificateTypeEnumName(int value) {
        for (CertificateTypeEnum certificateEnum : CertificateTypeEnum.values()) {
            if (certificateEnum.getValue() == value) {
                return certificateEnum.getType();
            }
        }
        return "身份证";
    }
}

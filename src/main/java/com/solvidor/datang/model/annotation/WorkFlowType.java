package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// 1:实勘 2:空看 3:带看 4:议价 5:预定 6:合作
@Retention(RetentionPolicy.SOURCE)
public @interface WorkFlowType {

    /**
     * Codes 1 to 6 match the numbered list above the annotation; 11 and 12 follow a gap.
     */
    int HOUSESURVEY=1;

    int NULLLOOK=2;

    int TAKELOOK=3;

    int BARGAINPRICE=4;

    int RESERVE=5;

    int COOPERATION=6;
    //预约看房
    int APPOINTMENTLOOK=11;
    //初次面谈
    int INTERVIEW=12;

}

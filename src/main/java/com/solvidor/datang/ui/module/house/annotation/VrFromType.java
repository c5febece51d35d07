/*
 * Source-retained int codes, 1 to 4, for which album or wallet a VR flow starts from.
 */
package com.solvidor.datang.ui.module.house.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface VrFromType {

    int COME_FROM_VR_ALBUM = 1;     //! 来自VR相册
    int COME_FROM_HOUSE_ALBUM = 0x002;  //! 来自房源相册
    int COME_FROM_FK_ALBUM = 0x003;
    int COME_FROM_FK_WALLET = 0x004;

}

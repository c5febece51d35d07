/*
 * Provides a single static entry point, toIm, that accepts a MatchListModel.
 */
package com.solvidor.datang.utils;

import com.solvidor.datang.model.entity.MatchListModel;

/**
 * 智能获客跳转IM工具类
 */

public class SmartToImUtil {

    public static void toIm(MatchListModel matchListModel){
    }

}

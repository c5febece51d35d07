/*
 * Checked exception that carries only a message, for a failed check of core house information.
 */
package com.solvidor.datang.ui.module.house.execption;

public class HouseCoreInfoJudgeFailException extends Exception {

    public HouseCoreInfoJudgeFailException(String message) {
        super(message);
    }

}

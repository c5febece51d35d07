/*
 * Four no-argument notifications an implementer receives, with no data passed.
 */
package com.solvidor.datang.utils;

public interface BuildLockIfRuleCallBack {

    void getInterfaceSuceess();

    void getInterfaceFaild();

    void conformRule();

    void NoConformRule();

}

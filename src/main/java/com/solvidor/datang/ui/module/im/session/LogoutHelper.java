/*
 * Bundles the IM session teardown with clearing the per-account customer-service flag stored
 * through the injected PrefManager.
 */
package com.solvidor.datang.ui.module.im.session;

import com.solvidor.datang.data.manager.PrefManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.drop.DropManager;

import javax.inject.Inject;

public class LogoutHelper {

    private PrefManager prefManager;

    @Inject
    public LogoutHelper(PrefManager prefManager) {
        this.prefManager = prefManager;
    }

    public void logout() {
        NimUIKit.logout();
        // 清理缓存&注销监听
        IMCache.clear();
        DropManager.getInstance().destroy();

    }

    /**
     * The flag is keyed by NimUIKit.getAccount() at call time, so the order of this call relative
     * to logout() decides which account is cleared.
     */
    public void clearCustomer(){
        prefManager.setCustomerService(NimUIKit.getAccount(), false);
    }
}

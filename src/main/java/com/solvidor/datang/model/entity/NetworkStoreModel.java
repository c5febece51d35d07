/*
 * Holds network store description texts, a manager flag, and two authorization values. The two
 * authorization getters turn a null field into an empty string, so callers never receive null from
 * them. The three description getters can still return null.
 */
package com.solvidor.datang.model.entity;

/**
 * 网络门店信息
 */
public class NetworkStoreModel {

    private String networkStoreDescriptionAppArchive;
    private String networkStoreDescriptionAppManager;
    private String networkStoreDescriptionErp;
    /**
     * The boolean field isManager is read through isManager() and written through setManager(); it
     * is false until set.
     */
    private boolean isManager;
    private String authorizationCompName;//加盟商
    private String authorizationCode;//加盟商编号

    public String getNetworkStoreDescriptionAppArchive() {
        return networkStoreDescriptionAppArchive;
    }

    public void setNetworkStoreDescriptionAppArchive(String networkStoreDescriptionAppArchive) {
        this.networkStoreDescriptionAppArchive = networkStoreDescriptionAppArchive;
    }

    public String getNetworkStoreDescriptionAppManager() {
        return networkStoreDescriptionAppManager;
    }

    public void setNetworkStoreDescriptionAppManager(String networkStoreDescriptionAppManager) {
        this.networkStoreDescriptionAppManager = networkStoreDescriptionAppManager;
    }

    public String getNetworkStoreDescriptionErp() {
        return networkStoreDescriptionErp;
    }

    public void setNetworkStoreDescriptionErp(String networkStoreDescriptionErp) {
        this.networkStoreDescriptionErp = networkStoreDescriptionErp;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    public String getAuthorizationCompName() {
        // Maps a null name to "" so the result can be shown or concatenated without a null check,
        // while the field itself stays null.
        return authorizationCompName == null ? "" : authorizationCompName;
    }

    public void setAuthorizationCompName(String authorizationCompName) {
        this.authorizationCompName = authorizationCompName;
    }

    public String getAuthorizationCode() {
        // Uses the same null-to-empty rule as getAuthorizationCompName.
        return authorizationCode == null ? "" : authorizationCode;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }
}

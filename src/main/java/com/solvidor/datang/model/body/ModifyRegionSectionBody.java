/*
 * Holds five strings with plain accessors: region ids and names, section ids and names, and a JSON
 * text.
 */
package com.solvidor.datang.model.body;

public class ModifyRegionSectionBody {
    /**
     * The fields are set independently; nothing here keeps the ids, the names and
     * serviceRegSectionJson consistent with each other, so a caller changing one must update the
     * others itself.
     */
    private String serviceRegIds;
    private String serviceRegNames;
    private String serviceSectionIds;
    private String serviceSectionNames;
    /**
     * Kept as already-formed text; this class neither builds nor parses the JSON.
     */
    private String serviceRegSectionJson;

    public String getServiceRegIds() {
        return serviceRegIds;
    }

    public void setServiceRegIds(String serviceRegIds) {
        this.serviceRegIds = serviceRegIds;
    }

    public String getServiceRegNames() {
        return serviceRegNames;
    }

    public void setServiceRegNames(String serviceRegNames) {
        this.serviceRegNames = serviceRegNames;
    }

    public String getServiceRegSectionJson() {
        return serviceRegSectionJson;
    }

    public void setServiceRegSectionJson(String serviceRegSectionJson) {
        this.serviceRegSectionJson = serviceRegSectionJson;
    }

    public String getServiceSectionIds() {
        return serviceSectionIds;
    }

    public void setServiceSectionIds(String serviceSectionIds) {
        this.serviceSectionIds = serviceSectionIds;
    }

    public String getServiceSectionNames() {
        return serviceSectionNames;
    }

    public void setServiceSectionNames(String serviceSectionNames) {
        this.serviceSectionNames = serviceSectionNames;
    }
}

/*
 * Wraps a single list of ExtensionTechniqueModel items, stored and returned by reference with no
 * null check or copy.
 */
package com.solvidor.datang.ui.module.newhouse.model;

import java.util.List;

public class ExtensionTechniqueListModel {
    private List<ExtensionTechniqueModel> list;

    public List<ExtensionTechniqueModel> getList() {
        return list;
    }

    public void setList(List<ExtensionTechniqueModel> list) {
        this.list = list;
    }
}

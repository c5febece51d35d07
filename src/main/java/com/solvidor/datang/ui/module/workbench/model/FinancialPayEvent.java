/*
 * Pairs a ProFianclistModel with an int type code; the one-argument and no-argument constructors
 * leave type at 0, which matches neither value listed on the type field.
 */
package com.solvidor.datang.ui.module.workbench.model;

public class FinancialPayEvent {
    public FinancialPayEvent(ProFianclistModel model, int type) {
        this.model = model;
        this.type = type;
    }

    public FinancialPayEvent(ProFianclistModel model) {
        this.model = model;
    }

    public FinancialPayEvent() {

    }

    /**
     * 1发起财务打款
     *  2查询打款人相关人
     * */
    private int type;
    private ProFianclistModel model;

    public ProFianclistModel getModel() {
        return model;
    }

    public void setModel(ProFianclistModel model) {
        this.model = model;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

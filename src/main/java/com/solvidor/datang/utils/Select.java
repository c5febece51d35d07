package com.solvidor.datang.utils;

/**
 * description 列表中可选中的一项：数据和是否选中
 */
public class Select<T> {
    private T data;
    private boolean select;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

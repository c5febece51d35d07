/*
 * Wraps one list of RoomConInfoByCaseModel under roomConInfoVos; the getter returns the stored
 * list as is, null until set.
 */
package com.solvidor.datang.ui.module.buildingrule.model;

import java.util.List;

public class RoomConInfoByCaseListModel {



    private List<RoomConInfoByCaseModel> roomConInfoVos;


    public List<RoomConInfoByCaseModel> getRoomConInfoVos() {
        return roomConInfoVos;
    }

    public void setRoomConInfoVos(List<RoomConInfoByCaseModel> roomConInfoVos) {
        this.roomConInfoVos = roomConInfoVos;
    }
}

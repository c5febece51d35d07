package com.solvidor.datang.ui.module.iknown.model;

public class IKnownMessageNotifyModel {
}

package com.solvidor.datang.model.entity;

public class IKnownRewardResultModel {
}

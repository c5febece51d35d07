package com.solvidor.datang.ui.module.member.model;

public class ShareCanelOrFailureModel {
}

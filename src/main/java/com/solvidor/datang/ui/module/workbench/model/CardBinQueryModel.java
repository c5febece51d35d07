package com.solvidor.datang.ui.module.workbench.model;

public class CardBinQueryModel {
}

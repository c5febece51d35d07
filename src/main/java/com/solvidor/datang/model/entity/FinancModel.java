package com.solvidor.datang.model.entity;

public class FinancModel {
}

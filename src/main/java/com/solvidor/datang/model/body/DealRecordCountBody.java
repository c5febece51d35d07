package com.solvidor.datang.model.body;

public class DealRecordCountBody {
}

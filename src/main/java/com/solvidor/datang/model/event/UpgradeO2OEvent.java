package com.solvidor.datang.model.event;

public class UpgradeO2OEvent {
}

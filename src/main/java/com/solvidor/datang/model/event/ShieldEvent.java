package com.solvidor.datang.model.event;

public class ShieldEvent {
}

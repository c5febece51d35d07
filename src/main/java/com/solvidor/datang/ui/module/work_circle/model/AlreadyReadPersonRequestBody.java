package com.solvidor.datang.ui.module.work_circle.model;

public class AlreadyReadPersonRequestBody {
}

package com.solvidor.datang.model.annotation;

public class RegisteredBody {
}

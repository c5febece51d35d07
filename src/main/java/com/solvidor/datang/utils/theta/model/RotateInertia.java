package com.solvidor.datang.utils.theta.model;

/**
 * 全景图拖动后的惯性：无、弱、强
 */
public enum RotateInertia {
    INERTIA_0,
    INERTIA_50,
    INERTIA_100
}

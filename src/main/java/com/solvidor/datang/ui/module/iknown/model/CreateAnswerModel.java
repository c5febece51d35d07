package com.solvidor.datang.ui.module.iknown.model;

/**
 * @describe(回答的传参实体)
 */

public class CreateAnswerModel {
}

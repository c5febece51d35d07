package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 工作量汇总达成方式
 */
@Retention(RetentionPolicy.SOURCE)
public @interface WorkloadConditionAchievementType {
	//完成次数
	int COMPELETE_COUNT = 1;
	//完成比例
	int COMPELETE_RADIO=2;
	//人均完成量
	int PRESON_COMPELETE_AVERAGE_COUNT = 3;
	//完成量
	int PRESON_COMPELETE_COUNT = 4;
}

/*
 * Int codes for range levels, held as compile-time constants that callers copy in, so changing a
 * value means recompiling its users.
 */
package com.solvidor.datang.model.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WorkloadRangeType {
	/**本部门*/
	int SELF_ORG = -1000;
	int WAR_TYPE = 1;
	/**
	 * Zero is the default of an unset int field, so such a field reads as COM_TYPE.
	 */
	int COM_TYPE = 0;
	int AREA_TYPE = 2;
	int REG_TYPE = 3;
	int DEPT_TYPE = 4;
	int GROUP_TYPE = 5;
	int PLATE_TYPE = -1;

	/**员工*/
	int USER_TYPE = 6;

}

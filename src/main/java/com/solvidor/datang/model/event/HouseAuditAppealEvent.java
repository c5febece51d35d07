/*
 * Carries no data; an instance of this type is itself the entire signal.
 */
package com.solvidor.datang.model.event;

public class HouseAuditAppealEvent {
}

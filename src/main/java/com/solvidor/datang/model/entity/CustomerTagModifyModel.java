/*
 * An empty class with no fields or methods, so it carries no data.
 */
package com.solvidor.datang.model.entity;

public class CustomerTagModifyModel {
}

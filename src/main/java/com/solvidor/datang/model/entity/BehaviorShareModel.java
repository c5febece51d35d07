/*
 * Declares an empty class with no fields or methods.
 */
package com.solvidor.datang.model.entity;

public class BehaviorShareModel {
}

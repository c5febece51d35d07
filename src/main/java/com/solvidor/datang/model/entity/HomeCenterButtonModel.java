/*
 * Declares a class with no fields or methods, so it carries no data of its own.
 */
package com.solvidor.datang.model.entity;

public class HomeCenterButtonModel {
}

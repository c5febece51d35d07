/*
 * FileProvider subclass with no overrides, giving the provider its own class name with unchanged
 * behavior.
 */
package com.solvidor.datang.utils;

import android.support.v4.content.FileProvider;

public class HftFileProvider extends FileProvider {
}

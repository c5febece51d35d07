package com.solvidor.datang.ui.widget.pickerview.adapter;

/**
 * Wheel adapter
 *
 */
public interface WheelAdapter<T> {

	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
	int getItemsCount();

	/**
	 * Gets a wheel item by index.
	 * @param index the item index
	 * @return the wheel item text or null
	 */
	T getItem(int index);

	/**
	 * Gets the index of an item.
	 * @param o the item
	 * @return the item index or -1
	 */
	int indexOf(T o);
}

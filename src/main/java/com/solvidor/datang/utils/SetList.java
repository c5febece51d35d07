/*
 * LinkedList that refuses to add an element equal, by equals, to one already present, keeping
 * insertion order.
 */
package com.solvidor.datang.utils;

import java.util.Collection;
import java.util.LinkedList;

public class SetList<T> extends LinkedList<T> {

    private static final long serialVersionUID = 1434324234L;

    /**
     * Scans the whole list on each add, returning false without adding when a match is found.
     */
    @Override
    public synchronized boolean add(T object) {
        if (this.size() == 0)
            return super.add(object);
        int count = 0;
        for (T t : this) {
            if (t.equals(object)) {
                count = count + 1;
                break;
            }
        }
        return count == 0 && super.add(object);
    }

    /**
     * Adds through add one element at a time, so duplicates are dropped, but it returns true even
     * when nothing was added.
     */
    @Override
    public boolean addAll(Collection<? extends T> c) {
        for (T t : c) {
            this.add(t);
        }
        return true;
    }

    @Override
    public synchronized void clear() {
        super.clear();
    }
}

package com.solvidor.datang.ui.module.im.session;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

/**
 * A plain stable merge sort. Unlike Collections.sort (TimSort) it never throws when a comparator
 * is not fully consistent, which the pinyin comparators of the member lists can be.
 */
public class LegacyMergeSort {

    public static <T> void sort(List<T> list, Comparator<? super T> c) {
        if (list == null || list.size() < 2) {
            return;
        }
        List<T> src = new ArrayList<>(list);
        List<T> dest = new ArrayList<>(list);
        mergeSort(src, dest, 0, list.size(), c);
        ListIterator<T> it = list.listIterator();
        for (T t : dest) {
            it.next();
            it.set(t);
        }
    }

    /** Sorts dest[low, high) using src (a copy of the same range) as scratch. */
    private static <T> void mergeSort(List<T> src, List<T> dest, int low, int high, Comparator<? super T> c) {
        int length = high - low;
        if (length < 7) {
            for (int i = low; i < high; i++) {
                for (int j = i; j > low && c.compare(dest.get(j - 1), dest.get(j)) > 0; j--) {
                    T tmp = dest.get(j);
                    dest.set(j, dest.get(j - 1));
                    dest.set(j - 1, tmp);
                }
            }
            return;
        }
        int mid = (low + high) >>> 1;
        mergeSort(dest, src, low, mid, c);
        mergeSort(dest, src, mid, high, c);
        if (c.compare(src.get(mid - 1), src.get(mid)) <= 0) {
            for (int i = low; i < high; i++) {
                dest.set(i, src.get(i));
            }
            return;
        }
        for (int i = low, p = low, q = mid; i < high; i++) {
            if (q >= high || (p < mid && c.compare(src.get(p), src.get(q)) <= 0)) {
                dest.set(i, src.get(p++));
            } else {
                dest.set(i, src.get(q++));
            }
        }
    }
}

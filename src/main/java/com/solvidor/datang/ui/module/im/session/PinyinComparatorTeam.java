/*
 * Orders TeamListModel entries by their pinyin syllables joined into one dash-prefixed string.
 * Plain C, S and Z initials are placed before CH, SH and ZH, and every other pair falls back to
 * String.compareTo.
 */
package com.solvidor.datang.ui.module.im.session;

import com.solvidor.datang.model.entity.TeamListModel;

import java.util.Comparator;

public class PinyinComparatorTeam implements Comparator<TeamListModel> {


    public int compare(TeamListModel o1, TeamListModel o2) {

        // For example, [ZHANG, SAN] becomes "-ZHANG-SAN", and an empty list gives "".
        String py1 = "";
        for (String s : o1.getPinYin()) {
            py1 += "-" + s;
        }


        String py2 = "";
        for (String s : o2.getPinYin()) {
            py2 += "-" + s;
        }

        // Plain string order puts "-CHEN" before "-CUI" because H < U, and these branches reverse
        // that. Only the leading initial is checked, and the checks are case-sensitive.
        if (py1.startsWith("-CH") && py2.startsWith("-C") && !py2.startsWith("-CH")) {
            return 1;
        } else if (py1.startsWith("-C") && !py1.startsWith("-CH") && py2.startsWith("-CH")) {
            return -1;
        } else if (py1.startsWith("-SH") && py2.startsWith("-S") && !py2.startsWith("-SH")) {
            return 1;
        } else if (py1.startsWith("-S") && !py1.startsWith("-SH") && py2.startsWith("-SH")) {
            return -1;
        } else if (py1.startsWith("-ZH") && py2.startsWith("-Z") && !py2.startsWith("-ZH")) {
            return 1;
        } else if (py1.startsWith("-Z") && !py1.startsWith("-ZH") && py2.startsWith("-ZH")) {
            return -1;
        } else {
            return py1.compareTo(py2);
        }
    }


}

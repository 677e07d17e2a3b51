// Stand-in for a ListUtils that the served utilcode lacks.
package com.blankj.utilcode.util;

import java.util.List;

public final class ListUtils {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}

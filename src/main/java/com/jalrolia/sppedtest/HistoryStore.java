/*
 * Stores the history as one JSON array under a single preference key: every add reads the whole
 * list, puts the new result at index 0 and writes it all back, and clear stores an empty string,
 * which load treats as no history.
 */
package com.jalrolia.sppedtest;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalrolia.sppedtest.ui.adapter.SpeedBean;

import java.util.ArrayList;
import java.util.List;

/** The saved speed test results, newest first, kept as JSON in the app's preferences. */
public final class HistoryStore {
    private static final String KEY = "key_history";

    public static List<SpeedBean> load() {
        List<SpeedBean> list = new Gson().fromJson(SPUtils.getInstance().getString(KEY),
                new TypeToken<List<SpeedBean>>() {}.getType());
        // Gson gives null for the empty string that clear stores, so callers always get a list
        // they can add to.
        return list == null ? new ArrayList<SpeedBean>() : list;
    }

    public static void add(SpeedBean bean) {
        List<SpeedBean> list = load();
        list.add(0, bean);
        SPUtils.getInstance().put(KEY, new Gson().toJson(list));
    }

    public static void clear() {
        SPUtils.getInstance().put(KEY, "");
    }
}

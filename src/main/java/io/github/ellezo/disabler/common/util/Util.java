/*
 * Linear lookup helper for maps keyed by class_2960 that compares keys by method_12832 instead of
 * full key equality.
 */
package io.github.ellezo.disabler.common.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class Util {

    // Matches entries by path only, ignoring the namespace
    public static <T> T getValueById(HashMap<class_2960, T> map, class_2960 id) {
        // Scans entries in HashMap order, so if several keys share that value, whichever comes
        // first wins.
        for (Map.Entry<class_2960, T> entry : map.entrySet()) {
            if (id.method_12832().equals(entry.getKey().method_12832())) {
                return entry.getValue();
            }
        }
        return null;
    }
}

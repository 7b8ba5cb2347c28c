/*
 * Keeps a static map from ids built with the "disabler" namespace argument to callbacks that mods
 * register. It hands an incoming on/off flag to the callback whose id matches.
 */
package io.github.ellezo.disabler.client.api;

import io.github.ellezo.disabler.common.util.Util;

import java.util.HashMap;
import java.util.function.Consumer;

import net.minecraft.class_2960;

public class DisableListenerRegistry {

    private static final HashMap<class_2960, Consumer<Boolean>> listeners = new HashMap<>();

    /**
     * The key's second part is modId and category joined by a slash, which lets one mod register
     * several independent categories.
     */
    public static void register(String modId, String category, Consumer<Boolean> callback) {
        listeners.put(new class_2960("disabler", modId + "/" + category), callback);
    }

    /**
     * Uses Util.getValueById rather than a direct get. An id with no matching callback is ignored.
     */
    public static void disable(class_2960 id, boolean disable) {
        Consumer<Boolean> callback = Util.getValueById(listeners, id);
        if (callback != null) {
            callback.accept(disable);
        }
    }

    /**
     * Returns the live map itself, which GameJoinMixin iterates to announce and reset every id.
     */
    public static HashMap<class_2960, Consumer<Boolean>> getListeners() {
        return listeners;
    }

}

/*
 * Loads on/off flags from config/disabler.properties into a map keyed by identifiers in the
 * disabler namespace. For one identifier, it answers with a buffer holding that flag as a single
 * boolean, or null when no flag is set. loadConfig must run before getResponse gives anything, and
 * each call replaces the whole map.
 */
package io.github.ellezo.disabler.server;

import io.github.ellezo.disabler.common.util.Util;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Properties;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class ConfigManager {

    /**
     * Shared static state: loadConfig replaces it and getResponse only reads it.
     */
    private static HashMap<class_2960, Boolean> config = new HashMap<>();

    public static void loadConfig() {
        // Reset before reading, so a missing file leaves an empty map and every later lookup
        // returns null instead of keeping stale flags.
        config = new HashMap<>();
        Properties properties = new Properties();
        try (FileReader reader = new FileReader("config/disabler.properties")) {
            properties.load(reader);
        } catch (FileNotFoundException e) {
            // A missing file is not an error; it just means nothing is configured.
            return;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Each key becomes the path under the disabler namespace, e.g. "mymod/flight=true" gives
        // ("disabler", "mymod/flight") → true. Any value other than "true" in any case parses as
        // false.
        properties.forEach((path, value) -> config.put(new class_2960("disabler", (String) path), Boolean.parseBoolean((String) value)));
    }

    public static class_2540 getResponse(class_2960 id) {
        Boolean disable = Util.getValueById(config, id);
        // Null means the id was never configured, so the caller gets no buffer to send.
        if (disable == null) {
            return null;
        }
        class_2540 buf = PacketByteBufs.create();
        buf.writeBoolean(disable);
        return buf;
    }
}

/*
 * On dedicated server startup, loads the ConfigManager config that supplies replies.
 */
package io.github.ellezo.disabler.server;

import net.fabricmc.api.DedicatedServerModInitializer;

public class DisablerServer implements DedicatedServerModInitializer {
    @Override
    public void onInitializeServer() {
        ConfigManager.loadConfig();
    }
}

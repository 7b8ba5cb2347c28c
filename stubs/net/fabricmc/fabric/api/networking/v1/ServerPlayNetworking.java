// Stand-in for Fabric API's server sending, to the host's connection.
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;

import net.minecraft.class_2540;
import net.minecraft.class_2658;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class ServerPlayNetworking {
    public static BiConsumer<class_3222, class_2658> connection;

    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        // Calls connection directly instead of sending over the player's network.
        connection.accept(player, new class_2658(channel, buf));
    }
}

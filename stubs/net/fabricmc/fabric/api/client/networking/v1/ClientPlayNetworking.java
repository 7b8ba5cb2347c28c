// Stand-in for Fabric API's client sending, to the host's connection.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.function.Consumer;

import net.minecraft.class_2540;
import net.minecraft.class_2817;
import net.minecraft.class_2960;

public class ClientPlayNetworking {
    public static Consumer<class_2817> connection;

    public static void send(class_2960 channel, class_2540 buf) {
        // Hands the packet to connection, not a real network.
        connection.accept(new class_2817(channel, buf));
    }
}

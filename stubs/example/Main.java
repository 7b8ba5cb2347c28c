// Example that plays the host, Minecraft with Fabric Loader, in one process.
package example;

import io.github.ellezo.disabler.client.api.DisableListenerRegistry;
import io.github.ellezo.disabler.mixin.client.*;
import io.github.ellezo.disabler.mixin.server.ServerPacketListenerMixin;
import io.github.ellezo.disabler.server.DisablerServer;

import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        new DisablerServer().onInitializeServer();
        for (String arg : args) {
            String[] listener = arg.split("/", 2);
            DisableListenerRegistry.register(listener[0], listener[1], value -> System.out.println(arg + " disabled: " + value));
        }
        ServerPacketListenerMixin server = new ServerPacketListenerMixin();
        server.field_14140 = new class_3222();
        ClientPacketListenerMixin client = new ClientPacketListenerMixin();
        // Packets pass straight between the listeners inside one process, unlike Minecraft, where
        // they cross a network connection.
        ClientPlayNetworking.connection = packet -> server.onCustomPayload(packet, null);
        ServerPlayNetworking.connection = (player, packet) -> client.onCustomPayload(packet, null);
        class_310.method_1551().field_1724 = new class_746(UUID.randomUUID());
        GameJoinMixin game = new GameJoinMixin();
        System.out.println("Joining the server");
        game.onGameJoin(null, null);
        System.out.println("Leaving the server");
        game.onDisconnected(null, null);
    }
}

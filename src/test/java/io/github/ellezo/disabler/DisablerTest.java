/*
 * JUnit tests that drive the mod's mixins and listener registry through the stubbed client, server
 * and networking hooks. The constructor registers two listeners that store the last value they
 * receive into state. Each test sets static hooks such as ClientPlayNetworking.connection and the
 * client player before making the call it observes. The tests cover joining and leaving on the
 * client, routing replies by identifier, and the server's config-backed answers.
 */
package io.github.ellezo.disabler;

import static org.junit.Assert.assertEquals;

import io.github.ellezo.disabler.client.api.DisableListenerRegistry;
import io.github.ellezo.disabler.mixin.client.*;
import io.github.ellezo.disabler.mixin.server.ServerPacketListenerMixin;
import io.github.ellezo.disabler.server.DisablerServer;

import java.nio.file.*;
import java.util.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

import org.junit.Test;

public class DisablerTest {

    private final Map<String, Boolean> state = new HashMap<>();

    public DisablerTest() {
        DisableListenerRegistry.register("mymod", "flight", value -> state.put("flight", value));
        DisableListenerRegistry.register("othermod", "xray", value -> state.put("xray", value));
    }

    @Test
    public void joinSendsPlayerUuidOnEachListenerId() {
        UUID uuid = UUID.randomUUID();
        class_310.method_1551().field_1724 = new class_746(uuid);
        List<class_2960> ids = new ArrayList<>();
        ClientPlayNetworking.connection = packet -> {
            ids.add(packet.getChannel());
            // The payload must carry the player's UUID as two longs, most significant first, which
            // is the order class_2540.method_10797 writes.
            assertEquals(uuid, new UUID(packet.data().readLong(), packet.data().readLong()));
        };
        new GameJoinMixin().onGameJoin(null, null);
        // Packets must go out one per registered listener, in the same order as the registry's key
        // set.
        assertEquals(List.copyOf(DisableListenerRegistry.getListeners().keySet()), ids);
    }

    @Test
    public void replyReachesCallbackMatchedByPathInOwnNamespaceOnly() {
        // The disabler payload is sent first with true and the minecraft one second with false, so
        // flight ending true proves the second one was ignored.
        for (String namespace : List.of("disabler", "minecraft")) {
            class_2540 buf = new class_2540();
            buf.writeBoolean(namespace.equals("disabler"));
            new ClientPacketListenerMixin().onCustomPayload(new class_2658(new class_2960(namespace, "mymod/flight"), buf), null);
        }
        // Calling disable directly with namespace "other" still sets xray true, so the namespace
        // check is expected only at the packet listener.
        DisableListenerRegistry.disable(new class_2960("other", "othermod/xray"), true);
        // An unregistered path with a matching last segment must leave flight untouched.
        DisableListenerRegistry.disable(new class_2960("disabler", "nomod/flight"), false);
        assertEquals(Map.of("flight", true, "xray", true), state);
    }

    @Test
    public void leavingResetsEveryCallback() {
        // Disconnecting is expected to give every registered callback false.
        new GameJoinMixin().onDisconnected(null, null);
        assertEquals(Map.of("flight", false, "xray", false), state);
    }

    @Test
    public void serverAnswersConfiguredIdsOnly() throws Exception {
        // The file goes where ConfigManager reads it, relative to the working directory. It is
        // deleted right after initialisation, so the flags must be read during onInitializeServer.
        Path config = Files.createDirectories(Path.of("config")).resolve("disabler.properties");
        Files.writeString(config, "mymod/flight=true");
        new DisablerServer().onInitializeServer();
        Files.delete(config);
        ServerPacketListenerMixin server = new ServerPacketListenerMixin();
        server.field_14140 = new class_3222();
        List<Object> sent = new ArrayList<>();
        ServerPlayNetworking.connection = (player, packet) -> sent.addAll(List.of(player, packet));
        class_2960 id = new class_2960("disabler", "mymod/flight");
        // The second request, with namespace "other", must produce no send.
        for (class_2960 request : List.of(id, new class_2960("other", "mymod/flight"))) {
            server.onCustomPayload(new class_2817(request, null), null);
        }
        class_2540 reply = new class_2540();
        reply.writeBoolean(true);
        // sent holds the player, then the packet; the comparison relies on record equality and on
        // ByteBuf comparing its readable bytes.
        assertEquals(List.of(server.field_14140, new class_2658(id, reply)), sent);

        // Initialising again with the file gone empties the config, so this request gets no reply
        // and the size stays 2.
        new DisablerServer().onInitializeServer();
        server.onCustomPayload(new class_2817(id, null), null);
        assertEquals(2, sent.size());
    }
}

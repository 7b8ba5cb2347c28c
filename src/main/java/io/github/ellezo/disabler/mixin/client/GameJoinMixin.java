/*
 * Ties the registry to the client's connection lifecycle. After joining a game it sends one
 * payload per registered id to the server, which answers on the same id; ClientPacketListenerMixin
 * routes that answer to the callback. On disconnect every callback is set to false, so nothing
 * stays disabled after leaving a server.
 */
package io.github.ellezo.disabler.mixin.client;

import io.github.ellezo.disabler.client.api.DisableListenerRegistry;

import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2678;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class GameJoinMixin {

    /**
     * Injected at TAIL, so the join packet has been handled before the requests go out.
     */
    @Inject(method = "onGameJoin", at = @At("TAIL"))
    public void onGameJoin(class_2678 packet, CallbackInfo ci) {
        for (class_2960 identifier : DisableListenerRegistry.getListeners().keySet()) {
            // A fresh buffer is made for each id. Its only content is the value from method_5667
            // on field_1724, written with method_10797.
            class_2540 buf = PacketByteBufs.create();
            buf.method_10797(class_310.method_1551().field_1724.method_5667());
            ClientPlayNetworking.send(identifier, buf);
        }
    }

    @Inject(method = "onDisconnected", at = @At("HEAD"))
    public void onDisconnected(class_2561 reason, CallbackInfo ci) {
        for (Map.Entry<class_2960, Consumer<Boolean>> entry : DisableListenerRegistry.getListeners().entrySet()) {
            // Passing false to every callback resets each one, whether or not the server ever sent
            // a disable for it.
            entry.getValue().accept(false);
        }
    }

}

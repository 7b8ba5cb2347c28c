/*
 * Server half of the exchange GameJoinMixin starts on join. A custom payload whose channel has
 * method_12836 equal to "disabler" is looked up in ConfigManager. The reply, if there is one, goes
 * back to the sending player on the same channel.
 */
package io.github.ellezo.disabler.mixin.server;

import io.github.ellezo.disabler.server.ConfigManager;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.mixin.networking.accessor.CustomPayloadC2SPacketAccessor;
import net.minecraft.class_2540;
import net.minecraft.class_2817;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3244.class)
public class ServerPacketListenerMixin {

    @Shadow @Final private MinecraftServer field_14148;

    @Shadow public class_3222 field_14140;

    @Inject(method = "onCustomPayload", at = @At("HEAD"))
    public void onCustomPayload(class_2817 packet, CallbackInfo ci) {
        // The channel is read through the accessor cast. The payload body is never read, so only
        // the channel decides the reply.
        class_2960 id = ((CustomPayloadC2SPacketAccessor) packet).getChannel();
        if (id.method_12836().equals("disabler")) {
            class_3222 player = this.field_14140;
            class_2540 reply = ConfigManager.getResponse(id);
            // Nothing is sent when ConfigManager has no reply for this id or there is no player.
            // The inject does not cancel, so normal handling still runs.
            if (reply != null && player != null) {
                ServerPlayNetworking.send(player, id, reply);
            }
        }
    }
}

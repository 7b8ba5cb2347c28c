/*
 * Hooks the client's custom payload handler so that payloads whose id has method_12836 equal to
 * "disabler" switch the matching registered callback.
 */
package io.github.ellezo.disabler.mixin.client;

import io.github.ellezo.disabler.client.api.DisableListenerRegistry;

import net.minecraft.class_2658;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPacketListenerMixin {
    @Inject(method = "onCustomPayload", at = @At("HEAD"))
    public void onCustomPayload(class_2658 packet, CallbackInfo ci) {
        // Runs at HEAD, before the normal handling. One boolean is read from the payload body and
        // passed on as the disable flag.
        if (packet.method_11456().method_12836().equals("disabler")) {
            DisableListenerRegistry.disable(packet.method_11456(), packet.method_11458().readBoolean());
        }
    }
}

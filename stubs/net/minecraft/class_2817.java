// Stand-in for Minecraft's client-to-server payload packet.
package net.minecraft;

import net.fabricmc.fabric.mixin.networking.accessor.CustomPayloadC2SPacketAccessor;

/**
 * Record equality here, unlike Minecraft's packet.
 */
public record class_2817(class_2960 getChannel, class_2540 data) implements CustomPayloadC2SPacketAccessor {
}

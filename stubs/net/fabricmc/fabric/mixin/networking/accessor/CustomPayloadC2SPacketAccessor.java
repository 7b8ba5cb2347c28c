// Stand-in for Fabric API's payload channel accessor.
package net.fabricmc.fabric.mixin.networking.accessor;

import net.minecraft.class_2960;

public interface CustomPayloadC2SPacketAccessor {
    class_2960 getChannel();
}

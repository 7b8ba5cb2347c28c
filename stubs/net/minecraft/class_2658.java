// Stand-in for Minecraft's server-to-client payload packet.
package net.minecraft;

/**
 * Record equality here, unlike Minecraft's packet.
 */
public record class_2658(class_2960 method_11456, class_2540 method_11458) {
}

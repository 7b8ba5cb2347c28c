// Stand-in for Minecraft's server player.
package net.minecraft;

/**
 * Empty here, unlike Minecraft's player.
 */
public class class_3222 {
}

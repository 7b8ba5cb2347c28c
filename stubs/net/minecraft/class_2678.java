// Stand-in for Minecraft's game join packet.
package net.minecraft;

/**
 * No fields here, unlike Minecraft's packet.
 */
public class class_2678 {
}

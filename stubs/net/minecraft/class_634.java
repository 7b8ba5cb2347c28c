// Stand-in for Minecraft's client play packet listener.
package net.minecraft;

/**
 * Empty here, unlike Minecraft's listener.
 */
public class class_634 {
}

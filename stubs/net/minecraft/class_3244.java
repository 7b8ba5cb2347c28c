// Stand-in for Minecraft's server play packet listener.
package net.minecraft;

/**
 * Empty here, unlike Minecraft's listener.
 */
public class class_3244 {
}

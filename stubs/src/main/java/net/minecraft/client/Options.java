// Stand-in for Minecraft's Options (type only).
package net.minecraft.client;

public class Options {
}

// Stand-in for Minecraft's ChatFormatting: the formats the mod names.
package net.minecraft;

public enum ChatFormatting { AQUA, BOLD, GOLD, GREEN, LIGHT_PURPLE, RED, YELLOW }

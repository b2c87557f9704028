// Stand-in for Minecraft's User: the player's name.
package net.minecraft.client;

public record User(String getName) {
}

// Stand-in for Minecraft's ChatType (types only).
package net.minecraft.network.chat;

public class ChatType {
    public static class Bound {
    }
}

// Stand-in for Minecraft's ServerData: a server entry's address.
package net.minecraft.client.multiplayer;

public class ServerData {
    public final String ip;

    public ServerData(String name, String ip, Type type) {
        this.ip = ip;
    }

    public enum Type { OTHER }
}

// Stand-in for Xaero's Minimap's ClientEvents: a new one becomes its mod's chat handler; true takes the line out of chat.
package xaero.common.events;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;

public class ClientEvents {
    public ClientEvents(HudMod modMain) {
        modMain.events = this;
    }

    public boolean handleClientPlayerChatReceivedEvent(ChatType.Bound chatType, Component component, GameProfile gameProfile) {
        return handleClientSystemChatReceivedEvent(component);
    }

    public boolean handleClientSystemChatReceivedEvent(Component component) {
        return component.getString().startsWith("xaero-waypoint:");
    }
}

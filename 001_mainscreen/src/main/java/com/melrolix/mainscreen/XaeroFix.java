/*
 * Wraps Xaero's ClientEvents with the given HudMod and overrides both chat-received handlers;
 * neither override reads its arguments or calls the superclass version.
 */
package com.melrolix.mainscreen;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;

import xaero.common.HudMod;
import xaero.common.events.ClientEvents;

// Replaces Xaero's chat event handlers with ones that always return false
public class XaeroFix extends ClientEvents {

    /**
     * Receives XaeroMinimap.INSTANCE from Mainscreen.
     */
    public XaeroFix(HudMod modMain) {
        super(modMain);
    }
    @Override
    public boolean handleClientPlayerChatReceivedEvent(ChatType.Bound chatType, Component component, GameProfile gameProfile) {
        return false;
    }
    @Override
    public boolean handleClientSystemChatReceivedEvent(Component component) {
        return false;
    }
}

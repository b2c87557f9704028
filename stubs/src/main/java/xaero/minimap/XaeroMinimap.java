// Stand-in for Xaero's Minimap mod: hands chat lines to its ClientEvents and hides those it takes.
package xaero.minimap;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;
import net.neoforged.neoforge.common.NeoForge;

import xaero.common.HudMod;
import xaero.common.events.ClientEvents;

@Mod("xaerominimap")
public class XaeroMinimap extends HudMod {
    public static XaeroMinimap INSTANCE;

    public XaeroMinimap(IEventBus modEventBus, ModContainer modContainer) {
        INSTANCE = this;
        new ClientEvents(this);
        NeoForge.EVENT_BUS.addListener(ClientChatReceivedEvent.class, e -> e.setCanceled(e.isSystem()
                ? events.handleClientSystemChatReceivedEvent(e.getMessage())
                : events.handleClientPlayerChatReceivedEvent(null, e.getMessage(), null)));
    }
}

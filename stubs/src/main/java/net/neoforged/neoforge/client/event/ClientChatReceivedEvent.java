// Stand-in for NeoForge's ClientChatReceivedEvent: a chat line about to be shown; cancelling hides it.
package net.neoforged.neoforge.client.event;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class ClientChatReceivedEvent extends Event implements ICancellableEvent {
    private final Component message;
    private final boolean system;

    public ClientChatReceivedEvent(Component message, boolean system) {
        this.message = message;
        this.system = system;
    }

    public Component getMessage() {
        return message;
    }

    public boolean isSystem() {
        return system;
    }
}

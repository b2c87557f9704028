// Stand-in for NeoForge's ServerStartingEvent (never posted on the client).
package net.neoforged.neoforge.event.server;

import net.neoforged.bus.api.Event;

public class ServerStartingEvent extends Event {
}

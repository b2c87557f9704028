// Stand-in for NeoForge's game event bus; the client start makes a new one each time it runs.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.IEventBus;

public class NeoForge {
    public static IEventBus EVENT_BUS;
}

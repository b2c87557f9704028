// Stand-in for Xaero's Minimap's mod base: holds the mod's chat handler.
package xaero.common;

import xaero.common.events.ClientEvents;

public class HudMod {
    public ClientEvents events;
}

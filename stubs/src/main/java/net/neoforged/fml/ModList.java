// Stand-in for FML's ModList: the ids of the mods the client start loaded.
package net.neoforged.fml;

import java.util.Set;

public class ModList {
    private static ModList current;
    private final Set<String> ids;

    public ModList(Set<String> ids) {
        this.ids = ids;
        current = this;
    }

    public static ModList get() {
        return current;
    }

    public boolean isLoaded(String modId) {
        return ids.contains(modId);
    }
}

// Stand-in for Minecraft's LootContext.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.HolderGetter;

public class LootContext {
    private final HolderGetter.Provider resolver;

    public LootContext(HolderGetter.Provider resolver) { this.resolver = resolver; }
    public HolderGetter.Provider getResolver() { return resolver; }
}

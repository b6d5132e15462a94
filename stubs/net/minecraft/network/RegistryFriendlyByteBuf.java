// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.IdMapProvider;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    private final HolderGetter.Provider registries;
    private final IdMapProvider ids;

    public RegistryFriendlyByteBuf(ByteBuf b, HolderGetter.Provider r, IdMapProvider i) { super(b); registries = r; ids = i; }
    public HolderGetter.Provider registries() { return registries; }
    public IdMapProvider ids() { return ids; }
}

// Stand-in for Minecraft's RegistryOps.
package net.minecraft.resources;

import com.mojang.serialization.DynamicOps;
import net.minecraft.core.HolderLookup;

public final class RegistryOps<T> implements DynamicOps<T> {
    private final DynamicOps<T> ops;

    private RegistryOps(DynamicOps<T> ops) { this.ops = ops; }
    /**
     * The lookup is ignored, so nothing registry-aware happens.
     */
    public static <T> RegistryOps<T> create(DynamicOps<T> ops, HolderLookup.Provider lookup) { return new RegistryOps<>(ops); }
    public T create(Object value) { return ops.create(value); }
    public Object read(T t) { return ops.read(t); }
}

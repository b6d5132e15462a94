// Stand-in for Minecraft's Level: an empty world over a registry access.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class Level implements LevelAccessor {
    private final RegistryAccess registryAccess;

    protected Level(RegistryAccess registryAccess) { this.registryAccess = registryAccess; }
    public RegistryAccess registryAccess() { return registryAccess; }
    @Override public BlockEntity getBlockEntity(BlockPos pos) { return null; }
}

// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.sounds.BlockSoundSet;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public final ResourceKey<BlockSoundSet> klangSchluessel;
    public final BlockSoundSet klaenge;
    private final BlockState standard = new BlockState(this);

    public Block() { this(null, BlockSoundSet.EMPTY); }
    public Block(ResourceKey<BlockSoundSet> klangSchluessel, BlockSoundSet klaenge) { this.klangSchluessel = klangSchluessel; this.klaenge = klaenge; }

    public final BlockState defaultBlockState() { return standard; }

    /**
     * Empty in this stub, unlike Minecraft, which spawns the block's drops into the level.
     */
    public static void dropResources(BlockState state, LevelAccessor level, BlockPos pos, BlockEntity blockEntity) {}
}

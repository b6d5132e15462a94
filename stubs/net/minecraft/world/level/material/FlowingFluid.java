// Stand-in for Minecraft's FlowingFluid.
package net.minecraft.world.level.material;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
    public static final IntegerProperty LEVEL = new IntegerProperty("level");

    protected FlowingFluid(Properties properties) { super(properties); }

    public abstract Fluid getFlowing();
    public abstract Fluid getSource();

    protected abstract boolean canConvertToSource(ServerLevel level);
    protected abstract void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state);
    protected abstract int getSlopeFindDistance(LevelReader level);
    protected abstract int getDropOff(LevelReader level);

    /**
     * Unlike Minecraft, there is no falling case (which adds 8), and an amount of 8 or more takes
     * the place of isSource.
     */
    protected static int getLegacyLevel(FluidState state) { return state.amount() >= 8 ? 0 : 8 - state.amount(); }
}

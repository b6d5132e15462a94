// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import java.util.Optional;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class Fluid {
    final Set<IntegerProperty> eigenschaften;

    protected Fluid(Properties properties) {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>();
        createFluidStateDefinition(builder);
        eigenschaften = builder.eigenschaften;
    }

    protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {}
    public boolean isSame(Fluid fluid) { return fluid == this; }
    public abstract boolean isSource(FluidState state);
    public abstract int getAmount(FluidState state);

    public ResourceKey<Item> getBucket() { return ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace("air")); }
    public Optional<SoundEvent> getPickupSound() { return Optional.empty(); }
    public abstract int getTickDelay(LevelReader level);
    protected abstract BlockState createLegacyBlock(FluidState state);
    protected abstract boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, FluidState fluid, Direction direction);

    public static final class Properties {
        public static Properties of() { return new Properties(); }
        public Properties explosionResistance(float wert) { return this; }
    }
}

// Stand-in for Minecraft's Fluid.
package net.minecraft.world.level.material;

import java.util.Optional;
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

public abstract class Fluid {
    protected Fluid(Properties properties) {}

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

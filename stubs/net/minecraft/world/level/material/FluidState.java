// Stand-in for Minecraft's FluidState.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public record FluidState(Fluid getType, int amount) {
    /**
     * Returns the amount for every property, unlike Minecraft, which keeps each value separately.
     */
    public int getValue(IntegerProperty p) {
        if (!getType.eigenschaften.contains(p)) throw new IllegalArgumentException("Unknown property " + p.name());
        return amount;
    }
}

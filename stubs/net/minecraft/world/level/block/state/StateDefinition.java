// Stand-in for Minecraft's StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class StateDefinition<O, S> {
    public static class Builder<O, S> {
        public final Set<IntegerProperty> eigenschaften = new HashSet<>();

        /**
         * No checks here; Minecraft rejects a property name added twice.
         */
        public Builder<O, S> add(IntegerProperty... p) { eigenschaften.addAll(List.of(p)); return this; }
    }
}

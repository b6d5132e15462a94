// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.sounds.BlockSoundSet;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public final class BlockState {
    private final Block block;
    private final Map<IntegerProperty, Integer> werte;

    public BlockState(Block block) { this(block, Map.of()); }
    private BlockState(Block block, Map<IntegerProperty, Integer> werte) { this.block = block; this.werte = werte; }

    public Block getBlock() { return block; }
    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.wrapAsHolder(block).is(tag); }
    public boolean hasBlockEntity() { return block instanceof EntityBlock; }
    public Optional<ResourceKey<BlockSoundSet>> getSounds() { return Optional.ofNullable(block.klangSchluessel); }
    public BlockSoundSet getSounds(LevelReader level) { return block.klaenge; }
    /**
     * Gives null for an absent property, unlike Minecraft, which throws.
     */
    public Integer getValue(IntegerProperty p) { return werte.get(p); }

    /**
     * Accepts any property, unlike Minecraft, which throws for one the block does not define.
     */
    public BlockState setValue(IntegerProperty p, int wert) {
        Map<IntegerProperty, Integer> neu = new HashMap<>(werte);
        neu.put(p, wert);
        return new BlockState(block, neu);
    }
}

// Stand-in for Minecraft's TagValueInput.
package net.minecraft.world.level.storage;

import java.util.Optional;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public final class TagValueInput implements ValueInput {
    private final CompoundTag tag;

    private TagValueInput(CompoundTag tag) { this.tag = tag; }

    /**
     * Reporter and lookup are ignored here; Minecraft uses them for problems and registry data.
     */
    public static ValueInput create(ProblemReporter reporter, HolderLookup.Provider lookup, CompoundTag tag) { return new TagValueInput(tag); }

    public int getIntOr(String key, int standard) { return tag.getInt(key).orElse(standard); }
    public Optional<String> getString(String key) { return tag.getString(key); }
}

// Stand-in for Minecraft's TagValueOutput.
package net.minecraft.world.level.storage;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;

public final class TagValueOutput implements ValueOutput {
    private final CompoundTag tag = new CompoundTag();

    /**
     * Reporter and lookup are ignored here, unlike Minecraft.
     */
    public static TagValueOutput createWithContext(ProblemReporter reporter, HolderLookup.Provider lookup) { return new TagValueOutput(); }

    public void putInt(String key, int wert) { tag.putInt(key, wert); }
    public CompoundTag buildResult() { return tag; }
}

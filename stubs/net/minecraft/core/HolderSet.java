// Stand-in for Minecraft's HolderSet.
package net.minecraft.core;

import java.util.*;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    record Named<T>(TagKey<T> key, List<Holder<T>> holders) implements HolderSet<T> {
        public Iterator<Holder<T>> iterator() { return holders.iterator(); }
    }
}

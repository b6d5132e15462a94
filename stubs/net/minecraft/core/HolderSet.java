// Stand-in for Minecraft's HolderSet.
package net.minecraft.core;

import java.util.*;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    int size();

    record Named<T>(TagKey<T> key, List<Holder<T>> holders) implements HolderSet<T> {
        public int size() { return holders.size(); }
        public Iterator<Holder<T>> iterator() { return holders.iterator(); }
    }
}

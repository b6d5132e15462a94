// Stand-in for Minecraft's ListTag.
package net.minecraft.nbt;

import java.util.*;

/**
 * Without overrides, set and remove throw here, unlike Minecraft's ListTag.
 */
public final class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    public byte getId() { return 9; }
    public Tag get(int i) { return list.get(i); }
    public int size() { return list.size(); }
    public void add(int i, Tag t) { list.add(i, t); }
}

// Stand-in for Minecraft's NumericTag.
package net.minecraft.nbt;

public interface NumericTag extends Tag {
    Number box();
}

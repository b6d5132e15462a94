// Stand-in for Minecraft's ByteTag.
package net.minecraft.nbt;

public record ByteTag(byte value) implements NumericTag {
    public byte getId() { return 1; }
    public Number box() { return value; }
}

// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.nbt.*;

public class FriendlyByteBuf {
    private final ByteBuf buf;

    public FriendlyByteBuf(ByteBuf buf) { this.buf = buf; }
    public int readableBytes() { return buf.readableBytes(); }
    public void readBytes(byte[] b) { buf.readBytes(b); }
    public FriendlyByteBuf writeByteArray(byte[] b) { writeVarInt(b.length).buf.writeBytes(b); return this; }
    public byte[] readByteArray() { byte[] b = new byte[readVarInt()]; buf.readBytes(b); return b; }
    public FriendlyByteBuf writeUtf(String s) { return writeByteArray(s.getBytes(StandardCharsets.UTF_8)); }
    public String readUtf() { return new String(readByteArray(), StandardCharsets.UTF_8); }
    public boolean release() { return buf.release(); }

    public FriendlyByteBuf writeVarInt(int v) {
        for (; (v & ~0x7F) != 0; v >>>= 7) buf.writeByte(v & 0x7F | 0x80);
        buf.writeByte(v);
        return this;
    }

    public int readVarInt() {
        int v = 0, s = 0;
        // No five-byte limit is checked here; Minecraft throws when a VarInt runs longer.
        for (byte b = -1; b < 0; s += 7) v |= ((b = buf.readByte()) & 0x7F) << s;
        return v;
    }

    /**
     * Lists and compounds are framed by VarInt counts here, not by Minecraft's typed list headers
     * and end-tag terminators, so the bytes differ from the game's.
     */
    public FriendlyByteBuf writeNbt(Tag t) {
        buf.writeByte(t == null ? 0 : t.getId());
        if (t instanceof ByteTag b) buf.writeByte(b.value());
        if (t instanceof IntTag i) buf.writeInt(i.value());
        if (t instanceof LongTag l) buf.writeLong(l.value());
        if (t instanceof FloatTag f) buf.writeFloat(f.value());
        if (t instanceof DoubleTag d) buf.writeDouble(d.value());
        if (t instanceof StringTag s) writeUtf(s.value());
        if (t instanceof ListTag l) { writeVarInt(l.size()); l.forEach(this::writeNbt); }
        if (t instanceof CompoundTag c) { writeVarInt(c.size()); c.keySet().forEach(k -> writeUtf(k).writeNbt(c.get(k))); }
        return this;
    }

    public CompoundTag readNbt() { return (CompoundTag) readTag(); }

    private Tag readTag() {
        return switch (buf.readByte()) {
            case 0 -> null;
            case 1 -> new ByteTag(buf.readByte());
            case 3 -> new IntTag(buf.readInt());
            case 4 -> new LongTag(buf.readLong());
            case 5 -> new FloatTag(buf.readFloat());
            case 6 -> new DoubleTag(buf.readDouble());
            case 8 -> new StringTag(readUtf());
            case 9 -> { ListTag l = new ListTag(); for (int n = readVarInt(); n > 0; n--) l.add(readTag()); yield l; }
            case 10 -> { CompoundTag c = new CompoundTag(); for (int n = readVarInt(); n > 0; n--) c.put(readUtf(), readTag()); yield c; }
            default -> throw new IllegalStateException("Unknown tag id");
        };
    }
}

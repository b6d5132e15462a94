// Stand-in for Minecraft's PlayerChunkSender: the chunks still waiting to be sent.
package net.minecraft.server.network;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

public class PlayerChunkSender {
    public final LongSet pending = new LongOpenHashSet();

    public boolean isPending(long chunkPos) { return pending.contains(chunkPos); }
}

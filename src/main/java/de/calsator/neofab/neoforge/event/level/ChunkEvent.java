/*
 * A chunk of a level was loaded or is unloaded.
 */
package de.calsator.neofab.neoforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.LevelChunk;

/** Ein Chunk einer Welt wurde geladen oder wird entladen. */
public abstract class ChunkEvent extends LevelEvent {
    private final LevelChunk chunk;

    protected ChunkEvent(LevelChunk chunk, LevelAccessor welt) { super(welt); this.chunk = chunk; }

    public LevelChunk getChunk() { return chunk; }

    /** Wird nach dem Laden eines Chunks gepostet. */
    public static class Load extends ChunkEvent {
        private final boolean neu;

        public Load(LevelChunk chunk, LevelAccessor welt, boolean neu) { super(chunk, welt); this.neu = neu; }

        public boolean isNewChunk() { return neu; }
    }

    /** Wird beim Entladen eines Chunks gepostet. */
    public static class Unload extends ChunkEvent {
        public Unload(LevelChunk chunk, LevelAccessor welt) { super(chunk, welt); }
    }
}

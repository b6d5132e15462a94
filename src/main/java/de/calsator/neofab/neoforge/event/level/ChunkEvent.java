/*
 * A chunk of a level was loaded or is unloaded.
 */
package de.calsator.neofab.neoforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.chunk.LevelChunk;

public abstract class ChunkEvent extends LevelEvent {
    private final LevelChunk chunk;

    protected ChunkEvent(LevelChunk chunk, LevelAccessor welt) { super(welt); this.chunk = chunk; }

    public LevelChunk getChunk() { return chunk; }

    public static class Load extends ChunkEvent {
        private final boolean neu;

        public Load(LevelChunk chunk, LevelAccessor welt, boolean neu) { super(chunk, welt); this.neu = neu; }

        public boolean isNewChunk() { return neu; }
    }

    public static class Unload extends ChunkEvent { public Unload(LevelChunk c, LevelAccessor w) { super(c, w); } }
}

// Stand-in for Fabric API's ClientChunkEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.level.chunk.*;
public class ClientChunkEvents {
	/**
	 * Fabric API gives CHUNK_UNLOAD its own Unload type.
	 */
	public static final Event<Chunk> CHUNK_LOAD = e(), CHUNK_UNLOAD = e();
	public interface Chunk { void onChunk(ClientLevel level, LevelChunk chunk); }
	private static Event<Chunk> e() { return EventFactory.createArrayBacked(Chunk.class, ls -> (w, c) -> { for (Chunk l : ls) l.onChunk(w, c); }); }
}

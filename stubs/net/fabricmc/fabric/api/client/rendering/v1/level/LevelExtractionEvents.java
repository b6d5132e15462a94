// Stand-in for Fabric API's LevelExtractionEvents.
package net.fabricmc.fabric.api.client.rendering.v1.level;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.state.*;
public class LevelExtractionEvents {
	public static final Event<EndExtraction> END_EXTRACTION = EventFactory.createArrayBacked(EndExtraction.class, ls -> c -> { for (EndExtraction l : ls) l.endExtraction(c); });
	public interface EndExtraction { void endExtraction(Context context); }
	public record Context(LevelRenderer levelRenderer, LevelRenderState levelState, ClientLevel level, Camera camera, DeltaTracker deltaTracker) {}
}

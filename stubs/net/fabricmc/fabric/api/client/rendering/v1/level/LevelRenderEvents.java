// Stand-in for Fabric API's LevelRenderEvents.
package net.fabricmc.fabric.api.client.rendering.v1.level;
import com.mojang.blaze3d.vertex.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.state.*;
public class LevelRenderEvents {
	public static final Event<CollectSubmits> COLLECT_SUBMITS = EventFactory.createArrayBacked(CollectSubmits.class, ls -> c -> { for (CollectSubmits l : ls) l.collectSubmits(c); });
	public interface CollectSubmits { void collectSubmits(Context context); }
	public record Context(LevelRenderer levelRenderer, LevelRenderState levelState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector) {}
}

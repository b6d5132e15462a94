// Stand-in for Fabric API's ModelLoadingPlugin.
package net.fabricmc.fabric.api.client.model.loading.v1;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.resources.*;
import net.minecraft.server.packs.resources.PreparableReloadListener.SharedState;
public interface ModelLoadingPlugin {
	List<BiFunction<SharedState, Executor, CompletableFuture<ModelLoadingPlugin>>> PLUGINS = new ArrayList<>();
	void initialize(Context context);
	static void register(ModelLoadingPlugin plugin) { PLUGINS.add((s, e) -> CompletableFuture.completedFuture(plugin)); }
	/**
	 * Not in Fabric API: runs each plugin's initialize, then passes every model through the
	 * registered onLoad modifiers.
	 */
	static Map<Identifier, UnbakedModel> loadModels(SharedState state, Executor executor, Map<Identifier, UnbakedModel> models) {
		Context c = new Context();
		PLUGINS.stream().map(p -> p.apply(state, executor)).toList().forEach(p -> p.join().initialize(c));
		Map<Identifier, UnbakedModel> out = new LinkedHashMap<>();
		models.forEach((id, m) -> out.put(id, c.onLoad.invoker().modifyModelOnLoad(m, () -> id)));
		return out;
	}
	final class Context {
		private final Event<OnLoad> onLoad = EventFactory.createArrayBacked(OnLoad.class, ls -> (m, c) -> { for (OnLoad l : ls) m = l.modifyModelOnLoad(m, c); return m; });
		public Event<OnLoad> modifyModelOnLoad() { return onLoad; }
	}
	interface OnLoad {
		UnbakedModel modifyModelOnLoad(UnbakedModel model, Context context);
		interface Context { Identifier id(); }
	}
}

// Stand-in for Fabric API's PreparableModelLoadingPlugin.
package net.fabricmc.fabric.api.client.model.loading.v1;
import java.util.concurrent.*;
import net.minecraft.server.packs.resources.PreparableReloadListener.SharedState;
public interface PreparableModelLoadingPlugin<T> {
	void initialize(T data, ModelLoadingPlugin.Context context);
	static <T> void register(DataLoader<T> loader, PreparableModelLoadingPlugin<T> plugin) {
		ModelLoadingPlugin.PLUGINS.add((s, e) -> loader.load(s, e).thenApply(d -> c -> plugin.initialize(d, c)));
	}
	interface DataLoader<T> { CompletableFuture<T> load(SharedState context, Executor executor); }
}

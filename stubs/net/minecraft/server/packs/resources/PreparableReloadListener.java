// Stand-in for Minecraft's PreparableReloadListener.
package net.minecraft.server.packs.resources;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import net.minecraft.core.HolderLookup;

public interface PreparableReloadListener {
    CompletableFuture<Void> reload(SharedState state, Executor prepare, PreparationBarrier barrier, Executor apply);

    record SharedState(ResourceManager resourceManager, HolderLookup.Provider registryLookup) {}

    interface PreparationBarrier { <T> CompletableFuture<T> wait(T value); }
}

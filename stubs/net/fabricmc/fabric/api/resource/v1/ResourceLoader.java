// Stand-in for Fabric API's ResourceLoader; reload runs every listener of a pack type once, synchronously.
package net.fabricmc.fabric.api.resource.v1;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;

public final class ResourceLoader {
    private static final Map<PackType, ResourceLoader> LOADERS = new EnumMap<>(PackType.class);
    private final Map<Identifier, PreparableReloadListener> listeners = new LinkedHashMap<>();
    private final List<Identifier[]> orderings = new ArrayList<>();

    public static synchronized ResourceLoader get(PackType type) { return LOADERS.computeIfAbsent(type, t -> new ResourceLoader()); }
    public synchronized void registerReloadListener(Identifier id, PreparableReloadListener listener) { listeners.put(id, listener); }
    public synchronized void addListenerOrdering(Identifier first, Identifier second) { orderings.add(new Identifier[] {first, second}); }

    public synchronized Map<Identifier, PreparableReloadListener> listeners() {
        Map<Identifier, PreparableReloadListener> out = new LinkedHashMap<>();
        List<Identifier> rest = new ArrayList<>(listeners.keySet());
        while (!rest.isEmpty()) {
            Identifier next = rest.stream().filter(id -> orderings.stream().noneMatch(o -> o[1].equals(id) && rest.contains(o[0])))
                    .findFirst().orElse(rest.get(0));
            rest.remove(next);
            out.put(next, listeners.get(next));
        }
        return out;
    }

    public static void reload(PackType type, ResourceManager manager, HolderLookup.Provider lookup) {
        Collection<PreparableReloadListener> all = get(type).listeners().values();
        CompletableFuture<Void> prepared = new CompletableFuture<>();
        AtomicInteger waiting = new AtomicInteger(all.size());
        PreparableReloadListener.PreparationBarrier barrier = new PreparableReloadListener.PreparationBarrier() {
            @Override public <T> CompletableFuture<T> wait(T value) {
                if (waiting.decrementAndGet() == 0) prepared.complete(null);
                return prepared.thenApply(v -> value);
            }
        };
        Executor direct = Runnable::run;
        var state = new PreparableReloadListener.SharedState(manager, lookup);
        // Minecraft prepares on background executors and applies on the main thread; here both run
        // inline on the calling thread, and join blocks until every listener completes.
        CompletableFuture.allOf(all.stream().map(l -> l.reload(state, direct, barrier, direct)).toArray(CompletableFuture[]::new)).join();
    }
}

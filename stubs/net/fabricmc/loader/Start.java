// Stand-in for Fabric Loader's start: runs the mod's entrypoints, then one server-data reload over args[0] and the tag load.
package net.fabricmc.loader;

import java.nio.file.Path;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.FolderResourceManager;

public final class Start {
    public static void main(String[] args) throws Exception {
        FabricLoader loader = FabricLoader.getInstance();
        for (ModInitializer m : loader.getEntrypoints("main", ModInitializer.class)) m.onInitialize();
        // Fabric Loader runs client entrypoints only on a physical client, while this stub runs
        // them every time, right after all main ones.
        for (ClientModInitializer c : loader.getEntrypoints("client", ClientModInitializer.class)) c.onInitializeClient();
        RegistryAccess access = BuiltInRegistries.access();
        ResourceLoader.reload(PackType.SERVER_DATA, new FolderResourceManager(PackType.SERVER_DATA, Path.of(args[0])), access);
        CommonLifecycleEvents.TAGS_LOADED.invoker().onTagsLoaded(access, false);
    }
}

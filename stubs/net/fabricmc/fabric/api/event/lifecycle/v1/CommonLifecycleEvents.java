// Stand-in for Fabric API's CommonLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.core.RegistryAccess;

public final class CommonLifecycleEvents {
    public static final Event<TagsLoaded> TAGS_LOADED = EventFactory.createArrayBacked(TagsLoaded.class,
            ls -> (registries, client) -> { for (TagsLoaded l : ls) l.onTagsLoaded(registries, client); });
    public interface TagsLoaded { void onTagsLoaded(RegistryAccess registries, boolean client); }
}

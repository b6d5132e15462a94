// Stand-in for Minecraft's ResourceManager.
package net.minecraft.server.packs.resources;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.resources.Identifier;

public interface ResourceManager {
    Map<Identifier, Resource> listResources(String folder, Predicate<Identifier> filter);
    List<Resource> getResourceStack(Identifier id);
}

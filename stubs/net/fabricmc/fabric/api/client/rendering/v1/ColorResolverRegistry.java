// Stand-in for Fabric API's ColorResolverRegistry: keeps the resolvers it is given.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.world.level.ColorResolver;

public final class ColorResolverRegistry {
    public static final Set<ColorResolver> ALLE = new LinkedHashSet<>();

    public static void register(ColorResolver resolver) { ALLE.add(resolver); }
}

// Stand-in for Minecraft's ClientRegistries.
package net.minecraft.client.core.registries;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
public class ClientRegistries {
	public static final ResourceKey<Registry<BlockEntityRendererProvider<?, ?>>> BLOCK_ENTITY_RENDERER = key("block_entity_renderer");
	static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.createRegistryKey(Identifier.withDefaultNamespace(name)); }
}

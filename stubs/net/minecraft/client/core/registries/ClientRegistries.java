// Stand-in for Minecraft's ClientRegistries.
package net.minecraft.client.core.registries;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public class ClientRegistries {
	public static final ResourceKey<Registry<BlockEntityRendererProvider<?, ?>>> BLOCK_ENTITY_RENDERER = Registries.key("block_entity_renderer");
}

// Stand-in for Minecraft's EntityRenderers.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.client.core.registries.*;
import net.minecraft.client.entity.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
public class EntityRenderers {
	public static final Map<EntityType<?>, EntityRenderer<?, ?>> RENDERERS = new LinkedHashMap<>();
	public static final Map<PlayerModelType, AvatarRenderer<AbstractClientPlayer>> PLAYERS = new LinkedHashMap<>();
	public static final Map<PlayerModelType, AvatarRenderer<ClientMannequin>> MANNEQUINS = new LinkedHashMap<>();
	/**
	 * This stub fills static maps that Minecraft's EntityRenderers does not keep, and it lets a
	 * failing provider's exception escape without wrapping it; Minecraft wraps it with the entity
	 * type's name.
	 */
	public static void createRenderers(EntityRendererProvider.Context context) {
		RENDERERS.clear();
		for (Identifier id : BuiltInClientRegistries.ENTITY_RENDERER.keySet())
			RENDERERS.put(BuiltInRegistries.ENTITY_TYPE.getValue(id), BuiltInClientRegistries.ENTITY_RENDERER.getValue(id).create(context));
		for (PlayerModelType t : PlayerModelType.values()) { PLAYERS.put(t, new AvatarRenderer<>()); MANNEQUINS.put(t, new AvatarRenderer<>()); }
	}
}

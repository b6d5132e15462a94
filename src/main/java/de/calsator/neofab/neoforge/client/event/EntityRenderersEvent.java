/*
 * Groups three client-side renderer events as nested subclasses. RegisterRenderers puts entity and
 * block entity renderer providers into the built-in client registries. RegisterLayerDefinitions
 * passes model layers to Fabric's ModelLayerRegistry. AddLayers exposes renderers that are already
 * built, keyed by entity type and player model type, together with the renderer context.
 * Registration never replaces an existing entry: entity renderers for taken ids are parked in
 * UEBERSCHRIEBEN, and block entity duplicates are logged and dropped.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.core.registries.BuiltInClientRegistries;
import net.minecraft.client.core.registries.ClientRegistries;
import net.minecraft.client.entity.ClientMannequin;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.PlayerModelType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.slf4j.LoggerFactory;

/**
 * Ereignisse rund um Entity-Renderer.
 */
public class EntityRenderersEvent extends Event {

    /**
     * Erlaubt Mods, Renderer fuer Entity- und BlockEntity-Typen anzumelden.
     */
    public static class RegisterRenderers extends EntityRenderersEvent {

        /**
         * Renderer fuer Entity-Typen, die schon einen Renderer angemeldet hatten.
         */
        public static final Map<EntityType<?>, EntityRendererProvider<?>> UEBERSCHRIEBEN = new LinkedHashMap<>();

        /**
         * The renderer id is the entity type's registry key, so the check below compares against
         * renderers registered for the same type.
         */
        public <T extends Entity> void registerEntityRenderer(final EntityType<? extends T> entityType, final EntityRendererProvider<T> renderer) {
            final EntityRendererProvider<T> provider = renderer::create;
            // If the client registry already holds this id, the provider is only recorded in the
            // static UEBERSCHRIEBEN map. That map keeps insertion order across all event
            // instances, and a later call for the same type overwrites the earlier entry.
            // Otherwise the provider is registered normally.
            final Identifier id = BuiltInRegistries.ENTITY_TYPE.getKey(entityType);

            // Vorhandene Renderer werden nicht ersetzt, sondern hier vorgemerkt
            if (BuiltInClientRegistries.ENTITY_RENDERER.containsKey(id))
                UEBERSCHRIEBEN.put(entityType, provider);
            else
                Registry.register(BuiltInClientRegistries.ENTITY_RENDERER, id, provider);
        }

        /**
         * For block entities the first registration of a key wins; a second one only logs a
         * warning.
         */
        public <T extends BlockEntity, S extends BlockEntityRenderState> void registerBlockEntityRenderer(
                final BlockEntityType<? extends T> entityType,
                final BlockEntityRendererProvider<T, S> renderer) {
            final BlockEntityRendererProvider<T, S> provider = renderer::create;
            // requireNonNull throws a NullPointerException with the given message when the block
            // entity type has no registry key, before anything is registered.
            final ResourceKey<BlockEntityRendererProvider<?, ?>> id =
                    ResourceKey.create(
                            ClientRegistries.BLOCK_ENTITY_RENDERER,
                            Objects.requireNonNull(
                                    BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(entityType),
                                    "BlockEntityType ohne Schluessel"));

            if (BuiltInClientRegistries.BLOCK_ENTITY_RENDERER.containsKey(id))
                LoggerFactory.getLogger("b7_neofab")
                        .warn("BlockEntity-Renderer {} ist schon angemeldet, zweite Anmeldung uebersprungen", id);
            else
                Registry.register(BuiltInClientRegistries.BLOCK_ENTITY_RENDERER, id, provider);
        }

    }

    /**
     * Meldet Modell-Schichten fuer Entity-Renderer an.
     */
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {

        /**
         * The lambda adapts the Supplier to the provider type the registry takes; get runs only
         * when the registry asks for the definition.
         */
        public void registerLayerDefinition(final ModelLayerLocation modelLayerLocation, final Supplier<LayerDefinition> layerDefinition) {
            ModelLayerRegistry.registerModelLayer(modelLayerLocation, () -> layerDefinition.get());
        }

    }

    /**
     * Gibt Zugriff auf die gebauten Renderer, um ihnen Schichten hinzuzufuegen.
     */
    public static class AddLayers extends EntityRenderersEvent {

        /**
         * getRenderer and getEntityTypes read this map directly; getEntityTypes returns its live
         * key set.
         */
        private final Map<EntityType<?>, EntityRenderer<?, ?>> renderer;
        /**
         * Player and mannequin renderers are kept in separate maps keyed by player model type;
         * getSkins lists only the player map's keys.
         */
        private final Map<PlayerModelType, AvatarRenderer<AbstractClientPlayer>> spieler;
        private final Map<PlayerModelType, AvatarRenderer<ClientMannequin>> puppen;
        private final EntityRendererProvider.Context ctx;

        public AddLayers(final Map<EntityType<?>, EntityRenderer<?, ?>> renderer, final Map<PlayerModelType, AvatarRenderer<AbstractClientPlayer>> spieler, final Map<PlayerModelType, AvatarRenderer<ClientMannequin>> puppen, final EntityRendererProvider.Context ctx) {
            this.renderer = renderer;
            this.spieler = spieler;
            this.puppen = puppen;
            this.ctx = ctx;
        }

        public Set<PlayerModelType> getSkins() { return this.spieler.keySet(); }

        /**
         * The cast to R is unchecked, so a wrong R fails with ClassCastException at the caller. A
         * model type without a renderer yields null.
         */
        public <R extends AvatarRenderer<AbstractClientPlayer>> R getPlayerRenderer(final PlayerModelType modelltyp) { return (R) this.spieler.get(modelltyp); }

        public <R extends AvatarRenderer<ClientMannequin>> R getMannequinRenderer(final PlayerModelType modelltyp) { return (R) this.puppen.get(modelltyp); }

        public Set<EntityType<?>> getEntityTypes() { return this.renderer.keySet(); }

        /**
         * The caller chooses R here as well; the result is null when no renderer was built for the
         * type.
         */
        public <T extends Entity, R extends EntityRenderer<T, ?>> R getRenderer(final EntityType<? extends T> entityType) { return (R) this.renderer.get(entityType); }

        public EntityModelSet getEntityModels() { return this.ctx.getModelSet(); }

        public EntityRendererProvider.Context getContext() { return this.ctx; }

    }

}

/*
 * Connects Fabric client callbacks to the NeoForge-style event bus `Bus.GLOBAL`.
 * `onInitializeClient` runs once: it starts `NeoFab`, posts a fixed sequence of registration
 * events, then registers Fabric listeners that turn each later client callback into a bus event.
 * Several steps post an event first and only then read shared static state such as `Netz.KLIENT`
 * or `RegisterItemDecorationsEvent.ALLE`, so that order must be kept. Many listeners post only
 * when `bus.hat` returns true for the event class, so no event object is built otherwise.
 * Cancelable Pre events are turned back into Fabric's boolean allow results.
 */
package de.calsator.neofab;

import com.google.common.collect.ImmutableList;

import de.calsator.neofab.fml.event.lifecycle.FMLClientSetupEvent;
import de.calsator.neofab.fml.event.lifecycle.FMLLoadCompleteEvent;
import de.calsator.neofab.neoforge.attachment.AttachmentType;
import de.calsator.neofab.neoforge.client.IItemDecorator;
import de.calsator.neofab.neoforge.client.event.AddClientReloadListenersEvent;
import de.calsator.neofab.neoforge.client.event.ClientChatReceivedEvent;
import de.calsator.neofab.neoforge.client.event.ClientPlayerNetworkEvent;
import de.calsator.neofab.neoforge.client.event.ClientTickEvent;
import de.calsator.neofab.neoforge.client.event.EntityRenderersEvent;
import de.calsator.neofab.neoforge.client.event.ExtractLevelRenderStateEvent;
import de.calsator.neofab.neoforge.client.event.ModelEvent;
import de.calsator.neofab.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import de.calsator.neofab.neoforge.client.event.RegisterColorHandlersEvent;
import de.calsator.neofab.neoforge.client.event.RegisterConditionalItemModelPropertyEvent;
import de.calsator.neofab.neoforge.client.event.RegisterFluidModelsEvent;
import de.calsator.neofab.neoforge.client.event.RegisterGuiLayersEvent;
import de.calsator.neofab.neoforge.client.event.RegisterItemDecorationsEvent;
import de.calsator.neofab.neoforge.client.event.RegisterItemModelsEvent;
import de.calsator.neofab.neoforge.client.event.RegisterKeyMappingsEvent;
import de.calsator.neofab.neoforge.client.event.RegisterMenuScreensEvent;
import de.calsator.neofab.neoforge.client.event.RegisterParticleProvidersEvent;
import de.calsator.neofab.neoforge.client.event.RegisterPictureInPictureRenderersEvent;
import de.calsator.neofab.neoforge.client.event.RegisterRangeSelectItemModelPropertyEvent;
import de.calsator.neofab.neoforge.client.event.RegisterRenderPipelinesEvent;
import de.calsator.neofab.neoforge.client.event.RegisterSelectItemModelPropertyEvent;
import de.calsator.neofab.neoforge.client.event.RegisterSpecialModelRendererEvent;
import de.calsator.neofab.neoforge.client.event.RegisterSpriteSourcesEvent;
import de.calsator.neofab.neoforge.client.event.RenderGuiEvent;
import de.calsator.neofab.neoforge.client.event.RenderGuiLayerEvent;
import de.calsator.neofab.neoforge.client.event.ScreenEvent;
import de.calsator.neofab.neoforge.client.event.SubmitCustomGeometryEvent;
import de.calsator.neofab.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import de.calsator.neofab.neoforge.client.gui.VanillaGuiLayers;
import de.calsator.neofab.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import de.calsator.neofab.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import de.calsator.neofab.neoforge.event.TagsUpdatedEvent;
import de.calsator.neofab.neoforge.event.entity.EntityJoinLevelEvent;
import de.calsator.neofab.neoforge.event.entity.EntityLeaveLevelEvent;
import de.calsator.neofab.neoforge.event.entity.player.ItemTooltipEvent;
import de.calsator.neofab.neoforge.event.level.ChunkEvent;
import de.calsator.neofab.neoforge.event.level.LevelEvent;
import de.calsator.neofab.neoforge.event.tick.LevelTickEvent;
import de.calsator.neofab.neoforge.network.handling.IPayloadHandler;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientBlockEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientChunkEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLevelEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.model.loading.v1.PreparableModelLoadingPlugin;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.ClientTooltipComponentCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ExtractItemDecorationsCallback;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelExtractionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelRenderEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.core.registries.BuiltInClientRegistries;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;

public final class NeoFabKlient implements ClientModInitializer {
    /**
     * These vanilla HUD elements are wrapped by the loop in `onInitializeClient` so they fire
     * `RenderGuiLayerEvent`. An element not listed here gets no layer events and cannot be
     * cancelled through them.
     */
    static final Identifier[] HUD_EBENEN = {
            VanillaHudElements.MISC_OVERLAYS,
            VanillaHudElements.CROSSHAIR,
            VanillaHudElements.SPECTATOR_MENU,
            VanillaHudElements.HOTBAR,
            VanillaHudElements.ARMOR_BAR,
            VanillaHudElements.HEALTH_BAR,
            VanillaHudElements.FOOD_BAR,
            VanillaHudElements.AIR_BAR,
            VanillaHudElements.MOUNT_HEALTH,
            VanillaHudElements.INFO_BAR,
            VanillaHudElements.EXPERIENCE_LEVEL,
            VanillaHudElements.INFO_BAR_FOREGROUND,
            VanillaHudElements.HELD_ITEM_TOOLTIP,
            VanillaHudElements.SPECTATOR_TOOLTIP,
            VanillaHudElements.MOB_EFFECTS,
            VanillaHudElements.BOSS_BAR,
            VanillaHudElements.SLEEP,
            VanillaHudElements.DEMO_TIMER,
            VanillaHudElements.SCOREBOARD,
            VanillaHudElements.OVERLAY_MESSAGE,
            VanillaHudElements.TITLE_AND_SUBTITLE,
            VanillaHudElements.CHAT,
            VanillaHudElements.PLAYER_LIST,
            VanillaHudElements.SUBTITLES
    };

    /**
     * Reads the static field named `ID_MAPPER` from the given class by reflection.
     * `getDeclaredField` finds only fields declared on that exact class, not inherited ones, and
     * `setAccessible` allows a private field to be read. The result is an unchecked cast to `T`,
     * so a wrong `T` fails only later, where the caller uses the value. A missing field or a
     * failed access is rethrown as `IllegalStateException` carrying the class name. `get(null)`
     * only works on a static field.
     */
    @SuppressWarnings("unchecked")
    static <T> T zuordnung(Class<?> klasse) {
        try {
            Field feld = klasse.getDeclaredField("ID_MAPPER");
            feld.setAccessible(true);
            // The cast is erased at runtime, so no type check happens here.
            return (T) feld.get(null);
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException("ID_MAPPER in " + klasse.getName(), e);
        }
    }

    /**
     * The order of steps matters. Registration events are posted before the Fabric hooks that read
     * their results. Setup and load-complete events come after all registration events. Runtime
     * listeners are attached last.
     */
    @Override
    public void onInitializeClient() {
        // Runs before anything is posted on the bus.
        NeoFab.start();
        Bus bus = Bus.GLOBAL;

        bus.post(new RegisterClientPayloadHandlersEvent());
        // This loop reads `Netz.KLIENT` only after the payload-handler event has been posted, so
        // entries added while that event is handled are included. Moving the loop above the post
        // would register fewer receivers.
        for (var entry : Netz.KLIENT.entrySet()) {
            empfangen(entry.getKey(), entry.getValue());
        }
        bus.post(new RegisterKeyMappingsEvent());
        bus.post(new RegisterMenuScreensEvent());
        bus.post(new RegisterParticleProvidersEvent());
        bus.post(new RegisterClientTooltipComponentFactoriesEvent());
        // Registered after the factories event, so every tooltip data lookup at runtime goes
        // through `erzeugen`.
        ClientTooltipComponentCallback.EVENT.register(RegisterClientTooltipComponentFactoriesEvent::erzeugen);
        bus.post(new EntityRenderersEvent.RegisterRenderers());
        bus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        bus.post(new RegisterGuiLayersEvent());
        // The vanilla client registries themselves are handed to these events, so handlers
        // register types straight into them.
        bus.post(new RegisterItemModelsEvent(BuiltInClientRegistries.ITEM_MODEL_TYPE));
        bus.post(new RegisterSpecialModelRendererEvent(BuiltInClientRegistries.SPECIAL_MODEL_RENDERER_TYPE));
        bus.post(new RegisterConditionalItemModelPropertyEvent(BuiltInClientRegistries.CONDITIONAL_ITEM_MODEL_PROPERTY_TYPE));
        bus.post(new RegisterRangeSelectItemModelPropertyEvent(BuiltInClientRegistries.RANGE_SELECT_ITEM_MODEL_PROPERTY_TYPE));
        bus.post(new RegisterSelectItemModelPropertyEvent(BuiltInClientRegistries.SELECT_ITEM_MODEL_PROPERTY_TYPE));
        bus.post(new RegisterSpriteSourcesEvent(BuiltInClientRegistries.SPRITE_SOURCE_TYPE));
        bus.post(new RegisterRenderStateModifiersEvent());
        bus.post(new RegisterClientExtensionsEvent());

        // Registered first and last among HUD elements, so Pre fires before every other HUD
        // element and Post fires after all of them. It only fires when a listener exists.
        HudElementRegistry.addFirst(Identifier.fromNamespaceAndPath("b7_neofab", "gui_vor"), ctx -> {
            if (bus.hat(RenderGuiEvent.Pre.class)) {
                bus.post(new RenderGuiEvent.Pre(ctx, ctx.deltaTracker()));
            }
        });
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("b7_neofab", "gui_nach"), ctx -> {
            if (bus.hat(RenderGuiEvent.Post.class)) {
                bus.post(new RenderGuiEvent.Post(ctx, ctx.deltaTracker()));
            }
        });

        // Wrap each vanilla HUD element so the layer events fire around it and can cancel it
        for (Identifier elementId : HUD_EBENEN) {
            // Computed once per element, outside the lambda, so each wrapper captures its own
            // layer id.
            Identifier layerId = VanillaGuiLayers.neoforge(elementId);
            HudElementRegistry.replaceElement(
                    elementId,
                    original -> ctx -> {
                        DeltaTracker tracker = ctx.deltaTracker();
                        if (bus.hat(RenderGuiLayerEvent.Pre.class)) {
                            // A cancelled Pre returns early. This skips both the vanilla element
                            // and the Post event. For example, cancelling Pre for the crosshair
                            // layer draws no crosshair and posts no Post for it.
                            if (bus.post(new RenderGuiLayerEvent.Pre(layerId, ctx, tracker)).isCanceled()) {
                                return;
                            }
                        }
                        original.extractRenderState(ctx);
                        if (bus.hat(RenderGuiLayerEvent.Post.class)) {
                            bus.post(new RenderGuiLayerEvent.Post(layerId, ctx, tracker));
                        }
                    }
            );
        }

        // The event is posted from inside the plugin callback each time Fabric invokes it, not
        // once here. So handlers receive a fresh context on every model load.
        ModelLoadingPlugin.register(context -> bus.post(new ModelEvent.RegisterStandalone(context)));
        bus.post(new ModelEvent.RegisterLoaders(Modelle.LADER));
        bus.post(new RegisterColorHandlersEvent.ColorResolvers(ImmutableList.builder()));
        bus.post(new RegisterItemDecorationsEvent(RegisterItemDecorationsEvent.ALLE));
        // Checked once, right after the event is posted. If no decorators were registered by then,
        // no render callback is installed at all, and entries added later are never drawn.
        if (!RegisterItemDecorationsEvent.ALLE.isEmpty()) {
            ExtractItemDecorationsCallback.EVENT.register((graphics, font, stack, x, y) -> {
                // The map is keyed by item. A null result means that item has no decorators, and
                // nothing is drawn for it.
                List<IItemDecorator> decorators = RegisterItemDecorationsEvent.ALLE.get(stack.getItem());
                if (decorators != null) {
                    // Decorators render in list order, so later ones draw over earlier ones at the
                    // same x and y.
                    for (IItemDecorator decorator : decorators) {
                        decorator.render(graphics, font, stack, x, y);
                    }
                }
            });
        }
        bus.post(new RegisterPictureInPictureRenderersEvent());
        bus.post(new RegisterFluidModelsEvent());
        bus.post(new RegisterRenderPipelinesEvent());

        KlientBefehle.start();

        // Returning true lets the message through. With no listener, the first operand
        // short-circuits to true without building an event. Otherwise the message is dropped only
        // when a handler cancels the System event.
        ClientReceiveMessageEvents.ALLOW_GAME.register((message, sender) ->
                !bus.hat(ClientChatReceivedEvent.System.class)
                        || !bus.post(new ClientChatReceivedEvent.System(message, sender)).isCanceled()
        );

        // The first stage loads `Modelle.eigeneModelle` asynchronously on Fabric's executor. The
        // second stage receives that result as `data` when models are loaded.
        PreparableModelLoadingPlugin.register((context, executor) ->
                        CompletableFuture.supplyAsync(() -> Modelle.eigeneModelle(context.resourceManager()), executor),
                (data, loadContext) -> {
                    // An empty map registers no modifier. Otherwise each loaded model whose id is
                    // in the map is replaced by the map's entry, and every other model passes
                    // through unchanged.
                    if (!data.isEmpty()) {
                        loadContext.modifyModelOnLoad().register((model, modelContext) ->
                                data.getOrDefault(modelContext.id(), model)
                        );
                    }
                });

        // Posted only after all registration events above, with setup before load-complete.
        bus.post(new FMLClientSetupEvent());
        bus.post(new FMLLoadCompleteEvent());

        ClientTickEvents.START_CLIENT_TICK.register(client -> bus.post(new ClientTickEvent.Pre()));
        ClientTickEvents.END_CLIENT_TICK.register(client -> bus.post(new ClientTickEvent.Post()));
        ClientTickEvents.START_LEVEL_TICK.register(level -> bus.post(new LevelTickEvent.Pre(level)));
        ClientTickEvents.END_LEVEL_TICK.register(level -> bus.post(new LevelTickEvent.Post(level)));
        // Synced attachment values that the client receives later are read on each loaded target.
        ClientChunkEvents.CHUNK_LOAD.register((level, chunk) -> {
            AttachmentType.empfangen(chunk);
            bus.post(new ChunkEvent.Load(chunk, level, false));
        });
        ClientChunkEvents.CHUNK_UNLOAD.register((level, chunk) -> bus.post(new ChunkEvent.Unload(chunk, level)));
        ClientBlockEntityEvents.BLOCK_ENTITY_LOAD.register((blockEntity, level) -> {
            AttachmentType.empfangen(blockEntity);
            ((NeoFabBlockEntity) blockEntity).onLoad();
        });
        // The receiver hands over the registry access of the current connection, plus whether the
        // client runs an integrated server.
        ClientPlayNetworking.registerGlobalReceiver(DatenKarten.Paket.TYP, (payload, context) ->
                DatenKarten.empfangen(payload, context.client().getConnection().registryAccess(), context.client().isLocalServer()));
        // A second `DISCONNECT` listener is registered further down; both run on disconnect.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> DatenKarten.abmelden());
        CommonLifecycleEvents.TAGS_LOADED.register((registries, fromServer) -> {
            // Tag loads that do not come from the server are ignored. The posted event also
            // reports whether the server is the integrated one.
            if (fromServer) {
                bus.post(new TagsUpdatedEvent.ClientTagsLoaded(registries, Minecraft.getInstance().isLocalServer()));
            }
        });
        // The event is posted once; its ordered list decides the reload order.
        AddClientReloadListenersEvent event = bus.post(new AddClientReloadListenersEvent());
        Identifier previous = null;
        // Each listener is chained after the one before it. For ids A, B, C, the orderings added
        // are A before B and B before C, so Fabric runs them in list order. On the first entry
        // `previous` is null, so no ordering is added.
        for (var entry : event.geordnet()) {
            ResourceLoader.get(PackType.CLIENT_RESOURCES).registerReloadListener(entry.getKey(), entry.getValue());
            if (previous != null) {
                ResourceLoader.get(PackType.CLIENT_RESOURCES).addListenerOrdering(previous, entry.getKey());
            }
            previous = entry.getKey();
        }

        // On join, the bus event is posted before `onAddedToLevel`. On leave (below),
        // `onRemovedFromLevel` runs before the bus event, mirroring that order.
        ClientEntityEvents.ENTITY_LOAD.register((entity, level) -> {
            AttachmentType.empfangen(entity);
            if (bus.hat(EntityJoinLevelEvent.class)) {
                bus.post(new EntityJoinLevelEvent(entity, level, false));
            }
            ((NeoFabEntity) entity).onAddedToLevel();
        });
        ClientEntityEvents.ENTITY_UNLOAD.register((entity, level) -> {
            ((NeoFabEntity) entity).onRemovedFromLevel();
            if (bus.hat(EntityLeaveLevelEvent.class)) {
                bus.post(new EntityLeaveLevelEvent(entity, level));
            }
        });
        ClientBlockEntityEvents.BLOCK_ENTITY_UNLOAD.register((blockEntity, level) -> ((NeoFabBlockEntity) blockEntity).onChunkUnloaded());
        // Unload names the level that was left, Load the new one: the callback gives the new level,
        // or null on leaving.
        AtomicReference<ClientLevel> verlassen = new AtomicReference<>();
        ClientLevelEvents.AFTER_CLIENT_LEVEL_CHANGE.register((client, world) -> {
            ClientLevel alt = verlassen.getAndSet(world);
            if (alt != null) {
                bus.post(new LevelEvent.Unload(alt));
            }
            if (world != null) {
                bus.post(new LevelEvent.Load(world));
            }
        });
        // Posts LoggingIn with the client's current player and the handler's connection.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) ->
                bus.post(new ClientPlayerNetworkEvent.LoggingIn(client.player, handler.getConnection())));
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) ->
                bus.post(new ClientPlayerNetworkEvent.LoggingOut(client.player, handler.getConnection())));
        // Every tooltip build posts an `ItemTooltipEvent` carrying the mutable `lines` list. Lines
        // added or removed by handlers therefore change the shown tooltip.
        ItemTooltipCallback.EVENT.register((stack, tooltipContext, lines, flag) ->
                bus.post(new ItemTooltipEvent(stack, Minecraft.getInstance().player, flag, lines, tooltipContext)));

        // Handlers receive a copy of the screen's children taken at this moment. Adding or
        // removing widgets goes through the two callbacks into `FabricKlient`, not through that
        // list.
        ScreenEvents.BEFORE_INIT.register((Minecraft client, Screen screen, int width, int height) -> {
            if (bus.hat(ScreenEvent.Init.Pre.class)) {
                bus.post(new ScreenEvent.Init.Pre(screen,
                        List.copyOf(screen.children()),
                        listener -> FabricKlient.widgetDazu(screen, listener),
                        listener -> FabricKlient.widgetWeg(screen, listener)));
            }
        });
        ScreenEvents.AFTER_INIT.register((Minecraft client, Screen screen, int width, int height) -> {
            if (bus.hat(ScreenEvent.Init.Post.class)) {
                bus.post(new ScreenEvent.Init.Post(screen,
                        List.copyOf(screen.children()),
                        listener -> FabricKlient.widgetDazu(screen, listener),
                        listener -> FabricKlient.widgetWeg(screen, listener)));
            }
            // Per-screen hooks are attached each time a screen finishes init. Each allow hook
            // returns false, blocking normal handling, only when the matching Pre event is
            // cancelled.
            ScreenKeyboardEvents.allowKeyPress(screen).register((eventScreen, keyEvent) ->
                    !bus.post(new ScreenEvent.KeyPressed.Pre(eventScreen, keyEvent)).isCanceled());
            ScreenKeyboardEvents.afterKeyPress(screen).register((eventScreen, keyEvent) ->
                    bus.post(new ScreenEvent.KeyPressed.Post(eventScreen, keyEvent)));
            ScreenKeyboardEvents.allowKeyRelease(screen).register((eventScreen, keyEvent) ->
                    !bus.post(new ScreenEvent.KeyReleased.Pre(eventScreen, keyEvent)).isCanceled());
            ScreenKeyboardEvents.allowCharType(screen).register((eventScreen, charEvent) ->
                    !bus.post(new ScreenEvent.CharacterTyped.Pre(eventScreen, charEvent)).isCanceled());
            ScreenMouseEvents.allowMouseClick(screen).register((eventScreen, mouseEvent) ->
                    !bus.post(new ScreenEvent.MouseButtonPressed.Pre(eventScreen, mouseEvent, false)).isCanceled());
            // Returns `consumed` unchanged, so the Post event can observe a click but never change
            // whether it was consumed.
            ScreenMouseEvents.afterMouseClick(screen).register((eventScreen, mouseEvent, consumed) -> {
                bus.post(new ScreenEvent.MouseButtonPressed.Post(eventScreen, mouseEvent, false));
                return consumed;
            });
            ScreenMouseEvents.allowMouseRelease(screen).register((eventScreen, mouseEvent) ->
                    !bus.post(new ScreenEvent.MouseButtonReleased.Pre(eventScreen, mouseEvent)).isCanceled());
            ScreenMouseEvents.allowMouseScroll(screen).register((eventScreen, mouseX, mouseY, horizontal, vertical) ->
                    !bus.post(new ScreenEvent.MouseScrolled.Pre(eventScreen, mouseX, mouseY, horizontal, vertical)).isCanceled());
            // Mouse position and partial ticks are taken from the extract context, not from the
            // screen.
            ScreenEvents.beforeExtract(screen).register((eventScreen, context) -> {
                if (bus.hat(ScreenEvent.Render.Pre.class)) {
                    bus.post(new ScreenEvent.Render.Pre(eventScreen, context, context.mouseX(), context.mouseY(), context.partialTicks()));
                }
            });
            ScreenEvents.afterExtract(screen).register((eventScreen, context) -> {
                if (bus.hat(ScreenEvent.Render.Post.class)) {
                    bus.post(new ScreenEvent.Render.Post(eventScreen, context, context.mouseX(), context.mouseY(), context.partialTicks()));
                }
            });
            ScreenEvents.afterBackground(screen).register((eventScreen, context) -> {
                if (bus.hat(ScreenEvent.Render.Background.class)) {
                    bus.post(new ScreenEvent.Render.Background(eventScreen, context, context.mouseX(), context.mouseY(), context.partialTicks()));
                }
            });
            ScreenEvents.afterForeground(screen).register((eventScreen, context) -> {
                if (bus.hat(ScreenEvent.Render.Foreground.class)) {
                    bus.post(new ScreenEvent.Render.Foreground(eventScreen, context, context.mouseX(), context.mouseY(), context.partialTicks()));
                }
            });
            // Fires when the screen is removed, and only when a `Closing` listener exists.
            ScreenEvents.remove(screen).register(eventScreen -> {
                if (bus.hat(ScreenEvent.Closing.class)) {
                    bus.post(new ScreenEvent.Closing(eventScreen));
                }
            });
        });

        LevelExtractionEvents.END_EXTRACTION.register(context -> {
            // Runs on every extraction, before the event is posted and whether or not any handler
            // listens.
            Bruecke.renderDatenLeeren();
            bus.post(new ExtractLevelRenderStateEvent(context.levelRenderer(), context.levelState(), context.level(), context.camera(), context.deltaTracker()));
        });
        // Posted on every submit collection pass with the pose stack and collector, with no
        // listener check.
        LevelRenderEvents.COLLECT_SUBMITS.register(context ->
                bus.post(new SubmitCustomGeometryEvent(context.levelRenderer(), context.levelState(), context.poseStack(), context.submitNodeCollector())));
    }

    /**
     * Registers one global receiver for a payload type. The raw cast lets the wildcard type from
     * the map be passed to Fabric. Each received payload goes to `ziel` together with a context
     * that `Netz.kontext` builds from the receiving player.
     */
    private static void empfangen(CustomPacketPayload.Type<?> typ, IPayloadHandler ziel) {
        ClientPlayNetworking.registerGlobalReceiver((CustomPacketPayload.Type) typ,
                (payload, context) -> ziel.handle(payload, Netz.kontext(context.player())));
    }
}

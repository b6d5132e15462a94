/*
 * Drives NeoFabKlient's client bridge end to end. starten registers NeoForge-style listeners on
 * Bus.GLOBAL and Fabric HUD replacements, then runs onInitializeClient once. Each test then fires
 * Fabric callbacks or vanilla entry points and checks which events arrived, in what order, and
 * what their changes did. REIHE and SPUR are shared traces, and listeners added with bei are never
 * removed, so they pile up across tests; tests that compare SPUR clear it first. Setup order
 * matters, because onInitializeClient posts the registration events and later listeners would miss
 * them.
 */
package de.calsator.neofab;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.datafixers.util.Either;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.lifecycle.*;
import de.calsator.neofab.mixin.KlientRendererMixin;
import de.calsator.neofab.neoforge.attachment.*;
import de.calsator.neofab.neoforge.client.ClientHooks;
import de.calsator.neofab.neoforge.client.event.*;
import de.calsator.neofab.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import de.calsator.neofab.neoforge.client.gui.VanillaGuiLayers;
import de.calsator.neofab.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import de.calsator.neofab.neoforge.client.renderstate.RegisterRenderStateModifiersEvent;
import de.calsator.neofab.neoforge.event.TagsUpdatedEvent;
import de.calsator.neofab.neoforge.event.entity.*;
import de.calsator.neofab.neoforge.event.entity.player.ItemTooltipEvent;
import de.calsator.neofab.neoforge.event.level.*;
import de.calsator.neofab.neoforge.event.tick.LevelTickEvent;

import io.netty.buffer.Unpooled;

import java.nio.file.Path;
import java.util.*;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.*;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.fabricmc.fabric.api.client.networking.v1.*;
import net.fabricmc.fabric.api.client.rendering.v1.ColorResolverRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ExtractItemDecorationsCallback;
import net.fabricmc.fabric.api.client.rendering.v1.hud.*;
import net.fabricmc.fabric.api.client.rendering.v1.level.LevelExtractionEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.client.*;
import net.minecraft.client.core.registries.BuiltInClientRegistries;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ColorResolver;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NeoFabKlientTest {
    /**
     * Payload whose type carries the id test:nutzlast; receiving it should reach the handler
     * registered in starten.
     */
    record Nutzlast() implements CustomPacketPayload {
        static final Type<Nutzlast> TYP = new Type<>(id("nutzlast"));
        public Type<Nutzlast> type() { return TYP; }
    }
    /**
     * Tooltip data that the factory registered in starten turns into a Baustein.
     */
    record Daten() implements TooltipComponent {}
    record Baustein() implements ClientTooltipComponent {}
    /**
     * As a record, Modell compares by wert, so loader output can be checked with equals.
     */
    record Modell(int wert) implements UnbakedModel {}

    /**
     * Registration events in the exact order onInitializeClient is expected to post them; the
     * first test compares REIHE with this list element by element.
     */
    static final Class<?>[] ANMELDUNG = {RegisterClientPayloadHandlersEvent.class, RegisterKeyMappingsEvent.class,
            RegisterMenuScreensEvent.class, RegisterParticleProvidersEvent.class, RegisterClientTooltipComponentFactoriesEvent.class,
            EntityRenderersEvent.RegisterRenderers.class, EntityRenderersEvent.RegisterLayerDefinitions.class, RegisterGuiLayersEvent.class,
            RegisterItemModelsEvent.class, RegisterSpecialModelRendererEvent.class, RegisterConditionalItemModelPropertyEvent.class,
            RegisterRangeSelectItemModelPropertyEvent.class, RegisterSelectItemModelPropertyEvent.class, RegisterSpriteSourcesEvent.class,
            RegisterRenderStateModifiersEvent.class, RegisterClientExtensionsEvent.class, ModelEvent.RegisterLoaders.class,
            RegisterColorHandlersEvent.ColorResolvers.class, RegisterItemDecorationsEvent.class, RegisterPictureInPictureRenderersEvent.class,
            RegisterFluidModelsEvent.class, RegisterRenderPipelinesEvent.class, FMLClientSetupEvent.class, FMLLoadCompleteEvent.class,
            AddClientReloadListenersEvent.class};
    /**
     * REIHE collects the class of each registration event; SPUR is the free-form trace that most
     * tests append to and compare.
     */
    static final List<Object> REIHE = new ArrayList<>(), SPUR = new ArrayList<>();
    static final Item DING = new Item();
    /**
     * Registered under test:wesen in starten, first with a vanilla renderer provider, so that
     * EIGEN can be shown to replace it.
     */
    static final EntityType<Entity> WESEN = new EntityType<>();
    static final EntityRenderer<Entity, ?> EIGEN = new EntityRenderer<>();
    /**
     * Two codecs registered under one id in item models and in sprite sources; the registries are
     * expected to keep ERST.
     */
    static final MapCodec<?> ERST = Codec.INT.fieldOf("a"), ZWEIT = Codec.INT.fieldOf("b");
    static final ColorResolver FARBE = new ColorResolver() {};

    static Identifier id(String pfad) {
        return Identifier.fromNamespaceAndPath("test", pfad);
    }

    /**
     * Adds a listener to Bus.GLOBAL with no way to remove it, so it stays active for the rest of
     * the run.
     */
    static <E extends Event> void bei(Class<E> klasse, Consumer<E> zuhoerer) {
        Bus.GLOBAL.addListener(klasse, zuhoerer);
    }

    @BeforeAll
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void starten() {
        // Raw loop because the array holds Class<?>; each listener records only the class of the
        // event it receives.
        for (Class k : ANMELDUNG) bei(k, e -> REIHE.add(e.getClass()));
        // The handler records k.player(), which the first test compares with the client's player.
        bei(RegisterClientPayloadHandlersEvent.class, e -> e.register(Nutzlast.TYP, (p, k) -> SPUR.add(k.player())));
        bei(RegisterClientTooltipComponentFactoriesEvent.class, e -> e.register(Daten.class, d -> new Baustein()));
        Registry.register(BuiltInRegistries.ENTITY_TYPE, id("wesen"), WESEN);
        Registry.register(BuiltInClientRegistries.ENTITY_RENDERER, id("wesen"), (EntityRendererProvider<Entity>) c -> new EntityRenderer<>());
        // Replaces the provider registered just above with one that returns the shared EIGEN
        // instance.
        bei(EntityRenderersEvent.RegisterRenderers.class, e -> e.registerEntityRenderer(WESEN, c -> (EntityRenderer) EIGEN));
        // The replaced crosshair and hotbar elements write their names into SPUR, so the HUD test
        // can see whether each was drawn.
        HudElementRegistry.replaceElement(VanillaHudElements.CROSSHAIR, alt -> c -> SPUR.add("crosshair"));
        HudElementRegistry.replaceElement(VanillaHudElements.HOTBAR, alt -> c -> SPUR.add("hotbar"));
        // Placed above the crosshair layer, so in the HUD trace schicht follows crosshair
        // directly.
        bei(RegisterGuiLayersEvent.class, e -> e.registerAbove(VanillaGuiLayers.CROSSHAIR, id("schicht"), (g, d) -> SPUR.add("schicht")));
        bei(RegisterItemModelsEvent.class, e -> { e.register(id("m"), (MapCodec) ERST); e.register(id("m"), (MapCodec) ZWEIT); });
        bei(RegisterSpriteSourcesEvent.class, e -> { e.register(id("s"), (MapCodec) ERST); e.register(id("s"), (MapCodec) ZWEIT); });
        bei(RegisterColorHandlersEvent.ColorResolvers.class, e -> e.register(FARBE));
        bei(ModelEvent.RegisterLoaders.class, e -> e.register(id("lader"), json -> new Modell(json.get("wert").getAsInt())));
        // Two decorators for the same item; both are expected to run, in registration order,
        // giving a then b.
        bei(RegisterItemDecorationsEvent.class, e -> {
            e.register(DING, (g, f, s, x, y) -> SPUR.add("a" + x));
            e.register(DING, (g, f, s, x, y) -> SPUR.add("b" + y));
        });
        PreparableReloadListener leer = (s, p, b, a) -> null;
        // Added in the order c, a, b; the reload test expects the resource loader to keep this
        // order rather than sort the ids.
        bei(AddClientReloadListenersEvent.class, e -> { e.addListener(id("c"), leer); e.addListener(id("a"), leer); e.addListener(id("b"), leer); });
        // Runs after all the listeners above are in place, since this call posts the registration
        // events.
        new NeoFabKlient().onInitializeClient();
    }

    @Test
    void anmeldungInReihenfolgeUndNutzlastMitSpieler() {
        assertEquals(List.of(ANMELDUNG), REIHE);
        assertTrue(ColorResolverRegistry.ALLE.contains(FARBE));
        LocalPlayer spieler = new LocalPlayer();
        // The payload handler's context reports this player, so it must be set before the payload
        // is received.
        Minecraft.getInstance().player = spieler;
        // Cleared because other tests share SPUR and may already have filled it.
        SPUR.clear();
        ClientPlayNetworking.receive(new Nutzlast());
        assertEquals(List.of(spieler), SPUR);
    }

    @Test
    void hudSchichtenMitAbbruch() {
        SPUR.clear();
        // Each render brackets all layers with vor and nach; the layer Pre listener cancels only
        // the hotbar.
        bei(RenderGuiEvent.Pre.class, e -> SPUR.add("vor"));
        bei(RenderGuiEvent.Post.class, e -> SPUR.add("nach"));
        bei(RenderGuiLayerEvent.Pre.class, e -> {
            SPUR.add("pre " + e.getName().getPath());
            e.setCanceled(e.getName().equals(VanillaGuiLayers.HOTBAR));
        });
        bei(RenderGuiLayerEvent.Post.class, e -> SPUR.add("post " + e.getName().getPath()));
        HudElementRegistry.extractAll(new GuiGraphicsExtractor(100, 100, 0, 0, 0, new DeltaTracker() {}));
        assertEquals("vor", SPUR.get(0));
        assertEquals("nach", SPUR.get(SPUR.size() - 1));
        // Layers before the crosshair are not checked; the slice starts at its Pre event.
        int i = SPUR.indexOf("pre crosshair");
        // Traced: crosshair draws between its Pre and Post, and schicht follows. spectator_menu
        // adds nothing of its own. The cancelled hotbar gets neither drawing nor Post, so
        // armor_level comes next.
        assertEquals(List.of("pre crosshair", "crosshair", "post crosshair", "pre schicht", "schicht", "post schicht",
                "pre spectator_menu", "post spectator_menu", "pre hotbar", "pre armor_level"), SPUR.subList(i, i + 10));
    }

    @Test
    void bildschirmWidgetsUndAbgebrocheneTaste() {
        AbstractWidget alt = new AbstractWidget() {}, neu = new AbstractWidget() {};
        // After init this listener swaps alt for neu, and the key listener cancels key 1 only.
        bei(ScreenEvent.Init.Post.class, e -> { e.removeListener(alt); e.addListener(neu); });
        bei(ScreenEvent.KeyPressed.Pre.class, e -> e.setCanceled(e.getKeyEvent().key() == 1));
        Screen bild = new Screen() {
            @Override
            protected void init() { children().add(alt); }
        };
        bild.init(Minecraft.getInstance(), 100, 100);
        // The children list must hold only neu, showing that removeListener and addListener act on
        // the screen's own list.
        assertEquals(List.of(neu), bild.children());
        // A cancelled KeyPressed.Pre makes allowKeyPress return false; key 2 is not cancelled and
        // passes.
        assertFalse(ScreenKeyboardEvents.allowKeyPress(bild).invoker().allow(bild, new KeyEvent(1, 0, 0)));
        assertTrue(ScreenKeyboardEvents.allowKeyPress(bild).invoker().allow(bild, new KeyEvent(2, 0, 0)));
    }

    @Test
    void chatTooltipZeilenUndBausteine() {
        // Cancelling the system chat event for the text weg makes ALLOW_GAME refuse that message,
        // while da is accepted.
        bei(ClientChatReceivedEvent.System.class, e -> e.setCanceled(e.getMessage().getString().equals("weg")));
        assertFalse(ClientReceiveMessageEvents.ALLOW_GAME.invoker().allowReceiveGameMessage(Component.literal("weg"), false));
        assertTrue(ClientReceiveMessageEvents.ALLOW_GAME.invoker().allowReceiveGameMessage(Component.literal("da"), false));
        bei(ItemTooltipEvent.class, e -> e.getToolTip().add(Component.literal("dazu")));
        // The expected tooltip holds just the line added by the listener.
        assertEquals(List.of(Component.literal("dazu")), Screen.getTooltipFromItem(Minecraft.getInstance(), new ItemStack(DING)));
        assertEquals(new Baustein(), ClientTooltipComponent.create(new Daten()));
        // A component type with no registered factory gives null.
        assertNull(RegisterClientTooltipComponentFactoriesEvent.erzeugen(new TooltipComponent() {}));
    }

    @Test
    void verziererNeuladerBefehleUndRenderDaten() {
        SPUR.clear();
        ExtractItemDecorationsCallback.EVENT.invoker().extractDecorations(null, new Font(), new ItemStack(DING), 3, 4);
        // Decorators are bound to DING, so a stack of another item adds nothing; the trace is a3
        // from the first decorator's x and b4 from the second's y.
        ExtractItemDecorationsCallback.EVENT.invoker().extractDecorations(null, new Font(), new ItemStack(new Item()), 5, 6);
        assertEquals(List.of("a3", "b4"), SPUR);

        List<Identifier> ids = new ArrayList<>(ResourceLoader.get(PackType.CLIENT_RESOURCES).listeners().keySet());
        // retainAll keeps the listener map's order while dropping every other id, so the result
        // shows the order in which the three test listeners were stored.
        ids.retainAll(List.of(id("a"), id("b"), id("c")));
        assertEquals(List.of(id("c"), id("a"), id("b")), ids);

        List<Object> gesehen = new ArrayList<>();
        CommandDispatcher<FabricClientCommandSource> befehle = new CommandDispatcher<>();
        bei(RegisterClientCommandsEvent.class, e -> gesehen.add(e.getDispatcher()));
        // RegisterClientCommandsEvent must carry the same dispatcher that the Fabric callback
        // received.
        ClientCommandRegistrationCallback.EVENT.invoker().register(befehle);
        Object ding = new Object();
        Klient.renderDaten(ding).put("alt", 1);
        // Expects the render data for ding to be empty when the event is posted at the end of
        // extraction, although an entry was put into it just before.
        bei(ExtractLevelRenderStateEvent.class, e -> gesehen.add(Klient.renderDaten(ding).isEmpty()));
        LevelExtractionEvents.END_EXTRACTION.invoker().endExtraction(new LevelExtractionEvents.Context(null, null, null, null, null));
        assertEquals(List.of(befehle, true), gesehen);
    }

    @Test
    void modellLaderBauenUndErsetzen() throws Exception {
        // Reads model files from the test resource folder modelle; the loader registered in
        // starten builds Modell from their wert field.
        ResourceManager quellen = new FolderResourceManager(PackType.CLIENT_RESOURCES, Path.of(getClass().getResource("/modelle").toURI()));
        assertEquals(Map.of(id("item/eigen"), new Modell(3)), Modelle.eigeneModelle(quellen));
        UnbakedModel alt = new Modell(0);
        Map<Identifier, UnbakedModel> geladen = ModelLoadingPlugin.loadModels(new PreparableReloadListener.SharedState(quellen, null),
                Runnable::run, Map.of(id("item/eigen"), alt, id("item/fremd"), alt));
        // Only item/eigen is replaced by the loader's model; item/fremd keeps the model passed in.
        assertEquals(Map.of(id("item/eigen"), new Modell(3), id("item/fremd"), alt), geladen);
    }

    @Test
    void entityRendererErsetztUndAddLayers() throws Exception {
        List<EntityRenderersEvent.AddLayers> gesehen = new ArrayList<>();
        bei(EntityRenderersEvent.AddLayers.class, gesehen::add);
        EntityRendererProvider.Context kontext = new EntityRendererProvider.Context(new EntityModelSet());
        EntityRenderers.createRenderers(kontext);
        // What the mixin does at the end of createRenderers once woven.
        var haken = KlientRendererMixin.class.getDeclaredMethod("neofab$gebaut", EntityRendererProvider.Context.class,
                org.spongepowered.asm.mixin.injection.callback.CallbackInfo.class);
        haken.setAccessible(true);
        // Static hook, hence the null target; a null CallbackInfo is passed.
        haken.invoke(null, kontext, null);
        // Afterwards the renderer map holds EIGEN for WESEN, and the AddLayers event reports EIGEN
        // and the same context.
        assertSame(EIGEN, EntityRenderers.RENDERERS.get(WESEN));
        assertSame(EIGEN, gesehen.get(0).getRenderer(WESEN));
        assertSame(kontext, gesehen.get(0).getContext());
    }

    @Test
    void ticksChunksWesenTagsUndVerbindung() {
        class Wesen extends Entity implements NeoFabEntity {
            public void onAddedToLevel() { SPUR.add("dazu"); }
            public void onRemovedFromLevel() { SPUR.add("weg"); }
        }
        class Block extends BlockEntity implements NeoFabBlockEntity {
            public void onLoad() { SPUR.add("laden"); }
            public void onChunkUnloaded() { SPUR.add("entladen"); }
        }
        var mc = Minecraft.getInstance();
        var zugang = new RegistryAccess.ImmutableRegistryAccess(List.of());
        var welt = new ClientLevel(zugang);
        var chunk = new LevelChunk(null);
        var netz = new ClientPacketListener(new Connection(), zugang);
        var wesen = new Wesen();
        var block = new Block();
        // Expected trace in call order: classes stand for events, List.of(welt) for the
        // LevelEvent.Load of welt, and strings for the holders' own hooks.
        List<Object> erwartet = List.of(ClientTickEvent.Pre.class, ClientTickEvent.Post.class, LevelTickEvent.Pre.class,
                LevelTickEvent.Post.class, ChunkEvent.Load.class, ChunkEvent.Unload.class, List.of(welt),
                EntityJoinLevelEvent.class, "dazu", "weg", EntityLeaveLevelEvent.class, "laden", "entladen",
                TagsUpdatedEvent.ClientTagsLoaded.class, ClientPlayerNetworkEvent.LoggingIn.class,
                ClientPlayerNetworkEvent.LoggingOut.class);
        // Every Class entry gets a listener that adds the event itself; the final comparison maps
        // events back to their classes.
        for (Object k : erwartet) if (k instanceof Class c) bei(c, SPUR::add);
        bei(LevelEvent.Unload.class, e -> SPUR.add(e.getLevel()));
        // Load wraps the level in a list, so it can be told apart from Unload in the trace.
        bei(LevelEvent.Load.class, e -> SPUR.add(List.of(e.getLevel())));
        SPUR.clear();
        ClientTickEvents.START_CLIENT_TICK.invoker().onTick(mc);
        ClientTickEvents.END_CLIENT_TICK.invoker().onTick(mc);
        ClientTickEvents.START_LEVEL_TICK.invoker().onTick(welt);
        ClientTickEvents.END_LEVEL_TICK.invoker().onTick(welt);
        ClientChunkEvents.CHUNK_LOAD.invoker().onChunk(welt, chunk);
        ClientChunkEvents.CHUNK_UNLOAD.invoker().onChunk(welt, chunk);
        // The first change yields only a Load for welt, with no Unload.
        ClientLevelEvents.AFTER_CLIENT_LEVEL_CHANGE.invoker().afterLevelChange(mc, welt);
        // Entity load posts EntityJoinLevelEvent before onAddedToLevel; unload calls
        // onRemovedFromLevel before EntityLeaveLevelEvent.
        ClientEntityEvents.ENTITY_LOAD.invoker().onEntity(wesen, welt);
        ClientEntityEvents.ENTITY_UNLOAD.invoker().onEntity(wesen, welt);
        ClientBlockEntityEvents.BLOCK_ENTITY_LOAD.invoker().onBlockEntity(block, welt);
        ClientBlockEntityEvents.BLOCK_ENTITY_UNLOAD.invoker().onBlockEntity(block, welt);
        // The two TAGS_LOADED calls, one with false and one with true, must produce exactly one
        // ClientTagsLoaded.
        CommonLifecycleEvents.TAGS_LOADED.invoker().onTagsLoaded(zugang, false);
        CommonLifecycleEvents.TAGS_LOADED.invoker().onTagsLoaded(zugang, true);
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(netz, null, mc);
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(netz, mc);
        assertEquals(erwartet, SPUR.stream().map(o -> o instanceof Event ? o.getClass() : o).toList());
        // Betreten laedt die Welt; Wechsel entlaedt die verlassene und laedt die neue.
        var andere = new ClientLevel(zugang);
        SPUR.clear();
        ClientLevelEvents.AFTER_CLIENT_LEVEL_CHANGE.invoker().afterLevelChange(mc, andere);
        assertEquals(List.of(welt, List.of(andere)), SPUR);
        // Changing to null only unloads andere; no Load follows.
        ClientLevelEvents.AFTER_CLIENT_LEVEL_CHANGE.invoker().afterLevelChange(mc, null);
        assertEquals(List.of(welt, List.of(andere), andere), SPUR);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void synchronisierterAnhangWirdBeimSetzenGelesen() {
        class Halter extends Entity implements NeoFabEntity, IAttachmentHolder {}
        // The handler writes the value as a VarInt and, on reading, adds the value already held,
        // so the result shows both the received number and the old one.
        AttachmentType<Integer> typ = AttachmentType.builder(() -> 0).sync(new AttachmentSyncHandler<Integer>() {
            public void write(RegistryFriendlyByteBuf buf, Integer wert, boolean erst) { buf.writeVarInt(wert); }
            public Integer read(IAttachmentHolder h, RegistryFriendlyByteBuf buf, Integer vorher) {
                assertInstanceOf(Halter.class, h);
                return buf.readVarInt() + vorher;
            }
            public boolean sendToPlayer(IAttachmentHolder h, ServerPlayer p) { return true; }
        }).build();
        typ.anmelden(id("summe"));
        // Roh, da der empfangene Wert zunaechst kein Integer ist.
        net.fabricmc.fabric.api.attachment.v1.AttachmentType fabric = typ.fabric();
        Halter wesen = new Halter();
        wesen.setAttached(fabric, 10);
        ClientEntityEvents.ENTITY_LOAD.invoker().onEntity(wesen, null);
        // Unlesbare Bytes lassen den alten Wert stehen.
        RegistryFriendlyByteBuf puffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), null, null);
        puffer.writeByteArray(new byte[0]);
        wesen.setAttached(fabric, fabric.syncCodec().decode(puffer));
        assertEquals(10, wesen.getAttached(fabric));
        fabric.syncCodec().encode(puffer, 5);
        // read runs only when the decoded value is set on wesen, so vorher is the held 10 and the
        // result is 5 + 10 = 15.
        wesen.setAttached(fabric, fabric.syncCodec().decode(puffer));
        assertEquals(15, wesen.getAttached(fabric));
    }

    @Test
    void erstesGewinntInDenKlientRegistern() {
        // Both registries keep the codec registered first under each id.
        assertSame(ERST, BuiltInClientRegistries.ITEM_MODEL_TYPE.getValue(id("m")));
        assertSame(ERST, BuiltInClientRegistries.SPRITE_SOURCE_TYPE.getValue(id("s")));
    }

    @Test
    void schichtKennungenInBeideRichtungen() {
        Set<Identifier> neo = new HashSet<>();
        for (Identifier fabric : NeoFabKlient.HUD_EBENEN) {
            neo.add(VanillaGuiLayers.neoforge(fabric));
            assertEquals(fabric, VanillaGuiLayers.fabric(VanillaGuiLayers.neoforge(fabric)));
        }
        // The Fabric layer ids must map to 24 distinct NeoForge ids, each mapping back to the id
        // it came from.
        assertEquals(24, neo.size());
        assertEquals(VanillaGuiLayers.CAMERA_OVERLAYS, VanillaGuiLayers.neoforge(VanillaHudElements.MISC_OVERLAYS));
        // An id outside the vanilla layers passes through unchanged.
        assertEquals(id("eigen"), VanillaGuiLayers.fabric(id("eigen")));
    }

    @Test
    void tooltipUmbruchNurOhnePlatz() {
        List<Either<FormattedText, TooltipComponent>> teile = List.of(Either.left(Component.literal("eins zwei drei vier")), Either.right(new Daten()));
        // 19 characters: at x 30 of 60 there are 14 to the right and 2 to the left, at x 30 of 100 there are 54.
        assertEquals(List.of("eins zwei drei", "vier", new Baustein()), texte(ClientHooks.gatherTooltipComponentsFromElements(ItemStack.EMPTY, teile, 30, 60, 50, new Font())));
        assertEquals(List.of("eins zwei drei vier", new Baustein()), texte(ClientHooks.gatherTooltipComponentsFromElements(ItemStack.EMPTY, teile, 30, 100, 50, new Font())));
    }

    /**
     * Unwraps Text components through text().text() and keeps other components, so strings and
     * Baustein compare in one list.
     */
    static List<Object> texte(List<ClientTooltipComponent> bausteine) {
        return bausteine.stream().map(b -> b instanceof ClientTooltipComponent.Text t ? (Object) t.text().text() : b).toList();
    }
}

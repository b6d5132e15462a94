/*
 * Vanilla HUD layer ids, mapped both ways to Fabric's VanillaHudElements.
 */
package de.calsator.neofab.neoforge.client.gui;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.resources.Identifier;

/** Die Vanilla-HUD-Schichten. */
public final class VanillaGuiLayers {
    /**
     * Maps each layer id to its Fabric HUD element id in both directions. A BiMap refuses a value
     * already bound to another key, so two constants naming the same Fabric element would make
     * class initialisation fail.
     */
    private static final BiMap<Identifier, Identifier> FABRIC = HashBiMap.create();

    /**
     * Each constant goes through id, which also fills FABRIC; FABRIC is declared first because
     * static fields initialise in textual order and it would still be null here otherwise.
     */
    public static final Identifier CAMERA_OVERLAYS = id("camera_overlays", VanillaHudElements.MISC_OVERLAYS),
            CROSSHAIR = id("crosshair", VanillaHudElements.CROSSHAIR),
            SPECTATOR_MENU = id("spectator_menu", VanillaHudElements.SPECTATOR_MENU),
            HOTBAR = id("hotbar", VanillaHudElements.HOTBAR),
            ARMOR_LEVEL = id("armor_level", VanillaHudElements.ARMOR_BAR),
            PLAYER_HEALTH = id("player_health", VanillaHudElements.HEALTH_BAR),
            FOOD_LEVEL = id("food_level", VanillaHudElements.FOOD_BAR),
            AIR_LEVEL = id("air_level", VanillaHudElements.AIR_BAR),
            VEHICLE_HEALTH = id("vehicle_health", VanillaHudElements.MOUNT_HEALTH),
            CONTEXTUAL_INFO_BAR_BACKGROUND = id("contextual_info_bar_background", VanillaHudElements.INFO_BAR),
            EXPERIENCE_LEVEL = id("experience_level", VanillaHudElements.EXPERIENCE_LEVEL),
            CONTEXTUAL_INFO_BAR = id("contextual_info_bar", VanillaHudElements.INFO_BAR_FOREGROUND),
            SELECTED_ITEM_NAME = id("selected_item_name", VanillaHudElements.HELD_ITEM_TOOLTIP),
            SPECTATOR_TOOLTIP = id("spectator_tooltip", VanillaHudElements.SPECTATOR_TOOLTIP),
            EFFECTS = id("effects", VanillaHudElements.MOB_EFFECTS),
            BOSS_OVERLAY = id("boss_overlay", VanillaHudElements.BOSS_BAR),
            SLEEP_OVERLAY = id("sleep_overlay", VanillaHudElements.SLEEP),
            DEMO_OVERLAY = id("demo_overlay", VanillaHudElements.DEMO_TIMER),
            SCOREBOARD_SIDEBAR = id("scoreboard_sidebar", VanillaHudElements.SCOREBOARD),
            OVERLAY_MESSAGE = id("overlay_message", VanillaHudElements.OVERLAY_MESSAGE),
            TITLE = id("title", VanillaHudElements.TITLE_AND_SUBTITLE),
            CHAT = id("chat", VanillaHudElements.CHAT),
            TAB_LIST = id("tab_list", VanillaHudElements.PLAYER_LIST),
            SUBTITLE_OVERLAY = id("subtitle_overlay", VanillaHudElements.SUBTITLES);

    private static Identifier id(String pfad, Identifier fabric) {
        // The layer id sits in the default minecraft namespace, so for example "hotbar" becomes
        // minecraft:hotbar and is mapped to VanillaHudElements.HOTBAR.
        Identifier id = Identifier.withDefaultNamespace(pfad);
        FABRIC.put(id, fabric);
        return id;
    }

    /** Fabric-Element zu Schicht. */
    public static Identifier neoforge(Identifier fabricId) {
        // Looks the Fabric id up in the inverse view, so neoforge(VanillaHudElements.CHAT) yields
        // CHAT; an id with no mapping comes back unchanged instead of null.
        return FABRIC.inverse().getOrDefault(fabricId, fabricId);
    }

    /** Schicht zu Fabric-Element. */
    public static Identifier fabric(Identifier layerId) {
        // The same fallback works in the other direction: an unmapped layer id is returned as is,
        // so callers can pass any id through without a separate lookup check.
        return FABRIC.getOrDefault(layerId, layerId);
    }
}

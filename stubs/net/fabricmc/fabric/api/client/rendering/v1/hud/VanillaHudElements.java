// Stand-in for Fabric API's VanillaHudElements.
package net.fabricmc.fabric.api.client.rendering.v1.hud;
import java.util.*;
import net.minecraft.resources.*;
public class VanillaHudElements {
	static final List<Identifier> ALL = new ArrayList<>();
	private static final String[] PATHS = "misc_overlays crosshair spectator_menu hotbar armor_bar health_bar food_bar air_bar mount_health info_bar experience_level info_bar_foreground held_item_tooltip spectator_tooltip mob_effects boss_bar sleep demo_timer scoreboard overlay_message title_and_subtitle chat player_list subtitles".split(" ");
	public static final Identifier MISC_OVERLAYS = v(), CROSSHAIR = v(), SPECTATOR_MENU = v(), HOTBAR = v(), ARMOR_BAR = v(), HEALTH_BAR = v(),
			FOOD_BAR = v(), AIR_BAR = v(), MOUNT_HEALTH = v(), INFO_BAR = v(), EXPERIENCE_LEVEL = v(), INFO_BAR_FOREGROUND = v(),
			HELD_ITEM_TOOLTIP = v(), SPECTATOR_TOOLTIP = v(), MOB_EFFECTS = v(), BOSS_BAR = v(), SLEEP = v(), DEMO_TIMER = v(), SCOREBOARD = v(),
			OVERLAY_MESSAGE = v(), TITLE_AND_SUBTITLE = v(), CHAT = v(), PLAYER_LIST = v(), SUBTITLES = v();
	private static Identifier v() { Identifier id = Identifier.withDefaultNamespace(PATHS[ALL.size()]); ALL.add(id); return id; }
}

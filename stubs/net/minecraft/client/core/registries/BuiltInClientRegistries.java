// Stand-in for Minecraft's BuiltInClientRegistries.
package net.minecraft.client.core.registries;
import com.mojang.serialization.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.item.properties.select.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
public class BuiltInClientRegistries {
	public static final Registry<MapCodec<?>> ITEM_MODEL_TYPE = r("item_model_type"), SPECIAL_MODEL_RENDERER_TYPE = r("special_model_renderer_type"),
			CONDITIONAL_ITEM_MODEL_PROPERTY_TYPE = r("conditional_item_model_property_type"), RANGE_SELECT_ITEM_MODEL_PROPERTY_TYPE = r("range_select_item_model_property_type"),
			SPRITE_SOURCE_TYPE = r("sprite_source_type");
	public static final Registry<SelectItemModelProperty.Type<?, ?>> SELECT_ITEM_MODEL_PROPERTY_TYPE = r("select_item_model_property_type");
	public static final Registry<EntityRendererProvider<?>> ENTITY_RENDERER = r("entity_renderer");
	public static final Registry<BlockEntityRendererProvider<?, ?>> BLOCK_ENTITY_RENDERER = new MappedRegistry<>(ClientRegistries.BLOCK_ENTITY_RENDERER);
	public static final Registry<MenuScreens.ScreenConstructor<?, ?>> MENU_SCREEN = r("menu_screen");
	private static <T> Registry<T> r(String name) { return new MappedRegistry<>(Registries.key(name)); }
}

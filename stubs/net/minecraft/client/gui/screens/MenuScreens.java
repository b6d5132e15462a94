// Stand-in for Minecraft's MenuScreens.
package net.minecraft.client.gui.screens;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.inventory.*;
public class MenuScreens {
	public static void register(WritableRegistry<ScreenConstructor<?, ?>> registry, MenuType<?> type, ScreenConstructor<?, ?> constructor) {
		Registry.register(registry, BuiltInRegistries.MENU.getKey(type), constructor);
	}
	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen & MenuAccess<T>> {}
}

/*
 * Event that binds a menu type to its screen constructor by registering them with MenuScreens in
 * the client's built-in menu screen registry.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.client.core.registries.BuiltInClientRegistries;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.core.WritableRegistry;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/**
 * Verbindet einen {@link MenuType} mit seinem Screen.
 */
public class RegisterMenuScreensEvent extends Event {

    public <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(
            final MenuType<? extends M> typ, final MenuScreens.ScreenConstructor<M, U> konstruktor) {
        // The raw cast to WritableRegistry lets the built-in registry be passed to
        // MenuScreens.register.
        MenuScreens.register((WritableRegistry) BuiltInClientRegistries.MENU_SCREEN, typ, konstruktor);
    }

}

/*
 * Adds and removes a screen's widgets through Fabric's Screens list.
 */
package de.calsator.neofab;

import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;

/** Widgets eines Bildschirms. */
final class FabricKlient {
    /** Fuegt dem Bildschirm das Widget hinzu. */
    static void widgetDazu(Screen bildschirm, GuiEventListener widget) {
        // Fabrics Liste fuehrt nur Widgets.
        Screens.getButtons(bildschirm).add((AbstractWidget) widget);
    }

    /** Nimmt das Widget vom Bildschirm. */
    static void widgetWeg(Screen bildschirm, GuiEventListener widget) {
        Screens.getButtons(bildschirm).remove(widget);
    }
}

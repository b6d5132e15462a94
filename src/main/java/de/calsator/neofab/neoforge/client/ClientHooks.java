/*
 * Tooltip elements to components; text with no room beside the mouse is wrapped.
 */
package de.calsator.neofab.neoforge.client;

import com.mojang.datafixers.util.Either;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

/** Hilfen für die Client-Mixins. */
public final class ClientHooks {
    /** Bausteine aus Tooltip-Elementen, mit Umbruch. */
    public static List<ClientTooltipComponent> gatherTooltipComponentsFromElements(ItemStack stack,
            List<Either<FormattedText, TooltipComponent>> elements, int mouseX, int screenWidth, int screenHeight,
            Font font) {
        int breite = 0;
        for (Either<FormattedText, TooltipComponent> element : elements) {
            breite = Math.max(breite, element.map(font::width, daten -> 0));
        }
        // Drawn 12 px right of the mouse or 24 px left of it, 4 px from the screen edge.
        int rechts = screenWidth - mouseX - 16, links = mouseX - 28;
        int zeile = breite > rechts && breite > links ? Math.max(rechts, links) : breite;
        List<ClientTooltipComponent> bausteine = new ArrayList<>();
        for (Either<FormattedText, TooltipComponent> element : elements) {
            element.ifLeft(text -> font.split(text, zeile)
                            .forEach(teil -> bausteine.add(ClientTooltipComponent.create(teil))))
                    .ifRight(daten -> bausteine.add(ClientTooltipComponent.create(daten)));
        }
        return bausteine;
    }
}

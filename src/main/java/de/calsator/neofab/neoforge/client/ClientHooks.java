/*
 * Tooltip elements to components; text with no room beside the mouse is wrapped.
 */
package de.calsator.neofab.neoforge.client;

import com.mojang.datafixers.util.Either;

import java.util.*;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

/** Hilfen für die Client-Mixins. */
public final class ClientHooks {
    /** Bausteine aus Tooltip-Elementen, mit Umbruch. */
    public static List<ClientTooltipComponent> gatherTooltipComponentsFromElements(ItemStack stack,
            List<Either<FormattedText, TooltipComponent>> elements, int mouseX, int screenWidth, int screenHeight, Font font) {
        int breite = 0;
        for (Either<FormattedText, TooltipComponent> e : elements) {
            breite = Math.max(breite, e.map(font::width, d -> 0));
        }
        // Drawn 12 px right of the mouse or 24 px left of it, 4 px from the screen edge.
        int rechts = screenWidth - mouseX - 16, links = mouseX - 28;
        int zeile = breite > rechts && breite > links ? Math.max(rechts, links) : breite;
        List<ClientTooltipComponent> bausteine = new ArrayList<>();
        for (Either<FormattedText, TooltipComponent> e : elements) {
            e.ifLeft(text -> font.split(text, zeile).forEach(z -> bausteine.add(ClientTooltipComponent.create(z))))
                    .ifRight(d -> bausteine.add(ClientTooltipComponent.create(d)));
        }
        return bausteine;
    }
}

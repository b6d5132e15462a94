/*
 * Posted per item tooltip build; edits to its lines show.
 */
package de.calsator.neofab.neoforge.event.entity.player;

import de.calsator.neofab.bus.api.Event;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/** Wird bei jedem Aufbau eines Gegenstand-Tooltips gepostet; Änderungen an den Zeilen werden angezeigt. */
public class ItemTooltipEvent extends Event {
    /**
     * The stack whose tooltip is being built.
     */
    private final ItemStack stapel;
    private final Player spieler;
    private final TooltipFlag art;
    /**
     * The constructor stores the very list it is given, and getToolTip hands that same list out,
     * so lines a listener adds, removes or reorders land in the caller's list and show up in the
     * tooltip.
     */
    private final List<Component> zeilen;
    private final Item.TooltipContext kontext;

    /**
     * Stores every argument as given, without checks or copies.
     */
    public ItemTooltipEvent(ItemStack stapel, Player spieler, TooltipFlag art, List<Component> zeilen,
            Item.TooltipContext kontext) {
        this.stapel = stapel;
        this.spieler = spieler;
        this.art = art;
        this.zeilen = zeilen;
        this.kontext = kontext;
    }

    public ItemStack getItemStack() { return stapel; }
    /**
     * Returns the player under the name getEntity, in line with the other entity events.
     */
    public Player getEntity() { return spieler; }
    public TooltipFlag getFlags() { return art; }
    public List<Component> getToolTip() { return zeilen; }
    public Item.TooltipContext getContext() { return kontext; }
}

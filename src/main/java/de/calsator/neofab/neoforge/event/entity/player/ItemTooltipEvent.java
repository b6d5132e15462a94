/*
 * Posted per item tooltip build; edits to its lines show.
 */
package de.calsator.neofab.neoforge.event.entity.player;

import de.calsator.neofab.bus.api.Event;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;

public class ItemTooltipEvent extends Event {
    private final ItemStack stapel;
    private final Player spieler;
    private final TooltipFlag art;
    private final List<Component> zeilen;
    private final Item.TooltipContext kontext;

    public ItemTooltipEvent(ItemStack s, Player p, TooltipFlag f, List<Component> z, Item.TooltipContext k) {
        this.stapel = s;
        this.spieler = p;
        this.art = f;
        this.zeilen = z;
        this.kontext = k;
    }

    public ItemStack getItemStack() { return stapel; }
    public Player getEntity() { return spieler; }
    public TooltipFlag getFlags() { return art; }
    public List<Component> getToolTip() { return zeilen; }
    public Item.TooltipContext getContext() { return kontext; }
}

// Stand-in for Minecraft's LootTable: a fixed list of drops, passed through MODIFY_DROPS on each roll but a raw one.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    private final List<ItemStack> items;

    public LootTable(List<ItemStack> items) { this.items = List.copyOf(items); }

    /**
     * Ignores the context and copies the same fixed list each time, unlike Minecraft, which rolls
     * pools at random.
     */
    public void getRandomItemsRaw(LootContext context, Consumer<ItemStack> output) {
        for (ItemStack s : items) output.accept(s.copy());
    }

    @SuppressWarnings("unchecked")
    public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
        ObjectArrayList<ItemStack> drops = new ObjectArrayList<>();
        getRandomItemsRaw(context, drops::add);
        Holder<LootTable> holder = context.getResolver().lookup(Registries.LOOT_TABLE)
                .filter(r -> r instanceof Registry).map(r -> (Registry<LootTable>) r).map(r -> r.wrapAsHolder(this))
                .orElseGet(() -> Holder.direct(this));
        LootTableEvents.MODIFY_DROPS.invoker().modifyLootTableDrops(holder, context, drops);
        return drops;
    }
}

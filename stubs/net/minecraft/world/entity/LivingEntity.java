// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    public ItemStack getItemBySlot(EquipmentSlot slot) { return ItemStack.EMPTY; }
    public int getMaxAirSupply() { return 300; }
    protected int decreaseAirSupply(int luft) { return luft - 1; }
    protected int increaseAirSupply(int luft) { return Math.min(luft + 4, getMaxAirSupply()); }
    protected void doHurtEquipment(DamageSource quelle, float schaden, EquipmentSlot... slots) {}
    public Optional<Float> applyItemBlocking(ServerLevel level, DamageSource quelle, float schaden) { return Optional.empty(); }
    public boolean canBeAffected(MobEffectInstance effekt) { return true; }
    protected void tickEffects() { onEffectsRemoved(List.of()); }
    protected void onEffectsRemoved(Collection<MobEffectInstance> effekte) {}
}

/*
 * Makes every Entity a NeoFabEntity and an attachment holder.
 */
package de.calsator.neofab.mixin;

import de.calsator.neofab.NeoFabEntity;
import de.calsator.neofab.neoforge.attachment.IAttachmentHolder;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;

/** {@link NeoFabEntity} und {@link IAttachmentHolder} auf jedes Wesen */
@Mixin(Entity.class)
public abstract class EntityMixin implements NeoFabEntity, IAttachmentHolder {
}

/*
 * Makes every BlockEntity a NeoFabBlockEntity and an attachment holder.
 */
package de.calsator.neofab.mixin;

import de.calsator.neofab.NeoFabBlockEntity;
import de.calsator.neofab.neoforge.attachment.IAttachmentHolder;

import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Mixin;

/** {@link NeoFabBlockEntity} und {@link IAttachmentHolder} auf jedes Blockobjekt */
@Mixin(BlockEntity.class)
public abstract class BlockEntityMixin implements NeoFabBlockEntity, IAttachmentHolder {
}

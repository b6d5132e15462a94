/*
 * Makes every LevelChunk an attachment holder.
 */
package de.calsator.neofab.mixin;

import de.calsator.neofab.neoforge.attachment.IAttachmentHolder;

import net.minecraft.world.level.chunk.LevelChunk;

import org.spongepowered.asm.mixin.Mixin;

/** {@link IAttachmentHolder} auf jeden Chunk */
@Mixin(LevelChunk.class)
public abstract class LevelChunkMixin implements IAttachmentHolder {
}

// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;

public class BlockEntity implements AttachmentTarget {
}

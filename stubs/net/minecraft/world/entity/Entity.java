// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.minecraft.world.level.Level;

public class Entity implements AttachmentTarget {
    protected Level level;
}

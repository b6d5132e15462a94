// Stand-in for Minecraft's ConditionalItemModelProperty.
package net.minecraft.client.renderer.item.properties.conditional;
public interface ConditionalItemModelProperty {}

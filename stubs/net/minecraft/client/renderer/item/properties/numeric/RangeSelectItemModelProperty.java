// Stand-in for Minecraft's RangeSelectItemModelProperty.
package net.minecraft.client.renderer.item.properties.numeric;
public interface RangeSelectItemModelProperty {}

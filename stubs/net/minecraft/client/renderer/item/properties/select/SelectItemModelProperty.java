// Stand-in for Minecraft's SelectItemModelProperty.
package net.minecraft.client.renderer.item.properties.select;
public interface SelectItemModelProperty<T> {
	record Type<P extends SelectItemModelProperty<T>, T>() {}
}

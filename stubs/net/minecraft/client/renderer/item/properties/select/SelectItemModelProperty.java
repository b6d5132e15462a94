// Stand-in for Minecraft's SelectItemModelProperty.
package net.minecraft.client.renderer.item.properties.select;
import com.mojang.serialization.*;
public interface SelectItemModelProperty<T> {
	record Type<P extends SelectItemModelProperty<T>, T>(MapCodec<P> codec) {}
}

// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;
import net.minecraft.resources.*;
public class DataComponents {
	/**
	 * Plain instance with no codecs.
	 */
	public static final DataComponentType<Identifier> TOOLTIP_STYLE = new DataComponentType<>();
}

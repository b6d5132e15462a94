// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.inventory.*;
public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
	/**
	 * This stub types the field and its getter as Object, where Minecraft uses Slot.
	 */
	public Object hoveredSlot;
	public Object getSlotUnderMouse() { return hoveredSlot; }
}

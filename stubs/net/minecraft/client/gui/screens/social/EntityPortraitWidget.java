// Stand-in for Minecraft's EntityPortraitWidget.
package net.minecraft.client.gui.screens.social;
import net.minecraft.client.gui.*;
import net.minecraft.world.entity.*;
public class EntityPortraitWidget {
	public static void extractEntityInInventoryFollowsMouse(GuiGraphicsExtractor g, int x0, int y0, int x1, int y1, int size, float offset, LivingEntity e) {}
}

// Stand-in for Minecraft's AbstractWidget.
package net.minecraft.client.gui.components;
import net.minecraft.client.gui.components.events.GuiEventListener;
/**
 * This stub is empty, unlike Minecraft's AbstractWidget, which has a position, a size, a message
 * and its own rendering.
 */
public abstract class AbstractWidget implements GuiEventListener {}

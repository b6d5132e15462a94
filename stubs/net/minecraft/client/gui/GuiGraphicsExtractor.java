// Stand-in for Minecraft's GuiGraphicsExtractor.
package net.minecraft.client.gui;
import net.minecraft.client.*;
public record GuiGraphicsExtractor(int guiWidth, int guiHeight, int mouseX, int mouseY, float partialTicks, DeltaTracker deltaTracker) {}

// Stand-in for Minecraft's GuiElementRenderState.
package net.minecraft.client.renderer.state.gui;
public interface GuiElementRenderState {}

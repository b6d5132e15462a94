// Stand-in for Minecraft's LevelRenderState.
package net.minecraft.client.renderer.state;
public class LevelRenderState {}

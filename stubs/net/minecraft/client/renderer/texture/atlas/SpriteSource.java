// Stand-in for Minecraft's SpriteSource.
package net.minecraft.client.renderer.texture.atlas;
public interface SpriteSource {}

// Stand-in for Minecraft's FluidModel.
package net.minecraft.client.renderer.block;
public class FluidModel {
	public static class Unbaked {}
}

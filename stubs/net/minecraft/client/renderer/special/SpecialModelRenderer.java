// Stand-in for Minecraft's SpecialModelRenderer.
package net.minecraft.client.renderer.special;
public interface SpecialModelRenderer<T> {
	interface Unbaked<T> {}
}

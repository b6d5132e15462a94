// Stand-in for Minecraft's BlockEntityRendererProvider.
package net.minecraft.client.renderer.blockentity;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.world.level.block.entity.*;
public interface BlockEntityRendererProvider<T extends BlockEntity, S extends BlockEntityRenderState> {
	/**
	 * This stub returns Object, where Minecraft's provider returns a BlockEntityRenderer for T and
	 * S.
	 */
	Object create(Context context);
	class Context {}
}

// Stand-in for Fabric API's ClientBlockEntityEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.level.block.entity.*;
public class ClientBlockEntityEvents {
	/**
	 * Fabric API gives BLOCK_ENTITY_UNLOAD its own Unload type.
	 */
	public static final Event<Load> BLOCK_ENTITY_LOAD = e(), BLOCK_ENTITY_UNLOAD = e();
	public interface Load { void onBlockEntity(BlockEntity blockEntity, ClientLevel level); }
	private static Event<Load> e() { return EventFactory.createArrayBacked(Load.class, ls -> (x, w) -> { for (Load l : ls) l.onBlockEntity(x, w); }); }
}

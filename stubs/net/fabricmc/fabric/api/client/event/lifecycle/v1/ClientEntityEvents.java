// Stand-in for Fabric API's ClientEntityEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.*;
public class ClientEntityEvents {
	/**
	 * Fabric API gives ENTITY_UNLOAD its own Unload type.
	 */
	public static final Event<Load> ENTITY_LOAD = e(), ENTITY_UNLOAD = e();
	public interface Load { void onEntity(Entity entity, ClientLevel level); }
	private static Event<Load> e() { return EventFactory.createArrayBacked(Load.class, ls -> (x, w) -> { for (Load l : ls) l.onEntity(x, w); }); }
}

// Stand-in for Fabric API's ClientTickEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
public class ClientTickEvents {
	/**
	 * Fabric API splits these into StartTick and EndTick types.
	 */
	public static final Event<ClientTick> START_CLIENT_TICK = c(), END_CLIENT_TICK = c();
	public static final Event<LevelTick> START_LEVEL_TICK = l(), END_LEVEL_TICK = l();
	public interface ClientTick { void onTick(Minecraft client); }
	public interface LevelTick { void onTick(ClientLevel level); }
	private static Event<ClientTick> c() { return EventFactory.createArrayBacked(ClientTick.class, ls -> m -> { for (ClientTick l : ls) l.onTick(m); }); }
	private static Event<LevelTick> l() { return EventFactory.createArrayBacked(LevelTick.class, ls -> w -> { for (LevelTick l : ls) l.onTick(w); }); }
}

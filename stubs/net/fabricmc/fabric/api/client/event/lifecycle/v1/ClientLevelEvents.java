// Stand-in for Fabric API's ClientLevelEvents.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
public class ClientLevelEvents {
	public static final Event<Change> AFTER_CLIENT_LEVEL_CHANGE = EventFactory.createArrayBacked(Change.class, ls -> (m, w) -> { for (Change l : ls) l.afterLevelChange(m, w); });
	public interface Change { void afterLevelChange(Minecraft client, ClientLevel level); }
}

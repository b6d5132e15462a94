// Stand-in for Fabric API's ClientPlayConnectionEvents.
package net.fabricmc.fabric.api.client.networking.v1;
import net.fabricmc.fabric.api.event.*;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
public class ClientPlayConnectionEvents {
	/**
	 * Fabric API also has an INIT event, absent here.
	 */
	public static final Event<Join> JOIN = EventFactory.createArrayBacked(Join.class, ls -> (h, s, m) -> { for (Join l : ls) l.onPlayReady(h, s, m); });
	public static final Event<Disconnect> DISCONNECT = EventFactory.createArrayBacked(Disconnect.class, ls -> (h, m) -> { for (Disconnect l : ls) l.onPlayDisconnect(h, m); });
	public interface Join { void onPlayReady(ClientPacketListener handler, PacketSender sender, Minecraft client); }
	public interface Disconnect { void onPlayDisconnect(ClientPacketListener handler, Minecraft client); }
}

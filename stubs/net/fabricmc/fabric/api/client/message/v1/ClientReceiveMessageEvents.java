// Stand-in for Fabric API's ClientReceiveMessageEvents.
package net.fabricmc.fabric.api.client.message.v1;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.network.chat.*;
public class ClientReceiveMessageEvents {
	public static final Event<AllowGame> ALLOW_GAME = EventFactory.createArrayBacked(AllowGame.class, ls -> (m, o) -> {
		for (AllowGame l : ls) if (!l.allowReceiveGameMessage(m, o)) return false;
		return true;
	});
	public interface AllowGame { boolean allowReceiveGameMessage(Component message, boolean overlay); }
}

// Stand-in for Fabric API's ClientCommandRegistrationCallback.
package net.fabricmc.fabric.api.client.command.v2;
import com.mojang.brigadier.*;
import net.fabricmc.fabric.api.event.*;
public interface ClientCommandRegistrationCallback {
	Event<ClientCommandRegistrationCallback> EVENT = EventFactory.createArrayBacked(ClientCommandRegistrationCallback.class, ls -> d -> { for (ClientCommandRegistrationCallback l : ls) l.register(d); });
	/**
	 * Fabric API also passes a CommandBuildContext.
	 */
	void register(CommandDispatcher<FabricClientCommandSource> dispatcher);
}

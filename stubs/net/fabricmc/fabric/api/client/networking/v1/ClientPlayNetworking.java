// Stand-in for Fabric API's ClientPlayNetworking.
package net.fabricmc.fabric.api.client.networking.v1;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.player.*;
import net.minecraft.network.protocol.common.custom.*;
public class ClientPlayNetworking {
	private static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
		return RECEIVERS.putIfAbsent(type, handler) == null;
	}
	public static boolean receive(CustomPacketPayload payload) {
		PlayPayloadHandler h = RECEIVERS.get(payload.type());
		if (h != null) h.receive(payload, new Context(Minecraft.getInstance(), Minecraft.getInstance().player));
		return h != null;
	}
	public interface PlayPayloadHandler<T extends CustomPacketPayload> { void receive(T payload, Context context); }
	/**
	 * Fabric API's context also offers responseSender; this record does not.
	 */
	public record Context(Minecraft client, LocalPlayer player) {}
}

// Stand-in for Minecraft's ServerPlayer; channels are the payload ids its client receives, sent its outbox.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl();
    public final Set<Identifier> channels = new HashSet<>();
    public final List<CustomPacketPayload> sent = new ArrayList<>();

    public ServerPlayer(ServerLevel level) { this.level = level; }
    public ServerLevel level() { return (ServerLevel) level; }
}

// Stand-in for Fabric API's ServerLifecycleEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.level.ServerPlayer;

public final class ServerLifecycleEvents {
    public static final Event<SyncDataPackContents> SYNC_DATA_PACK_CONTENTS = EventFactory.createArrayBacked(SyncDataPackContents.class,
            ls -> (player, joined) -> { for (SyncDataPackContents l : ls) l.onSyncDataPackContents(player, joined); });
    public interface SyncDataPackContents { void onSyncDataPackContents(ServerPlayer player, boolean joined); }
}

// Stand-in for Fabric API's ServerBlockEntityEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class ServerBlockEntityEvents {
    public static final Event<Load> BLOCK_ENTITY_LOAD = EventFactory.createArrayBacked(Load.class,
            ls -> (blockEntity, level) -> { for (Load l : ls) l.onLoad(blockEntity, level); });
    public interface Load { void onLoad(BlockEntity blockEntity, ServerLevel level); }
}

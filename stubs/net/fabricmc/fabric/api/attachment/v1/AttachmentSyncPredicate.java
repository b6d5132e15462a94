// Stand-in for Fabric API's AttachmentSyncPredicate.
package net.fabricmc.fabric.api.attachment.v1;

import net.minecraft.server.level.ServerPlayer;

@FunctionalInterface
public interface AttachmentSyncPredicate {
    boolean test(AttachmentTarget target, ServerPlayer player);

    /**
     * targetOnly and allButTarget are absent here.
     */
    static AttachmentSyncPredicate all() { return (target, player) -> true; }
}

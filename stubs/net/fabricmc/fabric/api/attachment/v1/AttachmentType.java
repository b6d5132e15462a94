// Stand-in for Fabric API's AttachmentType.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

/**
 * There is no isPersistent or initializer here, unlike Fabric API.
 */
public record AttachmentType<A>(Identifier identifier, Codec<A> persistenceCodec, boolean copyOnEntityDeath,
        StreamCodec<? super RegistryFriendlyByteBuf, A> syncCodec, AttachmentSyncPredicate syncPredicate) {
}

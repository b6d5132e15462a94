// Stand-in for Fabric API's AttachmentRegistry.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

public final class AttachmentRegistry {
    /**
     * Builds the type without registering it or rejecting a repeated id, unlike Fabric API.
     */
    public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> bau) {
        Builder<A> b = new Builder<>();
        bau.accept(b);
        return new AttachmentType<>(id, b.codec, b.kopieren, b.netz, b.an);
    }

    public static final class Builder<A> {
        Codec<A> codec;
        boolean kopieren;
        StreamCodec<? super RegistryFriendlyByteBuf, A> netz;
        AttachmentSyncPredicate an;

        public Builder<A> persistent(Codec<A> codec) { this.codec = codec; return this; }
        public Builder<A> copyOnDeath() { this.kopieren = true; return this; }
        public Builder<A> syncWith(StreamCodec<? super RegistryFriendlyByteBuf, A> netz, AttachmentSyncPredicate an) { this.netz = netz; this.an = an; return this; }
    }
}

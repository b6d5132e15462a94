/*
 * Describes one attachment kind and turns it into a Fabric attachment type when anmelden is
 * called. Builder collects the default factory, persistence codec, copy-on-death flag, and sync
 * codec with its player filter; build copies them into final fields. A serializer-based codec
 * keeps loaded values as raw AnhangGespeichert tags until aufloesen or alleAufloesen reads them
 * against their holder. A handler-based sync codec ships opaque byte arrays that decode into
 * AnhangVorlaeufig; empfangen has a loaded client target read one as soon as it is set there.
 * fabric() works only after anmelden.
 */
package de.calsator.neofab.neoforge.attachment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import de.calsator.neofab.NeoFab;
import de.calsator.neofab.neoforge.common.util.ValueIOSerializable;

import io.netty.buffer.Unpooled;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.storage.TagValueOutput;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Anhang-Typ nach NeoForges Vorbild, abgebildet auf Fabrics Attachment-API. Serialisieren geht entweder
 * ueber einen Codec oder ueber einen {@link IAttachmentSerializer}, dessen Werte erst gelesen werden,
 * wenn der Halter bekannt ist.
 */
public final class AttachmentType<T> {

    final Function<IAttachmentHolder, T> standard;
    /**
     * Null means the Fabric type is created without persistence.
     */
    final Codec<T> codec;
    final boolean kopieren;
    final StreamCodec<? super RegistryFriendlyByteBuf, T> netz;
    /**
     * Set together with netz by every sync overload, and consulted only when netz is non-null.
     */
    final AttachmentSyncPredicate an;
    /** Fabric-Seite, nach {@link #anmelden(Identifier)} gesetzt. */
    private volatile net.fabricmc.fabric.api.attachment.v1.AttachmentType<T> fabric;
    /**
     * True only after serialize(IAttachmentSerializer). Such attachments may hold an
     * AnhangGespeichert instead of a T until aufloesen runs.
     */
    final boolean mitHalter;
    /** Nur nach {@link Builder#sync(AttachmentSyncHandler)}: empfangene Werte sind {@link AnhangVorlaeufig}. */
    final boolean mitHandler;

    /** Alle angemeldeten Anhaenge mit {@link Builder#serialize(IAttachmentSerializer)}, fuer {@link #alleAufloesen(Object)}. */
    static final List<AttachmentType<?>> MIT_HALTER = new CopyOnWriteArrayList<>();
    /** Alle angemeldeten Anhaenge mit {@link Builder#sync(AttachmentSyncHandler)}, fuer {@link #empfangen(Object)}. */
    static final List<AttachmentType<?>> MIT_HANDLER = new CopyOnWriteArrayList<>();

    private AttachmentType(final Builder<T> builder) {
        this.standard = builder.standard;
        this.codec = builder.codec;
        this.kopieren = builder.kopieren;
        this.netz = builder.netz;
        this.an = builder.an;
        this.mitHalter = builder.mitHalter;
        this.mitHandler = builder.mitHandler;
    }

    /**
     * Liest einen gespeicherten, noch ungelesenen Wert dieses Anhangs am Ziel; ist er nicht lesbar, wird
     * der Anhang entfernt.
     */
    @SuppressWarnings("unchecked")
    public void aufloesen(final Object ziel) {
        // All conditions must hold. An unregistered type, a target that is not both
        // AttachmentTarget and IAttachmentHolder, or a value that was already read leaves the
        // target untouched, so repeated calls do nothing more.
        if (this.fabric != null && ziel instanceof AttachmentTarget target && ziel instanceof IAttachmentHolder halter
                && target.getAttached(this.fabric) instanceof AnhangGespeichert gespeichert) {
            final Object wert = gespeichert.lesen(halter);
            // lesen returns null when reading threw. The raw tag is then removed, so it is also
            // absent from the next save.
            if (wert == null)
                target.removeAttached(this.fabric);
            else
                target.setAttached(this.fabric, (T) wert);
        }
    }

    /** Loest an {@code ziel} alle gespeicherten, noch ungelesenen Werte der Anhaenge in {@link #MIT_HALTER} auf. */
    public static void alleAufloesen(final Object ziel) {
        // The copy-on-write list iterates over a snapshot, so types added concurrently by anmelden
        // do not disturb this loop.
        for (final AttachmentType<?> typ : MIT_HALTER)
            typ.aufloesen(ziel);
    }

    /**
     * Sorgt dafuer, dass am Ziel jeder empfangene {@link AnhangVorlaeufig} der Anhaenge in
     * {@link #MIT_HANDLER} sogleich gegen den alten Wert gelesen wird.
     */
    public static void empfangen(final Object ziel) {
        if (ziel instanceof AttachmentTarget target)
            for (final AttachmentType<?> typ : MIT_HANDLER)
                typ.empfangenAn(target);
    }

    @SuppressWarnings("unchecked")
    private void empfangenAn(final AttachmentTarget target) {
        // Setting the read value fires the listener again, now with a value that is no
        // AnhangVorlaeufig, so it stops there.
        target.onAttachedSet(this.fabric).register((alt, neu) -> {
            if (neu instanceof AnhangVorlaeufig vorlaeufig)
                target.setAttached(this.fabric, (T) vorlaeufig.aufloesen(target, alt));
        });
    }

    public static <T> Builder<T> builder(final Supplier<T> standard) {
        return new Builder<>(halter -> standard.get());
    }

    public static <T> Builder<T> builder(final Function<IAttachmentHolder, T> standard) {
        return new Builder<>(standard);
    }

    /**
     * Anhang fuer {@link ValueIOSerializable}-Werte: gelesen wird in einen frischen Wert des Lieferanten,
     * geschrieben ueber {@link ValueIOSerializable#serialize(ValueOutput)}.
     *
     * @param lieferant liefert den Standardwert und den Wert, in den gelesen wird
     */
    public static <S extends ValueIOSerializable> Builder<S> serializable(final Supplier<S> lieferant) {
        // lieferant is called once for every default value and once for every read, so each read
        // fills a fresh instance.
        return new Builder<>(v -> lieferant.get())
                .serialize(new IAttachmentSerializer<>() {
                    @Override
                    public S read(final IAttachmentHolder holder, final ValueInput input) {
                        final var wert = lieferant.get();
                        wert.deserialize(input);
                        return wert;
                    }

                    @Override
                    public boolean write(final S what, final ValueOutput output) {
                        what.serialize(output);
                        return true;
                    }
                });
    }

    /** Erzeugt den Standardwert fuer diesen Anhang am Halter. */
    public T neu(final IAttachmentHolder halter) {
        return this.standard.apply(halter);
    }

    /** Fabrics Typ fuer {@code getAttached}/{@code setAttached}, erst nach {@link #anmelden(Identifier)} da. */
    public net.fabricmc.fabric.api.attachment.v1.AttachmentType<T> fabric() {
        // Only anmelden sets this field, so any call before registration throws.
        if (this.fabric == null)
            throw new IllegalStateException("Anhang nicht registriert");
        return this.fabric;
    }

    /**
     * Meldet diesen Anhang bei Fabrics Attachment-Registry an; weitere Aufrufe bleiben ohne Wirkung.
     */
    public synchronized void anmelden(final Identifier id) {
        // This check runs inside the synchronized method, so registration happens once per
        // instance and the type enters MIT_HALTER at most once.
        if (this.fabric != null)
            return;

        // Fuer alleAufloesen vormerken
        if (this.mitHalter)
            MIT_HALTER.add(this);
        if (this.mitHandler)
            MIT_HANDLER.add(this);

        this.fabric = AttachmentRegistry.<T>create(id, builder -> {
            if (this.codec != null)
                builder.persistent(this.codec);
            if (this.kopieren)
                builder.copyOnDeath();

            if (this.netz != null) {
                // A target is sent to a player only when three conditions hold. First, a chunk
                // must not still be pending in that player's chunk sender; a missing connection
                // allows sending. Second, for serializer-based types, the stored value must
                // already be read, so a raw unread tag never reaches the stream codec. Third, the
                // builder's filter must agree.
                builder.syncWith(this.netz, (target, player) ->
                        // Nicht an Chunks senden, die der Spieler noch nicht erhalten hat, und keine
                        // noch ungelesenen gespeicherten Werte
                        (!(target instanceof LevelChunk chunk)
                                || player.connection == null
                                || !player.connection.chunkSender.isPending(chunk.getPos().pack()))
                                && (!this.mitHalter || !(target.getAttached(this.fabric) instanceof AnhangGespeichert))
                                && this.an.test(target, player)
                );
            }
        });
    }

    /**
     * Baut einen {@link AttachmentType}.
     */
    public static final class Builder<T> {

        private final Function<IAttachmentHolder, T> standard;
        private Codec<T> codec;
        private boolean kopieren;
        private StreamCodec<? super RegistryFriendlyByteBuf, T> netz;
        private AttachmentSyncPredicate an;
        private boolean mitHalter;
        private boolean mitHandler;

        Builder(final Function<IAttachmentHolder, T> standard) {
            this.standard = standard;
        }

        public Builder<T> serialize(final MapCodec<T> codec) {
            this.codec = codec.codec();
            return this;
        }

        public Builder<T> serialize(final MapCodec<T> codec, final Predicate<? super T> ignored) {
            this.codec = codec.codec();
            return this;
        }

        public Builder<T> serialize(final Codec<T> codec) {
            this.codec = codec;
            return this;
        }

        /**
         * Speichert den Wert als NBT ueber den Serialisierer. Geladen wird zunaechst nur der rohe Tag als
         * {@link AnhangGespeichert}; gelesen wird erst, wenn der Halter bekannt ist.
         */
        @SuppressWarnings("unchecked")
        public Builder<T> serialize(final IAttachmentSerializer<T> serialisierer) {
            // Enables both the MIT_HALTER entry and the unread-value check in the sync predicate.
            this.mitHalter = true;
            // Decoding only wraps the raw tag. The unchecked cast stores that wrapper where a T is
            // expected until aufloesen replaces it.
            this.codec = CompoundTag.CODEC.xmap(
                    tag -> (T) new AnhangGespeichert(tag, serialisierer),
                    wert -> {
                        // An unread value is written back as its original tag, so its data
                        // survives a save even if it was never read.
                        if (wert instanceof AnhangGespeichert gesp)
                            return gesp.tag();
                        // Any other value is written through the serializer into a new tag built
                        // with the global registry access; reported problems are discarded.
                        final TagValueOutput output = TagValueOutput.createWithContext(ProblemReporter.DISCARDING, NeoFab.registerZugang());
                        serialisierer.write(wert, output);
                        return output.buildResult();
                    }
            );
            return this;
        }

        public Builder<T> copyOnDeath() {
            this.kopieren = true;
            return this;
        }

        public Builder<T> sync(final StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
            this.netz = codec;
            this.an = AttachmentSyncPredicate.all();
            return this;
        }

        public Builder<T> sync(final BiPredicate<IAttachmentHolder, ServerPlayer> an, final StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
            this.netz = codec;
            // The casts assume every synced target is an IAttachmentHolder and every player a
            // ServerPlayer; otherwise the predicate throws ClassCastException.
            this.an = (target, player) -> an.test((IAttachmentHolder) target, (ServerPlayer) player);
            return this;
        }

        /** Sync ueber einen Handler: beim Dekodieren entsteht ein {@link AnhangVorlaeufig}, gelesen wird erst spaeter. */
        @SuppressWarnings("unchecked")
        public Builder<T> sync(final AttachmentSyncHandler<T> handler) {
            this.netz = new StreamCodec<RegistryFriendlyByteBuf, T>() {
                @Override
                public void encode(final RegistryFriendlyByteBuf puffer, final T wert) {
                    // The handler writes into a separate heap buffer that shares the outgoing
                    // buffer's registries and ids; it is released in finally even if write throws.
                    final RegistryFriendlyByteBuf hilfs = new RegistryFriendlyByteBuf(Unpooled.buffer(), puffer.registries(), puffer.ids());
                    try {
                        handler.write(hilfs, wert, true);
                        final byte[] bytes = new byte[hilfs.readableBytes()];
                        hilfs.readBytes(bytes);
                        // The copy goes out as a length-prefixed array. For example, 5 handler
                        // bytes become a VarInt 5 followed by those 5 bytes, and decode reads back
                        // exactly that array.
                        puffer.writeByteArray(bytes);
                    }
                    finally {
                        hilfs.release();
                    }
                }

                @Override
                public T decode(final RegistryFriendlyByteBuf puffer) {
                    // Decoding only captures the bytes and context; the handler reads them later
                    // in AnhangVorlaeufig.aufloesen. The unchecked cast lets the wrapper travel as
                    // a T.
                    return (T) new AnhangVorlaeufig(puffer.readByteArray(), puffer.registries(), puffer.ids(), handler);
                }
            };
            this.an = (target, player) -> handler.sendToPlayer((IAttachmentHolder) target, (ServerPlayer) player);
            this.mitHandler = true;
            return this;
        }

        public AttachmentType<T> build() {
            return new AttachmentType<>(this);
        }

    }

}

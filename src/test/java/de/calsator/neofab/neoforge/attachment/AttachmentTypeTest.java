/*
 * Tests how AttachmentType registrations surface on the Fabric side. Persistence round-trips
 * through NBT, and the stored value stays unread until the holder is loaded or resolved.
 * Unreadable values are dropped on resolve, and the sync predicate skips chunks still waiting to
 * be sent to a player. anmelden registers each type under a test id and returns its Fabric
 * counterpart, which the tests use for all access.
 */
package de.calsator.neofab.neoforge.attachment;

import static org.junit.jupiter.api.Assertions.*;

import de.calsator.neofab.NeoFab;
import de.calsator.neofab.neoforge.common.util.ValueIOSerializable;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import org.junit.jupiter.api.Test;

class AttachmentTypeTest {

    /** Halter wie durch EntityMixin und LevelChunkMixin. */
    static class Wesen extends Entity implements IAttachmentHolder {}

    static class Chunk extends LevelChunk implements IAttachmentHolder {
        /**
         * A fixed position, so its packed form can be queued in the player's pending chunks.
         */
        Chunk() { super(new ChunkPos(2, -3)); }
    }

    static class Zaehler implements ValueIOSerializable {
        int n;
        public void serialize(ValueOutput out) { out.putInt("n", n); }
        /**
         * A missing n reads as 0.
         */
        public void deserialize(ValueInput in) { n = in.getIntOr("n", 0); }
    }

    static <T> net.fabricmc.fabric.api.attachment.v1.AttachmentType<T> anmelden(AttachmentType<T> typ, String pfad) {
        typ.anmelden(Identifier.fromNamespaceAndPath("test", pfad));
        return typ.fabric();
    }

    /** Speichern und Laden; roh getypt, da der Wert ungelesen bleibt. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Tag laden(Wesen w, net.fabricmc.fabric.api.attachment.v1.AttachmentType typ, Object wert) {
        // Encodes to NBT, parses it back and sets the parsed value on w; the tag is returned for
        // comparison.
        Tag tag = (Tag) typ.persistenceCodec().encodeStart(NbtOps.INSTANCE, wert).getOrThrow();
        w.setAttached(typ, typ.persistenceCodec().parse(NbtOps.INSTANCE, tag).getOrThrow());
        return tag;
    }

    @Test
    void gespeicherterWertWirdNachDemLadenAmHalterGelesen() {
        var fabric = anmelden(AttachmentType.serializable(Zaehler::new).copyOnDeath().build(), "zaehler");
        // copyOnDeath on the builder shows up as copyOnEntityDeath on the Fabric type.
        assertTrue(fabric.copyOnEntityDeath());
        Zaehler z = new Zaehler();
        z.n = 7;
        Wesen w = new Wesen();
        Tag tag = laden(w, fabric, z);
        // Ungelesen wird der rohe Tag unveraendert zurueckgeschrieben.
        net.fabricmc.fabric.api.attachment.v1.AttachmentType roh = fabric;
        assertEquals(tag, laden(w, roh, w.getAttached(roh)));
        // Gelesen wird, sobald der Server das Wesen geladen hat.
        new NeoFab().onInitialize();
        // With NeoFab initialised, firing ENTITY_LOAD yields a Zaehler with n restored to 7.
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(w, null);
        assertEquals(7, w.getAttached(fabric).n);
    }

    @Test
    void unlesbarerWertWirdEntfernt() {
        var fabric = anmelden(AttachmentType.builder(() -> "").serialize(new IAttachmentSerializer<String>() {
            // Throws when name is missing, and write stores nothing while reporting success, so
            // this value cannot be read back.
            public String read(IAttachmentHolder h, ValueInput in) { return in.getString("name").orElseThrow(); }
            public boolean write(String s, ValueOutput out) { return true; }
        }).build(), "kaputt");
        Wesen w = new Wesen();
        laden(w, fabric, "x");
        AttachmentType.alleAufloesen(w);
        // Resolving all attachments on w removes the one that failed to read.
        assertNull(w.getAttached(fabric));
    }

    @Test
    void chunkInDerWarteschlangeWirdNichtGesendet() {
        var fabric = anmelden(AttachmentType.builder(CompoundTag::new).sync(ByteBufCodecs.COMPOUND_TAG).build(), "chunk");
        Chunk chunk = new Chunk();
        ServerPlayer spieler = new ServerPlayer(null);
        assertTrue(fabric.syncPredicate().test(chunk, spieler));
        // Once the chunk's packed position is pending for this player, the predicate refuses to
        // sync it.
        spieler.connection.chunkSender.pending.add(chunk.getPos().pack());
        assertFalse(fabric.syncPredicate().test(chunk, spieler));
    }
}

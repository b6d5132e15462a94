/*
 * The main entrypoint. start runs the package's one-time wiring (loot modifiers, data maps and the
 * reading of stored attachments when the server loads their holders) and is guarded, because the
 * client entrypoint calls it as well. registerZugang hands out the registries of the last
 * server-side tag load, which stored attachments are read and written with.
 */
package de.calsator.neofab;

import de.calsator.neofab.neoforge.attachment.AttachmentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerBlockEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.core.HolderLookup;

/**
 * Der Haupteinstieg von NeoFab.
 */
public final class NeoFab implements ModInitializer {
    private static boolean gestartet;

    @Override
    public void onInitialize() {
        start();
    }

    /**
     * Verdrahtet Beute, Datenkarten und das Lesen gespeicherter Anhaenge; jeder weitere Aufruf
     * bleibt ohne Wirkung.
     */
    static synchronized void start() {
        if (gestartet) {
            return;
        }
        gestartet = true;
        Beute.start();
        DatenKarten.start();
        // Gespeicherte Anhaenge werden gelesen, sobald der Server ihren Halter geladen hat.
        ServerEntityEvents.ENTITY_LOAD.register((wesen, welt) -> AttachmentType.alleAufloesen(wesen));
        ServerBlockEntityEvents.BLOCK_ENTITY_LOAD.register((block, welt) -> AttachmentType.alleAufloesen(block));
        ServerChunkEvents.CHUNK_LOAD.register((welt, chunk) -> AttachmentType.alleAufloesen(chunk));
    }

    /**
     * Der Registerzugang der letzten Tag-Ladung auf dem Server.
     *
     * @return der Zugang, oder {@code null} vor der ersten Ladung
     */
    public static HolderLookup.Provider registerZugang() {
        return DatenKarten.letzteRegister;
    }
}

/*
 * Load hooks that every block entity gets through BlockEntityMixin; the client calls them on load
 * and when the chunk unloads.
 */
package de.calsator.neofab;

/**
 * Lade-Haken fuer Blockobjekte nach NeoForge-Art; ohne Ueberschreibung ohne Wirkung.
 */
public interface NeoFabBlockEntity
{
    default void onLoad()
    {
    }

    default void onChunkUnloaded()
    {
    }
}

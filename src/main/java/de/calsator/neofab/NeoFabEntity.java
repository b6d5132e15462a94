/*
 * Level hooks that every entity gets through EntityMixin; the client calls them on join and leave.
 */
package de.calsator.neofab;

/**
 * Ebenen-Haken fuer Wesen nach NeoForge-Art; ohne Ueberschreibung ohne Wirkung.
 */
public interface NeoFabEntity
{
    default void onAddedToLevel()
    {
    }

    default void onRemovedFromLevel()
    {
    }
}

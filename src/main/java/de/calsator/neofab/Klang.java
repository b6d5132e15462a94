/*
 * Gives null-tolerant access to the sound set of a block state and to the single sounds inside it.
 * von resolves the set, and each accessor unwraps one optional sound holder.
 */
package de.calsator.neofab;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.sounds.BlockSoundSet;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Hilfen rund um die Klänge eines Blocks: {@link #von} liefert den Klangsatz zu einem Zustand,
 * die übrigen Methoden die einzelnen Klänge daraus.
 */
public final class Klang
{
    private Klang()
    {
    }

    /**
     * Der Klangsatz zu einem Zustand; {@link BlockSoundSet#EMPTY}, wenn Zustand oder Umgebung
     * fehlen.
     *
     * @param zustand der abgefragte Zustand
     * @param umgebung der Blickpunkt, etwa die Welt
     */
    public static BlockSoundSet von(final BlockState zustand, final LevelReader umgebung)
    {
        // Either argument being null yields the empty set instead of an exception.
        if (zustand == null || umgebung == null) {
            return BlockSoundSet.EMPTY;
        }
        return zustand.getSounds(umgebung);
    }

    /**
     * Wie {@link #von(BlockState, LevelReader)}; die Stelle wird nicht verwendet.
     */
    public static BlockSoundSet von(final BlockState zustand, final LevelReader umgebung, final BlockPos pos)
    {
        // Exists so callers that pass a position can use the same lookup.
        return von(zustand, umgebung);
    }

    /**
     * Returns the sound event when the set has a break sound, otherwise null; the step, place, hit
     * and fall accessors below follow the same pattern.
     */
    public static SoundEvent brechen(final BlockSoundSet satz)
    {
        return satz.breakSound().map(Holder::value).orElse(null);
    }

    public static SoundEvent schritt(final BlockSoundSet satz)
    {
        return satz.stepSound().map(Holder::value).orElse(null);
    }

    public static SoundEvent setzen(final BlockSoundSet satz)
    {
        return satz.placeSound().map(Holder::value).orElse(null);
    }

    public static SoundEvent schlag(final BlockSoundSet satz)
    {
        return satz.hitSound().map(Holder::value).orElse(null);
    }

    public static SoundEvent fallen(final BlockSoundSet satz)
    {
        return satz.fallSound().map(Holder::value).orElse(null);
    }
}

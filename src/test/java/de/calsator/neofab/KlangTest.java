/*
 * Checks Klang: von, given a block state and a level reader, yields the sound set the block was
 * built with, brechen and schlag pick single events out of that set, and a missing state or reader
 * gives BlockSoundSet.EMPTY.
 */
package de.calsator.neofab;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.sounds.BlockSoundSet;
import org.junit.jupiter.api.Test;

class KlangTest {

    @Test
    void liefertDieKlaengeDesBlocks() {
        SoundEvent brechen = new SoundEvent(Identifier.fromNamespaceAndPath("test", "brechen"));
        // Only the first of the five slots holds an event, so schlag is expected to find nothing.
        BlockSoundSet satz = new BlockSoundSet(Optional.of(Holder.direct(brechen)), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
        LevelReader welt = pos -> null;
        BlockSoundSet gefunden = Klang.von(new Block(null, satz).defaultBlockState(), welt, null);
        assertSame(brechen, Klang.brechen(gefunden));
        assertNull(Klang.schlag(gefunden));
    }

    @Test
    void ohneZustandOderWeltDerLeereSatz() {
        assertSame(BlockSoundSet.EMPTY, Klang.von(null, pos -> null));
        assertSame(BlockSoundSet.EMPTY, Klang.von(new Block().defaultBlockState(), null));
    }
}

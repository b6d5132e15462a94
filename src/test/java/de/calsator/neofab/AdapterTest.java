/*
 * Checks that Adapter.zauntorTyp builds a fence gate wood type from two given sounds, using the
 * sounds as its open and close sounds and taking the iron block set type and the metal sound set.
 */
package de.calsator.neofab;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.sounds.BlockSoundSets;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import org.junit.jupiter.api.Test;

class AdapterTest {

    @Test
    void zauntorAusEisenMitDenGegebenenKlaengen() {
        SoundEvent auf = new SoundEvent(Identifier.fromNamespaceAndPath("test", "auf"));
        SoundEvent zu = new SoundEvent(Identifier.fromNamespaceAndPath("test", "zu"));
        WoodType typ = Adapter.zauntorTyp(auf, zu);
        // assertSame compares identity, so the sound objects passed in must reach the wood type
        // unchanged.
        assertSame(auf, typ.fenceGateOpen());
        assertSame(zu, typ.fenceGateClose());
        assertSame(BlockSetType.IRON, typ.setType());
        assertSame(BlockSoundSets.METAL, typ.soundType());
    }
}

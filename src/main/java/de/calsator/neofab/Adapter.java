/*
 * Builds the fence-gate wood type used for iron-style gates, combining a fixed name, the iron
 * block set, metal sound sets and the caller's open and close sounds. Each call creates a new
 * instance, all sharing the same name.
 */
package de.calsator.neofab;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.sounds.BlockSoundSets;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * Baut Typen, die Fabric fuer NeoForge-Bloecke verlangt.
 */
public final class Adapter {
    private Adapter() {
    }

    /**
     * Ein Holztyp fuer Zauntore mit dem Blocksatz {@code IRON} und
     * Metallgeraeuschen; das Oeffnen- und Schliessen-Geraeusch wird
     * durchgereicht.
     *
     * @return der Holztyp fuer das Zauntor
     */
    public static WoodType zauntorTyp(SoundEvent oeffnen, SoundEvent schliessen) {
        // The wood type takes the closing sound before the opening sound, so the parameters are
        // passed in reverse order.
        return new WoodType(
                "b7_neofab_gate",
                BlockSetType.IRON,
                BlockSoundSets.METAL,
                BlockSoundSets.METAL,
                schliessen,
                oeffnen);
    }
}

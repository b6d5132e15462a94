/*
 * What a fluid is apart from how it flows: its sound per sound action and whether flowing blocks
 * of it may become sources. BaseFlowingFluid asks it for both.
 */
package de.calsator.neofab.neoforge.fluids;

import de.calsator.neofab.neoforge.common.SoundAction;

import java.util.Map;

import net.minecraft.sounds.SoundEvent;

/**
 * Art einer Fluessigkeit: ihre Klaenge je Anlass und ob sie zur Quelle werden kann.
 */
public record FluidType(boolean kannQuelleWerden, Map<SoundAction, SoundEvent> klaenge) {

    /** Der Klang zu diesem Anlass oder {@code null}. */
    public SoundEvent getSound(final SoundAction action) {
        return this.klaenge.get(action);
    }
}

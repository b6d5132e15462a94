// Stand-in for Minecraft's BlockSoundSet.
package net.minecraft.world.level.block.sounds;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public record BlockSoundSet(Optional<Holder<SoundEvent>> breakSound, Optional<Holder<SoundEvent>> stepSound,
        Optional<Holder<SoundEvent>> placeSound, Optional<Holder<SoundEvent>> hitSound, Optional<Holder<SoundEvent>> fallSound) {
    public static final BlockSoundSet EMPTY = new BlockSoundSet(Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
}

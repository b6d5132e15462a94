// Stand-in for Minecraft's BlockSoundSets.
package net.minecraft.world.level.block.sounds;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public final class BlockSoundSets {
    public static final BlockSoundSet METAL = new BlockSoundSet(klang("break"), klang("step"), klang("place"), klang("hit"), klang("fall"));

    private static Optional<Holder<SoundEvent>> klang(String art) {
        return Optional.of(Holder.direct(new SoundEvent(Identifier.withDefaultNamespace("block.metal." + art))));
    }
}

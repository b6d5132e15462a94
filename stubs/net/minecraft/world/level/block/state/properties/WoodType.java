// Stand-in for Minecraft's WoodType.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.sounds.BlockSoundSet;

public record WoodType(String name, BlockSetType setType, BlockSoundSet soundType, BlockSoundSet hangingSignSoundType,
        SoundEvent fenceGateClose, SoundEvent fenceGateOpen) {
}

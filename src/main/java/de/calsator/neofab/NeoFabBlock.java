/*
 * Declares extra block queries that blocks can implement.
 */
package de.calsator.neofab;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.sounds.BlockSoundSet;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Zusätzliche Block-Abfragen nach NeoForge-Art.
 */
public interface NeoFabBlock
{
    /**
     * Receives the state, the world view, the position and the living entity in question.
     */
    boolean isLadder(BlockState zustand, LevelReader umgebung, BlockPos pos, LivingEntity wesen);

    /**
     * May return an empty Optional instead of a sound-set key.
     */
    Optional<ResourceKey<BlockSoundSet>> getSounds(BlockState zustand, LevelReader umgebung, BlockPos pos, Entity wesen);
}

/*
 * Gives every Block the NeoFabBlock methods through a mixin on Block. Both answers come from the
 * block state alone, and the world, position and entity arguments are ignored.
 */
package de.calsator.neofab.mixin;

import de.calsator.neofab.NeoFabBlock;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.sounds.BlockSoundSet;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;

/** {@link NeoFabBlock} auf jeden Block */
@Mixin(Block.class)
public abstract class BlockMixin implements NeoFabBlock {

   @Override
   public Optional<ResourceKey<BlockSoundSet>> getSounds(BlockState zustand, LevelReader welt, BlockPos pos, Entity wesen) {
      // The sound lookup depends only on the state, so blocks sharing a state always report the
      // same sounds wherever they stand.
      return zustand.getSounds();
   }

   @Override
   public boolean isLadder(BlockState zustand, LevelReader welt, BlockPos pos, LivingEntity wesen) {
      // Any block whose state carries the CLIMBABLE tag counts as a ladder for every living
      // entity.
      return zustand.is(BlockTags.CLIMBABLE);
   }
}

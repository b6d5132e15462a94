/*
 * Implements a configurable fluid on top of FlowingFluid. A Properties builder collects suppliers
 * for the fluid type, the source and flowing variants, the bucket and the block, plus numeric flow
 * settings, and the constructor copies them into final fields. The overrides then answer the
 * engine's queries from those fields, resolving suppliers only when a method needs them. Source
 * conversion and pickup sound come from the FluidType, the bucket and legacy block fall back to
 * defaults when unset, and replacement is refused for fluids of the same source and flowing pair.
 */
package de.calsator.neofab.neoforge.fluids;

import de.calsator.neofab.neoforge.common.SoundActions;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

/**
 * Basisklasse fuer fliessende Fluessigkeiten. Mit {@link Properties} werden ein
 * {@link BaseFlowingFluid.Flowing Flowing} und ein {@link BaseFlowingFluid.Source Source} erzeugt, die sich
 * paarweise nutzen lassen.
 * <p>
 * Hat eine der beiden Fluessigkeiten keinen Eimer oder Fluessigkeitsblock, kann dieser ueber
 * {@link BaseFlowingFluid.Properties#bucket(Supplier) bucket(null)} oder
 * {@link BaseFlowingFluid.Properties#block(Supplier) block(null)} weggelassen werden.
 */
public abstract class BaseFlowingFluid extends FlowingFluid {

    /** Typ der Fluessigkeit (Sound, Verhalten, Darstellung). */
    private final Supplier<? extends FluidType> art;
    /** Sich ausbreitende Fluessigkeit (Fluss). */
    private final Supplier<? extends Fluid> fluss;
    /** Stationaere Fluessigkeit (Quelle). */
    private final Supplier<? extends Fluid> quelle;

    /**
     * Bucket item; null keeps the superclass bucket, as getBucket shows.
     */
    private final Supplier<? extends Item> eimer;
    /** Block der Fluessigkeit; ohne Block wird Luft verwendet. */
    private final Supplier<? extends LiquidBlock> block;
    /** Suchweite fuer Gefaelle beim Fliessen. */
    private final int weite;
    /** Abnahme des Fuellstands pro Block. */
    private final int ramp;
    /** Anzahl Ticks zwischen Verarbeitung der Fluessigkeit (i.d.R. 30 fuer Lava, 5 fuer Wasser). */
    private final int takt;

    protected BaseFlowingFluid(Properties properties) {
        // All values are copied here, so changing the Properties object after construction has no
        // effect on this fluid.
        super(Fluid.Properties.of().explosionResistance(properties.explosion));

        this.art = properties.art;
        this.fluss = properties.fluss;
        this.quelle = properties.quelle;
        this.eimer = properties.eimer;
        this.block = properties.block;
        this.weite = properties.weite;
        this.ramp = properties.ramp;
        this.takt = properties.takt;
    }

    public FluidType getFluidType() {
        return art.get();
    }

    /** Prueft, ob die Fluessigkeit diese oder ihre Quell- bzw. Fluss-Variante ist. */
    @Override
    public boolean isSame(Fluid fluid) {
        // Comparison is by identity, and both suppliers are resolved on every call, so they must
        // return their fluids before any flow logic asks.
        return fluid == this || fluid == this.quelle.get() || fluid == this.fluss.get();
    }

    @Override
    public Fluid getFlowing() {
        return this.fluss.get();
    }

    @Override
    public Fluid getSource() {
        return this.quelle.get();
    }

    @Override
    protected boolean canConvertToSource(ServerLevel level) {
        // Whether flowing blocks may become source blocks is decided by the fluid type alone, not
        // by the level.
        return this.getFluidType().kannQuelleWerden();
    }

    /**
     * This overload ignores state and position and delegates to the level-only check, so the
     * answer is the same for every block of this fluid.
     */
    public boolean canConvertToSource(FluidState state, ServerLevel level, BlockPos pos) {
        return this.canConvertToSource(level);
    }

    @Override
    protected void beforeDestroyingBlock(LevelAccessor level, BlockPos pos, BlockState state) {
        // The block entity is fetched only when the state has one; otherwise null is passed and
        // the drops come from the state alone.
        BlockEntity blockentity = state.hasBlockEntity() ? level.getBlockEntity(pos) : null;
        Block.dropResources(state, level, pos, blockentity);
    }

    @Override
    protected int getSlopeFindDistance(LevelReader level) {
        return this.weite;
    }

    @Override
    protected int getDropOff(LevelReader level) {
        return this.ramp;
    }

    @Override
    public ResourceKey<Item> getBucket() {
        if (this.eimer == null)
            return super.getBucket();
        // If the bucket item has no registry key, the empty Optional also falls back to the
        // superclass bucket.
        return BuiltInRegistries.ITEM.getResourceKey(this.eimer.get()).orElseGet(() -> super.getBucket());
    }

    @Override
    protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos, FluidState fluid, Direction direction) {
        // Replacement is allowed only when the incoming fluid moves downward and is not this
        // fluid, its source or its flowing variant; for example, a different fluid falling onto
        // this one may replace it, but its own flowing form may not.
        return direction == Direction.DOWN && !this.isSame(fluid.getType());
    }

    @Override
    public int getTickDelay(LevelReader level) {
        return this.takt;
    }

    @Override
    protected BlockState createLegacyBlock(FluidState state) {
        // Without a block the fluid is placed as air; otherwise the block's LEVEL property is set
        // from getLegacyLevel, the FlowingFluid mapping of the fluid state.
        return this.block == null ? Blocks.AIR.defaultBlockState() : this.block.get().defaultBlockState().setValue(LiquidBlock.LEVEL, getLegacyLevel(state));
    }

    @Override
    public Optional<SoundEvent> getPickupSound() {
        // The fluid type may return null for BUCKET_FILL, which becomes an empty Optional instead
        // of a null sound.
        return Optional.ofNullable(this.getFluidType().getSound(SoundActions.BUCKET_FILL));
    }

    public static class Flowing extends BaseFlowingFluid {
	    public Flowing(Properties properties) { super(properties); }

	    @Override
	    protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
	        super.createFluidStateDefinition(builder);
	        builder.add(LEVEL);
	    }

	    @Override
	    public int getAmount(FluidState state) { return state.getValue(LEVEL); }

	    @Override
	    public boolean isSource(FluidState state) { return false; }
    }

    public static class Source extends BaseFlowingFluid {
	    public Source(Properties properties) { super(properties); }

	    @Override
	    public int getAmount(FluidState state) { return 8; }

	    @Override
	    public boolean isSource(FluidState state) { return true; }
    }

    /**
     * Verwendung siehe Klassenkommentar.
     *
     * @param artSupplier    Typ der Fluessigkeit
     * @param quelleSupplier stationaere Fluessigkeit (Quelle)
     * @param flussSupplier  sich ausbreitende Fluessigkeit (Fluss)
     */
    public static class Properties {
        /**
         * The type, source and flowing suppliers are fixed by the constructor; the remaining
         * fields are changed by the chained setters below, each of which returns this.
         */
        final Supplier<? extends FluidType> art;
        final Supplier<? extends Fluid> quelle;
        final Supplier<? extends Fluid> fluss;
        /**
         * Bucket and block stay null unless set, which makes getBucket and createLegacyBlock fall
         * back to their defaults.
         */
        Supplier<? extends Item> eimer;
        Supplier<? extends LiquidBlock> block;
        /**
         * Defaults apply when no setter is called; for example, new Properties(a, q,
         * f).tickRate(30) gives a fluid that spreads 4 blocks for slopes, loses 1 level per block
         * and is processed every 30 ticks. The setters do no range checks.
         */
        int weite = 4;
        int ramp = 1;
        int takt = 5;
        float explosion = 1.0f;

        public Properties(Supplier<? extends FluidType> artSupplier, Supplier<? extends Fluid> quelleSupplier, Supplier<? extends Fluid> flussSupplier) {
            this.art = artSupplier;
            this.quelle = quelleSupplier;
            this.fluss = flussSupplier;
        }

        /** @param eimerSupplier ohne Ueberschreibung wird der default-Eimer (null) verwendet */
        public Properties bucket(Supplier<? extends Item> eimerSupplier) {
            this.eimer = eimerSupplier;
            return this;
        }

        /** Block der Fluessigkeit. Ohne Angabe wird Luft verwendet. */
        public Properties block(Supplier<? extends LiquidBlock> blockSupplier) {
            this.block = blockSupplier;
            return this;
        }

        /** Suchweite fuer Gefaelle beim Fliessen (Standard 4). */
        public Properties slopeFindDistance(int amount) {
            this.weite = amount;
            return this;
        }

        /** Abnahme des Fuellstands pro Block (Standard 1). */
        public Properties levelDecreasePerBlock(int amount) {
            this.ramp = amount;
            return this;
        }

        /** ohne Ueberschreibung wird 1.0f verwendet */
        public Properties explosionResistance(float amount) {
            this.explosion = amount;
            return this;
        }

        /** Anzahl Ticks zwischen Verarbeitung der Fluessigkeit (Standard 5). */
        public Properties tickRate(int amount) {
            this.takt = amount;
            return this;
        }
    }
}

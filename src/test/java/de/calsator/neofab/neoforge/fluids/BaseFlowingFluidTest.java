/*
 * Checks that BaseFlowingFluid's Source and Flowing variants answer from their Properties, fall
 * back to defaults when nothing is set, and decide replacement and sameness by which fluids are
 * paired. The helper eigenschaften builds Properties whose source and flowing suppliers read the
 * fields quelle and fluss only when called. So each test builds the Properties first and assigns
 * the two fluids afterwards.
 */
package de.calsator.neofab.neoforge.fluids;

import static org.junit.jupiter.api.Assertions.*;

import de.calsator.neofab.neoforge.common.SoundActions;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import org.junit.jupiter.api.Test;

class BaseFlowingFluidTest {

    static final SoundEvent FUELLEN = new SoundEvent(Identifier.fromNamespaceAndPath("test", "fuellen"));
    /**
     * These are fields rather than locals so that the suppliers from eigenschaften can see fluids
     * created after the Properties.
     */
    BaseFlowingFluid quelle, fluss;

    BaseFlowingFluid.Properties eigenschaften(FluidType art) {
        return new BaseFlowingFluid.Properties(() -> art, () -> quelle, () -> fluss);
    }

    @Test
    void antwortetAusDenEigenschaften() {
        Item eimer = Registry.register(BuiltInRegistries.ITEM, Identifier.fromNamespaceAndPath("test", "oel_eimer"), new Item());
        LiquidBlock block = new LiquidBlock();
        // Tick rate 30, slope distance 2 and dropoff 3 differ from one another, so a getter that
        // reads the wrong property fails.
        var p = eigenschaften(new FluidType(true, Map.of(SoundActions.BUCKET_FILL, FUELLEN)))
                .tickRate(30).slopeFindDistance(2).levelDecreasePerBlock(3).bucket(() -> eimer).block(() -> block);
        quelle = new BaseFlowingFluid.Source(p);
        fluss = new BaseFlowingFluid.Flowing(p);
        // The null level arguments mean these answers must come from the Properties and the
        // FluidType alone.
        assertEquals(30, fluss.getTickDelay(null));
        assertEquals(2, fluss.getSlopeFindDistance(null));
        assertEquals(3, fluss.getDropOff(null));
        assertTrue(fluss.canConvertToSource((ServerLevel) null));
        // This matches the id under which eimer was registered above.
        assertEquals("test:oel_eimer", fluss.getBucket().identifier().toString());
        BlockState alt = fluss.createLegacyBlock(new FluidState(fluss, 5));
        assertSame(block, alt.getBlock());
        // Flowing amount 5 must show up as level 3 on the block from the Properties.
        assertEquals(3, alt.getValue(LiquidBlock.LEVEL));
        assertEquals(Optional.of(FUELLEN), fluss.getPickupSound());
        assertTrue(quelle.isSource(new FluidState(quelle, 8)) && !fluss.isSource(new FluidState(fluss, 5)));
        assertEquals(8, quelle.getAmount(new FluidState(quelle, 8)));
        assertEquals(5, fluss.getAmount(new FluidState(fluss, 5)));
        assertSame(fluss, quelle.getFlowing());
        assertSame(quelle, fluss.getSource());
    }

    @Test
    void ohneAngabenGeltenDieVorgaben() {
        // No bucket, block or pickup sound is set, so the asserts below expect air and an empty
        // sound.
        quelle = new BaseFlowingFluid.Source(eigenschaften(new FluidType(false, Map.of())));
        assertEquals(Identifier.withDefaultNamespace("air"), quelle.getBucket().identifier());
        assertSame(Blocks.AIR.defaultBlockState(), quelle.createLegacyBlock(new FluidState(quelle, 8)));
        assertEquals(Optional.empty(), quelle.getPickupSound());
    }

    @Test
    void nurFremdeFluessigkeitVonObenErsetzt() {
        var p = eigenschaften(new FluidType(false, Map.of()));
        quelle = new BaseFlowingFluid.Source(p);
        fluss = new BaseFlowingFluid.Flowing(p);
        // fremd has Properties of its own, so it pairs with neither quelle nor fluss.
        BaseFlowingFluid fremd = new BaseFlowingFluid.Source(eigenschaften(new FluidType(false, Map.of())));
        FluidState hier = new FluidState(quelle, 8);
        // Only a different fluid with Direction.DOWN may replace; the same fremd with NORTH and
        // this fluid's own flowing form with DOWN are both refused.
        assertTrue(quelle.canBeReplacedWith(hier, null, null, new FluidState(fremd, 8), Direction.DOWN));
        assertFalse(quelle.canBeReplacedWith(hier, null, null, new FluidState(fremd, 8), Direction.NORTH));
        assertFalse(quelle.canBeReplacedWith(hier, null, null, new FluidState(fluss, 7), Direction.DOWN));
        assertTrue(quelle.isSame(fluss) && fluss.isSame(quelle));
        assertFalse(quelle.isSame(fremd));
    }
}

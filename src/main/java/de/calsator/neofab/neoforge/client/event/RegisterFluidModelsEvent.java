/*
 * Event whose register overloads link an unbaked fluid model to one or two fluids in Fabric's
 * FluidRenderingRegistry. The overloads differ only in argument order and in taking fluids
 * directly or through suppliers. Supplier overloads call get immediately, so the fluid must be
 * available when register runs.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.render.fluid.v1.FluidRenderingRegistry;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.world.level.material.Fluid;

/**
 * Verknuepft Fluessigkeits-Modelle mit ihren Fluessigkeiten.
 */
public final class RegisterFluidModelsEvent extends Event implements IModBusEvent {

    public void register(final FluidModel.Unbaked modell, final Supplier<? extends Fluid> fluessigkeit,
            final Supplier<? extends Fluid> zweiteFluessigkeit) {
        // Both suppliers are resolved here. A null from the second is then handled by the overload
        // below.
        this.register(modell, fluessigkeit.get(), zweiteFluessigkeit.get());
    }

    public void register(final FluidModel.Unbaked modell, final Fluid fluessigkeit, final Fluid zweiteFluessigkeit) {
        FluidRenderingRegistry.register(fluessigkeit, modell);
        // The second fluid is skipped when it is null or the very same object as the first;
        // passing one fluid twice registers it only once.
        if (zweiteFluessigkeit != null && zweiteFluessigkeit != fluessigkeit)
            FluidRenderingRegistry.register(zweiteFluessigkeit, modell);
    }

    public void register(final FluidModel.Unbaked modell, final Supplier<? extends Fluid> fluessigkeit) {
        FluidRenderingRegistry.register(fluessigkeit.get(), modell);
    }

    public void register(final FluidModel.Unbaked modell, final Fluid fluessigkeit) {
        FluidRenderingRegistry.register(fluessigkeit, modell);
    }

    public void register(final Supplier<? extends Fluid> fluessigkeit, final FluidModel.Unbaked modell) {
        FluidRenderingRegistry.register(fluessigkeit.get(), modell);
    }

    public void register(final Fluid fluessigkeit, final FluidModel.Unbaked modell) {
        FluidRenderingRegistry.register(fluessigkeit, modell);
    }

}

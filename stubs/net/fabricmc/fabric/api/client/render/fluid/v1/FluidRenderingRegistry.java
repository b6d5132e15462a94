// Stand-in for Fabric API's FluidRenderingRegistry.
package net.fabricmc.fabric.api.client.render.fluid.v1;
import java.util.*;
import net.minecraft.client.renderer.block.*;
import net.minecraft.world.level.material.*;
public class FluidRenderingRegistry {
	public static final Map<Fluid, FluidModel.Unbaked> MODELS = new HashMap<>();
	public static void register(Fluid fluid, FluidModel.Unbaked model) { MODELS.put(fluid, model); }
}

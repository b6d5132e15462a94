// Stand-in for Fabric API's ModelLayerRegistry.
package net.fabricmc.fabric.api.client.rendering.v1;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
public class ModelLayerRegistry {
	public static final Map<ModelLayerLocation, Provider> LAYERS = new LinkedHashMap<>();
	public static void registerModelLayer(ModelLayerLocation location, Provider provider) { LAYERS.put(location, provider); }
	public interface Provider { LayerDefinition createLayerDefinition(); }
}

// Stand-in for Minecraft's RenderPipeline.
package com.mojang.blaze3d.pipeline;
import com.mojang.blaze3d.vertex.*;
import com.mojang.renderpearl.api.pipeline.*;
import java.util.*;
import net.minecraft.resources.*;
public record RenderPipeline(Identifier getLocation, Snippet s) {
	public Object getShaders() { return s.shaders; }
	public Object getShaderDefines() { return s.defines.orElse(null); }
	public Object getBindGroupLayouts() { return s.layouts.orElse(null); }
	public List<ColorTargetState> getColorTargetStates() { return Arrays.asList(s.targets).subList(0, s.targetCount); }
	public Object getDepthStencilState() { return s.depthStencil.orElse(null); }
	public Object getPolygonMode() { return s.polygonMode.orElse(null); }
	public boolean isCull() { return s.cull.orElse(true); }
	public List<VertexFormat> getVertexFormatBindings() { return List.of(s.formats); }
	public Object getPrimitiveTopology() { return s.topology.orElse(null); }
	public int pushConstantSize() { return s.pushConstantSize; }
	public static Builder builder(Snippet s) { return new Builder(s, null); }
	public record Snippet(Object shaders, Optional<Object> defines, Optional<Object> layouts, ColorTargetState[] targets, int targetCount, Optional<Object> depthStencil,
			Optional<Object> polygonMode, Optional<Boolean> cull, VertexFormat[] formats, Optional<Object> topology, int pushConstantSize) {}
	public record Builder(Snippet snippet, Identifier location) {
		public Builder withLocation(Identifier l) { return new Builder(snippet, l); }
	}
}

// Stand-in for Minecraft's ColorTargetState.
package com.mojang.renderpearl.api.pipeline;
public class ColorTargetState {}

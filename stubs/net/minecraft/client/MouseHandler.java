// Stand-in for Minecraft's MouseHandler.
package net.minecraft.client;
public class MouseHandler {}

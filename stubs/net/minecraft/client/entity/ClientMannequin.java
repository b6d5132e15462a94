// Stand-in for Minecraft's ClientMannequin.
package net.minecraft.client.entity;
import net.minecraft.world.entity.*;
public class ClientMannequin extends LivingEntity {}

// Stand-in for Minecraft's PlayerModel.
package net.minecraft.client.model.player;
import net.minecraft.client.model.geom.*;
public class PlayerModel {
	public final ModelPart rightArm = new ModelPart(), leftArm = new ModelPart();
}

// Stand-in for Minecraft's AvatarRenderer.
package net.minecraft.client.renderer.entity.player;
import net.minecraft.client.model.player.*;
import net.minecraft.client.renderer.entity.*;
public class AvatarRenderer<T> extends EntityRenderer<T, Object> {
	private final PlayerModel model = new PlayerModel();
	public PlayerModel getModel() { return model; }
}

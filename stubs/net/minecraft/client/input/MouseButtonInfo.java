// Stand-in for Minecraft's MouseButtonInfo.
package net.minecraft.client.input;
public record MouseButtonInfo(int button) {
	public boolean isLeftMouse() { return button == 0; }
	public boolean isRightMouse() { return button == 1; }
	public boolean isMiddleMouse() { return button == 2; }
}

// Stand-in for Fabric API's ScreenKeyboardEvents.
package net.fabricmc.fabric.api.client.screen.v1;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.input.*;
public class ScreenKeyboardEvents {
	public static Event<Screens.Allow<KeyEvent>> allowKeyPress(Screen s) { return Screens.allow(s, "allowKeyPress"); }
	public static Event<Screens.Allow<KeyEvent>> allowKeyRelease(Screen s) { return Screens.allow(s, "allowKeyRelease"); }
	public static Event<Screens.After<KeyEvent>> afterKeyPress(Screen s) { return Screens.after(s, "afterKeyPress"); }
	public static Event<Screens.Allow<CharacterEvent>> allowCharType(Screen s) { return Screens.allow(s, "allowCharType"); }
}

// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Gui gui = new Gui();
	public LocalPlayer player;
	public ClientPacketListener connection;
	public boolean localServer;
	public static Minecraft getInstance() { return INSTANCE; }
	public boolean isLocalServer() { return localServer; }
	public ClientPacketListener getConnection() { return connection; }
	public static class Gui {
		public Screen screen;
		public Screen screen() { return screen; }
	}
}

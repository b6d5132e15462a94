// Stand-in for Minecraft's Font.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.util.*;
public class Font {
	/**
	 * Counts characters, where Minecraft measures glyph widths in pixels.
	 */
	public int width(FormattedText text) { return text.getString().length(); }
	public List<FormattedCharSequence> split(FormattedText text, int maxWidth) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		String z = null;
		for (String word : text.getString().split(" ")) {
			if (z != null && z.length() + 1 + word.length() > maxWidth) { String s = z; lines.add(() -> s); z = null; }
			z = z == null ? word : z + " " + word;
		}
		String s = z;
		lines.add(() -> s);
		return lines;
	}
}

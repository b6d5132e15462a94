// Stand-in for Minecraft's Component: plain text only.
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    static Component literal(String text) { return new Literal(text); }

    record Literal(String text) implements Component { public String getString() { return text; } }
}

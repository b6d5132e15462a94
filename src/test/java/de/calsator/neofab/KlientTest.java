/*
 * Exercises Klient's reflective access to a graphics object: schere reads the scissorStack field
 * and its top rectangle, guiElement hands an element to the object in guiRenderState, and feld
 * fetches a named field. Failures come back as null rather than as exceptions.
 */
package de.calsator.neofab;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.renderer.state.gui.GuiElementRenderState;
import org.junit.jupiter.api.Test;

class KlientTest {

    static class Stapel {
        final ScreenRectangle oben;
        Stapel(ScreenRectangle oben) { this.oben = oben; }
        /**
         * Throws on an empty stack, which lets the second test show that schere turns a failing
         * peek into null.
         */
        private ScreenRectangle peek() {
            if (oben == null) throw new IllegalStateException("leer");
            return oben;
        }
    }

    static class Zustand {
        final List<GuiElementRenderState> elemente = new ArrayList<>();
        void addGuiElement(GuiElementRenderState e) { elemente.add(e); }
    }

    static class Grafik {
        /**
         * These field names are what Klient looks up, so renaming them breaks the lookups.
         */
        private final Object scissorStack;
        private final Zustand guiRenderState = new Zustand();
        Grafik(Object stapel) { scissorStack = stapel; }
    }

    @Test
    void liestUndRuftPerReflexion() {
        ScreenRectangle rahmen = new ScreenRectangle(1, 2, 3, 4);
        Grafik grafik = new Grafik(new Stapel(rahmen));
        assertSame(rahmen, Klient.schere(grafik));
        GuiElementRenderState element = new GuiElementRenderState() {};
        Klient.guiElement(grafik, element);
        assertEquals(List.of(element), grafik.guiRenderState.elemente);
        assertSame(grafik.guiRenderState, Klient.feld(grafik, "guiRenderState"));
        // An unknown field name gives null.
        assertNull(Klient.feld(grafik, "gibtEsNicht"));
    }

    @Test
    void schereOhneStapelOderBeiFehlerNull() {
        assertNull(Klient.schere(new Grafik(null)));
        assertNull(Klient.schere(new Grafik(new Stapel(null))));
    }
}

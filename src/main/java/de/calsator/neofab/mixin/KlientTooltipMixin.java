/*
 * Hooks item tooltips drawn through GuiGraphicsExtractor in two stages. The item overload of
 * setTooltipForNextFrame remembers the stack in neofab$stapel. When GatherComponents listeners
 * exist, it rebuilds the tooltip lines itself, lets the event edit or cancel them, and turns them
 * into ClientTooltipComponents for setTooltipForNextFrameInternal. The wrapped tooltip method
 * later takes and clears the remembered stack, posts Pre, and draws with the font and position the
 * event leaves. The field is per-instance state shared by these two calls, so Pre only sees a
 * stack if the item overload ran on the same object first.
 */
package de.calsator.neofab.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.datafixers.util.Either;

import de.calsator.neofab.Bus;
import de.calsator.neofab.neoforge.client.ClientHooks;
import de.calsator.neofab.neoforge.client.event.RenderTooltipEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.client.gui.screens.inventory.tooltip.DefaultTooltipPositioner;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.Identifier;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

/**
 * Tooltip-Ereignisse: {@code GatherComponents} beim Aufbau eines Gegenstand-Tooltips,
 * {@code Pre} beim Zeichnen.
 */
@Mixin(GuiGraphicsExtractor.class)
public abstract class KlientTooltipMixin {

   /**
    * Der Stapel des zuletzt angefragten Gegenstand-Tooltips, für das {@code Pre}-Ereignis beim
    * Zeichnen; danach wieder leer.
    */
   @Unique
   private ItemStack neofab$stapel = ItemStack.EMPTY;

   /** Aus der Klasse ringsum: Breite und Höhe der Oberfläche und die interne Tooltip-Methode dazu. */
   @Shadow
   protected abstract void setTooltipForNextFrameInternal(
         Font schrift,
         List<ClientTooltipComponent> bausteine,
         int x,
         int y,
         ClientTooltipPositioner platzierer,
         Identifier stil,
         boolean hartKantig,
         int hinterTiefe
   );

   @Shadow
   public abstract int guiWidth();

   @Shadow
   public abstract int guiHeight();

   /**
    * Baut die Tooltip-Elemente des Stapels selbst, lässt sie von {@code GatherComponents}
    * berichtigen und reicht die daraus gebauten Bausteine an die interne Tooltip-Methode. Ohne
    * Zuhörer läuft das Original.
    */
   @WrapMethod(method = "setTooltipForNextFrame(Lnet/minecraft/client/gui/Font;"
         + "Lnet/minecraft/world/item/ItemStack;II)V")
   private void neofab$gegenstandTooltip(
         Font schrift,
         ItemStack stapel,
         int x,
         int y,
         Operation<Void> original
   ) {
      // The stack is stored before the listener check, so Pre gets it even when the original path
      // runs.
      neofab$stapel = stapel;

      if (!Bus.GLOBAL.hat(RenderTooltipEvent.GatherComponents.class)) {
         original.call(schrift, stapel, x, y);
         return;
      }

      // Die Zeilen samt Bild-Element sammeln; das Bild steht hinter der ersten Zeile.
      List<Either<FormattedText, TooltipComponent>> vorlage = new ArrayList<>();
      // Each tooltip line from the item becomes a left element in the order it is returned.
      for (Component zeile : Screen.getTooltipFromItem(Minecraft.getInstance(), stapel)) {
         vorlage.add(Either.left(zeile));
      }
      // The image goes to index 1, just after the first line, or to index 0 when there are no
      // lines. Example: lines [name, lore] plus an image give [name, image, lore].
      stapel.getTooltipImage().ifPresent(bild ->
            vorlage.add(vorlage.isEmpty() ? 0 : 1, Either.right(bild)));
      // A value of -1 means no fixed width. A listener that sets a positive maximum width switches
      // to the manual wrapping branch below.
      RenderTooltipEvent.GatherComponents ereignis = Bus.GLOBAL.post(
            new RenderTooltipEvent.GatherComponents(stapel, guiWidth(), guiHeight(), vorlage, -1));
      // A cancelled event means setTooltipForNextFrameInternal is never reached, so no tooltip is
      // queued and the stack is cleared here, as no draw will take it.
      if (ereignis.isCanceled()) {
         // Gestrichen: kein Tooltip.
         neofab$stapel = ItemStack.EMPTY;
         return;
      }

      List<ClientTooltipComponent> bausteine;
      if (ereignis.getMaxWidth() > 0) {
         // Feste Breite: Textzeilen selbst umbrechen.
         bausteine = new ArrayList<>();
         for (Either<FormattedText, TooltipComponent> eintrag : ereignis.getTooltipElements()) {
            eintrag.ifLeft(text -> {
               for (FormattedCharSequence zeile : schrift.split(text, ereignis.getMaxWidth())) {
                  bausteine.add(ClientTooltipComponent.create(zeile));
               }
            }).ifRight(bild -> bausteine.add(ClientTooltipComponent.create(bild)));
         }
      } else {
         // Without a positive width, the splitting is left to ClientHooks, which also receives the
         // x position and the screen size.
         bausteine = ClientHooks.gatherTooltipComponentsFromElements(stapel,
               ereignis.getTooltipElements(), x, guiWidth(), guiHeight(), schrift);
      }

      // The default positioner is passed, along with the stack's TOOLTIP_STYLE component as style,
      // false for hartKantig and 1 for hinterTiefe.
      setTooltipForNextFrameInternal(schrift, bausteine, x, y,
            DefaultTooltipPositioner.INSTANCE, stapel.get(DataComponents.TOOLTIP_STYLE),
            false, 1);
   }

   /** Vor dem Zeichnen das {@code Pre}-Ereignis; es darf Schrift und Lage ändern oder abbrechen. */
   @WrapMethod(method = "tooltip")
   private void neofab$tooltipZeichnen(
         Font schrift,
         List<ClientTooltipComponent> bausteine,
         int x,
         int y,
         ClientTooltipPositioner platzierer,
         Identifier stil,
         int hinterTiefe,
         Operation<Void> original
   ) {
      // The stack is taken and reset before any check, so it applies only to this draw and is
      // cleared even without Pre listeners. Tooltips that did not come through the item overload
      // see EMPTY.
      ItemStack stapel = neofab$stapel;
      neofab$stapel = ItemStack.EMPTY;

      if (!Bus.GLOBAL.hat(RenderTooltipEvent.Pre.class)) {
         original.call(schrift, bausteine, x, y, platzierer, stil, hinterTiefe);
         return;
      }

      // The event gets this graphics object, the position, the screen size, the font, the
      // component list and the positioner.
      RenderTooltipEvent.Pre ereignis = Bus.GLOBAL.post(
            new RenderTooltipEvent.Pre(stapel, (GuiGraphicsExtractor) (Object) this,
                  x, y, guiWidth(), guiHeight(), schrift, bausteine, platzierer));
      if (ereignis.isCanceled()) {
         return;
      }

      // Font and position come back from the event, while components, positioner, style and depth
      // stay as passed in.
      original.call(ereignis.getFont(), bausteine, ereignis.getX(), ereignis.getY(),
            platzierer, stil, hinterTiefe);
   }
}

/*
 * Posts a MouseScrollingEvent at the head of MouseHandler.onScroll, but only while no screen is
 * open and a player exists, so scrolling inside screens never reaches listeners. Cancelling the
 * event skips the original scroll handling.
 */
package de.calsator.neofab.mixin;

import de.calsator.neofab.Bus;
import de.calsator.neofab.neoforge.client.event.InputEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.input.MouseButtonInfo;

import org.joml.Vector2i;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MouseHandler.class)
public abstract class MausradMixin {
   @Shadow
   @Final
   private Minecraft minecraft;
   @Shadow
   private double xpos;
   @Shadow
   private double ypos;
   @Shadow
   private MouseButtonInfo activeButton;

   @Inject(method = "onScroll", at = @At("HEAD"), cancellable = true)
   private void neofab$rad(long fenster, double deltaX, double deltaY, CallbackInfo ci) {
      if (minecraft.gui.screen() == null && minecraft.player != null) {
         if (Bus.GLOBAL.hat(InputEvent.MouseScrollingEvent.class)) {
            MouseButtonInfo aktiveTaste = activeButton;
            // Each button flag is false when no button is active, and the middle-button flag is
            // passed as mitteMaus.
            boolean linksMaus = aktiveTaste != null && aktiveTaste.isLeftMouse();
            boolean rechtsMaus = aktiveTaste != null && aktiveTaste.isRightMouse();
            boolean mitteMaus = aktiveTaste != null && aktiveTaste.isMiddleMouse();
            // Only the sign of each delta goes into drehung: deltaX 2.5 and deltaY -0.3 give (1, -1),
            // and a zero delta stays 0. The raw values are passed unchanged as well.
            Vector2i drehung = new Vector2i((int) Math.signum(deltaX), (int) Math.signum(deltaY));

            // The cursor position comes from the handler's shadowed xpos and ypos fields.
            if (Bus.GLOBAL.post(new InputEvent.MouseScrollingEvent(deltaX, deltaY, drehung, linksMaus, rechtsMaus, mitteMaus, xpos, ypos))
                  .isCanceled()) {
               ci.cancel();
            }
         }
      }
   }
}

/*
 * Hands the entity renderers the game built to Bruecke.rendererGebaut.
 */
package de.calsator.neofab.mixin;

import de.calsator.neofab.Bruecke;

import net.minecraft.client.renderer.entity.*;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityRenderers.class)
public abstract class KlientRendererMixin {

   @Inject(method = "createRenderers", at = @At("TAIL"))
   private static void neofab$gebaut(EntityRendererProvider.Context kontext, CallbackInfo ci) {
      Bruecke.rendererGebaut(EntityRenderers.RENDERERS, EntityRenderers.PLAYERS, EntityRenderers.MANNEQUINS, kontext);
   }
}

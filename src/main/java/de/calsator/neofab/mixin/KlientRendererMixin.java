/*
 * Hands the entity renderers the game built to Bruecke.rendererGebaut.
 */
package de.calsator.neofab.mixin;

import de.calsator.neofab.Bruecke;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Reicht die gebauten Entity-Renderer an {@link Bruecke} weiter. */
@Mixin(EntityRenderers.class)
public abstract class KlientRendererMixin {

   @Inject(method = "createRenderers", at = @At("TAIL"))
   private static void neofab$gebaut(EntityRendererProvider.Context kontext, CallbackInfo ci) {
      Bruecke.rendererGebaut(
            EntityRenderers.RENDERERS, EntityRenderers.PLAYERS, EntityRenderers.MANNEQUINS, kontext);
   }
}

/*
 * Intercepts AvatarRenderer's first-person hand rendering at the head of submitRightHand and
 * submitLeftHand. Both hooks forward to one helper with the side filled in, and that helper posts
 * a RenderArmEvent on Bus.GLOBAL. A listener that cancels the event cancels the original arm
 * rendering. With no listener registered, the original runs untouched.
 */
package de.calsator.neofab.mixin;

import com.mojang.blaze3d.vertex.PoseStack;

import de.calsator.neofab.Bus;
import de.calsator.neofab.neoforge.client.event.RenderArmEvent;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.HumanoidArm;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AvatarRenderer.class)
public abstract class KlientArmMixin {

   @Inject(method = "submitRightHand", at = @At("HEAD"), cancellable = true)
   private void neofab$rechts(
         PoseStack matrizenstapel, SubmitNodeCollector sammler, int licht,
         Identifier hautTextur, boolean schlank, CallbackInfo ci) {
      // The right-hand hook passes HumanoidArm.RIGHT, so the helper picks the right arm of the
      // model.
      neofab$arm(matrizenstapel, sammler, licht, hautTextur, schlank, HumanoidArm.RIGHT, ci);
   }

   @Inject(method = "submitLeftHand", at = @At("HEAD"), cancellable = true)
   private void neofab$links(
         PoseStack matrizenstapel, SubmitNodeCollector sammler, int licht,
         Identifier hautTextur, boolean schlank, CallbackInfo ci) {
      // The left-hand hook passes HumanoidArm.LEFT, which selects modell.leftArm in the helper.
      neofab$arm(matrizenstapel, sammler, licht, hautTextur, schlank, HumanoidArm.LEFT, ci);
   }

   private void neofab$arm(
         PoseStack matrizenstapel, SubmitNodeCollector sammler, int licht,
         Identifier hautTextur, boolean schlank, HumanoidArm haelfte, CallbackInfo ci) {
      // Without a listener the model is never looked up and no event is allocated, so each frame
      // costs only this check.
      if (!Bus.GLOBAL.hat(RenderArmEvent.class)) {
         return;
      }

      // The double cast through Object reaches the renderer instance behind the mixin.
      PlayerModel modell = ((AvatarRenderer<?>) (Object) this).getModel();
      ModelPart arm = haelfte == HumanoidArm.RIGHT ? modell.rightArm : modell.leftArm;
      // The event receives null in its sixth argument and the ModelPart of the chosen arm. Only
      // cancellation is read back from it.
      if (Bus.GLOBAL.post(new RenderArmEvent(
            matrizenstapel, sammler, licht, hautTextur, schlank, null, haelfte, arm)).isCanceled()) {
         ci.cancel();
      }
   }
}

/*
 * A first-person arm about to be drawn; cancelling skips it.
 */
package de.calsator.neofab.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.HumanoidArm;

/** Ein Arm in der Ich-Ansicht wird gleich gezeichnet; Abbrechen überspringt ihn. */
public class RenderArmEvent extends Event {
    /**
     * Every field is final and filled once by the constructor with no null checks, so listeners
     * cannot swap any of them. The getters hand out the very objects passed in, so pushing onto
     * the pose stack or submitting to the collector acts on the caller's own drawing state.
     */
    private final PoseStack stapel;
    private final SubmitNodeCollector sammler;
    private final int licht;
    private final Identifier haut;
    private final boolean schlank;
    private final AbstractClientPlayer spieler;
    private final HumanoidArm arm;
    private final ModelPart teil;

    public RenderArmEvent(PoseStack stapel, SubmitNodeCollector sammler, int licht, Identifier haut, boolean schlank,
            AbstractClientPlayer spieler, HumanoidArm arm, ModelPart teil) {
        this.stapel = stapel;
        this.sammler = sammler;
        this.licht = licht;
        this.haut = haut;
        this.schlank = schlank;
        this.spieler = spieler;
        this.arm = arm;
        this.teil = teil;
    }

    public PoseStack getPoseStack() { return stapel; }
    public SubmitNodeCollector getSubmitNodeCollector() { return sammler; }
    /**
     * The light value is passed through untouched; nothing here decodes or checks it.
     */
    public int getPackedLight() { return licht; }
    public Identifier getSkinTexture() { return haut; }
    public boolean isSlim() { return schlank; }
    public AbstractClientPlayer getPlayer() { return spieler; }
    public HumanoidArm getArm() { return arm; }
    /**
     * Returns the same ModelPart the poster supplied, so changing it affects that part beyond this
     * event.
     */
    public ModelPart getModelPart() { return teil; }
}

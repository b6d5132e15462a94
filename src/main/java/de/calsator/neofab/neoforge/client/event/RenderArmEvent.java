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

public class RenderArmEvent extends Event {
    private final PoseStack stapel;
    private final SubmitNodeCollector sammler;
    private final int licht;
    private final Identifier haut;
    private final boolean schlank;
    private final AbstractClientPlayer spieler;
    private final HumanoidArm arm;
    private final ModelPart teil;

    public RenderArmEvent(PoseStack p, SubmitNodeCollector c, int l, Identifier h, boolean s, AbstractClientPlayer pl, HumanoidArm a, ModelPart t) {
        this.stapel = p;
        this.sammler = c;
        this.licht = l;
        this.haut = h;
        this.schlank = s;
        this.spieler = pl;
        this.arm = a;
        this.teil = t;
    }

    public PoseStack getPoseStack() { return stapel; }
    public SubmitNodeCollector getSubmitNodeCollector() { return sammler; }
    public int getPackedLight() { return licht; }
    public Identifier getSkinTexture() { return haut; }
    public boolean isSlim() { return schlank; }
    public AbstractClientPlayer getPlayer() { return spieler; }
    public HumanoidArm getArm() { return arm; }
    public ModelPart getModelPart() { return teil; }
}

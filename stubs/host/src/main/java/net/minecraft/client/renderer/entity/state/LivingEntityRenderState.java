// Stand-in for Minecraft's LivingEntityRenderState (host stub, see README.md).
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
}

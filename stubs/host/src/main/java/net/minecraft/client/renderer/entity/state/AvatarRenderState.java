// Stand-in for Minecraft's AvatarRenderState (host stub, see README.md).
package net.minecraft.client.renderer.entity.state;

import net.minecraft.network.chat.Component;

public class AvatarRenderState extends LivingEntityRenderState {
    public Component scoreText;
}

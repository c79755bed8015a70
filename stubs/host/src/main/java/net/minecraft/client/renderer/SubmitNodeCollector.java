// Stand-in for Minecraft's SubmitNodeCollector (host stub, see README.md).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.world.phys.Vec3;

/**
 * Only name tags here; Minecraft's collector also takes models and more.
 */
public interface SubmitNodeCollector {
    void submitNameTag(PoseStack poseStack, Vec3 attachment, int offset, Component text, boolean seeThrough, int light, double distanceToCameraSq, CameraRenderState cameraState);
}

// Stand-in for Minecraft's AvatarRenderer (host stub, see README.md): fills a render state with
// the name tag and the below-name score line, and submits them.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.world.scores.Objective;

public class AvatarRenderer<AvatarlikeEntity extends Avatar & ClientAvatarEntity> extends LivingEntityRenderer<AvatarlikeEntity, AvatarRenderState, PlayerModel> {
    public AvatarRenderer(EntityRendererProvider.Context context) {
        super(context, new PlayerModel(), 0.5F);
    }

    public void extractRenderState(AvatarlikeEntity avatar, AvatarRenderState state, float partialTick) {
        state.nameTag = Component.literal(avatar.getName());
        // A fixed height for every pose, unlike Minecraft, which takes the entity's own name tag
        // attachment point.
        state.nameTagAttachment = new Vec3(0, 1.8, 0);
        Objective objective = avatar.level().getScoreboard().getDisplayObjective(DisplaySlot.BELOW_NAME);
        // The score is always 0 here, unlike Minecraft, which shows the avatar's real score for
        // that objective.
        state.scoreText = objective == null ? null : Component.literal("0 ").append(objective.displayName());
    }

    public void submitNameTag(AvatarRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState cameraState) {
        if (state.scoreText != null) {
            // A fixed full-bright light value, unlike Minecraft, which passes the state's packed
            // light.
            collector.submitNameTag(poseStack, state.nameTagAttachment, 0, state.scoreText, true, 15728880, 16.0, cameraState);
        }
        collector.submitNameTag(poseStack, state.nameTagAttachment, 0, state.nameTag, true, 15728880, 16.0, cameraState);
    }
}

/*
 * Accessor pair for attaching a player-like entity to an implementing object; the type bound
 * requires both Avatar and ClientAvatarEntity.
 */
package com.belvirel.simplehealthindicator.duck;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.world.entity.Avatar;

public interface PlayerEntityRenderStatePlayer<AvatarlikeEntity extends Avatar & ClientAvatarEntity> {

    AvatarlikeEntity simple_health_indicator_mod$getPlayer();
    void simple_health_indicator_mod$setPlayer(AvatarlikeEntity player);
}

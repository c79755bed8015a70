// Stand-in for Minecraft's RemotePlayer (host stub, see README.md): another player in view.
package net.minecraft.client.player;

import net.minecraft.client.entity.ClientAvatarEntity;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.level.Level;

public class RemotePlayer extends Avatar implements ClientAvatarEntity {
    public RemotePlayer(Level level, String name) {
        super(level, name);
    }
}

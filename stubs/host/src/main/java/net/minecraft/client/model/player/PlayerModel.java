// Stand-in for Minecraft's PlayerModel (host stub, see README.md).
package net.minecraft.client.model.player;

public class PlayerModel {
}

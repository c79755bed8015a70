// Stand-in for Minecraft's ClientAvatarEntity (host stub, see README.md).
package net.minecraft.client.entity;

public interface ClientAvatarEntity {
}

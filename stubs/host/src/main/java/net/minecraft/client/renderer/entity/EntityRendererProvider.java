// Stand-in for Minecraft's EntityRendererProvider (host stub, see README.md).
package net.minecraft.client.renderer.entity;

public interface EntityRendererProvider {
    class Context {
    }
}

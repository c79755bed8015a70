// Stand-in for Minecraft's CameraRenderState (host stub, see README.md).
package net.minecraft.client.renderer.state;

public class CameraRenderState {
}

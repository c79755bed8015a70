// Stand-in for Fabric Loader's ClientModInitializer (host stub, see README.md).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}

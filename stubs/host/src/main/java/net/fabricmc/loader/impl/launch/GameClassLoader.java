// Part of the Fabric Loader stand-in (host stub, see README.md): loads the game's and the mods'
// classes itself, through Mixin's transformer, and leaves the libraries to its parent.
package net.fabricmc.loader.impl.launch;

import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

final class GameClassLoader extends ClassLoader {
    private static final String[] PARENT_FIRST = {
            "java.", "javax.", "jdk.", "sun.", "org.spongepowered.", "com.llamalad7.", "org.objectweb.",
            "com.google.", "org.slf4j.", "org.jetbrains.", "net.fabricmc.loader.", "net.fabricmc.api."
    };

    private final List<String> mixinPackages;
    private final IMixinTransformer transformer;

    GameClassLoader(ClassLoader parent, List<String> mixinPackages, IMixinTransformer transformer) {
        super("game", parent);
        this.mixinPackages = mixinPackages;
        this.transformer = transformer;
    }

    /**
     * Unlike ClassLoader's default, which asks the parent first for every name, this method sends
     * only the listed prefixes to the parent. Every other class is defined by this loader itself,
     * so it passes through Mixin's transformer before it exists.
     */
    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) {
                return super.loadClass(name, resolve);
            }
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                loaded = findClass(name);
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }

    @Override
    protected Class<?> findClass(String name) throws ClassNotFoundException {
        for (String mixinPackage : mixinPackages) {
            if (name.startsWith(mixinPackage)) {
                throw new ClassNotFoundException("Mixin class " + name + " cannot be loaded directly");
            }
        }
        byte[] bytes = readClass(getParent(), name);
        bytes = bytes == null
                ? transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), name)
                : transformer.transformClassBytes(name, name, bytes);
        if (bytes == null) {
            throw new ClassNotFoundException(name);
        }
        return defineClass(name, bytes, 0, bytes.length);
    }

    /** The class file's bytes from the class path, or null where there is none. */
    static byte[] readClass(ClassLoader classPath, String name) throws ClassNotFoundException {
        try (InputStream in = classPath.getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}

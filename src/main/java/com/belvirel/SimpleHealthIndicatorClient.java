/*
 * Picks the shared config when the class loads and, if cloth-config is installed, adds an H key
 * that opens its settings screen. Because getConfig is static, the first call to it runs the
 * static block, so the renderer mixins always get a chosen config. Key setup and logging wait for
 * onInitializeClient.
 */
package com.belvirel;

import com.belvirel.config.ConfigDefinitions;
import com.belvirel.config.DefaultConfigOptions;
import com.belvirel.config.SEIConfig;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleHealthIndicatorClient implements ClientModInitializer {
	public static final String MODID = "simple-health-indicator";

	public static final Logger LOGGER = LoggerFactory.getLogger(MODID);

	private static ConfigDefinitions CONFIG;
	public static ConfigDefinitions getConfig() {return CONFIG;}

	static {
		// With cloth-config, AutoConfig loads and saves SEIConfig through Gson, so user choices
		// persist. Without it, the fixed DefaultConfigOptions values are used and no settings
		// screen exists.
		if (FabricLoader.getInstance().isModLoaded("cloth-config")) {
			CONFIG = AutoConfig.register(SEIConfig.class, GsonConfigSerializer::new).getConfig();
		} else {
			CONFIG = new DefaultConfigOptions();
		}
	}

	@Override
	public void onInitializeClient() {
		// This repeats the static block's check because the key and the screen rely on AutoConfig,
		// which was only registered in that case.
		if (FabricLoader.getInstance().isModLoaded("cloth-config")) {
			class_304 seiOpenMenu = KeyBindingHelper.registerKeyBinding(new class_304(
					"key.sei.open.menu",
					class_3675.class_307.field_1668,
					GLFW.GLFW_KEY_H,
					"category.sei.mod"));

			// The key is polled at the start of every client tick. client.field_1755 is passed as
			// the parent of the AutoConfig screen handed to method_1507.
			ClientTickEvents.START_CLIENT_TICK.register((class_310 client) -> {
				if (seiOpenMenu.method_1436()) {
					client.method_1507(AutoConfig.getConfigScreen(SEIConfig.class, client.field_1755).get());
				}
			});
		}

		LOGGER.info("Successfully loaded " + MODID + " mod!");
	}
}

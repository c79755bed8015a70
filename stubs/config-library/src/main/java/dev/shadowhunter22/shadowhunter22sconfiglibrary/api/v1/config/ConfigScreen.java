// Stand-in for ShadowHunter22's Config Library (config-library stub, see README.md): a plain
// screen with one button a setting; a press steps the setting (a boolean flips, an enum goes to its
// next constant) and saves.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

class ConfigScreen extends Screen {
    private final ConfigManager<?> manager;
    private final Screen parent;

    ConfigScreen(ConfigManager<?> manager, Screen parent) {
        super(Component.literal(manager.getConfig().getClass().getSimpleName()));
        this.manager = manager;
        this.parent = parent;
    }

    @Override
    protected void init() {
        int y = 40;
        for (Field field : manager.getConfig().getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                addRenderableWidget(Button.builder(label(field), button -> {
                    manager.updateValue(field.getName(), next(get(field)));
                    button.setMessage(label(field));
                }).bounds(width / 2 - 100, y, 200, 20).build());
                y += 24;
            }
        }
    }

    private Component label(Field field) {
        return Component.literal(field.getName() + ": " + get(field));
    }

    private Object get(Field field) {
        try {
            return field.get(manager.getConfig());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object next(Object value) {
        if (value instanceof Boolean flag) {
            return !flag;
        }
        Object[] constants = value.getClass().getEnumConstants();
        return constants[(((Enum<?>) value).ordinal() + 1) % constants.length];
    }

    @Override
    public void onClose() {
        minecraft.gui.setScreen(parent);
    }
}

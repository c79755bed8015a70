package com.belvirel.simplehealthindicator.config.option;

import net.minecraft.class_2561;

/**
 * Read access shared by both option kinds, so a list row can refresh its labels without knowing
 * which kind it holds.
 */
public interface ConfigOptionGetters<T> {
    BaseConfigOption<?> asConfigOption();
    class_2561 getText();
    T getValue();
    T getDefaultValue();
}

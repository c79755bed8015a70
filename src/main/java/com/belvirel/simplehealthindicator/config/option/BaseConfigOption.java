package com.belvirel.simplehealthindicator.config.option;

import net.minecraft.network.chat.Component;

/**
 * The part of an option that a list row reads, whichever kind the option is. Each call goes to the
 * option, so the row always shows its current value. The key and translation key are the
 * option's own, which the row does not read.
 */
public class BaseConfigOption<T> {
    private final ConfigOptionGetters<T> option;

    public BaseConfigOption(ConfigOptionGetters<T> option, String key, String translationKey) {
        this.option = option;
    }

    public Component getText() {
        return option.getText();
    }

    public T getValue() {
        return option.getValue();
    }

    public T getDefaultValue() {
        return option.getDefaultValue();
    }
}

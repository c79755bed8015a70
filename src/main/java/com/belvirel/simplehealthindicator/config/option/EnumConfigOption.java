/*
 * Holds one option whose value is a constant of an enum type, with a fixed list of constants that
 * a button press cycles through. ConfigUtility sets it by constant name through
 * setEnumConfigOption, and the GUI row uses cycle and setValue. getText turns the current constant
 * into a translated label.
 */
package com.belvirel.simplehealthindicator.config.option;

import com.belvirel.simplehealthindicator.util.TranslationUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnumConfigOption<T extends Enum<T>> implements ConfigOptionGetters<T> {
    private static final Logger LOGGER = LoggerFactory.getLogger("simple-health-indicator/EnumConfigOption");

    private final String key;
    private final String translationKey;
    private T value;
    private final T defaultValue;
    private final List<T> constants;

    /**
     * constants fixes the cycling order and is copied into a list.
     */
    public EnumConfigOption(String key, T[] constants, T value, T defaultValue) {
        this.key = key;
        this.translationKey = TranslationUtil.translationKey("option", key);
        this.value = value;
        this.defaultValue = defaultValue;
        // Stream.toList returns an unmodifiable list, so the cycling order cannot change after
        // construction.
        this.constants = Arrays.stream(constants).toList();
    }

    public String getKey() {
        return key;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    @Override
    public Component getText() {
        // The key is built from "option", this option's key and the value's lower-cased toString,
        // so a value LEFT contributes "left".
        return Component.translatable(TranslationUtil.translationKey("option", this.key, value.toString().toLowerCase(Locale.ROOT)));
    }

    @Override
    public T getValue() {
        return value;
    }

    /**
     * Takes any Enum so EnumEntryBuilder, which holds a wildcard-typed option, can pass
     * getDefaultValue() back in.
     */
    public void setValue(Enum<?> value) {
        this.value = (T) value;
    }

    public void cycle() {
        // Example with constants [A, B, C]: value C has index 2, and (2 + 1) % 3 = 0 gives A. A
        // value not in the list gives index -1, which maps to the first constant.
        int index = this.constants.indexOf(this.value);
        this.value = this.constants.get((index + 1) % this.constants.size());
    }

    @Override
    public T getDefaultValue() {
        return defaultValue;
    }

    /**
     * Same effect as setValue; ConfigUtility.load calls it after matching a stored name to a
     * constant.
     */
    public void setEnumConfigOption(Enum<?> value) {
        this.value = (T) value;
    }

    public BaseConfigOption<T> asConfigOption() {
        return new BaseConfigOption<T>(this, this.key, this.translationKey);
    }
}

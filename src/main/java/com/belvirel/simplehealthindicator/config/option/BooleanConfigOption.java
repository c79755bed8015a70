/*
 * Holds one on/off option: its current value, its default, and the translation keys for its label
 * and state text. ConfigUtility reads it through getValue and writes it back through
 * setBooleanConfigOption. The GUI row flips it with setValue and wraps it through asConfigOption
 * for the list entry.
 */
package com.belvirel.simplehealthindicator.config.option;

import com.belvirel.simplehealthindicator.util.TranslationUtil;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BooleanConfigOption implements ConfigOptionGetters<Boolean> {
    private static final Logger LOGGER = LoggerFactory.getLogger("simple-health-indicator/BooleanConfigOption");

    private final String key;
    private final String translationKey;
    private boolean value;
    private final boolean defaultValue;
    private final Component enabled;
    private final Component disabled;

    /**
     * The current value and the default are separate arguments, so an option can start away from
     * its default.
     */
    public BooleanConfigOption(String key, boolean value, boolean defaultValue) {
        this.key = key;
        // Derived from key by TranslationUtil under the "option" category, and used for the row
        // label.
        this.translationKey = TranslationUtil.translationKey("option", key);
        this.value = value;
        this.defaultValue = defaultValue;
        // Built once here but only resolved inside getText, so the state text follows the language
        // active when the button is refreshed.
        this.enabled = Component.translatable("option.simple-health-indicator.enabled");
        this.disabled = Component.translatable("option.simple-health-indicator.disabled");
    }

    public String getKey() {
        return key;
    }

    public String getTranslationKey() {
        return translationKey;
    }

    @Override
    public Boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Component getText() {
        // Resolves the translation to a plain string, then wraps it as literal text: green for
        // enabled, red for disabled.
        return this.value ? Component.literal(this.enabled.getString()).withStyle(ChatFormatting.GREEN) : Component.literal(this.disabled.getString()).withStyle(ChatFormatting.RED);
    }

    /**
     * Same effect as setValue; ConfigUtility.load calls it when applying a stored boolean.
     */
    public void setBooleanConfigOption(boolean value) {
        this.value = value;
    }

    public BaseConfigOption<Boolean> asConfigOption() {
        // Creates a new wrapper on every call, carrying this option with its key and translation
        // key.
        return new BaseConfigOption<>(this, this.key, this.translationKey);
    }
}

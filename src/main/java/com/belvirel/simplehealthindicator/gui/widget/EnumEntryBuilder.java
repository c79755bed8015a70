package com.belvirel.simplehealthindicator.gui.widget;

import com.belvirel.simplehealthindicator.config.option.EnumConfigOption;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_7842;
import net.minecraft.class_7852;
import net.minecraft.class_8667;

/**
 * Builds the same row shape as BooleanEntryBuilder, except that the toggle cycles through the enum
 * constants.
 */
class EnumEntryBuilder {
    private final class_310 client;
    private final int width;

    public EnumEntryBuilder(class_310 client, int width) {
        this.client = client;
        this.width = width;
    }

    public ConfigEntryWidget.Entry build(ConfigEntryWidget parentWidget, EnumConfigOption<?> configOption) {
        class_8667 layout = class_8667.method_52742().method_52735(5);
        // The label is 150 wide, against 250 for on/off rows.
        class_7842 textWidget = new class_7842(150, 20, class_2561.method_43471(configOption.getTranslationKey()), this.client.field_1772);
        textWidget.method_48596();
        class_4185 toggleButton = class_4185.method_46430(configOption.getText(), button -> {
            // cycle follows the order given to the option's constructor and wraps from the last
            // constant to the first.
            configOption.cycle();
            parentWidget.update();
        }).method_46434(this.width - 150, 0, 75, 20).method_46431();
        class_4185 resetButton = class_4185.method_46430(class_2561.method_43471("controls.reset"), button -> {
            configOption.setValue(configOption.getDefaultValue());
            parentWidget.update();
        }).method_46434(this.width - 75, 0, 50, 20).method_46431();
        // Enum constants are singletons, so the reference comparison here is a value comparison.
        resetButton.field_22763 = configOption.getValue() != configOption.getDefaultValue();
        layout.method_52736(class_7852.method_46512(15));
        layout.method_52736(textWidget);
        layout.method_48222();
        layout.method_52736(toggleButton);
        layout.method_52736(resetButton);
        return new ConfigEntryWidget.Entry(configOption.asConfigOption(), layout, toggleButton, resetButton);
    }
}

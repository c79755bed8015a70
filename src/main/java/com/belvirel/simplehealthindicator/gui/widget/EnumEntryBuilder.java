/*
 * Builds one list row for an enum option: a label, a button that cycles through the enum
 * constants, and a reset button. Each click changes the option and then calls parentWidget.update,
 * which saves the configuration and refreshes every row.
 */
package com.belvirel.simplehealthindicator.gui.widget;

import com.belvirel.simplehealthindicator.config.option.EnumConfigOption;

import net.minecraft.network.chat.Component;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.layouts.SpacerElement;
import net.minecraft.client.gui.layouts.LinearLayout;

class EnumEntryBuilder {
    private final Minecraft client;
    private final int width;

    public EnumEntryBuilder(Minecraft client, int width) {
        this.client = client;
        this.width = width;
    }

    public ConfigEntryWidget.Entry build(ConfigEntryWidget parentWidget, EnumConfigOption<?> configOption) {
        LinearLayout layout = LinearLayout.horizontal().spacing(5);
        // The label is 150 pixels wide here, narrower than the 250 used for boolean rows.
        StringWidget textWidget = new StringWidget(150, 20, Component.translatable(configOption.getTranslationKey()), this.client.font);
        textWidget.alignLeft();
        Button toggleButton = Button.builder(configOption.getText(), button -> {
            // Advances to the next constant in the order given to the option's constructor,
            // wrapping back to the first after the last.
            configOption.cycle();
            parentWidget.update();
        }).bounds(this.width - 150, 0, 75, 20).build();
        Button resetButton = Button.builder(Component.translatable("controls.reset"), button -> {
            // getDefaultValue comes back as a wildcard type, which setValue(Enum<?>) accepts.
            configOption.setValue(configOption.getDefaultValue());
            parentWidget.update();
        }).bounds(this.width - 75, 0, 50, 20).build();
        // The reset button is disabled while the value already equals the default.
        resetButton.active = configOption.getValue() != configOption.getDefaultValue();
        layout.addChild(SpacerElement.width(15));
        layout.addChild(textWidget);
        // Only the spacer and the label are arranged. The buttons added afterwards keep their
        // explicit x from bounds.
        layout.arrangeElements();
        layout.addChild(toggleButton);
        layout.addChild(resetButton);
        return new ConfigEntryWidget.Entry(configOption.asConfigOption(), layout, toggleButton, resetButton);
    }
}

/*
 * Builds one list row for a boolean option: a left-aligned label, a toggle button showing the
 * coloured state, and a reset button. Both buttons change the option and then call
 * parentWidget.update, which refreshes every row's button text and reset state.
 */
package com.belvirel.simplehealthindicator.gui.widget;

import com.belvirel.simplehealthindicator.config.option.BooleanConfigOption;

import net.minecraft.network.chat.Component;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.layouts.SpacerElement;
import net.minecraft.client.gui.layouts.LinearLayout;

public class BooleanEntryBuilder {
    private final Minecraft client;
    private final int width;

    public BooleanEntryBuilder(Minecraft client, int width) {
        this.client = client;
        this.width = width;
    }

    public ConfigEntryWidget.Entry build(ConfigEntryWidget parentWidget, BooleanConfigOption configOption) {
        LinearLayout layout = LinearLayout.horizontal().spacing(5);
        // The label is 250 pixels wide, while enum rows use 150.
        StringWidget textWidget = new StringWidget(250, 20, Component.translatable(configOption.getTranslationKey()), this.client.font);
        textWidget.alignLeft();
        // The button text is captured once here, and after each click Entry.update replaces it
        // with the new state.
        Button toggleButton = Button.builder(configOption.getText(), button -> {
            configOption.setValue(!configOption.getValue());
            parentWidget.update();
        }).bounds(this.width - 150, 0, 75, 20).build();
        Button resetButton = Button.builder(Component.translatable("controls.reset"), button -> {
            configOption.setValue(configOption.getDefaultValue());
            parentWidget.update();
        }).bounds(this.width - 75, 0, 50, 20).build();

        // Reset is enabled only while the value differs from the default; Entry.update
        // re-evaluates this after every change.
        resetButton.active = configOption.getValue() != configOption.getDefaultValue();

        layout.addChild(SpacerElement.width(15));
        layout.addChild(textWidget);
        // Arranging before the buttons are added positions only the spacer and the label, so the
        // buttons keep the x set in their bounds.
        layout.arrangeElements();
        layout.addChild(toggleButton);
        layout.addChild(resetButton);

        return new ConfigEntryWidget.Entry(configOption.asConfigOption(), layout, toggleButton, resetButton);
    }
}

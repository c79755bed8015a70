/*
 * Shows the four health-indicator options as rows of a scrolling ConfigEntryWidget under a centred
 * title. Closing the screen returns to the parent screen it was opened from. Each row saves its
 * change as soon as it is clicked, so closing does no extra saving.
 */
package com.belvirel.simplehealthindicator.gui.screen.ingame;

import com.belvirel.simplehealthindicator.config.SimpleHealthIndicatorConfig;
import com.belvirel.simplehealthindicator.gui.widget.ConfigEntryWidget;

import net.minecraft.network.chat.Component;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;

public class ConfigScreen extends Screen {
    private final Screen parent;
    ConfigEntryWidget configEntryWidget;

    public ConfigScreen(Component title, Screen parent) {
        super(title);
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Rows start at y 50, below the title drawn at y 10, and each row is 36 pixels tall.
        this.configEntryWidget = new ConfigEntryWidget(this.minecraft, this.width, this.height, 50, 36);
        // The add overload is chosen by the option's static type: boolean options go to
        // BooleanEntryBuilder and enum options to EnumEntryBuilder.
        this.configEntryWidget.add(SimpleHealthIndicatorConfig.IS_ENABLED);
        this.configEntryWidget.add(SimpleHealthIndicatorConfig.COLORED_INDICATOR);
        this.configEntryWidget.add(SimpleHealthIndicatorConfig.INDICATOR_POSITION);
        this.configEntryWidget.add(SimpleHealthIndicatorConfig.NUMBER_TYPE);

        // Registering the list makes the screen render it and pass input to it.
        this.addRenderableWidget(this.configEntryWidget);
    }

    @Override
    public void render(GuiGraphics context, int mouseX, int mouseY, float delta) {
        // The base screen renders first, so the title is drawn on top of it.
        super.render(context, mouseX, mouseY, delta);
        // Title centred horizontally, with shadow
        context.drawString(this.font, this.title, this.width / 2 - this.font.width(this.title) / 2, 10, -1, true);
    }

    @Override
    public void onClose() {
        // No save happens here because every row change has already called
        // ConfigUtility.save(false).
        this.minecraft.gui.setScreen(parent);
    }
}

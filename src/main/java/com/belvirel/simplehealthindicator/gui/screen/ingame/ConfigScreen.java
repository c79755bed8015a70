package com.belvirel.simplehealthindicator.gui.screen.ingame;

import com.belvirel.simplehealthindicator.config.SimpleHealthIndicatorConfig;
import com.belvirel.simplehealthindicator.gui.widget.ConfigEntryWidget;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Lists the four options. Closing the screen returns to the parent.
 */
public class ConfigScreen extends class_437 {
    private final class_437 parent;
    ConfigEntryWidget configEntryWidget;

    public ConfigScreen(class_2561 title, class_437 parent) {
        super(title);
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // The list fills the screen, with top at 50 and rows 36 high. It is rebuilt on every init,
        // so the rows show the current values.
        this.configEntryWidget = new ConfigEntryWidget(this.field_22787, this.field_22789, this.field_22790, 50, 36);
        this.configEntryWidget.add(SimpleHealthIndicatorConfig.IS_ENABLED);
        this.configEntryWidget.add(SimpleHealthIndicatorConfig.COLORED_INDICATOR);
        this.configEntryWidget.add(SimpleHealthIndicatorConfig.INDICATOR_POSITION);
        this.configEntryWidget.add(SimpleHealthIndicatorConfig.NUMBER_TYPE);

        this.method_37063(this.configEntryWidget);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Title centred horizontally, with shadow
        context.method_51439(this.field_22793, this.field_22785, this.field_22789 / 2 - this.field_22793.method_27525(this.field_22785) / 2, 10, -1, true);
    }

    @Override
    public void method_25419() {
        // No save is needed on close, because every change has already been saved by Entry.update.
        this.field_22787.method_1507(parent);
    }
}

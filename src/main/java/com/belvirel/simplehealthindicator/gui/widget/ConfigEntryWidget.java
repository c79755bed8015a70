/*
 * Scrolling list of option rows, with a builder for each option kind that turns an option into an
 * Entry holding a layout and its two buttons. Any button click calls update, which makes every
 * Entry save the configuration and then refresh its toggle text and reset button from its option.
 * Entry.render places the row's widgets at the row's y and draws them each frame.
 */
package com.belvirel.simplehealthindicator.gui.widget;

import com.google.common.collect.Lists;
import com.belvirel.simplehealthindicator.config.ConfigUtility;
import com.belvirel.simplehealthindicator.config.option.BaseConfigOption;
import com.belvirel.simplehealthindicator.config.option.BooleanConfigOption;
import com.belvirel.simplehealthindicator.config.option.EnumConfigOption;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.layouts.Layout;

import org.jetbrains.annotations.Nullable;

public class ConfigEntryWidget extends ContainerObjectSelectionList<ConfigEntryWidget.Entry> {
    private final EnumEntryBuilder enumBuilder;
    private final BooleanEntryBuilder booleanBuilder;

    public ConfigEntryWidget(Minecraft minecraftClient, int width, int height, int top, int itemHeight) {
        super(minecraftClient, width, height, top, itemHeight);
        // The builders receive the list width so they can place buttons relative to it.
        this.enumBuilder = new EnumEntryBuilder(this.minecraft, this.width);
        this.booleanBuilder = new BooleanEntryBuilder(this.minecraft, this.width);
    }

    @Override
    protected int getDefaultScrollbarPosition() {
        return this.width - 10;
    }

    @Override
    public int getRowWidth() {
        return this.width + 100;
    }

    /**
     * Generic so any EnumConfigOption subtype selects this overload instead of the boolean one.
     */
    public <E extends EnumConfigOption<?>> void add(E configOption) {
        this.addEntry(this.enumBuilder.build(this, configOption));
    }

    public void add(BooleanConfigOption configOption) {
        this.addEntry(this.booleanBuilder.build(this, configOption));
    }

    public void update() {
        this.updateChildren();
    }

    public void updateChildren() {
        // Each entry's update calls ConfigUtility.save(false), so one click writes the file once
        // per row, four times on ConfigScreen.
        this.children().forEach(Entry::update);
    }

    @Override
    public @Nullable GuiEventListener getFocused() {
        return super.getFocused();
    }

    public static class Entry extends ContainerObjectSelectionList.Entry<Entry> {
        private final BaseConfigOption<?> configOption;
        private final Layout widget;
        private final List<AbstractWidget> children;
        private final Button toggleButton;
        private final Button resetButton;

        Entry(BaseConfigOption<?> configOption, Layout widget, Button toggleButton, Button resetButton) {
            this.children = Lists.newArrayList();
            this.configOption = configOption;
            this.widget = widget;
            this.toggleButton = toggleButton;
            this.resetButton = resetButton;
            // The child widgets are collected once from the layout, and this list is what
            // narration and input handling see.
            this.widget.visitWidgets(children::add);
        }

        @Override
        public List<? extends NarratableEntry> narratables() {
            return this.children;
        }

        @Override
        public List<? extends GuiEventListener> children() {
            return this.children;
        }

        @Override
        public void render(GuiGraphics context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            // Only y is set each frame. The x positions stay as the builder arranged them or set
            // them in the button bounds.
            this.widget.visitWidgets(child -> {
                child.setY(y);
                child.render(context, mouseX, mouseY, tickDelta);
            });
        }

        public void update() {
            ConfigUtility.save(false);
            // Rebuilds the toggle label from the option's current value, after the save above.
            this.toggleButton.setMessage(Component.translationArg(configOption.getText()));
            // Compares current against default by reference. This matches cached boxed Booleans
            // and enum constants.
            this.resetButton.active = configOption.getValue() != configOption.getDefaultValue();
        }
    }
}

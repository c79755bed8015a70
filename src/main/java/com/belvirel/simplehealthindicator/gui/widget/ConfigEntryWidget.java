package com.belvirel.simplehealthindicator.gui.widget;

import com.google.common.collect.Lists;
import com.belvirel.simplehealthindicator.config.ConfigUtility;
import com.belvirel.simplehealthindicator.config.option.BaseConfigOption;
import com.belvirel.simplehealthindicator.config.option.BooleanConfigOption;
import com.belvirel.simplehealthindicator.config.option.EnumConfigOption;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_6379;
import net.minecraft.class_8133;

import org.jetbrains.annotations.Nullable;

/**
 * A scrolling list of option rows. Each row is built by the builder that matches the option kind.
 */
public class ConfigEntryWidget extends class_4265<ConfigEntryWidget.Entry> {
    private final EnumEntryBuilder enumBuilder;
    private final BooleanEntryBuilder booleanBuilder;

    public ConfigEntryWidget(class_310 minecraftClient, int width, int height, int top, int itemHeight) {
        super(minecraftClient, width, height, top, itemHeight);
        // The builders take the list width at construction. A new width needs a new widget, which
        // init provides.
        this.enumBuilder = new EnumEntryBuilder(this.field_22740, this.field_22758);
        this.booleanBuilder = new BooleanEntryBuilder(this.field_22740, this.field_22758);
    }

    @Override
    protected int method_57718() {
        return this.field_22758 - 10;
    }

    @Override
    public int method_25322() {
        return this.field_22758 + 100;
    }

    /**
     * Any EnumConfigOption<?> goes to the enum builder, and BooleanConfigOption uses the overload
     * below.
     */
    public <E extends EnumConfigOption<?>> void add(E configOption) {
        this.method_25321(this.enumBuilder.build(this, configOption));
    }

    public void add(BooleanConfigOption configOption) {
        this.method_25321(this.booleanBuilder.build(this, configOption));
    }

    /**
     * A change in one row refreshes all rows. Each row's update saves, so with four rows one click
     * writes the file four times.
     */
    public void update() {
        this.updateChildren();
    }

    public void updateChildren() {
        this.method_25396().forEach(Entry::update);
    }

    @Override
    public @Nullable class_364 method_25399() {
        return super.method_25336();
    }

    /**
     * One row. It keeps its two buttons so that update can relabel them after the value changes.
     */
    public static class Entry extends class_4265.class_4266<Entry> {
        private final BaseConfigOption<?> configOption;
        private final class_8133 widget;
        private final List<class_339> children;
        private final class_4185 toggleButton;
        private final class_4185 resetButton;

        Entry(BaseConfigOption<?> configOption, class_8133 widget, class_4185 toggleButton, class_4185 resetButton) {
            this.children = Lists.newArrayList();
            this.configOption = configOption;
            this.widget = widget;
            this.toggleButton = toggleButton;
            this.resetButton = resetButton;
            // Children are collected from the layout only once, so widgets added to the layout
            // afterwards are never in children.
            this.widget.method_48206(children::add);
        }

        @Override
        public List<? extends class_6379> method_37025() {
            return this.children;
        }

        @Override
        public List<? extends class_364> method_25396() {
            return this.children;
        }

        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            // Because the list scrolls, every child is moved to this row's y before it is drawn
            // each frame.
            this.widget.method_48206(child -> {
                child.method_46419(y);
                child.method_25394(context, mouseX, mouseY, tickDelta);
            });
        }

        public void update() {
            ConfigUtility.save(false);
            // The toggle label is rebuilt from the current value.
            this.toggleButton.method_25355(class_2561.method_54155(configOption.getText()));
            // The reset button is active only while the value differs from its default, the same
            // rule the builders apply.
            this.resetButton.field_22763 = configOption.getValue() != configOption.getDefaultValue();
        }
    }
}

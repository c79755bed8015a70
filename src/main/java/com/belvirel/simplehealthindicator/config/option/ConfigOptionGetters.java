/*
 * Read-side contract shared by boolean and enum options: display text, current and default value,
 * and a BaseConfigOption wrapper.
 */
package com.belvirel.simplehealthindicator.config.option;

import net.minecraft.network.chat.Component;

public interface ConfigOptionGetters<T> {
    BaseConfigOption<?> asConfigOption();
    Component getText();
    T getValue();
    T getDefaultValue();
}

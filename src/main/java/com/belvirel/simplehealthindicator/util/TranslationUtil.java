/*
 * Builds dotted translation keys by placing the fixed simple-health-indicator segment between a
 * type and an id.
 */
package com.belvirel.simplehealthindicator.util;

public class TranslationUtil {
    public static String translationKey(String type, String id) {
        return type + ".simple-health-indicator." + id;
    }

    /**
     * Example: type "text", id "hp", value "low" gives "text.simple-health-indicator.hp.low".
     */
    public static String translationKey(String type, String id, String value) {
        return TranslationUtil.translationKey(type, id) + "." + value;
    }
}

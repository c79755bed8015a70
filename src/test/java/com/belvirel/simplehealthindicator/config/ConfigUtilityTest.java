/*
 * Drives ConfigUtility and EnumConfigOption in this JVM after TestHost.start, through the static
 * options in SimpleHealthIndicatorConfig. The tests expect ConfigUtility to write snake_case keys
 * to its own path, and load to overwrite only an option whose key it finds with a known value. The
 * options are static and shared by every test here, so each test sets the values it checks before
 * acting.
 */
package com.belvirel.simplehealthindicator.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belvirel.simplehealthindicator.TestHost;
import com.belvirel.simplehealthindicator.config.lib.LibraryConfig;
import com.belvirel.simplehealthindicator.config.option.EnumConfigOption;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigUtilityTest {

    @Test
    void saveWritesEachOptionUnderItsFieldNameAndLoadReadsItBack() throws Exception {
        TestHost.start();
        // The values are changed before saving and reset before loading, so the final assertions
        // pass only if load read them back from the file.
        SimpleHealthIndicatorConfig.IS_ENABLED.setValue(false);
        SimpleHealthIndicatorConfig.INDICATOR_POSITION.setValue(LibraryConfig.Position.Right);
        ConfigUtility.save();

        JsonObject saved = JsonParser.parseString(Files.readString(ConfigUtility.getPath())).getAsJsonObject();
        assertEquals(false, saved.get("is_enabled").getAsBoolean());
        assertEquals("Right", saved.get("indicator_position").getAsString());
        // number_type was not changed here, yet save writes it as well.
        assertEquals("Decimal", saved.get("number_type").getAsString());

        SimpleHealthIndicatorConfig.IS_ENABLED.setValue(true);
        SimpleHealthIndicatorConfig.INDICATOR_POSITION.setValue(LibraryConfig.Position.Left);
        ConfigUtility.load();
        assertEquals(false, SimpleHealthIndicatorConfig.IS_ENABLED.getValue());
        assertEquals(LibraryConfig.Position.Right, SimpleHealthIndicatorConfig.INDICATOR_POSITION.getValue());
    }

    @Test
    void loadLeavesAnOptionWithAnUnknownOrMissingValueAsItIs() throws Exception {
        TestHost.start();
        SimpleHealthIndicatorConfig.INDICATOR_POSITION.setValue(LibraryConfig.Position.Top);
        SimpleHealthIndicatorConfig.NUMBER_TYPE.setValue(LibraryConfig.NumberType.Integer);
        ConfigUtility.prepareConfigFile();
        // Middle is no Position and number_type is absent, so both options should keep Top and
        // Integer.
        Files.writeString(ConfigUtility.getPath(), "{\"indicator_position\": \"Middle\"}");

        ConfigUtility.load();
        assertEquals(LibraryConfig.Position.Top, SimpleHealthIndicatorConfig.INDICATOR_POSITION.getValue());
        assertEquals(LibraryConfig.NumberType.Integer, SimpleHealthIndicatorConfig.NUMBER_TYPE.getValue());
    }

    @Test
    void cycleStepsInTheGivenOrderAndWraps() {
        // Starts at Left; each cycle takes the next constant of the array it was given.
        EnumConfigOption<LibraryConfig.Position> option = new EnumConfigOption<>("indicatorPosition",
                LibraryConfig.Position.values(), LibraryConfig.Position.Left, LibraryConfig.Position.Left);
        option.cycle();
        assertEquals(LibraryConfig.Position.Right, option.getValue());
        option.cycle();
        assertEquals(LibraryConfig.Position.Top, option.getValue());
    }
}

/*
 * Plays each scenario as a separate game process through TestHost.play, typing console commands
 * and checking the printed label lines, or parsing the settings file the game saved. Tests that
 * pass false run without the config library and cover the key and menu paths that must still work
 * there; the others go through the library's JSON file. Where one test plays twice on the same
 * folder, the second run starts from what the first one saved.
 */
package com.belvirel.simplehealthindicator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Each job played through the stand-in game, each game in its own JVM, as a player would.
 */
class GameTest {
    /**
     * Key mapping names as press and release commands look them up; a name with no registered
     * mapping makes the game print an error, as the menu test expects.
     */
    private static final String TOGGLE = "key.simple-health-indicator.disableIndicator";
    private static final String OPEN_MENU = "key.simple-health-indicator.openMenu";

    /**
     * Keeps only the name tag lines, in print order, so other output does not affect the
     * comparisons.
     */
    private static List<String> labels(String output) {
        return output.lines().filter(line -> line.startsWith("label ")).toList();
    }

    private static Path config(Path gameDir) {
        return gameDir.resolve("config/simple-health-indicator/simple-health-indicator.json");
    }

    /**
     * Writes the settings before the first start, so the library reads them instead of writing its
     * defaults; newGameDir has already made the config folder.
     */
    private static Path gameWithSettings(String name, String settings) throws Exception {
        Path gameDir = TestHost.newGameDir(name);
        Files.writeString(config(gameDir), settings);
        return gameDir;
    }

    private static JsonObject saved(Path gameDir) throws Exception {
        return JsonParser.parseString(Files.readString(config(gameDir))).getAsJsonObject();
    }

    @Test
    void startLoadsTheMod() throws Exception {
        String output = TestHost.play(false, TestHost.newGameDir("start"));
        assertTrue(output.contains("Successfully loaded simple-health-indicator mod!"), output);
    }

    @Test
    void leftIsTheDefault() throws Exception {
        // Health 13.3 plus absorption 4 is 17.3, shown as 17.5; with no settings file the number
        // goes before the name on the same tag.
        String output = TestHost.play(false, TestHost.newGameDir("left"), "player Steve 13.3 4", "render");
        assertEquals(List.of("label Steve lift=0.0 text=\"❤17.5 HP Steve\" \"❤17.5 HP\"=14696769"), labels(output));
    }

    @Test
    void toggleKeyWithoutTheLibrary() throws Exception {
        // The first toggle leaves only the name and the second brings the number back, with no
        // library loaded.
        String output = TestHost.play(false, TestHost.newGameDir("toggle"), "player Steve 13.3 4",
                "press " + TOGGLE, "release " + TOGGLE, "tick", "render",
                "press " + TOGGLE, "release " + TOGGLE, "tick", "tick", "render");
        assertEquals(List.of("label Steve lift=0.0 text=\"Steve\"",
                "label Steve lift=0.0 text=\"❤17.5 HP Steve\" \"❤17.5 HP\"=14696769"), labels(output));
    }

    @Test
    void modMenuWithoutTheLibraryOpensNothing() throws Exception {
        String output = TestHost.play(false, TestHost.newGameDir("modmenu"), "modmenu", "screen", "press " + OPEN_MENU);
        assertTrue(output.contains("modmenu: the factory made no screen\nscreen: none\n"), output);
        // without the library the open-menu key is not registered
        assertTrue(output.contains("error: java.lang.IllegalArgumentException: no key mapping " + OPEN_MENU), output);
    }

    @Test
    void rightPlacesTheNumberAfterTheName() throws Exception {
        // Only the position is set; the number moves after the name.
        Path gameDir = gameWithSettings("right", "{\"indicatorPosition\": \"Right\"}");
        String output = TestHost.play(true, gameDir, "player Steve 13.3 4", "render");
        assertEquals(List.of("label Steve lift=0.0 text=\"Steve ❤17.5 HP\" \"❤17.5 HP\"=14696769"), labels(output));
    }

    @Test
    void topIsAnExtraLabelLiftedHigherOverABelowNameObjective() throws Exception {
        // With Top the number gets its own label above the name tag; once a below-name objective
        // adds the score line, which prints first, the number's lift grows from 0.25875 to
        // 0.34185.
        Path gameDir = gameWithSettings("top", "{\"indicatorPosition\": \"Top\"}");
        String output = TestHost.play(true, gameDir, "player Steve 13.3 4", "render", "objective Kills", "render");
        assertEquals(List.of("label Steve lift=0.25875 text=\"❤17.5 HP\" \"❤17.5 HP\"=14696769",
                "label Steve lift=0.0 text=\"Steve\"",
                "label Steve lift=0.0 text=\"0 Kills\"",
                "label Steve lift=0.34185 text=\"❤17.5 HP\" \"❤17.5 HP\"=14696769",
                "label Steve lift=0.0 text=\"Steve\""), labels(output));
    }

    @Test
    void integerRoundsToAWholeNumber() throws Exception {
        Path gameDir = gameWithSettings("integer", "{\"numberType\": \"Integer\"}");
        String output = TestHost.play(true, gameDir, "player Steve 13.5 4", "render");
        assertEquals(List.of("label Steve lift=0.0 text=\"❤18 HP Steve\" \"❤18 HP\"=14696769"), labels(output));
    }

    @Test
    void coloredIndicatorFollowsBaseHealth() throws Exception {
        Path gameDir = gameWithSettings("colored", "{\"coloredIndicator\": true}");
        // Colour follows base health, not the shown sum: B shows 19.0 but, with base 11, gets the
        // same value as base 15 in the unit tests, and D at 5 gets the value used when colouring
        // is off.
        String output = TestHost.play(true, gameDir, "player A 16", "player B 11 8", "player C 6", "player D 5", "render");
        assertEquals(List.of("label A lift=0.0 text=\"❤16.0 HP A\" \"❤16.0 HP\"=8450048",
                "label B lift=0.0 text=\"❤19.0 HP B\" \"❤19.0 HP\"=16442691",
                "label C lift=0.0 text=\"❤6.0 HP C\" \"❤6.0 HP\"=16747341",
                "label D lift=0.0 text=\"❤5.0 HP D\" \"❤5.0 HP\"=14696769"), labels(output));
    }

    @Test
    void toggleKeySavesToTheLibrary() throws Exception {
        Path gameDir = TestHost.newGameDir("toggle-library");
        // The toggle saves isEnabled at once; the second run on this folder starts from false and
        // flips it back.
        String output = TestHost.play(true, gameDir, "player Steve 13.3 4", "press " + TOGGLE, "release " + TOGGLE, "tick", "render");
        assertEquals(List.of("label Steve lift=0.0 text=\"Steve\""), labels(output));
        assertEquals(false, saved(gameDir).get("isEnabled").getAsBoolean());

        TestHost.play(true, gameDir, "press " + TOGGLE, "release " + TOGGLE, "tick");
        assertEquals(true, saved(gameDir).get("isEnabled").getAsBoolean());
    }

    @Test
    void openMenuKeyOpensTheLibraryScreenOverTheCurrentOne() throws Exception {
        Path gameDir = TestHost.newGameDir("open-menu");
        // Mod Menu opens the library screen, then the key opens a second one over it; click 3
        // steps indicatorPosition from Left to Right, and the two closes go back to the first
        // screen, then to none.
        String output = TestHost.play(true, gameDir, "player Steve 13.3 4", "modmenu",
                "press " + OPEN_MENU, "tick", "release " + OPEN_MENU, "tick",
                "click 3", "render", "close", "close");
        assertTrue(output.contains("clicked: indicatorPosition: Right\n"
                + "label Steve lift=0.0 text=\"Steve ❤17.5 HP\" \"❤17.5 HP\"=14696769\n"
                + "screen: LibraryConfig\nscreen: none\n"), output);
        assertEquals("Right", saved(gameDir).get("indicatorPosition").getAsString());
    }

    @Test
    void modMenuOpensTheLibraryScreen() throws Exception {
        String output = TestHost.play(true, TestHost.newGameDir("modmenu-library"), "modmenu", "screen");
        assertTrue(output.contains("modmenu: opened LibraryConfig\nscreen: LibraryConfig\n"
                + "  [1] isEnabled: true\n  [2] coloredIndicator: false\n"
                + "  [3] indicatorPosition: Left\n  [4] numberType: Decimal\n"), output);
    }

    @Test
    void firstStartWritesTheDefaultsAndTheNextStartReadsTheFile() throws Exception {
        Path gameDir = TestHost.newGameDir("settings");
        // No commands are needed for the library to write its defaults; comparing parsed JSON
        // ignores spacing and key order.
        TestHost.play(true, gameDir);
        assertEquals(JsonParser.parseString("{\"isEnabled\": true, \"coloredIndicator\": false,"
                + " \"indicatorPosition\": \"Left\", \"numberType\": \"Decimal\"}"), saved(gameDir));

        // Replacing every true flips only isEnabled, the one true default, and the next start must
        // read that file, which hides the number.
        Files.writeString(config(gameDir), Files.readString(config(gameDir)).replace("true", "false"));
        String output = TestHost.play(true, gameDir, "player Steve 13.3 4", "render");
        assertEquals(List.of("label Steve lift=0.0 text=\"Steve\""), labels(output));
    }

    @Test
    void migratesOptionsJsonOnce() throws Exception {
        Path gameDir = TestHost.newGameDir("migration");
        Path folder = gameDir.resolve("config/simple-health-indicator");
        // The old file uses snake_case keys; once migrated, Right, Integer and colouring turn 13.5
        // plus 4 into 18 after the name, in the band of base 11 and 15.
        Files.writeString(folder.resolve("options.json"), "{\"is_enabled\": true, \"colored_indicator\": true,"
                + " \"indicator_position\": \"Right\", \"number_type\": \"Integer\"}");
        String output = TestHost.play(true, gameDir, "player Steve 13.5 4", "render");
        assertEquals(List.of("label Steve lift=0.0 text=\"Steve ❤18 HP\" \"❤18 HP\"=16442691"), labels(output));
        assertTrue(Files.exists(folder.resolve(".migration.json")));

        // options.json is still there, yet the edited Left survives another start, because the
        // marker stops a second migration.
        Files.writeString(config(gameDir), Files.readString(config(gameDir)).replace("Right", "Left"));
        TestHost.play(true, gameDir);
        assertEquals("Left", saved(gameDir).get("indicatorPosition").getAsString());
    }

    @Test
    void migrationLeavesAnEnumNameThatTheSpecificationDoesNotList() throws Exception {
        Path gameDir = TestHost.newGameDir("migration-unlisted");
        // Middle is not listed, so only is_enabled is copied and indicatorPosition keeps the
        // default Left.
        Files.writeString(gameDir.resolve("config/simple-health-indicator/options.json"),
                "{\"is_enabled\": false, \"indicator_position\": \"Middle\"}");
        TestHost.play(true, gameDir);
        assertEquals(false, saved(gameDir).get("isEnabled").getAsBoolean());
        assertEquals("Left", saved(gameDir).get("indicatorPosition").getAsString());
    }
}

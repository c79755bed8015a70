/*
 * Calls PlayerLabelUtil directly in this JVM on a player named Steve built with a given health and
 * absorption. Settings go through TestHost.set, which changes and saves the library's config as
 * its screen would, so each test starts from reset defaults.
 */
package com.belvirel.simplehealthindicator.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.belvirel.simplehealthindicator.TestHost;
import com.belvirel.simplehealthindicator.config.lib.LibraryConfig;

import net.minecraft.client.player.RemotePlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerLabelUtilTest {

    @BeforeEach
    void defaults() {
        // The library config outlives each test, so a setting changed by one test would otherwise
        // carry into the next.
        TestHost.set("coloredIndicator", false);
        TestHost.set("indicatorPosition", LibraryConfig.Position.Left);
        TestHost.set("numberType", LibraryConfig.NumberType.Decimal);
    }

    private static RemotePlayer player(float health, float absorption) {
        RemotePlayer player = new RemotePlayer(new Level(), "Steve");
        player.setHealth(health);
        player.setAbsorptionAmount(absorption);
        return player;
    }

    private static String label(float health, float absorption) {
        return PlayerLabelUtil.transformText(player(health, absorption), Component.literal("Steve")).getString();
    }

    private static Integer color(float health) {
        return PlayerLabelUtil.getHealthInFloat(player(health, 0)).getStyle().getColor();
    }

    @Test
    void decimalRoundsHealthAndAbsorptionToTheNearestHalf() {
        // 13.3 plus 4 is 17.3, which rounds to 17.5; 13.2 plus 4 is 17.2, which rounds to 17.0.
        assertEquals("❤17.5 HP Steve", label(13.3F, 4));
        assertEquals("❤17.0 HP Steve", label(13.2F, 4));
    }

    @Test
    void integerRoundsToAWholeNumber() {
        TestHost.set("numberType", LibraryConfig.NumberType.Integer);
        // 17.5 rounds up to 18, 17.4 down to 17.
        assertEquals("❤18 HP Steve", label(13.5F, 4));
        assertEquals("❤17 HP Steve", label(13.4F, 4));
    }

    @Test
    void positionPlacesTheNumberBeforeAfterOrInsteadOfTheName() {
        TestHost.set("indicatorPosition", LibraryConfig.Position.Right);
        assertEquals("Steve ❤17.5 HP", label(13.3F, 4));
        TestHost.set("indicatorPosition", LibraryConfig.Position.Top);
        assertEquals("❤17.5 HP", label(13.3F, 4));
    }

    @Test
    void colorFollowsBaseHealthBandsOnlyWhenColored() {
        // Each tested value sits on or just past a band edge: 15 and 15.5 fall in different bands,
        // and 15, 10 and 5 each get a value of their own.
        assertEquals(14696769, color(20));
        TestHost.set("coloredIndicator", true);
        assertEquals(8450048, color(15.5F));
        assertEquals(16442691, color(15));
        assertEquals(16747341, color(10));
        assertEquals(14696769, color(5));
        // absorption raises the number but not the band
        assertEquals(16747341, PlayerLabelUtil.getHealthInFloat(player(10, 8)).getStyle().getColor());
    }
}

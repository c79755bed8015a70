// Stand-in for Minecraft's client main (host stub, see README.md): a game session driven by text,
// one command a line on standard input, each answered on standard output.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.blaze3d.vertex.PoseStack;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.state.CameraRenderState;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.world.scores.Objective;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Main {
    private final Minecraft minecraft = new Minecraft();
    private final Level level = new Level();
    private final AvatarRenderer<RemotePlayer> renderer = new AvatarRenderer<>(new EntityRendererProvider.Context());
    private final Map<String, RemotePlayer> players = new LinkedHashMap<>();

    /**
     * args are ignored here; Minecraft's Main parses its launch options from them and opens the
     * game window.
     */
    public static void main(String[] args) throws IOException {
        for (String id : FabricLoader.getInstance().getModIds()) {
            InputStream lang = Main.class.getClassLoader().getResourceAsStream("assets/" + id + "/lang/en_us.json");
            if (lang != null) {
                try (InputStreamReader reader = new InputStreamReader(lang, StandardCharsets.UTF_8)) {
                    Language.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
                }
            }
        }
        Main session = new Main();
        System.out.println("Game started; type commands, one a line");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                try {
                    session.run(line.trim().split("\\s+"));
                } catch (RuntimeException e) {
                    System.out.println("error: " + e);
                }
            }
        }
    }

    private void run(String[] words) {
        String rest = String.join(" ", List.of(words).subList(1, words.length));
        switch (words[0]) {
            case "player" -> {
                RemotePlayer player = players.computeIfAbsent(words[1], name -> new RemotePlayer(level, name));
                player.setHealth(Float.parseFloat(words[2]));
                player.setAbsorptionAmount(words.length > 3 ? Float.parseFloat(words[3]) : 0);
            }
            case "objective" -> level.getScoreboard().setDisplayObjective(DisplaySlot.BELOW_NAME,
                    rest.equals("none") ? null : new Objective(Component.literal(rest)));
            case "render" -> players.values().forEach(player -> {
                AvatarRenderState state = new AvatarRenderState();
                renderer.extractRenderState(player, state, 1.0F);
                renderer.submitNameTag(state, new PoseStack(), labelPrinter(player.getName()), new CameraRenderState());
            });
            case "press", "release" -> keyMapping(words[1]).setDown(words[0].equals("press"));
            // Only START_CLIENT_TICK listeners run; a real client tick also advances the game and
            // then runs the END_CLIENT_TICK listeners.
            case "tick" -> ClientTickEvents.START_CLIENT_TICK.listeners().forEach(listener -> listener.onStartTick(minecraft));
            case "screen" -> {
                printScreen();
                List<Button> buttons = buttons();
                for (int i = 0; i < buttons.size(); i++) {
                    System.out.println("  [" + (i + 1) + "] " + buttons.get(i).getMessage().getString());
                }
            }
            case "click" -> {
                Button button = buttons().get(Integer.parseInt(words[1]) - 1);
                button.onPress();
                System.out.println("clicked: " + button.getMessage().getString());
            }
            case "close" -> {
                minecraft.gui.screen().onClose();
                printScreen();
            }
            case "modmenu" -> {
                for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
                    Screen screen = api.getModConfigScreenFactory().create(minecraft.gui.screen());
                    if (screen == null) {
                        System.out.println("modmenu: the factory made no screen");
                    } else {
                        minecraft.gui.setScreen(screen);
                        System.out.println("modmenu: opened " + screen.getTitle().getString());
                    }
                }
            }
            default -> System.out.println("unknown command: " + words[0]);
        }
    }

    private void printScreen() {
        Screen screen = minecraft.gui.screen();
        System.out.println("screen: " + (screen == null ? "none" : screen.getTitle().getString()));
    }

    private static KeyMapping keyMapping(String name) {
        KeyMapping keyMapping = KeyMapping.ALL.get(name);
        if (keyMapping == null) {
            throw new IllegalArgumentException("no key mapping " + name);
        }
        return keyMapping;
    }

    private List<Button> buttons() {
        List<Button> buttons = new ArrayList<>();
        Screen screen = minecraft.gui.screen();
        if (screen != null) {
            screen.children().forEach(widget -> {
                if (widget instanceof Button button) {
                    buttons.add(button);
                }
            });
        }
        return buttons;
    }

    /** Prints each submitted label: its player, the pose's lift, its text and its coloured parts. */
    private static SubmitNodeCollector labelPrinter(String player) {
        return (poseStack, attachment, offset, text, seeThrough, light, distance, cameraState) -> {
            StringBuilder line = new StringBuilder("label " + player + " lift=" + poseStack.lift() + " text=\"" + text.getString() + "\"");
            appendColouredParts(text, null, line);
            System.out.println(line);
        };
    }

    private static void appendColouredParts(Component text, Integer inherited, StringBuilder line) {
        Integer color = text.getStyle().getColor() != null ? text.getStyle().getColor() : inherited;
        if (color != null && !text.getContents().isEmpty()) {
            line.append(" \"").append(text.getContents()).append("\"=").append(color);
        }
        text.getSiblings().forEach(sibling -> appendColouredParts(sibling, color, line));
    }
}

package dev.you.effectshud;

import dev.you.effectshud.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;

import static org.junit.jupiter.api.Assertions.*;

class EffectsHudTest {
    static final Path FILE = Path.of("config", "effectshud.json");

    @BeforeEach
    void noConfigFile() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.deleteIfExists(FILE);
    }

    @Test
    void hudListsEffects() throws Exception {
        List<String> out = Game.run("Speed:1250:1:true", "Poison:90:0:false", "Regeneration:80000:2:true", "Slowness:-1:0:false");
        // 1250 ticks is 62.5 s, shown as 1:02, and 80000 ticks is 1:06:40; amplifier 1 shows as
        // II.
        assertEquals(List.of("4,4 #FF55FF55 Regeneration III 1:06:40", "4,16 #FF55FF55 Speed II 1:02"), out.subList(0, 2));
        assertTrue(out.get(2).matches("4,28 #..FFFF00 Poison 0:04"));
        assertEquals("4,40 #FFFF5555 Slowness **", out.get(3));
    }

    @Test
    void hudRules() throws Exception {
        // Above ten the level stays decimal; at the warning time itself the colour is not yet yellow.
        assertEquals("4,4 #FF55FF55 Haste 11 0:10", Game.run("Haste:200:10:true").get(0));
        assertEquals("[Effects HUD]", Game.run().get(0));
        Files.writeString(FILE, "{\"enabled\": false}");
        // With enabled false nothing is drawn, so the screen title comes first.
        assertEquals("[Effects HUD]", Game.run("Speed:1250:1:true").get(0));
    }

    @Test
    void configFile() throws Exception {
        Game.run();
        assertTrue(Files.readString(FILE).contains("\"position\": \"topLeft\""));
        Files.writeString(FILE, "{\"position\": \"bottomRight\", \"showDuration\": false}");
        // Speed II is 8 characters, 48 px, so x = 320 − 48 − 4 = 268 and y = 240 − 12 − 4 = 224.
        assertEquals("268,224 #FF55FF55 Speed II", Game.run("Speed:1250:1:true").get(0));
    }

    @Test
    void configScreen() throws Exception {
        List<String> out = Game.run("Speed:1250:1:true", "Show Duration=false", "Expiry Warning (seconds)=45");
        // The slider turns 45 into 30, and both the saved file and the shared instance keep the
        // edits.
        assertEquals(List.of("[Effects HUD]", "Enabled = true", "Show Duration = false", "Show Amplifier = true", "Expiry Warning (seconds) = 30", "4,4 #FF55FF55 Speed II"), out.subList(1, 7));
        assertFalse(ModConfig.getInstance().isShowDuration());
        assertTrue(Files.readString(FILE).contains("\"expiryWarningSeconds\": 30"));
    }
}

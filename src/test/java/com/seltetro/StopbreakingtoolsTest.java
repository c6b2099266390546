/*
 * Runs the mod end to end through the stubbed game. Each play call deletes or rewrites the shared
 * config file, pipes lines of the form "action tag maxDamage damage" into Main through stdin, and
 * returns what is printed after the greeting. The tests compare that text exactly, so action bar
 * lines, sounds and each mine or attack outcome are checked in order.
 */
package com.seltetro;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.seltetro.config.ModConfig;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;

class StopbreakingtoolsTest {
    private static final Path CONFIG = Path.of("config/stopbreakingtools.json");
    /**
     * Durability here is maxDamage minus damage, so an input of 250 240 shows 10.
     */
    private static final String LOW = "[action bar] Durability: 10\n[action bar] §cCan't mine, durability too low!\n";
    private static final String USE = LOW.replace("mine", "use");
    private static final String SOUND = "[sound] block.bell.use\n";

    /** Starts the mod as the README does, with that config (' for ") or none; returns what follows the greeting. */
    private static String play(String config, String lines) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.deleteIfExists(CONFIG);
        if (config != null) Files.writeString(CONFIG, config.replace('\'', '"'));
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, UTF_8));
        // Errors go into the same buffer, so anything logged before the greeting is cut off by the
        // split below.
        System.setErr(System.out);
        System.setIn(new ByteArrayInputStream(lines.getBytes(UTF_8)));
        try {
            Main.main(null);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        String[] logAndGame = printed.toString(UTF_8).split("Hello Fabric world!\n", 2);
        assertEquals(2, logAndGame.length, "greeting logged");
        return logAndGame[1];
    }

    @Test
    void startWritesTheDefaultsAndTheHooksReadTheFileAtTheNextStart() throws Exception {
        // An empty stdin gives no game output, and with no config the first start must write the
        // defaults file.
        assertEquals("", play(null, ""));
        // Comparing parsed JSON trees ignores the pretty-printed layout and key order of the
        // written file.
        assertEquals(new Gson().toJsonTree(new ModConfig()), JsonParser.parseString(Files.readString(CONFIG)));
        // With the threshold lowered to 9, durability 10 starts breaking, but the durability still
        // shows on the action bar.
        assertEquals("[action bar] Durability: 10\nstarted breaking: true\n",
                play("{'general': {'durabilityThreshold': 9}}", "mine pickaxes 250 240\n"));
    }

    @Test
    void miningIsBlockedAtTheThresholdWithOneSoundPerBlockedRun() throws Exception {
        // Trace: the first 240 is blocked with a sound, the second is blocked silently, 239 leaves
        // 11 and is allowed, and the next 240 starts a new blocked run with a sound again.
        assertEquals(LOW + SOUND + "started breaking: false\n" + LOW + "started breaking: false\n"
                + "[action bar] Durability: 11\nstarted breaking: true\n" + LOW + SOUND + "started breaking: false\n",
                play(null, "mine pickaxes 250 240\nmine pickaxes 250 240\nmine pickaxes 250 239\nmine pickaxes 250 240\n"));
        assertEquals(LOW + "started breaking: true\n",
                play("{'general': {'cancelBlockBreaking': false, 'playWarningSound': false}}", "mine pickaxes 250 240\n"));
    }

    @Test
    void attackIsCancelledWhenLowAndGoesAheadWithTheWarningWhenCancellingIsOff() throws Exception {
        assertEquals(LOW + SOUND + "started breaking: false\n" + USE + SOUND + USE,
                play(null, "mine pickaxes 250 240\nattack swords 100 90\nattack swords 100 90\n"));
        // With cancelling off, the expected output has the sound before every attack, not only the
        // first.
        assertEquals(USE + SOUND + "attacked\n" + USE + SOUND + "attacked\n",
                play("{'general': {'cancelAttack': false}}", "attack swords 100 90\nattack swords 100 90\n"));
    }

    @Test
    void eachProtectFlagStopsTheCheckForItsOwnTagOnly() throws Exception {
        List<String> tags = List.of("axes", "pickaxes", "shovels", "swords", "hoes");
        for (String off : tags) {
            String lines = "";
            String expected = "";
            for (String tag : tags) {
                lines += "mine " + tag + " 250 240\n";
                // Only the tag whose flag is off skips the warning and starts breaking; the others
                // expect LOW and false.
                expected += (tag.equals(off) ? "" : LOW) + "started breaking: " + tag.equals(off) + "\n";
            }
            String flag = "protect" + off.substring(0, 1).toUpperCase() + off.substring(1);
            assertEquals(expected, play("{'general': {'playWarningSound': false}, 'tools': {'" + flag + "': false}}", lines), flag);
        }
        // Items without one of the five tool tags give no warning and are not blocked, even at
        // zero durability.
        assertEquals("started breaking: true\nstarted breaking: true\nattacked\n", play(null, "mine air 0 0\nmine stick 0 0\nattack stick 0 0\n"));
    }
}

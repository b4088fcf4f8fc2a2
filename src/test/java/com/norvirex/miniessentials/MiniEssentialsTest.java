/*
 * Starts one stub server for the whole class, loading the plugin from the test classpath into a
 * temporary plugins folder, and compares the output of scripted input lines. Each test goes
 * through run, which captures standard output and turns section signs into ampersands, so expected
 * color codes read as typed. Joined players carry over between tests, and each test uses its own
 * names.
 */
package com.norvirex.miniessentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.bukkit.Server;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MiniEssentialsTest {

    @TempDir
    static File plugins;
    static Server server;

    @BeforeAll
    static void start() throws Exception {
        server = new Server();
        // plugin.yml and the main class come from the test class loader, so the plugin compiled
        // from main is the one exercised.
        server.load(MiniEssentialsTest.class.getClassLoader(), plugins);
    }

    static String run(String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        try {
            // Needed because the stub console and players print every message and change to
            // System.out.
            System.setOut(new PrintStream(out, true, "UTF-8"));
            for (String line : lines) server.handle(line);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            System.setOut(old);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8).replace('\u00A7', '&');
    }

    @Test
    void startSavesFilesAndRegistersCommands() {
        for (String file : "MiniEssentials/config.yml MiniEssentials/messages.yml bStats/config.yml".split(" ")) {
            assertTrue(new File(plugins, file).isFile(), file);
        }
        assertEquals("[console] &cUsage: /locate <player>\n", run("console /locate"));
    }

    @Test
    void feedAndHeal() {
        assertEquals("[Fay] food level 20\n[console] &aFed Fay.\n", run("join Fay", "console /feed fay"));
        assertEquals("[Fay] health 20.0\n[to Fay] &aHealed Fay.\n", run("Fay /heal Fay"));
    }

    @Test
    void locateReportsTheBlock() {
        // Block coordinates floor each axis: -3.7 gives -4, 64.2 gives 64, 2.5 gives 2.
        assertEquals("[console] &aLou is at -4 64 2 in world.\n", run("join Lou -3.7 64.2 2.5", "console /locate Lou"));
    }

    @Test
    void vanishHidesFromOthersAndLaterJoins() {
        String out = run("join Vic", "join Val", "Vic /vanish", "join Nia", "Vic /vanish");
        assertTrue(out.contains("[Val] no longer sees Vic\n[to Vic] &aYou are now invisible.\n[Nia] no longer sees Vic\n")
                && out.endsWith("[Nia] sees Vic again\n[to Vic] &aYou are visible again.\n") && !out.contains("[Vic]"), out);
    }

    @Test
    void upAndDown() {
        assertEquals("[Uma] teleported to world 0.0 75.5 0.0\n", run("join Uma 0 70 0", "Uma /up 2 3.5"));
        assertEquals("[Uma] teleported to world 0.0 72.5 0.0\n", run("Uma /down"));
        assertEquals("[to Uma] &cThat is not a number.\n", run("Uma /down 1 x"));
    }

    @Test
    void spawn() {
        assertEquals("[Sam] teleported to world 0.5 64.0 0.5\n[to Sam] &aTeleported to spawn.\n", run("join Sam 9 80 9", "Sam /spawn"));
    }

    @Test
    void chatColors() {
        // &#ff8800 must come out as &x plus each hex digit, the form Utils.hexColor builds.
        assertTrue(run("join Cid", "Cid &ahi &#ff8800there").endsWith("[console] <Cid> &ahi &x&f&f&8&8&0&0there\n"));
    }

    @Test
    void broadcast() {
        // The regex captures what Bea receives, and the backreference requires the console line to
        // be the same.
        assertTrue(run("join Bea", "console /broadcast hi &eall").matches("(?s).*\\[to Bea] (.*)\n.*\\[console] \\1\n"));
        assertEquals("[console] &cUsage: /broadcast <message>\n", run("console /broadcast"));
    }

    @Test
    void sudo() {
        // Ted's feed output comes before the sudo report, since performCommand runs before the
        // sender is told.
        assertEquals("[Ted] food level 20\n[to Ted] &aFed Ted.\n[console] &aMade Ted run /feed Ted.\n",
                run("join Ted", "console /sudo Ted feed Ted"));
        assertEquals("[console] &cUsage: /sudo <player> <command line>\n", run("console /sudo Ted"));
    }

    @Test
    void mereloadReadsMessagesAnew() throws Exception {
        Path messages = new File(plugins, "MiniEssentials/messages.yml").toPath();
        // Appends a second plugin-reloaded key, whose later value is expected to win after the
        // reload.
        Files.write(messages, "\nplugin-reloaded: Again\n".getBytes(), StandardOpenOption.APPEND);
        assertEquals("[console] Again\n", run("console /mereload"));
    }

    @Test
    void tabCompletion() {
        // /heal Ti falls back to online names starting with Ti; the trailing space after /up gives
        // an empty last argument.
        assertEquals("[Tia]\n[]\n", run("join Tia", "tab Tia /heal Ti", "tab Tia /up "));
    }

    @Test
    void errors() {
        String missing = "[console] &cThat player is not online.\n";
        assertEquals(missing + missing, run("console /heal Zed", "console /sudo Zed feed Zed"));
        assertEquals("[console] &cUsage: /feed <player>\n", run("console /feed a b"));
        assertEquals("[console] &cOnly a player can run this command.\n", run("console /vanish"));
    }
}

package garrovio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import org.junit.jupiter.api.*;

import net.fabricmc.loader.Launch;
import net.minecraft.*;

class SaitamaPunchGloveTest {
	static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	static final String GLOVE = SaitamaPunchGlove.MOD_ID + ":garrovio", LINE = "[DARK_GRAY]" + "━".repeat(24) + "\n";
	static String start;
	/**
	 * JUnit makes a new instance per test method, so each test gets a fresh world and player,
	 * while static mod state carries over between tests.
	 */
	Launch game = new Launch();

	@BeforeAll
	static void loadMods() throws Exception {
		System.setOut(new PrintStream(OUT, true, "UTF-8"));
		System.setErr(System.out);
		Launch.loadMods();
		start = OUT.toString("UTF-8");
	}

	String play(String... lines) throws Exception {
		OUT.reset();
		for (String line : lines) game.run(line);
		return OUT.toString("UTF-8");
	}

	@Test
	void modStart() {
		assertTrue(start.contains("Initializing Saitama Punch Glove Mod!"));
		assertEquals(1, class_7923.field_41178.get(new class_2960(SaitamaPunchGlove.MOD_ID, "garrovio")).settings.maxCount);
	}

	@Test
	void creativeTab() {
		assertTrue(start.contains("Combat tab: [" + GLOVE + "]"));
	}

	@Test
	void clientStart() {
		assertTrue(start.contains("Client Initializer loaded."));
	}

	@Test
	void autoGive() throws Exception {
		assertEquals(("slot 0: " + GLOVE + "\n").repeat(2), play("tick", "tick 3"));
		game = new Launch();
		// All 36 slots share one non-empty stack, so no EMPTY slot is found and the glove must be
		// dropped, and only once over two ticks.
		java.util.Arrays.fill(game.player.method_31548().main, new class_1799(new class_1792(new class_1792.class_1793())));
		OUT.reset();
		game.player.method_5773();
		game.player.method_5773();
		assertEquals("dropped: " + GLOVE + "\n", OUT.toString());
	}

	@Test
	void modeCycling() throws Exception {
		var chime = "sound minecraft:block.note_block.chime at (0.5, 64.0, 0.5) players volume 0.5 pitch ";
		// Splitting on the sneak echo drops the first tick's output; 30 held ticks expect three
		// chimes, with the pitch rising by 0.3 per mode.
		assertEquals(chime + "1.0\naction bar: [GREEN]Mode: Weak Punch\n" + chime + "1.3\naction bar: [YELLOW]Mode: Normal Punch\n" + chime
				+ "1.6\naction bar: [RED]Mode: Serious Punch\nreleased: " + GLOVE + " [{PunchMode=2}]\n", play("tick", "sneak", "use 30").split("true\n")[1]);
		// Sneak toggles back off, so use returns PASS and the tick shows mode 2 still kept on the
		// stack.
		assertEquals("use: PASS\nslot 0: " + GLOVE + " [{PunchMode=2}]\n", play("sneak", "use 5", "tick").split("false\n")[1]);
		assertTrue(play("sneak", "use 99").endsWith("Weak Punch\nfinished using\nreleased: " + GLOVE + " [{PunchMode=0}]\n"));
		assertEquals(GLOVE + " [{PunchMode=0}]", SaitamaPunchGlove.SAITAMA_PUNCH_GLOVE.method_7854().toString());
	}

	@Test
	void weakPunch() throws Exception {
		// Launch's own 1-damage hit takes 100 to 99 first, so 20 more leaves 79.
		assertTrue(play("tick", "attack 100").contains("damage 20.0, health left 79.0\nsound minecraft:entity.player.attack.strong"));
	}

	@Test
	void normalPunch() throws Exception {
		var out = play("tick", "sneak", "use 26", "attack 100");
		assertTrue(out.contains("damage 40.0, health left 59.0\nsound minecraft:entity.player.attack.crit"));
		assertTrue(out.endsWith("pitch 0.8\ntarget health 59.0, velocity (0.0, 1.5, 0.0) (modified)\n"));
		Thread.sleep(1500);
		// The target stood at the player plus two blocks along +z, which is z 2.5, where the
		// delayed explosion is expected.
		assertTrue(play("tick").startsWith("explosion at (0.5, 64.0, 2.5) power 3.0 source MOB\nslot"));
	}

	@Test
	void seriousPunch() throws Exception {
		String explosions = "";
		// d from 1 to 59 gives blasts one block apart, from z 3.5 to 61.5.
		for (int d = 1; d <= 59; d++) explosions += "explosion at (0.5, 64.0, " + (2.5 + d) + ") power 4.5 source MOB\n";
		var out = play("tick", "sneak", "use 27", "attack 100");
		assertTrue(out.contains("damage 90.0, health left 9.0\nsound minecraft:entity.lightning_bolt.thunder"));
		assertTrue(out.contains("pitch 0.5\ntarget"));
		Thread.sleep(3500);
		assertTrue(play("tick").startsWith(explosions + "slot"));
		game.player.pos = new class_243(0.5, 350, 0.5);
		game.player.pitch = -90;
		play("attack");
		Thread.sleep(3500);
		// 32 split pieces mean 31 explosion lines.
		assertEquals(32, play("tick").split("explosion").length);
	}

	@Test
	void tooltip() throws Exception {
		var weak = play("tick", "tooltip");
		assertTrue(weak.contains("Saitama Punch Glove\n" + LINE + "[WHITE]Current Mode: [GREEN, BOLD]Weak Punch\n[GRAY]30 damage - Basic punch\n\n[AQUA, UNDERLINE]Usage:\n"));
		assertTrue(weak.endsWith(LINE + "[ITALIC, GOLD]\"One Punch is all I need!\"\n"));
		assertTrue(play("sneak", "use 14", "tooltip").contains("[YELLOW, BOLD]Normal Punch\n[GRAY]50 damage + launch + 50 explosion = 100 total\n"));
		assertTrue(play("use 27", "tooltip advanced").contains("[RED, BOLD]Serious Punch\n[GRAY]100 damage + 59 forward explosions (200 each)\n"));
		assertTrue(OUT.toString("UTF-8").endsWith("need!\"\n\n[DARK_PURPLE]Debug Info:\n[DARK_GRAY]Mode ID: 2\n[DARK_GRAY]Item ID: garrovio\n"));
	}
}

/*
 * Renders a single item frame through Main.render with a chosen item, settings file and key=value
 * arguments, then compares the label lines drawn. Each call deletes config/odysseyhud.json first,
 * so no case inherits another's settings.
 */
package com.ralriro.odysseyhud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import net.minecraft.class_327;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class ItemFrameLabelsTest {
	private static final Path CONFIG = Path.of("config", "odysseyhud.json");

	/**
	 * Renders one frame through the stand-in game with the given settings file (none when null).
	 */
	private static List<class_327.Draw> draws(String config, String... args) throws Exception {
		Files.deleteIfExists(CONFIG);
		if (config != null) {
			Files.createDirectories(CONFIG.getParent());
			Files.writeString(CONFIG, config);
		}
		return Main.render(args);
	}

	/**
	 * The white pass of each draw as "y text".
	 */
	private static List<String> labels(String config, String... args) throws Exception {
		// Colour -1 is opaque white, which keeps only the second pass of each label; the cast
		// turns y 6.0 into 6.
		return draws(config, args).stream().filter(draw -> draw.color() == -1).map(draw -> (int) draw.y() + " " + draw.text()).toList();
	}

	@Test
	void clockShowsTheGameTime() throws Exception {
		// Ticks count from 6:00 AM at 1000 an hour: 13500 is 19:30, shown as 7:30 PM, and 18100
		// passes midnight to 0:06, shown as 12:06 AM.
		assertEquals(List.of("0 7:30 PM"), labels("{}", "clock", "time=13500"));
		assertEquals(List.of("0 12:06 AM"), labels("{}", "clock", "time=18100"));
		assertEquals(List.of("0 12:00 PM"), labels("{}", "clock", "time=6000"));
		assertEquals(List.of("0 19:30"), labels("{\"clockMode\": \"Game24Hours\"}", "clock", "time=13500"));
		// In a dimension with fixed time the label is this fixed string, not a time.
		assertEquals(List.of("0 \u00a7kD NU:\u00a7kTS \u00a7kAM"), labels("{}", "clock", "fixedTime=true"));
	}

	@Test
	void realClockModesShowTheWallClock() throws Exception {
		DateTimeFormatter format = DateTimeFormatter.ofPattern("'0 'HH:mm");
		String before = LocalTime.now().format(format);
		List<String> shown = labels("{\"clockMode\": \"Real24Hours\"}", "clock", "time=13500");
		// The wall clock is read before and after the render, so a minute turning over meanwhile
		// still passes.
		assertTrue(List.of(List.of(before), List.of(LocalTime.now().format(format))).contains(shown), shown.toString());
	}

	@Test
	void eachLabelIsCenteredAndDrawnTwice() throws Exception {
		// Seven characters at 6 units make 42, so x -21 centres the text; the faint first pass has
		// a dark background, the opaque second none.
		assertEquals(List.of(new class_327.Draw("7:30 PM", -21, 0, 0x20FFFFFF, 0x3F000000), new class_327.Draw("7:30 PM", -21, 0, -1, 0)),
				draws("{}", "clock", "time=13500"));
	}

	@Test
	void compassShowsLodestoneOrFramePosition() throws Exception {
		// LodestonePos 10,64,-20 reaches the stack as an X/Y/Z compound.
		assertEquals(List.of("-32 Home", "-6 the_nether", "6 X: 10 Y: 64 Z: -20"),
				labels("{}", "compass", "LodestonePos=10,64,-20", "LodestoneDimension=minecraft:the_nether", "name=Home"));
		assertEquals(List.of("0 No position stored"), labels("{}", "compass", "LodestoneDimension=minecraft:overworld"));
		assertEquals(List.of("0 X: 5 Y: 70 Z: -3"), labels("{}", "compass", "pos=5,70,-3"));
		assertEquals(List.of("0 5, -3"), labels("{\"compassMode\": \"XZnoString\"}", "compass", "pos=5,70,-3"));
	}

	@Test
	void recoveryCompassShowsTheLastDeath() throws Exception {
		assertEquals(List.of("-6 overworld", "6 100, 64, -50"), labels("{}", "recovery_compass", "death=minecraft:overworld,100,64,-50"));
		assertEquals(List.of("0 No death position"), labels("{}", "recovery_compass"));
	}

	@Test
	void otherModsCompassesShowWhatTheyFound() throws Exception {
		// BiomeID becomes a biome translation key, and FoundX and FoundZ form the XZ line.
		assertEquals(List.of("-6 biome.minecraft.plains", "6 X: 120 Z: -40"),
				labels("{}", "naturescompass:naturescompass", "BiomeID=minecraft:plains", "FoundX=120", "FoundZ=-40"));
		assertEquals(List.of("0 No position stored"), labels("{}", "naturescompass:naturescompass"));
		assertEquals(List.of("-6 village_plains", "6 X: 1 Z: 2"),
				labels("{}", "explorerscompass:explorerscompass", "StructureID=minecraft:village_plains", "FoundX=1", "FoundZ=2"));
	}

	@Test
	void settingsFileTurnsLabelsOffAndIsWrittenWhenMissing() throws Exception {
		assertEquals(List.of(), labels("{\"itemFrameClock\": false}", "clock"));
		// With no file, defaults apply and time 0 reads 6:00 AM; the file is then written with
		// itemFrameClock true.
		assertEquals(List.of("0 6:00 AM"), labels(null, "clock"));
		assertTrue(Files.readString(CONFIG).contains("\"itemFrameClock\": true"));
	}
}

/*
 * Holds the on/off switches and display formats that Gson reads from and writes to the settings
 * file; a new instance carries the defaults written when no file exists. Field names are the JSON
 * keys and enums are stored by constant name, such as "Game24Hours".
 */
package com.ralriro.odysseyhud;

/**
 * The settings, read from and written to config/odysseyhud.json.
 */
public class OdysseyHUDConfig {
	public boolean itemFrameClock = true;
	public boolean itemFrameCompass = true;
	public boolean itemFrameLodestoneCompass = true;
	public boolean itemFrameRecoveryCompass = true;
	public boolean naturesCompass = true;
	public boolean explorersCompass = true;
	public ClockMode clockMode = ClockMode.Game12Hours;
	public PositionMode compassMode = PositionMode.XYZ;
	public PositionMode gpsMode = PositionMode.XYZ;
	public FoundPositionMode naturesCompassMode = FoundPositionMode.XZ;
	public FoundPositionMode explorersCompassMode = FoundPositionMode.XZ;

	public enum ClockMode {
		Game12Hours, Game24Hours, Real12Hours, Real24Hours
	}

	public enum PositionMode {
		XYZ, XZ, XYZnoString, XZnoString
	}

	public enum FoundPositionMode {
		XZ, XZnoString
	}
}

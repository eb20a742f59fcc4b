package app.cues;

public class CueEntry {}

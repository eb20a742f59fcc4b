package app.cues;

public class CueCollector {}

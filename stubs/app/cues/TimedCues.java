package app.cues;

public class TimedCues {}

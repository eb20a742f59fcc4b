package prefs; public class PreferenceStore {}

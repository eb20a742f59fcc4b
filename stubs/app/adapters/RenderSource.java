package app.adapters;

public interface RenderSource {}

package app.records; public class Promotion {}

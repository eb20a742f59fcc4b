package app.records; public class ListItem {}

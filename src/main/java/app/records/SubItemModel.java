package app.records; public class SubItemModel {}

package model; public class PostItem {}

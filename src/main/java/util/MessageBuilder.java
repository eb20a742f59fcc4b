package util; public class MessageBuilder {}

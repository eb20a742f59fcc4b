package security; public class ValueEncoder {}

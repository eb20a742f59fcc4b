package security; public class Encrypter {}

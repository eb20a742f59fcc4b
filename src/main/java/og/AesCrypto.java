package og; public class AesCrypto {}

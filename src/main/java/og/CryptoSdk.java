package og; public class CryptoSdk {}

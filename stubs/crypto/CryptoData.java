package crypto;

public class CryptoData {}

package og; public class KeyStoreSdk {}

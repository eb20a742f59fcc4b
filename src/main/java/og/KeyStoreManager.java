package og; public class KeyStoreManager {}

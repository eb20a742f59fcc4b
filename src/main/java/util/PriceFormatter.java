package util; public class PriceFormatter {}

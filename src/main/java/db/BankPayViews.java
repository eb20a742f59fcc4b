package db; public class BankPayViews {}

package api; public class ApiClient {}

package media;

public class CategoryHolder {}

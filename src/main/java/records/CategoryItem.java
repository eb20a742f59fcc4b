package records; public class CategoryItem {}

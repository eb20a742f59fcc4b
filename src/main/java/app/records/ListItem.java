/*
 * Post record built from twenty constructor arguments; all post fields are final, and only the
 * favourite flag and the row-state flags can change.
 */
package app.records;

/**
 * One of the user's own posts as the database call lists it, also the post that the details and
 * edit screens show. selected and expanded are the list's own row state.
 */
public final class ListItem {
    public final String id, userId, title, description, price, phone, condition, dateTime, image;
    public final String categoryId, categoryName, subCategoryId, cityName, totalViews, totalShare;
    /** The second phone number. */
    public final String address;
    /** The post's city, which the edit screen's district spinner selects. */
    public final String cityId;
    /** Featured ("active" is "1"), favourite of the user, and sold ("sold_out" is "0", as the lists show it). */
    public final Boolean featured, sold;
    /**
     * Mutable, unlike the post's other fields.
     */
    public boolean isFavourite;
    /**
     * Both start false.
     */
    public boolean selected, expanded;

    public ListItem(String id, String userId, String title, String description, String price, String phone,
                    String phone2, String condition, String dateTime, String image, String categoryId,
                    String categoryName, String subCategoryId, String cityId, String cityName, String totalViews,
                    String totalShare, Boolean active, boolean favourite, String soldOut) {
        this.id = id;
        this.userId = userId;
        this.title = title;
        this.description = description;
        this.price = price;
        this.phone = phone;
        // The phone2 argument is stored in address.
        this.address = phone2;
        this.condition = condition;
        this.dateTime = dateTime;
        this.image = image;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.subCategoryId = subCategoryId;
        this.cityId = cityId;
        this.cityName = cityName;
        this.totalViews = totalViews;
        this.totalShare = totalShare;
        // The active argument is stored as featured and may be null.
        this.featured = active;
        this.isFavourite = favourite;
        // sold is true only when soldOut is exactly "0"; any other string gives false, and a null
        // soldOut throws NullPointerException.
        this.sold = soldOut.equals("0");
    }
}

/*
 * Immutable record of a post's seller; every field is a string set once in the constructor, in
 * declaration order.
 */
package app.records;

/** The user who placed a post, as its details screen shows them. */
public final class Seller {
    public final String userId, name, email, mobile, member, profileImages, registeredOn;

    public Seller(String userId, String name, String email, String mobile, String member,
                        String profileImages, String registeredOn) {
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.mobile = mobile;
        this.member = member;
        this.profileImages = profileImages;
        this.registeredOn = registeredOn;
    }
}

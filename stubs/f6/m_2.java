package f6;

/** Stand-in for a Glide disk cache wrapper made from its source and settings. */
public final class m_2 {
    public m_2(p_2 source, Object settings) {
    }
}

package yads;

/** Stand-in for a Yandex Mobile Ads internal: a load event sink. */
public interface cn1 {
    void a(dn1 a, wf1 b, im1 c);
    void b(dn1 a, wf1 b, im1 c);
    void c(dn1 a, wf1 b, im1 c);
}

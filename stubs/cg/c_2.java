package cg;

/** Stand-in for an ad SDK's ad metadata (R8 name): {@code a} is the placement id a loaded ad is cached under. */
public class c_2 {
    public String a;
}

package g;

/** Stand-in for androidx ActivityResultCallback: b(result) = onActivityResult. */
public interface b_2 {
    void b(Object result);
}

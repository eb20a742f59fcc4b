package s2;

/** Stand-in for media3's track selection result: a is the selection it carries. */
public class w_2 {
    public Object a;
}

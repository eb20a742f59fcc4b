package progress;

/** Stand-in for a media3 worker-count holder, made with the number of cores to use. */
public final class ResultHolder {
    public ResultHolder(int cores) {
    }
}

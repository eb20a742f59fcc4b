package uf;

/** Stand-in for an HTTP request task: holds the reply text and hands it on in deliverResult. */
public abstract class RequestTask {
    public String result;

    public abstract void deliverResult();
}

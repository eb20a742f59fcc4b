package actions;

/** Stand-in for RxJava's Action marker, the on-complete callback type. */
public interface CompletionAction {
}

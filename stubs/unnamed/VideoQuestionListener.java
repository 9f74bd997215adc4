// Stand-in for the video question listener type: nothing here calls a member of it.
package unnamed;

public interface VideoQuestionListener {
}

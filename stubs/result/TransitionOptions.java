// Stand-in for AndroidX Activity's ActivityResultContract.SynchronousResult: used only as a type.
package result;

/** A result a contract can give at once, without launching anything. */
public final class TransitionOptions {
}

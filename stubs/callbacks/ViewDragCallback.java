// Stand-in for AndroidX customview's ViewDragHelper.Callback role merged into SystemHelper: a marker interface.
package callbacks;

/** The drag-callback type SystemHelper implements; its abstract members are declared there. */
public interface ViewDragCallback {
}

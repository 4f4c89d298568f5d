/*
 * Stand-in for the binding command of the larger program's MVVM library, under the obfuscated name
 * the app calls: it wraps an action, and a data-bound view runs it on click through execute().
 */
package m.y.a.c.b;

public class b<T> {
    private final Runnable action;

    public b(Runnable action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.run();
        }
    }
}

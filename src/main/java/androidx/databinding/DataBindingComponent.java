/*
 * The component interface that binding adapters with instance methods would be reached through.
 * The data binding compiler normally generates it, and databinding-runtime 9.0.0 does not ship it,
 * so it is written by hand; this app has no such adapters, so it stays empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

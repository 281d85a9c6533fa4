/*
 * An empty final subclass of RecyclerView.EdgeEffectFactory that adds no behaviour of its own.
 */
package app.base;

import androidx.recyclerview.widget.RecyclerView;

public final class BaseSettingsProvider extends RecyclerView.EdgeEffectFactory {
}

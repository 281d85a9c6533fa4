// Stand-in for RecyclerView's EdgeEffectFactory (minified SettingsBase): hands on to the served one.
package r0;

import androidx.recyclerview.widget.RecyclerView;

public class SettingsBase extends RecyclerView.EdgeEffectFactory {
}

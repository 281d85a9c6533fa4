package app.base;

import r0.SettingsBase;

public final class BaseSettingsProvider extends SettingsBase {
}

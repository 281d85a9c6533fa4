// Stand-in for AppCompat MenuBuilder.Callback (renamed).
package app.menu;

import android.view.MenuItem;

public interface MenuItemListener {
    void onMenuChanged(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}

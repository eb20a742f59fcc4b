package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Stand-in for Material NavigationView: shows the layout's app:headerLayout and one row per
 * visible item of its app:menu (rows are rebuilt when titles or visibility change) and reports a
 * tapped item to its listener.
 */
public class NavigationView extends ScrollView {
    private final Menu menu;
    private final LinearLayout rows;
    private int headerCount;
    private String shown = "";
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            int res = attrs.getAttributeResourceValue(i, 0);
            if (attrs.getAttributeName(i).equals("menu")) new MenuInflater(context).inflate(res, menu);
            if (attrs.getAttributeName(i).equals("headerLayout")) {
                rows.addView(LayoutInflater.from(context).inflate(res, rows, false));
                headerCount = 1;
            }
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        StringBuilder state = new StringBuilder();
        // Only visibility and titles are compared, so changing just an icon leaves the old rows,
        // whereas Material's view redraws them.
        for (int i = 0; i < menu.size(); i++) {
            state.append(menu.getItem(i).isVisible()).append(menu.getItem(i).getTitle()).append('\n');
        }
        if (!state.toString().equals(shown)) {
            shown = state.toString();
            rows.removeViews(headerCount, rows.getChildCount() - headerCount);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (!item.isVisible()) continue;
                TextView row = new TextView(getContext());
                row.setText(item.getTitle());
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
                row.setCompoundDrawablePadding(32);
                row.setPadding(48, 32, 48, 32);
                // The listener's return value is ignored and no item is marked checked, whereas
                // Material's view checks the item when the listener returns true.
                row.setOnClickListener(v -> {
                    if (listener != null) listener.onNavigationItemSelected(item);
                });
                rows.addView(row);
            }
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    /** Told which menu item was tapped. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }
}

/*
 * Shows installed apps as list rows sorted by label and narrows them to those whose label contains
 * a typed query. The constructor sorts the caller's list in place and then copies it into
 * allItems, which holds the full sorted set. filter clears that same caller list, refills it from
 * allItems and notifies the view. getView then draws label, package name and icon for each
 * remaining entry, so the caller's own list also reflects the current filter.
 */
package app;

import com.welnenix.computerclauncher.R;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class AppFilterAdapter extends ArrayAdapter {
    private Context context;
    /**
     * The caller's list, the same object handed to the superclass; filter clears and refills it,
     * and getCount, getItem and getView read it.
     */
    private List items;
    /**
     * Full sorted set, filled once in the constructor; filter reads it but never changes it.
     */
    List allItems;
    private PackageManager packageManager;

    class LabelComparator implements Comparator {
        LabelComparator() {
        }

        /**
         * Labels are loaded through the package manager on every comparison and compared ignoring
         * case, so "camera" sorts before "Clock" because 'a' comes before 'l'.
         */
        public int compareApps(ApplicationInfo a, ApplicationInfo b) {
            return a.loadLabel(AppFilterAdapter.this.packageManager).toString().compareToIgnoreCase(b.loadLabel(AppFilterAdapter.this.packageManager).toString());
        }

        @Override
        public int compare(Object o1, Object o2) {
            return compareApps((ApplicationInfo) o1, (ApplicationInfo) o2);
        }
    }

    public AppFilterAdapter(Context context, int resource, List items) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
        this.allItems = new ArrayList();
        this.packageManager = context.getPackageManager();
        // Sorting before the copy gives allItems label order, and filter walks allItems in order,
        // so filtered results stay sorted too.
        Collections.sort(items, new LabelComparator());
        this.allItems.addAll(items);
    }

    public void filter(String query) {
        // Lowercasing the query and each label makes matching case-insensitive; a null query
        // throws NullPointerException here.
        query = query.toLowerCase(Locale.getDefault());
        this.items.clear();
        Log.e("chartext..", "..." + query.length());
        // An empty query restores the full sorted set instead of matching every label against "".
        if (query.length() == 0) {
            this.items.addAll(this.allItems);
        } else {
            Iterator it = this.allItems.iterator();
            while (it.hasNext()) {
                ApplicationInfo applicationInfo = (ApplicationInfo) it.next();
                // Substring match anywhere in the label, so query "Ma" becomes "ma" and keeps both
                // "Gmail" and "Maps".
                if (applicationInfo.loadLabel(this.packageManager).toString().toLowerCase(Locale.getDefault()).contains(query)) {
                    this.items.add(applicationInfo);
                }
            }
        }
        // The list was changed in place, so the view must be told before it redraws.
        notifyDataSetChanged();
    }

    @Override
    public ApplicationInfo getItem(int position) {
        return this.items != null ? (ApplicationInfo) this.items.get(position) : null;
    }

    @Override
    public int getCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so after filtering the same id can refer to a different
        // app.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflation runs only when there is no recycled row; it passes no parent, so no parent
            // layout params are applied.
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item_filter_app, null);
        }
        ApplicationInfo applicationInfo = (ApplicationInfo) this.items.get(position);
        // A null entry leaves a recycled row showing whatever it showed before.
        if (applicationInfo != null) {
            TextView label = (TextView) view.findViewById(R.id.app_label);
            TextView packageName = (TextView) view.findViewById(R.id.app_package);
            ImageView icon = (ImageView) view.findViewById(R.id.app_icon);
            label.setText(applicationInfo.loadLabel(this.packageManager));
            packageName.setText(applicationInfo.packageName);
            icon.setImageDrawable(applicationInfo.loadIcon(this.packageManager));
        }
        return view;
    }
}

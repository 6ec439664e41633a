package app;

import com.welnenix.computerclauncher.R;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * ArrayAdapter that sorts the caller's list in place by label, ignoring case, and shows label,
 * package name and icon.
 */
public class AppSortedAdapter extends ArrayAdapter {
    private Context context;
    private List items;
    List allItems;
    private PackageManager packageManager;

    /**
     * Each comparison loads both labels from the PackageManager, so sorting large lists makes many
     * label lookups.
     */
    class LabelComparator implements Comparator {
        LabelComparator() {
        }

        public int compareApps(ApplicationInfo applicationInfo, ApplicationInfo applicationInfo2) {
            return applicationInfo.loadLabel(AppSortedAdapter.this.packageManager).toString().compareToIgnoreCase(applicationInfo2.loadLabel(AppSortedAdapter.this.packageManager).toString());
        }

        @Override
        public int compare(Object obj, Object obj2) {
            return compareApps((ApplicationInfo) obj, (ApplicationInfo) obj2);
        }
    }

    public AppSortedAdapter(Context context, int i, List list) {
        super(context, i, list);
        this.context = context;
        this.items = list;
        this.allItems = new ArrayList();
        this.packageManager = context.getPackageManager();
        // Sorting happens before the copy, so allItems holds the same sorted order as items.
        Collections.sort(list, new LabelComparator());
        this.allItems.addAll(list);
    }

    @Override
    public ApplicationInfo getItem(int i) {
        return this.items != null ? (ApplicationInfo) this.items.get(i) : null;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, and getItem then returns null.
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids shift whenever the list changes.
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.list_item_app_search, null);
        }
        // A null entry leaves a recycled row showing its previous app.
        ApplicationInfo applicationInfo = (ApplicationInfo) this.items.get(i);
        if (applicationInfo != null) {
            TextView textView = (TextView) view.findViewById(R.id.app_label);
            TextView textView2 = (TextView) view.findViewById(R.id.app_package);
            ImageView imageView = (ImageView) view.findViewById(R.id.app_icon);
            ImageView imageView2 = (ImageView) view.findViewById(R.id.app_check);
            textView.setText(applicationInfo.loadLabel(this.packageManager));
            textView2.setText(applicationInfo.packageName);
            imageView.setImageDrawable(applicationInfo.loadIcon(this.packageManager));
        }
        return view;
    }
}

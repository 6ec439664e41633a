/*
 * Lists app entries in the order the caller gives, drawing each row's label, package name and icon
 * through the package manager in the list_item_app_custom layout. The caller's list is stored as
 * is, so any later change to it shows once the adapter is notified.
 */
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

import java.util.List;

public class AppItemAdapter extends ArrayAdapter {
    private Context context;
    private List items;
    private PackageManager packageManager;

    public AppItemAdapter(Context context, int resource, List items) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
        this.packageManager = context.getPackageManager();
    }

    @Override
    public ApplicationInfo getItem(int position) {
        // Returns null when there is no list; a position outside the list throws from List.get.
        return this.items != null ? (ApplicationInfo) this.items.get(position) : null;
    }

    @Override
    public int getCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it tracks slots, not apps.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflates only when no recycled row is passed in, and with no parent.
            view = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_item_app_custom, null);
        }
        ApplicationInfo applicationInfo = (ApplicationInfo) this.items.get(position);
        // A null entry skips binding, so a recycled row keeps its old label, package name and
        // icon.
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
